/*
 * Shows the home menu: two titled groups of icon entries, subsidy and operator services, listed in
 * a vertical RecyclerView through HomeAdapter. onCreateView inflates and binds the layout,
 * onActivityCreated starts location and sets up the title and list, and each onResume rebuilds the
 * menu data and passes it to the adapter. mHandler is given to HomeAdapter. The handler treats a
 * message with what 0 as a tap, with arg1 and arg2 giving the group and entry index, and opens the
 * matching screen using the stored user type and the last coordinates. The two dialog callbacks
 * open identity-related screens.
 */
package com.cyrivia.subsidy.heibei.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.app.nongji.gdlibrary.activity.GasStationListAct;
import com.app.nongji.gdlibrary.activity.MaintenanceStationListAct;
import com.app.nongji.gdlibrary.entity.LocationResult;
import com.app.nongji.gdlibrary.utils.LocationUtils;
import com.cyrivia.mylibrary.preference.PreferenceService;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.subsidy.heibei.R;
import com.cyrivia.subsidy.heibei.activity.DealerListAct;
import com.cyrivia.subsidy.heibei.activity.MyApplyListAct;
import com.cyrivia.subsidy.heibei.activity.NoticeAct;
import com.cyrivia.subsidy.heibei.activity.PersonSelectAct;
import com.cyrivia.subsidy.heibei.activity.PublicityListAct;
import com.cyrivia.subsidy.heibei.activity.RequireJobAct;
import com.cyrivia.subsidy.heibei.activity.ServicesJobAct;
import com.cyrivia.subsidy.heibei.activity.SubsidyListAct;
import com.cyrivia.subsidy.heibei.activity.SubsidyQueryAct;
import com.cyrivia.subsidy.heibei.activity.WebViewAct;
import com.cyrivia.subsidy.heibei.adapter.HomeAdapter;
import com.prileno.thirdlibrary.activity.AddMachineAct;
import com.prileno.thirdlibrary.activity.ChooseIdentityAct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends Fragment implements CustomDialog.MyDialog, LocationUtils.GetLocationCallBack {

    private List<Map<String, Object>> list_subsidy = null;       //补贴list
    private List<Map<String, Object>> list_operation = null;     //机手服务list
    /**
     * Top-level adapter data: one map per group, holding its name and its entry list, in display
     * order. Each entry is itself a map with a name label and an image drawable id.
     */
    private List<Map<String, Object>> mList = null;
    private RecyclerView recyclerView = null;
    private View mView = null;
    private Map<String, Object> map_subsidy = null;     //补贴map
    @BindView(R.id.image)
    ImageView image;
    private Map<String, Object> mMap = null;
    private Unbinder bind;
    private PreferenceService mPreference = null;
    private Bundle bundle = null;
    /**
     * state and type are refreshed from the login_message preferences. type starts at 10, but
     * initView overwrites it with that store's value (default 0) before any tap is handled.
     */
    private int state = 0;
    private int type = 10;
    private HomeAdapter mAdapter = null;
    @BindView(R.id.ll_left_layout)
    LinearLayout ll_left_layout;
    private LocationUtils locationUtils = null;
    /**
     * lat and lng hold the last coordinates from getLocation and stay 0.0 until the first
     * callback.
     */
    private double lat;
    private double lng;
    /**
     * Runs on the Looper of the thread that created the fragment. Only messages with what 0 are
     * acted on; others are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                int parentPosition = msg.arg1;
                int childPosition = msg.arg2;
                // Preferences are read again on each tap, so a change of user type since the last
                // resume applies at once.
                mPreference.open("login_message");
                type = mPreference.getInt("signin_type", 0);    //用户类型
                state = mPreference.getInt("state", 0);
                // The cases follow the entry order built in initData, so reordering either side
                // without the other opens the wrong screen. For example, arg1 1 and arg2 4 is the
                // fifth entry of the services group and opens GasStationListAct.
                if (parentPosition == 0) {
                    switch (childPosition) {
                        case 0:
                            IntentUtils.getInstance().openActivity(getActivity(), PersonSelectAct.class);
                            break;
                        case 1:
                            // User type 30 goes to the subsidy query screen; every other type sees
                            // its own application list, with schedule passed as the string extra.
                            if(type == 30){
                                IntentUtils.getInstance().openActivity(getActivity(), SubsidyQueryAct.class);
                            }else{
                                IntentUtils.getInstance().openActivityString(getActivity(), MyApplyListAct.class, "schedule");
                            }
                            break;
                        case 2:
                            // Extras go into the bundle created in initView, which every case that
                            // passes extras shares.
                            bundle.putString("qr", "2");
                            IntentUtils.getInstance().openActivity(getActivity(), AddMachineAct.class, bundle);
                            break;
                        case 3:
                            bundle.putString("flag", "gs");
                            IntentUtils.getInstance().openActivity(getActivity(), PublicityListAct.class, bundle);
                            break;
                        case 4:
                            IntentUtils.getInstance().openActivity(getActivity(), SubsidyListAct.class);
                            break;
                        case 5:
                            IntentUtils.getInstance().openActivity(getActivity(), DealerListAct.class);
                            break;
                        case 6:
                            IntentUtils.getInstance().openActivity(getActivity(), NoticeAct.class);
                            break;
                    }
                }else if (parentPosition == 1) {
                    switch (childPosition) {
                        case 0:
                            // Both job screens get a flag, 0 for services and 1 for requirements,
                            // plus the current coordinates.
                            bundle.putInt("flag", 0);
                            bundle.putDouble("lng", lng);
                            bundle.putDouble("lat", lat);
                            IntentUtils.getInstance().openActivity(getActivity(), ServicesJobAct.class, bundle);
                            break;
                        case 1:
                            bundle.putInt("flag", 1);
                            bundle.putDouble("lng", lng);
                            bundle.putDouble("lat", lat);
                            IntentUtils.getInstance().openActivity(getActivity(), RequireJobAct.class, bundle);
                            break;
                        case 2:
                            // The two finance entries open fixed web pages in WebViewAct rather
                            // than native screens.
                            IntentUtils.getInstance().openActivityString(getActivity(), WebViewAct.class, "http://m.farmhub.example/loan");
                            break;
                        case 3:
                            IntentUtils.getInstance().openActivityString(getActivity(), WebViewAct.class, "http://m.farmhub.example/insurance");
                            break;
                        case 4:
                            IntentUtils.getInstance().openActivity(getActivity(), GasStationListAct.class);
                            break;
                        case 5:
                            IntentUtils.getInstance().openActivity(getActivity(), MaintenanceStationListAct.class);
                            break;
                    }
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        // Binding here fills image and ll_left_layout, which initView uses.
        mView = inflater.inflate(R.layout.fragment_home, container, false);
        bind = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView needs the view from onCreateView and creates mPreference, which onResume reads,
        // so it has to run before the first resume.
        initView();

    }

    private void initView(){
        // Location results arrive later through getLocation on this fragment.
        locationUtils = new LocationUtils(getActivity(),this);
        locationUtils.initLocation();
        // The left title-bar area is hidden on this screen.
        ll_left_layout.setVisibility(View.GONE);
        bundle = new Bundle();
        mPreference = new PreferenceService(getActivity());
        mPreference.open("login_message");
        type = mPreference.getInt("signin_type", 0);    //用户类型
        // The title and the list are found with findViewById rather than through bound fields.
        TextView tv_main = mView.findViewById(R.id.tv_main_title_textview);
        tv_main.setText(getResources().getString(R.string.app_name));
        recyclerView = mView.findViewById(R.id.view);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // A view made again for a surviving fragment gets the adapter that onResume refreshes.
        recyclerView.setAdapter(mAdapter);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Rebuilds both groups from scratch on every call, replacing mList rather than appending to
     * it, so repeated resumes never duplicate entries. map_subsidy serves as a scratch variable
     * for the entries of both groups.
     */
    private void initData() {
        mList = new ArrayList<>();
        list_subsidy = new ArrayList<>();
        list_operation = new ArrayList<>();

        //农机补贴
        map_subsidy = new HashMap<>();
        map_subsidy.put("name", "补贴申请");
        map_subsidy.put("image", R.mipmap.icon_bt_btsq);
        list_subsidy.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name", "进度查询");
        map_subsidy.put("image", R.mipmap.icon_bt_jdcx);
        list_subsidy.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name", "机具二维码查询");
        map_subsidy.put("image", R.mipmap.ewmcx_icon);
        list_subsidy.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name", "补贴公示");
        map_subsidy.put("image", R.mipmap.icon_bt_btgs);
        list_subsidy.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name", "补贴产品查询");
        map_subsidy.put("image", R.mipmap.icon_bt_btcx);
        list_subsidy.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name", "经销商查询");
        map_subsidy.put("image", R.mipmap.icon_bt_jxscx);
        list_subsidy.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name", "办理须知");
        map_subsidy.put("image", R.mipmap.icon_bt_blxz);
        list_subsidy.add(map_subsidy);
        // The subsidy group is added first, so it is index 0 in the handler.
        mMap = new HashMap<>();
        mMap.put("name", "农机补贴");
        mMap.put("list", list_subsidy);
        mList.add(mMap);


        //机手服务
        map_subsidy = new HashMap<>();
        map_subsidy.put("name", "作业服务");
        map_subsidy.put("image", R.mipmap.icon_bt_zyfw);
        list_operation.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name", "作业需求");
        map_subsidy.put("image", R.mipmap.icon_bt_zyxq);
        list_operation.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name", "购机贷款");
        map_subsidy.put("image", R.mipmap.icon_bt_gjdk);
        list_operation.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name", "购买保险");
        map_subsidy.put("image", R.mipmap.icon_bt_gnbx);
        list_operation.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name", "附近加油站");
        map_subsidy.put("image", R.mipmap.icon_bt_fjjyz);
        list_operation.add(map_subsidy);
        map_subsidy = new HashMap<>();
        map_subsidy.put("name", "附近维修站");
        map_subsidy.put("image", R.mipmap.icon_bt_fjwxz);
        list_operation.add(map_subsidy);
        // The services group is added second, so it is index 1 in the handler.
        mMap = new HashMap<>();
        mMap.put("name", "机手服务");
        mMap.put("list", list_operation);
        mList.add(mMap);

        // The first call creates the adapter with mHandler, so entry taps reach the handler. Later
        // calls hand the new list to the existing adapter and redraw it.
        if (mAdapter == null) {
            mAdapter = new HomeAdapter(getActivity(), mList, mHandler);
            recyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setNotifyData(mList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the user type and then rebuilds the menu, so returning from another screen
        // reflects the stored login state.
        mPreference.open("login_message");
        type = mPreference.getInt("signin_type", 0);    //用户类型
        initData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views. After this, image and ll_left_layout are null until the view
        // is created again.
        bind.unbind();
    }

    @Override
    public void sure() {
        // Confirming the dialog opens person selection, while cancelling it opens identity choice.
        IntentUtils.getInstance().openActivity(getActivity(), PersonSelectAct.class);
    }

    @Override
    public void cancel() {
        IntentUtils.getInstance().openActivity(getActivity(), ChooseIdentityAct.class);
    }

    @Override
    public void getLocation(boolean isSuccess, LocationResult location) {
        // Only stores the coordinates; screens opened later from the handler read them from lat
        // and lng.
        lat = location.getLat();
        lng = location.getLng();
    }
}
