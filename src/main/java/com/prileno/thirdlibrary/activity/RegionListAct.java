/*
 * Shows one level of the region hierarchy as a list and hands the tapped entry back to the caller.
 * For the city level it posts the province code from resources to the area list endpoint and lists
 * the children of the first returned area. For county and village levels it shows the list passed
 * in the launching Intent. A tap writes the chosen bean, and above village level its children,
 * into that same launching Intent and returns it as the result, so the caller's "flag" extra comes
 * back unchanged.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.cyrivia.mylibrary.view.PowerfulRecyclerView;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.adapter.CategoryListAdapter;
import com.prileno.thirdlibrary.entity.CategoryBean;
import com.prileno.thirdlibrary.entity.RegionListResult;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址选择列表页并显示数据
 */
public class RegionListAct extends BaseAct implements RequestData.MyCallBack {
    // 控件相关
    @BindView(R.id.view_recycler)
    PowerfulRecyclerView view_recycler;

    /*
     * 数据相关
     */
    // 标记此次所点击的等级，省get(city) 市get(county) 县get(village)，默认为市
    private String flag = "city";
    // 默认显示的列表数据,为市级数据
    private List<CategoryBean> mList = null;
    // 全局Intent
    private Intent mIntent = null;
    // 列表适配器
    private CategoryListAdapter mAdapter = null;
    // 网络请求相关
    private RequestData mRequestData = null;
    // 省级编码，请求参数
    private String code = "";

    /*
     * 初始化以及生命周期相关
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_myapply_list);
        ButterKnife.bind(this);
        initHeaderView("选择地址");
        initView();
    }

    /**
     * 市级时请求网络数据，其他级别使用传入的列表
     */
    public void initView() {
        // The province code is the only request parameter and is set before the flag is read, so
        // every reload asks for the same province.
        code = getResources().getString(R.string.province_id);
        try {
            mIntent = getIntent();
            // The caller must supply this extra; RegionSelectAct sets it before each launch.
            flag = mIntent.getStringExtra("flag");
            if (flag.equals("city")) {
                requestData();
            } else {
                showLoading();
                // Lower levels are not fetched again: this is the children list the previous pick
                // returned, handed on by the caller.
                mList = (List<CategoryBean>) mIntent.getSerializableExtra("list");
                initListData();
            }
        } catch (NullPointerException e) {

        }
    }

    private void requestData() {
        showLoading();
        // Created once and reused, so reload retries go through the same RequestData instance.
        if (mRequestData == null) {
            mRequestData = new RequestData(this, null);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("code", code);
        // The reply arrives later in success, failure or error below, which end the loading state
        // begun above.
        mRequestData.getData("area/list.do", map);
    }

    /**
     * 初始化列表数据
     */
    private void initListData() {
        // Null covers both a city reply that yielded no areas and a caller that sent no list; both
        // show the empty state.
        if (mList == null || mList.size() == 0) {
            emptyLoading();
        } else {
            successLoading();
            mAdapter = new CategoryListAdapter(this, mList);
            view_recycler.setAdapter(mAdapter);
            mAdapter.setOnItemClick(new MyItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // 点击返回上一级
                    CategoryBean bean = mList.get(position);
                    // Writing into the launching Intent keeps its flag extra, which the caller
                    // uses to tell which level was picked.
                    mIntent.putExtra("bean", bean);
                    // 镇（乡）级没有下级列表，无需传回
                    if (!flag.equals("village")) {
                        // mList becomes the next level down, e.g. tapping a city returns that
                        // city's counties for the caller's county row.
                        mList = mList.get(position).getChildren();
                        mIntent.putExtra("list", (Serializable) mList);
                    }
                    setResult(RESULT_OK, mIntent);
                    finish();
                }
            });
        }
    }

    /**
     * 网络数据回调方法
     *
     * @param json
     */
    @Override
    public void success(String json) {
        // The first area's children become the city list; a null parse or an empty area list
        // leaves mList unchanged, which is null on first load and leads to the empty state.
        RegionListResult result = FastJsonTools.getBean(json, RegionListResult.class);
        if (result != null && result.getAreas().size() != 0) {
            mList = result.getAreas().get(0).getChildren();
        }
        initListData();
    }

    @Override
    public void failure(String json) {
        errorLoading();
        // Reload repeats the same request with the same province code.
        setOnReloadListener(new OnReloadListener() {

            @Override
            public void reload() {
                requestData();
            }
        });
    }

    @Override
    public void error() {
        // Recovers the same way as failure, with a retry that repeats the request.
        errorLoading();
        setOnReloadListener(new OnReloadListener() {

            @Override
            public void reload() {
                requestData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
