/*
 * Connects a GeRenFragment to its layout. Required views are looked up in the source, cast and
 * stored in the fragment's fields, and nine of them send their clicks to the fragment's single
 * onClick method. Those nine views are also kept in this object's own fields, because unbind nulls
 * the fragment's fields first and still has to remove each listener. Binding happens once, in the
 * constructor, and unbind may be called only once after it.
 */
package com.cyrivia.subsidy.heibei.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.subsidy.heibei.R;

public class GeRenFragment_ViewBinding<T extends GeRenFragment> implements Unbinder {
  protected T target;

  /**
   * Each field ending in View mirrors a clickable view, so its listener can be cleared even after
   * the matching fragment field has been nulled.
   */
  private View ivIDView;

  private View ivIDDelView;

  private View ivPhotoView;

  private View ivPhotoDelView;

  private View ilSexView;

  private View ilIDView;

  private View ilXiangzhenView;

  private View ilShenfenView;

  private View titleText1View;

  /**
   * Lookups throw when an id is missing from the source or the view is not of the requested type,
   * and the quoted descriptions appear in those errors. Views with listeners use findRequiredView
   * and then castView, so the same untyped reference can be stored for unbind.
   */
  public GeRenFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.il_name = finder.findRequiredViewAsType(source, R.id.il_name, "field 'il_name'", LinearLayout.class);
    View view = finder.findRequiredView(source, R.id.iv_ID, "field 'iv_ID' and method 'onClick'");
    target.iv_ID = finder.castView(view, R.id.iv_ID, "field 'iv_ID'", ImageView.class);
    ivIDView = view;
    // Every click listener here is the same debouncing wrapper around target.onClick, so one
    // method receives all nine views. Adding another clickable view means adding a field above, a
    // listener here and a clear in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ID_del, "field 'iv_ID_del' and method 'onClick'");
    target.iv_ID_del = finder.castView(view, R.id.iv_ID_del, "field 'iv_ID_del'", ImageView.class);
    ivIDDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'iv_photo' and method 'onClick'");
    target.iv_photo = finder.castView(view, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_photo_del, "field 'iv_photo_del' and method 'onClick'");
    target.iv_photo_del = finder.castView(view, R.id.iv_photo_del, "field 'iv_photo_del'", ImageView.class);
    ivPhotoDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.il_sex, "field 'il_sex' and method 'onClick'");
    target.il_sex = finder.castView(view, R.id.il_sex, "field 'il_sex'", LinearLayout.class);
    ilSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.il_ID, "field 'il_ID' and method 'onClick'");
    target.il_ID = finder.castView(view, R.id.il_ID, "field 'il_ID'", LinearLayout.class);
    ilIDView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // il_ID1 and il_IDaddress, like il_name, il_cunzu and the four rows bound before titleText1,
    // get a field but no listener.
    target.il_ID1 = finder.findRequiredViewAsType(source, R.id.il_ID1, "field 'il_ID1'", LinearLayout.class);
    target.il_IDaddress = finder.findRequiredViewAsType(source, R.id.il_IDaddress, "field 'il_IDaddress'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.il_xiangzhen, "field 'il_xiangzhen' and method 'onClick'");
    target.il_xiangzhen = finder.castView(view, R.id.il_xiangzhen, "field 'il_xiangzhen'", LinearLayout.class);
    ilXiangzhenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.il_cunzu = finder.findRequiredViewAsType(source, R.id.il_cunzu, "field 'il_cunzu'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.il_shenfen, "field 'il_shenfen' and method 'onClick'");
    target.il_shenfen = finder.castView(view, R.id.il_shenfen, "field 'il_shenfen'", LinearLayout.class);
    ilShenfenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.il_ICname = finder.findRequiredViewAsType(source, R.id.il_ICname, "field 'il_ICname'", LinearLayout.class);
    target.il_phone = finder.findRequiredViewAsType(source, R.id.il_phone, "field 'il_phone'", LinearLayout.class);
    target.il_kaihh = finder.findRequiredViewAsType(source, R.id.il_kaihh, "field 'il_kaihh'", LinearLayout.class);
    target.il_zhangh = finder.findRequiredViewAsType(source, R.id.il_zhangh, "field 'il_zhangh'", LinearLayout.class);
    // titleText1 gets only a click handler and the fragment has no field for it, so unbind clears
    // only its listener.
    view = finder.findRequiredView(source, R.id.titleText1, "method 'onClick'");
    titleText1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fragment fields are dropped first so the fragment keeps no views once its view is gone.
    // Clearing the listeners below uses this object's own references and does not depend on these
    // fields.
    target.il_name = null;
    target.iv_ID = null;
    target.iv_ID_del = null;
    target.iv_photo = null;
    target.iv_photo_del = null;
    target.il_sex = null;
    target.il_ID = null;
    target.il_ID1 = null;
    target.il_IDaddress = null;
    target.il_xiangzhen = null;
    target.il_cunzu = null;
    target.il_shenfen = null;
    target.il_ICname = null;
    target.il_phone = null;
    target.il_kaihh = null;
    target.il_zhangh = null;

    // Removing each listener releases the anonymous listener, which holds target, before the view
    // reference is dropped.
    ivIDView.setOnClickListener(null);
    ivIDView = null;
    ivIDDelView.setOnClickListener(null);
    ivIDDelView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    ivPhotoDelView.setOnClickListener(null);
    ivPhotoDelView = null;
    ilSexView.setOnClickListener(null);
    ilSexView = null;
    ilIDView.setOnClickListener(null);
    ilIDView = null;
    ilXiangzhenView.setOnClickListener(null);
    ilXiangzhenView = null;
    ilShenfenView.setOnClickListener(null);
    ilShenfenView = null;
    titleText1View.setOnClickListener(null);
    titleText1View = null;

    this.target = null;
  }
}
