package com.prileno.thirdlibrary.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.cyrivia.mylibrary.view.NoScrollRecyclerView;
import com.prileno.thirdlibrary.R;

/**
 * Binds SubsidyApplyAct's views and click handlers by resource id. Every click goes to the same
 * target.onClick, so that method must tell views apart by id. unbind may be called only once.
 */
public class SubsidyApplyAct_ViewBinding<T extends SubsidyApplyAct> implements Unbinder {
  protected T target;

  /**
   * Each View field holds one view that got a click listener, so unbind can detach it later. Views
   * bound without a click handler need no such field.
   */
  private View view2131493155;

  private View view2131493257;

  private View view2131493126;

  private View view2131493273;

  private View view2131493146;

  private View view2131493260;

  private View view2131493132;

  private View view2131493270;

  private View view2131493152;

  private View view2131493279;

  private View view2131493135;

  private View view2131493265;

  private View view2131492935;

  /**
   * Binding runs in the constructor. If any listed id is missing from the layout, binding stops
   * with an exception before later views are bound.
   */
  public SubsidyApplyAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The text argument names the field and method,
    // for the error message only.
    view = finder.findRequiredView(source, R.id.ll_person_message, "field 'll_person_message' and method 'onClick'");
    // castView throws if the view found is not a LinearLayout. Layout and field types must match.
    target.ll_person_message = finder.castView(view, R.id.ll_person_message, "field 'll_person_message'", LinearLayout.class);
    view2131493155 = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler. They are bound by type only and kept just in target
    // fields.
    target.iv_photo = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_card = finder.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_bf_message_no, "field 'rl_bf_message_no' and method 'onClick'");
    target.rl_bf_message_no = finder.castView(view, R.id.rl_bf_message_no, "field 'rl_bf_message_no'", RelativeLayout.class);
    view2131493257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_bf = finder.findRequiredViewAsType(source, R.id.view_bf, "field 'view_bf'", NoScrollRecyclerView.class);
    view = finder.findRequiredView(source, R.id.ll_bf_message, "field 'll_bf_message' and method 'onClick'");
    target.ll_bf_message = finder.castView(view, R.id.ll_bf_message, "field 'll_bf_message'", LinearLayout.class);
    view2131493126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_machine_message_no, "field 'rl_machine_message_no' and method 'onClick'");
    target.rl_machine_message_no = finder.castView(view, R.id.rl_machine_message_no, "field 'rl_machine_message_no'", RelativeLayout.class);
    view2131493273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_machine = finder.findRequiredViewAsType(source, R.id.view_machine, "field 'view_machine'", NoScrollRecyclerView.class);
    view = finder.findRequiredView(source, R.id.ll_machine_message, "field 'll_machine_message' and method 'onClick'");
    target.ll_machine_message = finder.castView(view, R.id.ll_machine_message, "field 'll_machine_message'", LinearLayout.class);
    view2131493146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_buy_message_no, "field 'rl_buy_message_no' and method 'onClick'");
    target.rl_buy_message_no = finder.castView(view, R.id.rl_buy_message_no, "field 'rl_buy_message_no'", RelativeLayout.class);
    view2131493260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_buy = finder.findRequiredViewAsType(source, R.id.view_buy, "field 'view_buy'", NoScrollRecyclerView.class);
    view = finder.findRequiredView(source, R.id.ll_buy_message, "field 'll_buy_message' and method 'onClick'");
    target.ll_buy_message = finder.castView(view, R.id.ll_buy_message, "field 'll_buy_message'", LinearLayout.class);
    view2131493132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_machine_fd = finder.findRequiredViewAsType(source, R.id.ll_machine_fd, "field 'll_machine_fd'", LinearLayout.class);
    target.ll_country_price = finder.findRequiredViewAsType(source, R.id.ll_country_price, "field 'll_country_price'", LinearLayout.class);
    target.ll_bf_price = finder.findRequiredViewAsType(source, R.id.ll_bf_price, "field 'll_bf_price'", LinearLayout.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_idcard_message = finder.findRequiredViewAsType(source, R.id.ll_idcard_message, "field 'll_idcard_message'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.rl_idcard_no, "field 'rl_idcard_no' and method 'onClick'");
    target.rl_idcard_no = finder.castView(view, R.id.rl_idcard_no, "field 'rl_idcard_no'", RelativeLayout.class);
    view2131493270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_idcard = finder.findRequiredViewAsType(source, R.id.ll_idcard, "field 'll_idcard'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_pay_message, "field 'll_pay_message' and method 'onClick'");
    target.ll_pay_message = finder.castView(view, R.id.ll_pay_message, "field 'll_pay_message'", LinearLayout.class);
    view2131493152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pay_message_no, "field 'rl_pay_message_no' and method 'onClick'");
    target.rl_pay_message_no = finder.castView(view, R.id.rl_pay_message_no, "field 'rl_pay_message_no'", RelativeLayout.class);
    view2131493279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view_pay = finder.findRequiredViewAsType(source, R.id.view_pay, "field 'view_pay'", NoScrollRecyclerView.class);
    // These three views have click handlers but no field on the target. The listener field is the
    // only reference kept to each.
    view = finder.findRequiredView(source, R.id.ll_check_personal, "method 'onClick'");
    view2131493135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_commit, "method 'onClick'");
    view2131493265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_remove, "method 'onClick'");
    view2131492935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. A second call throws instead of failing on the null
    // View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears target's view fields so the activity no longer points at views of the dropped layout.
    target.ll_person_message = null;
    target.iv_photo = null;
    target.tv_type = null;
    target.tv_name = null;
    target.tv_card = null;
    target.rl_bf_message_no = null;
    target.view_bf = null;
    target.ll_bf_message = null;
    target.rl_machine_message_no = null;
    target.view_machine = null;
    target.ll_machine_message = null;
    target.rl_buy_message_no = null;
    target.view_buy = null;
    target.ll_buy_message = null;
    target.ll_machine_fd = null;
    target.ll_country_price = null;
    target.ll_bf_price = null;
    target.tv_price = null;
    target.ll_idcard_message = null;
    target.rl_idcard_no = null;
    target.ll_idcard = null;
    target.ll_pay_message = null;
    target.rl_pay_message_no = null;
    target.view_pay = null;

    // The listeners capture target. Detaching them stops the views from keeping the activity
    // reachable.
    view2131493155.setOnClickListener(null);
    view2131493155 = null;
    view2131493257.setOnClickListener(null);
    view2131493257 = null;
    view2131493126.setOnClickListener(null);
    view2131493126 = null;
    view2131493273.setOnClickListener(null);
    view2131493273 = null;
    view2131493146.setOnClickListener(null);
    view2131493146 = null;
    view2131493260.setOnClickListener(null);
    view2131493260 = null;
    view2131493132.setOnClickListener(null);
    view2131493132 = null;
    view2131493270.setOnClickListener(null);
    view2131493270 = null;
    view2131493152.setOnClickListener(null);
    view2131493152 = null;
    view2131493279.setOnClickListener(null);
    view2131493279 = null;
    view2131493135.setOnClickListener(null);
    view2131493135 = null;
    view2131493265.setOnClickListener(null);
    view2131493265 = null;
    view2131492935.setOnClickListener(null);
    view2131492935 = null;

    // Cleared last, so the guard above only trips once every field has been released.
    this.target = null;
  }
}
