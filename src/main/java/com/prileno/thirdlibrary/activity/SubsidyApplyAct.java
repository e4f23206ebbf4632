/*
 * Subsidy application form. mMachine is its one piece of state: null at start, replaced by
 * onReceive when a machine arrives, cleared by the remove button, and redrawn each time through
 * showMachine. Section headers toggle their parts open or closed; the machine header opens
 * AddMachineAct in mode "1" to fetch a machine. Commit refuses to run without a machine; otherwise
 * it posts the machine's two ids to apply/commit.do and closes on success.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.mylibrary.view.NoScrollRecyclerView;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.adapter.CategoryListAdapter;
import com.prileno.thirdlibrary.entity.AddMachineSureResult;
import com.prileno.thirdlibrary.entity.CategoryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 补贴申请: the application form. Its machine comes from AddMachineSureAct's "machine_sure"
 * broadcast; 提交 sends the application with that machine to the server.
 */
public class SubsidyApplyAct extends BaseAct implements BaseAct.ReceiverListener, RequestData.MyCallBack {

    @BindView(R.id.ll_person_message)
    LinearLayout ll_person_message;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_card)
    TextView tv_card;
    @BindView(R.id.rl_bf_message_no)
    RelativeLayout rl_bf_message_no;
    @BindView(R.id.view_bf)
    NoScrollRecyclerView view_bf;
    @BindView(R.id.ll_bf_message)
    LinearLayout ll_bf_message;
    @BindView(R.id.rl_machine_message_no)
    RelativeLayout rl_machine_message_no;
    @BindView(R.id.view_machine)
    NoScrollRecyclerView view_machine;
    @BindView(R.id.ll_machine_message)
    LinearLayout ll_machine_message;
    @BindView(R.id.rl_buy_message_no)
    RelativeLayout rl_buy_message_no;
    @BindView(R.id.view_buy)
    NoScrollRecyclerView view_buy;
    @BindView(R.id.ll_buy_message)
    LinearLayout ll_buy_message;
    @BindView(R.id.ll_machine_fd)
    LinearLayout ll_machine_fd;
    @BindView(R.id.ll_country_price)
    LinearLayout ll_country_price;
    @BindView(R.id.ll_bf_price)
    LinearLayout ll_bf_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.ll_idcard_message)
    LinearLayout ll_idcard_message;
    @BindView(R.id.rl_idcard_no)
    RelativeLayout rl_idcard_no;
    @BindView(R.id.ll_idcard)
    LinearLayout ll_idcard;
    @BindView(R.id.ll_pay_message)
    LinearLayout ll_pay_message;
    @BindView(R.id.rl_pay_message_no)
    RelativeLayout rl_pay_message_no;
    @BindView(R.id.view_pay)
    NoScrollRecyclerView view_pay;
    private Unbinder unbinder;
    /**
     * Null means no machine is chosen; showMachine and the commit check both read it.
     */
    private AddMachineSureResult mMachine = null;
    /**
     * Created on the first commit and reused afterwards.
     */
    private RequestData mRequestData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subsidy_apply);
        // Binding must follow setContentView, since the views are looked up in the content just
        // set.
        unbinder = ButterKnife.bind(this);
        initHeaderView("补贴申请");
        setLinearText(ll_country_price, "国家补贴");
        setLinearText(ll_bf_price, "报废补贴");
        // With mMachine still null, this draws the empty machine section.
        showMachine();
    }

    /**
     * Lists the machine (name, model) and its subsidy, or the empty machine section.
     */
    private void showMachine() {
        // Zero or one entry: the machine's name and model joined by a space, so name X and model Y
        // list as "X Y".
        List<CategoryBean> list = new ArrayList<>();
        if (mMachine != null) {
            CategoryBean bean = new CategoryBean();
            bean.setName(mMachine.getName() + " " + mMachine.getModel());
            list.add(bean);
        }
        view_machine.setAdapter(new CategoryListAdapter(this, list));
        // The empty placeholder and the machine detail block are shown in turn, never both at
        // once.
        rl_machine_message_no.setVisibility(mMachine == null ? View.VISIBLE : View.GONE);
        ll_machine_fd.setVisibility(mMachine == null ? View.GONE : View.VISIBLE);
        // The guojbt value fills both the 国家补贴 row and tv_price; without a machine both are
        // cleared.
        String price = mMachine == null ? "" : mMachine.getGuojbt();
        findViewByNotice(ll_country_price).setText(price);
        tv_price.setText(price);
    }

    /**
     * Shows or hides a section.
     */
    private void toggle(View... views) {
        // The first view's state decides for all: if it is visible every view is hidden, otherwise
        // every view is shown. At least one view must be passed.
        int visibility = views[0].getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    @OnClick({R.id.ll_person_message, R.id.rl_bf_message_no, R.id.ll_bf_message, R.id.rl_machine_message_no, R.id.ll_machine_message,
            R.id.rl_buy_message_no, R.id.ll_buy_message, R.id.rl_idcard_no, R.id.ll_pay_message, R.id.rl_pay_message_no,
            R.id.ll_check_personal, R.id.rl_commit, R.id.btn_remove})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_machine_message_no || id == R.id.ll_machine_message) {
            Bundle bundle = new Bundle();
            // Mode "1" becomes the tag that AddMachineAct sets on the machine it finds.
            bundle.putString("qr", "1");
            IntentUtils.getInstance().openActivity(this, AddMachineAct.class, bundle);
        } else if (id == R.id.btn_remove) {
            mMachine = null;
            showMachine();
        } else if (id == R.id.ll_person_message) {
            // The person header toggles the ID card block alone.
            toggle(ll_idcard_message);
        } else if (id == R.id.ll_bf_message) {
            toggle(rl_bf_message_no, view_bf);
        } else if (id == R.id.ll_buy_message) {
            toggle(rl_buy_message_no, view_buy);
        } else if (id == R.id.ll_pay_message) {
            toggle(rl_pay_message_no, view_pay);
        } else if (id == R.id.rl_commit) {
            // Commit is refused until a machine is set.
            if (mMachine == null) {
                ShowMessage.showToast(this, "请先添加机具");
                return;
            }
            if (mRequestData == null) {
                mRequestData = new RequestData(this, true);
            }
            Map<String, Object> map = new HashMap<String, Object>();
            // The request carries only the machine's two ids; nothing else on the form is sent.
            map.put("machineinfo_id", mMachine.getMachineinfo_id());
            map.put("qr_product_id", mMachine.getQr_product_id());
            mRequestData.getData("apply/commit.do", map);
        }
    }

    @Override
    public void onReceive(Intent intent) {
        // Each delivery replaces the machine; an intent without a "result" extra leaves it null
        // and redraws the empty section.
        mMachine = (AddMachineSureResult) intent.getSerializableExtra("result");
        showMachine();
    }

    @Override
    public void success(String json) {
        ShowMessage.showToast(this, "提交成功");
        // Closes the form once the server accepts it.
        finish();
    }

    /**
     * RequestData has told the user already.
     */
    @Override
    public void failure(String json) {
    }

    @Override
    public void error() {
    }

    @Override
    protected void onDestroy() {
        // Views are released before the activity is torn down.
        unbinder.unbind();
        super.onDestroy();
    }
}
