/*
 * Wires the views of SubsidyApplyAct's layout to its fields and routes their clicks to its
 * onClick. The constructor looks up each required view by id, stores typed references in the
 * activity's fields, and for clickable views keeps its own reference and sets a debouncing
 * listener that forwards the clicked view. unbind reverses this once: it nulls the activity's
 * fields, detaches and drops every listener, then clears target, so a second call throws. Since
 * every lookup is required, the layout must already hold all these ids when the constructor runs.
 */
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
 * T lets the fields and onClick be reached on SubsidyApplyAct or on any subclass of it.
 */
public class SubsidyApplyAct_ViewBinding<T extends SubsidyApplyAct> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null here to detect that bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Clickable views are also kept here, apart from the activity's fields, so unbind can remove
   * their listeners; this includes the three views the activity has no field for.
   */
  private View llPersonMessageView;

  private View rlBfMessageNoView;

  private View llBfMessageView;

  private View rlMachineMessageNoView;

  private View llMachineMessageView;

  private View rlBuyMessageNoView;

  private View llBuyMessageView;

  private View rlIdcardNoView;

  private View llPayMessageView;

  private View rlPayMessageNoView;

  private View llCheckPersonalView;

  private View rlCommitView;

  private View btnRemoveView;

  /**
   * source is what finder searches for the views, and target receives the typed references and the
   * click callbacks.
   */
  public SubsidyApplyAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for each view that needs both a typed field and a listener.
    View view;
    // findRequiredView fails when the id is absent, and the description names the field and method
    // affected so the message points at the missing view.
    view = finder.findRequiredView(source, R.id.ll_person_message, "field 'll_person_message' and method 'onClick'");
    // castView checks the found view against LinearLayout and reports the same field name if the
    // layout uses a different type.
    target.ll_person_message = finder.castView(view, R.id.ll_person_message, "field 'll_person_message'", LinearLayout.class);
    llPersonMessageView = view;
    // The debouncing listener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a fast double tap reaches onClick once. Every listener forwards the clicked
    // view, so onClick must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views without a click handler are found and type-checked in one call and are not kept
    // locally, since unbind only needs to null the field.
    target.iv_photo = finder.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_card = finder.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    // Rows whose id ends in _no share the same onClick as the section rows; the branch taken there
    // depends only on the view id.
    view = finder.findRequiredView(source, R.id.rl_bf_message_no, "field 'rl_bf_message_no' and method 'onClick'");
    target.rl_bf_message_no = finder.castView(view, R.id.rl_bf_message_no, "field 'rl_bf_message_no'", RelativeLayout.class);
    rlBfMessageNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The list views are bound as NoScrollRecyclerView; a layout using a different class fails
    // here with the field name.
    target.view_bf = finder.findRequiredViewAsType(source, R.id.view_bf, "field 'view_bf'", NoScrollRecyclerView.class);
    view = finder.findRequiredView(source, R.id.ll_bf_message, "field 'll_bf_message' and method 'onClick'");
    target.ll_bf_message = finder.castView(view, R.id.ll_bf_message, "field 'll_bf_message'", LinearLayout.class);
    llBfMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_machine_message_no, "field 'rl_machine_message_no' and method 'onClick'");
    target.rl_machine_message_no = finder.castView(view, R.id.rl_machine_message_no, "field 'rl_machine_message_no'", RelativeLayout.class);
    rlMachineMessageNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.view_machine = finder.findRequiredViewAsType(source, R.id.view_machine, "field 'view_machine'", NoScrollRecyclerView.class);
    view = finder.findRequiredView(source, R.id.ll_machine_message, "field 'll_machine_message' and method 'onClick'");
    target.ll_machine_message = finder.castView(view, R.id.ll_machine_message, "field 'll_machine_message'", LinearLayout.class);
    llMachineMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_buy_message_no, "field 'rl_buy_message_no' and method 'onClick'");
    target.rl_buy_message_no = finder.castView(view, R.id.rl_buy_message_no, "field 'rl_buy_message_no'", RelativeLayout.class);
    rlBuyMessageNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.view_buy = finder.findRequiredViewAsType(source, R.id.view_buy, "field 'view_buy'", NoScrollRecyclerView.class);
    view = finder.findRequiredView(source, R.id.ll_buy_message, "field 'll_buy_message' and method 'onClick'");
    target.ll_buy_message = finder.castView(view, R.id.ll_buy_message, "field 'll_buy_message'", LinearLayout.class);
    llBuyMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These price and section containers get no listener; they are bound only so the activity can
    // read or change them.
    target.ll_machine_fd = finder.findRequiredViewAsType(source, R.id.ll_machine_fd, "field 'll_machine_fd'", LinearLayout.class);
    target.ll_country_price = finder.findRequiredViewAsType(source, R.id.ll_country_price, "field 'll_country_price'", LinearLayout.class);
    target.ll_bf_price = finder.findRequiredViewAsType(source, R.id.ll_bf_price, "field 'll_bf_price'", LinearLayout.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_idcard_message = finder.findRequiredViewAsType(source, R.id.ll_idcard_message, "field 'll_idcard_message'", LinearLayout.class);
    // The id card row follows the same pattern: a typed field in the activity plus a local
    // reference for listener removal.
    view = finder.findRequiredView(source, R.id.rl_idcard_no, "field 'rl_idcard_no' and method 'onClick'");
    target.rl_idcard_no = finder.castView(view, R.id.rl_idcard_no, "field 'rl_idcard_no'", RelativeLayout.class);
    rlIdcardNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ll_idcard = finder.findRequiredViewAsType(source, R.id.ll_idcard, "field 'll_idcard'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ll_pay_message, "field 'll_pay_message' and method 'onClick'");
    target.ll_pay_message = finder.castView(view, R.id.ll_pay_message, "field 'll_pay_message'", LinearLayout.class);
    llPayMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_pay_message_no, "field 'rl_pay_message_no' and method 'onClick'");
    target.rl_pay_message_no = finder.castView(view, R.id.rl_pay_message_no, "field 'rl_pay_message_no'", RelativeLayout.class);
    rlPayMessageNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.view_pay = finder.findRequiredViewAsType(source, R.id.view_pay, "field 'view_pay'", NoScrollRecyclerView.class);
    // These three views get only a listener and no activity field, so the private fields here are
    // the only references kept to them.
    view = finder.findRequiredView(source, R.id.ll_check_personal, "method 'onClick'");
    llCheckPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_commit, "method 'onClick'");
    rlCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_remove, "method 'onClick'");
    btnRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Must be called at most once, after which target and every stored view are null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of this method, so any second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields lets the views be released while the activity object lives on;
    // later reads of these fields in the activity get null.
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

    // Each listener holds target, so clearing it drops the view's path back to the activity before
    // the reference here is dropped.
    llPersonMessageView.setOnClickListener(null);
    llPersonMessageView = null;
    rlBfMessageNoView.setOnClickListener(null);
    rlBfMessageNoView = null;
    llBfMessageView.setOnClickListener(null);
    llBfMessageView = null;
    rlMachineMessageNoView.setOnClickListener(null);
    rlMachineMessageNoView = null;
    llMachineMessageView.setOnClickListener(null);
    llMachineMessageView = null;
    rlBuyMessageNoView.setOnClickListener(null);
    rlBuyMessageNoView = null;
    llBuyMessageView.setOnClickListener(null);
    llBuyMessageView = null;
    rlIdcardNoView.setOnClickListener(null);
    rlIdcardNoView = null;
    llPayMessageView.setOnClickListener(null);
    llPayMessageView = null;
    rlPayMessageNoView.setOnClickListener(null);
    rlPayMessageNoView = null;
    llCheckPersonalView.setOnClickListener(null);
    llCheckPersonalView = null;
    rlCommitView.setOnClickListener(null);
    rlCommitView = null;
    btnRemoveView.setOnClickListener(null);
    btnRemoveView = null;

    // Cleared last, so the check above fails on any later call.
    this.target = null;
  }
}
