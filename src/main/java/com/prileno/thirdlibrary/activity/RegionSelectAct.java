/*
 * Collects a city, a county and an optional village for one fixed province and returns them as a
 * RegionSelectedResult. Each row opens RegionListAct with a flag naming the level and, below city
 * level, the child list saved from the previous pick. onActivityResult uses the returned flag to
 * store the name, code and next-level list, and clears every level below the one that changed. All
 * launches and the final result reuse one Intent and one request code, and confirming needs both a
 * city and a county.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.CategoryBean;
import com.prileno.thirdlibrary.entity.RegionSelectedResult;

import java.io.Serializable;
import java.util.List;

/**
 * 地址选择页
 */
public class RegionSelectAct extends BaseAct {
    // 控件相关
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_county)
    TextView tv_county;
    @BindView(R.id.tv_village)
    TextView tv_village;
    @BindView(R.id.tv_province)
    TextView tv_province;

    // 全局Intent
    private Intent mIntent = null;
    /**
     * One request code serves all three levels; the level is read from the returned flag, not from
     * this code.
     */
    private final int REQUEST_REGION_CODE = 0;
    // 县级数据
    private List<CategoryBean> list_county = null;
    // 镇级数据
    private List<CategoryBean> list_village = null;
    // 已选择的市名称
    private String city_name = "";
    // 已选择的县名称
    private String county_name = "";
    // 标记此次所点击的等级，市get(city) 县get(county) 镇（乡）get(village)
    private String flag = "city";
    /**
     * Most recently picked bean at any level, so on confirm it is whichever of city, county or
     * village was chosen last.
     */
    private CategoryBean mBean = null;
    // 填报数据类
    private RegionSelectedResult mResult = null;

    /*
     * 初始化以及生命周期相关
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_location_selected);
        initHeaderView("选择地址");
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化结果数据及省级显示
     */
    private void initView() {
        // Only the province label is shown now; the province name and code go into the result on
        // confirm.
        mResult = new RegionSelectedResult();
        mIntent = new Intent();
        tv_province.setText(getResources().getString(R.string.province_name));
    }

    /**
     * 点击控件事件
     *
     * @param view
     */
    @OnClick({ R.id.rl_city, R.id.rl_county, R.id.rl_village, R.id.btn_sure })
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_city) {
            // 跳转选择市级页面
            mIntent.putExtra("flag", "city");
            mIntent.setClass(this, RegionListAct.class);
            startActivityForResult(mIntent, REQUEST_REGION_CODE);
        } else if (id == R.id.rl_county) {
            // 跳转选择县级页面，未选择市时提示
            if (TextUtils.isEmpty(city_name)) {
                ShowMessage.showCustomToast(this, "请先选择市");
            } else {
                mIntent.putExtra("flag", "county");
                // mIntent still carries extras from earlier launches; each branch overwrites flag
                // and list before starting, so no stale level is sent.
                mIntent.putExtra("list", (Serializable) list_county);
                mIntent.setClass(this, RegionListAct.class);
                startActivityForResult(mIntent, REQUEST_REGION_CODE);
            }
        } else if (id == R.id.rl_village) {
            // 跳转选择镇（乡）级页面
            if (TextUtils.isEmpty(county_name)) {
                ShowMessage.showCustomToast(this, "请先选择县");
            } else {
                mIntent.putExtra("flag", "village");
                mIntent.putExtra("list", (Serializable) list_village);
                mIntent.setClass(this, RegionListAct.class);
                startActivityForResult(mIntent, REQUEST_REGION_CODE);
            }
        } else if (id == R.id.btn_sure) {
            // 确定选择的地址，返回
            if (TextUtils.isEmpty(city_name) || TextUtils.isEmpty(county_name)) {
                ShowMessage.showCustomToast(this, "请至少选择到县");
            } else {
                mResult.setProvince_name(getResources().getString(R.string.province_name));
                mResult.setProvince_code(getResources().getString(R.string.province_id));
                // The returned Intent also still holds the flag and list extras from the last
                // launch.
                mIntent.putExtra("bean", mBean);
                mIntent.putExtra("result", mResult);
                setResult(RESULT_OK, mIntent);
                finish();
            }
        }
    }

    /**
     * intent 返回结果设值
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_REGION_CODE && data != null) {
            // This flag is the one this activity put into the Intent it launched with, sent back
            // by RegionListAct.
            flag = data.getStringExtra("flag");
            mBean = (CategoryBean) data.getSerializableExtra("bean");
            String name = mBean.getName();
            String code = mBean.getCode();
            if (flag.equals("city")) {
                // 记录已选择的市名称
                city_name = name;
                // 点击市级时清空下级数据及显示
                clearCountyData();
                // A new city voids both lower levels. county_name becomes empty, so a county must
                // be picked again before confirm, and that pick overwrites the old county fields
                // still held in mResult.
                clearVillageData();

                tv_city.setText(name);
                // list_county is the new city's children as returned by RegionListAct; it is later
                // sent when the county row is tapped.
                list_county = (List<CategoryBean>) data.getSerializableExtra("list");
                // 市级初始化
                mResult.setCity_code(code);
                mResult.setCity_name(name);
            }
            if (flag.equals("county")) {
                county_name = name;
                // 点击县级时清空下级数据及显示
                clearVillageData();

                tv_county.setText(name);
                list_village = (List<CategoryBean>) data.getSerializableExtra("list");
                mResult.setCounty_name(name);
                mResult.setCounty_code(code);
            }
            if (flag.equals("village")) {
                // No village name is kept in a field because confirm does not check for a village.
                tv_village.setText(name);
                // 镇（乡）级初始化
                mResult.setVillage_name(name);
                mResult.setVillage_code(code);
            }
        }
    }

    /**
     * 清空县级数据及显示
     */
    private void clearCountyData() {
        tv_county.setText("");
        tv_county.setHint("请选择县");
        county_name = "";
        if (list_county != null) {
            // Empties the old list object; onActivityResult assigns the new city's list right
            // after this call.
            list_county.clear();
        }
    }

    /**
     * 清空镇级数据
     */
    private void clearVillageData() {
        tv_village.setText("");
        tv_village.setHint("请选择镇（乡）");
        // Clearing the result fields makes a later confirm send empty village values instead of a
        // village from the previous county.
        mResult.setVillage_name("");
        mResult.setVillage_code("");
        if (list_village != null) {
            list_village.clear();
        }
    }
}
