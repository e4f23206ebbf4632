/*
 * Machine lookup screen: empty input stops with a toast; otherwise the number goes to
 * machine/query.do. The parsed answer, tagged with this screen's "qr" extra, is passed on in a
 * bundle under "add_machine". Registration in MyApplication's temporary list is paired with
 * removal in onDestroy.
 */
package com.prileno.thirdlibrary.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cyrivia.mylibrary.MyApplication;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.AddMachineSureResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 机具二维码查询: asks the server for the machine with the QR/factory number typed in and opens
 * AddMachineSureAct with it, its tag the "qr" extra ("1" 注册保存, "2" 补录). Joins the temporary
 * group, so that saving there closes both.
 */
public class AddMachineAct extends BaseAct implements View.OnClickListener, RequestData.MyCallBack {

    private EditText et_qr;
    /**
     * Made on the first query and reused for later ones; its answers land in success, failure and
     * error.
     */
    private RequestData mRequestData = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_machine);
        initHeaderView("机具二维码查询");
        MyApplication.getInstance().addTemporaryActivity(this);
        et_qr = (EditText) findViewById(R.id.et_qr);
        findViewById(R.id.btn_query).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String qr = et_qr.getText().toString().trim();
        // Checked after trim, so input of spaces alone counts as empty.
        if (TextUtils.isEmpty(qr)) {
            ShowMessage.showToast(this, "请输入机具二维码或出厂编号");
            return;
        }
        if (mRequestData == null) {
            mRequestData = new RequestData(this, true);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("qr", qr);
        mRequestData.getData("machine/query.do", map);
    }

    @Override
    public void success(String json) {
        AddMachineSureResult result = FastJsonTools.getBean(json, AddMachineSureResult.class);
        // The tag comes from the launching intent's "qr" extra, not from the typed number;
        // SubsidyApplyAct passes "1". Without the extra the tag is null.
        result.setTag(getIntent().getStringExtra("qr"));
        Bundle bundle = new Bundle();
        bundle.putSerializable("add_machine", result);
        IntentUtils.getInstance().openActivity(this, AddMachineSureAct.class, bundle);
    }

    /**
     * RequestData has told the user already.
     */
    @Override
    public void failure(String json) {
    }

    /**
     * Nothing more is done on error; the screen stays open for another try.
     */
    @Override
    public void error() {
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, matching the add in onCreate.
        MyApplication.getInstance().removeTemporary(this);
        super.onDestroy();
    }
}
