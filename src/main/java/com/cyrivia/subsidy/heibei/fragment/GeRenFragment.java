/*
 * Personal details page: the title bar with its back area hidden and a column of labelled rows
 * whose labels are set through the host BaseAct. Row taps open a sex picker, a region picker or an
 * identity screen, and image taps open the gallery; picker and gallery answers come back to
 * onActivityResult, keyed by the request constants. Either image can be reset to a default
 * picture.
 */
package com.cyrivia.subsidy.heibei.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.subsidy.heibei.R;
import com.prileno.thirdlibrary.activity.ChooseIdentityAct;
import com.prileno.thirdlibrary.activity.RegionSelectAct;
import com.prileno.thirdlibrary.entity.RegionSelectedResult;

/**
 * 个人: the personal details form. Rows are label + value, the plain ones typed into.
 */
public class GeRenFragment extends Fragment {

    /**
     * Indexed by the dialog's which, so 0 writes 男 and 1 writes 女.
     */
    private static final String[] SEX = {"男", "女"};
    /**
     * Distinct request codes let onActivityResult tell region, ID image and photo answers apart.
     */
    private static final int REQUEST_REGION = 1;
    private static final int REQUEST_ID = 2;
    private static final int REQUEST_PHOTO = 3;

    @BindView(R.id.il_name)
    LinearLayout il_name;
    @BindView(R.id.iv_ID)
    ImageView iv_ID;
    @BindView(R.id.iv_ID_del)
    ImageView iv_ID_del;
    @BindView(R.id.iv_photo)
    ImageView iv_photo;
    @BindView(R.id.iv_photo_del)
    ImageView iv_photo_del;
    @BindView(R.id.il_sex)
    LinearLayout il_sex;
    @BindView(R.id.il_ID)
    LinearLayout il_ID;
    @BindView(R.id.il_ID1)
    LinearLayout il_ID1;
    @BindView(R.id.il_IDaddress)
    LinearLayout il_IDaddress;
    @BindView(R.id.il_xiangzhen)
    LinearLayout il_xiangzhen;
    @BindView(R.id.il_cunzu)
    LinearLayout il_cunzu;
    @BindView(R.id.il_shenfen)
    LinearLayout il_shenfen;
    @BindView(R.id.il_ICname)
    LinearLayout il_ICname;
    @BindView(R.id.il_phone)
    LinearLayout il_phone;
    @BindView(R.id.il_kaihh)
    LinearLayout il_kaihh;
    @BindView(R.id.il_zhangh)
    LinearLayout il_zhangh;
    private Unbinder unbinder;
    private BaseAct mAct;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_geren, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The back area is looked up directly because it is not a bound field.
        view.findViewById(R.id.ll_left_layout).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_main_title_textview)).setText("个人");
        // The host activity must be a BaseAct; the cast fails otherwise, and the row helpers below
        // depend on it.
        mAct = (BaseAct) getActivity();
        mAct.setLinearText(il_name, "姓名");
        mAct.setLinearText(il_sex, "性别");
        mAct.setLinearText(il_ID, "证件类型");
        mAct.setLinearText(il_ID1, "身份证号");
        mAct.setLinearText(il_IDaddress, "身份证地址");
        mAct.setLinearText(il_xiangzhen, "乡镇");
        mAct.setLinearText(il_cunzu, "村组");
        mAct.setLinearText(il_shenfen, "身份");
        mAct.setLinearText(il_ICname, "开户名");
        mAct.setLinearText(il_phone, "手机号");
        mAct.setLinearText(il_kaihh, "开户行");
        mAct.setLinearText(il_zhangh, "账号");
        return view;
    }

    @OnClick({R.id.iv_ID, R.id.iv_ID_del, R.id.iv_photo, R.id.iv_photo_del, R.id.il_sex, R.id.il_ID, R.id.il_xiangzhen, R.id.il_shenfen, R.id.titleText1})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.il_sex) {
            new AlertDialog.Builder(getActivity()).setItems(SEX, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The row's value text, reached through findViewByNotice, takes the chosen
                    // entry.
                    mAct.findViewByNotice(il_sex).setText(SEX[which]);
                }
            }).show();
        } else if (id == R.id.il_xiangzhen) {
            startActivityForResult(new Intent(getActivity(), RegionSelectAct.class), REQUEST_REGION);
        } else if (id == R.id.il_shenfen) {
            // Opened without a request code, so no identity answer comes back to this fragment.
            IntentUtils.getInstance().openActivity(getActivity(), ChooseIdentityAct.class);
        } else if (id == R.id.iv_ID || id == R.id.iv_photo) {
            // The request code follows the tapped image, so the picked picture lands in that same
            // view in onActivityResult.
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    id == R.id.iv_ID ? REQUEST_ID : REQUEST_PHOTO);
        } else if (id == R.id.iv_ID_del) {
            // Delete resets the image to the default picture; this class keeps no picked URI
            // anywhere else to clear.
            iv_ID.setImageResource(R.mipmap.default_chaxu_pic);
        } else if (id == R.id.iv_photo_del) {
            iv_photo.setImageResource(R.mipmap.default_chaxu_pic);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, leaves the current value untouched.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // REQUEST_REGION writes the region text; every other code puts the picked image URI into
        // iv_ID for REQUEST_ID and into iv_photo otherwise.
        if (requestCode == REQUEST_REGION) {
            RegionSelectedResult result = (RegionSelectedResult) data.getSerializableExtra("result");
            // The "result" extra must be a RegionSelectedResult; the city, county and village
            // names are joined with single spaces.
            mAct.findViewByNotice(il_xiangzhen).setText(result.getCity_name() + " " + result.getCounty_name() + " " + result.getVillage_name());
        } else {
            (requestCode == REQUEST_ID ? iv_ID : iv_photo).setImageURI(data.getData());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; they are bound again on the next onCreateView.
        unbinder.unbind();
    }
}
