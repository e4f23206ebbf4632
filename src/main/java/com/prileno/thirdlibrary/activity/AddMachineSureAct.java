/*
 * Shows a machine record passed in the intent as "add_machine" and lets the user attach up to six
 * photos to it: a person with the machine, a person with the QR nameplate, the engine, the license
 * plate and the two driving licence pages. Tapping a slot's button records the slot in type and
 * opens the photo popup; the album or camera result goes to EditImageActivity, the edited file is
 * uploaded, and upPicSuccess writes the returned URL into both the slot field and the shared
 * result object. Delete icons reset a slot to its sample image and clear it in result. For tag "2"
 * the confirm button opens a verify dialog; for tag "1" it broadcasts result once the three
 * required photos are present, then ends the temporary activity group.
 */
package com.prileno.thirdlibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.StringSignature;
import com.cyrivia.mylibrary.MyApplication;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.cropimageview.EditImageActivity;
import com.cyrivia.mylibrary.cropimageview.EditImageutils;
import com.cyrivia.mylibrary.cropimageview.utils.FileUtils;
import com.cyrivia.mylibrary.entity.FilterBean;
import com.cyrivia.mylibrary.network.RequestData;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.LogTools;
import com.cyrivia.mylibrary.utils.CustomDialog;
import com.cyrivia.mylibrary.utils.PopWindowUtils;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.R2;
import com.prileno.thirdlibrary.entity.AddMachineSureResult;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Implements the popup, dialog, receiver and upload callbacks so each helper reports back to this
 * activity; of those callbacks only getLocalPicPath and upPicSuccess do any work.
 */
public class AddMachineSureAct extends BaseAct implements PopWindowUtils.TakePicClickListener, CustomDialog.MyDialog, BaseAct.ReceiverListener, RequestData.MyPicUpCallBack {

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null until that call, so initView must
     * run after it.
     */
    @BindView(R2.id.machine_name)
    TextView machine_name;
    @BindView(R2.id.machine_mode)
    TextView machine_mode;
    @BindView(R2.id.machine_type)
    TextView machine_type;
    /**
     * Each photo slot has an image view that shows the photo or a sample image, a matching _btn
     * view that starts picking, and an iv_delete_ icon. When the slot holds a photo the button is
     * hidden and the delete icon shown, and after a delete it is the other way round.
     */
    @BindView(R2.id.iv_machine_people)
    ImageView iv_machine_people;
    @BindView(R2.id.machine_people_btn)
    ImageView machine_people_btn;
    @BindView(R2.id.machine_people_qr)
    ImageView machine_people_qr;
    @BindView(R2.id.machine_qr_btn)
    ImageView machine_qr_btn;
    @BindView(R2.id.iv_delete_people)//删除人镜前照图标
            ImageView iv_delete_people;
    @BindView(R2.id.iv_delete_qr)//删除二维码铭牌合影图标
            ImageView iv_delete_qr;
    @BindView(R2.id.iv_delete_engine)//删除发动机照片图标
            ImageView iv_delete_engine;
    @BindView(R2.id.iv_delete_license)//删除落户(拍照牌证)照片图标
            ImageView iv_delete_license;
    @BindView(R2.id.iv_delete_driving)//删除行驶证正页照片图标
            ImageView iv_delete_driving;
    @BindView(R2.id.iv_delete_drivingtwo)//删除行驶证副页照片图标
            ImageView iv_delete_drivingtwo;
    @BindView(R2.id.machine_engine)//发动机照片
    ImageView machine_engine;
    @BindView(R2.id.machine_engine_btn)//发动机照片备注图片
    ImageView machine_engine_btn;
    @BindView(R2.id.machine_license)//落户牌照照片
    ImageView machine_license;
    @BindView(R2.id.machine_license_btn)//落户牌照照片备注图片
    ImageView machine_license_btn;
    @BindView(R2.id.machine_driving)//行驶证照片正页
    ImageView machine_driving;
    @BindView(R2.id.machine_driving_btn)//行驶证照片正页备注
    ImageView machine_driving_btn;
    @BindView(R2.id.machine_drivingtwo)//行驶证照片副页
    ImageView machine_drivingtwo;
    @BindView(R2.id.machine_drivingtwo_btn)//行驶证照片副页备注
    ImageView machine_drivingtwo_btn;
    /**
     * Shows qrimg, loaded once in initView and not changed afterwards.
     */
    @BindView(R2.id.machine_image)
    ImageView machine_image;
    /**
     * Relabelled in initView for tag "2" and hidden for tag "1" when flag is true; its click is
     * handled at the end of onClick.
     */
    @BindView(R2.id.machine_sure)
    Button machine_sure;
    /**
     * Row containers for the optional photos; initView hides a row only when tag is "1", flag is
     * true and that photo is empty.
     */
    @BindView(R2.id.add_xsz1lin)//行驶证正
            LinearLayout add_xsz1lin;
    @BindView(R2.id.add_xszlin)//行驶证副
            LinearLayout add_xszlin;
    @BindView(R2.id.add_pzlin)//落户铭牌
            LinearLayout add_pzlin;

    /**
     * Info rows looked up by id in initView rather than bound; each row's value TextView is kept
     * in the matching field declared further down.
     */
    private LinearLayout add_machine_execute;//执行标准
    private LinearLayout add_machine_num;//出厂编号
    private LinearLayout add_machine_engine;//发动机号
    private LinearLayout add_machine_date;//出厂日期
    private LinearLayout add_machine_company;//生产企业
    private LinearLayout add_machine_money;//补贴金额

    /**
     * Created on the first pick click or album result and then reused, with initPhotoView called
     * once right after construction.
     */
    private PopWindowUtils mPopUtils = null;

    /**
     * Slot that the current pick, edit and upload belong to: 1 person, 2 QR nameplate, 3 engine, 4
     * license plate, 5 driving licence front page, 6 back page, and 0 until a slot is tapped.
     * upPicSuccess reads it only when the upload returns, so its value at that moment decides
     * which slot is filled.
     */
    private int type = 0;

    /**
     * Created by the first postPicData call and reused for later uploads.
     */
    private RequestData mRequestData = null;
    /**
     * Local file path of the photo in progress: set by getLocalPicPath or from an album result,
     * then replaced by the edited file's path before upload.
     */
    private String picPath;

    private AddMachineSureResult addMachine;
    /**
     * Reused by bigPicture for every preview, so only its "path" extra changes between launches.
     */
    private Intent intent;

    private String name;
    private String model;
    private String chucbh;
    private String chucrq;
    private String manufactor;
    private String guojbt;
    private String shengbt;
    private String shibt;
    private String xianbt;
    private String machineinfo_id;
    private String qrimg;
    private String fadjh;//生产发动机号码
    private String qr_product_id;//机具出厂编号，二维码
    /**
     * Photo location per slot: a URL from the record or from an upload, or briefly a local path
     * between picking and upload. Empty or null means no photo, and every check uses
     * TextUtils.isEmpty so both count the same.
     */
    private String renjhy = "", renmphy = "", fadjhzp = "", paizzp = "", xingszzp1 = "", xingszzp2 = "";
    //true 隐藏删除照片图标，false 不隐藏
    private boolean flag = false;
    //"1" 注册保存，"2" 补录（智能校对）
    private String tag;
    private String category;//机具大类

    private TextView executeTv, numTv, engineTv, dateTv, companyTv, moneyTv;
    /**
     * The record from the intent. Uploads write photo URLs into it and deletes clear them, the
     * save check reads it, and it is the object broadcast on save.
     */
    private AddMachineSureResult result;
    private EditImageutils editImageutils = null;

    /**
     * Request code for EditImageActivity, kept apart from the album (1001) and camera (1002) codes
     * that onActivityResult also handles.
     */
    private static final int ACTION_REQUEST_EDITIMAGE = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_machine_sure);
        ButterKnife.bind(this);
        // Joins the application's temporary group; onDestroy removes this activity again, and a
        // successful save ends the whole group.
        MyApplication.getInstance().addTemporaryActivity(this);
        initView();
    }

    /**
     * Copies the record into fields, fills the info rows and loads any existing photos. An empty
     * or null value leaves its view at the layout default, so a missing photo keeps its sample
     * image and pick button.
     */
    private void initView() {
        try {
            // If the extra is missing, the first getter throws NullPointerException, which is
            // caught before any assignment, so every field keeps its declared default and no tag
            // branch below runs.
            result = (AddMachineSureResult) getIntent().getSerializableExtra("add_machine");
            name = result.getName();
            model = result.getModel();
            chucbh = result.getChucbh();
            chucrq = result.getChucrq();
            manufactor = result.getManufactor();
            guojbt = result.getGuojbt();
            shengbt = result.getShengbt();
            shibt = result.getShibt();
            xianbt = result.getXianbt();
            machineinfo_id = result.getMachineinfo_id();
            qrimg = result.getQrimg();
            fadjh = result.getFadjh();
            qr_product_id = result.getQr_product_id();
            renjhy = result.getRenjhy();
            renmphy = result.getRenmphy();
            fadjhzp = result.getFadjhzp();
            flag = result.isFlag();
            tag = result.getTag();
            category = result.getCategory();
            paizzp = result.getPaizzp();
            xingszzp1 = result.getXingszzp1();
            xingszzp2 = result.getXingszzp2();
        } catch (NullPointerException e) {
        }

        // The title is name followed directly by model, with no separator.
        initHeaderView(name + model);
        add_machine_execute = findLlId(R.id.add_machine_execute);
        add_machine_num = findLlId(R.id.add_machine_num);
        add_machine_engine = findLlId(R.id.add_machine_engine);
        add_machine_date = findLlId(R.id.add_machine_date);
        add_machine_company = findLlId(R.id.add_machine_company);
        add_machine_money = findLlId(R.id.add_machine_money);
        // Value TextView of each row as returned by findViewByNotice; the six row labels are set
        // just below.
        executeTv = findViewByNotice(add_machine_execute);
        numTv = findViewByNotice(add_machine_num);
        engineTv = findViewByNotice(add_machine_engine);
        dateTv = findViewByNotice(add_machine_date);
        companyTv = findViewByNotice(add_machine_company);
        moneyTv = findViewByNotice(add_machine_money);
        setLinearText(add_machine_execute, "执行标准");
        setLinearText(add_machine_num, "出厂编号");
        setLinearText(add_machine_engine, "发动机号");
        setLinearText(add_machine_date, "出厂日期");
        setLinearText(add_machine_company, "生产企业");
        setLinearText(add_machine_money, "补贴金额");
        if (!TextUtils.isEmpty(name)) {
            machine_name.setText(name);
        }
        if (!TextUtils.isEmpty(model)) {
            machine_mode.setText(model);
        }
        if (!TextUtils.isEmpty(chucbh)) {
            numTv.setText(chucbh);
        }
        if (!TextUtils.isEmpty(fadjh)) {
            engineTv.setText(fadjh);
        }
        if (!TextUtils.isEmpty(chucrq)) {
            dateTv.setText(chucrq);
        }
        if (!TextUtils.isEmpty(manufactor)) {
            companyTv.setText(manufactor);
        }
        if (!TextUtils.isEmpty(guojbt)) {
            // The subsidy row shows guojbt only.
            moneyTv.setText(guojbt);
        }
        if (!TextUtils.isEmpty(category)) {
            machine_type.setText(category);
        }
        if (!TextUtils.isEmpty(qrimg)) {
            // The QR image uses Glide's normal caching, unlike the photo slots below.
            Glide.with(this).load(qrimg).dontAnimate().fitCenter().into(machine_image);
        }
        if (!TextUtils.isEmpty(renjhy)) {
            // A fresh random signature gives each load a new cache key and DiskCacheStrategy.NONE
            // skips the disk cache, so the image is fetched again each time instead of coming from
            // a cached copy; the default picture is shown if loading fails.
            Glide.with(this)
                    .load(renjhy)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(iv_machine_people);
            // With a photo present, the pick button is hidden and delete offered, unless flag
            // hides delete icons; the slot can then only be previewed.
            machine_people_btn.setVisibility(View.GONE);
            iv_delete_people.setVisibility(View.VISIBLE);
            if (flag) {
                iv_delete_people.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(renmphy)) {
            Glide.with(this)
                    .load(renmphy)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_people_qr);
            machine_qr_btn.setVisibility(View.GONE);
            iv_delete_qr.setVisibility(View.VISIBLE);
            if (flag) {
                iv_delete_qr.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(fadjhzp)) {
            Glide.with(this)
                    .load(fadjhzp)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_engine);
            machine_engine_btn.setVisibility(View.GONE);
            iv_delete_engine.setVisibility(View.VISIBLE);
            if (flag) {
                iv_delete_engine.setVisibility(View.GONE);
            }
        }
        // Tag "2" reuses the same button as the trigger for the verify dialog.
        if ("2".equals(tag)) {
            machine_sure.setText("智能校对");
        }
        // The three optional photos are loaded only for tag "1"; for any other tag their slots
        // keep the layout's sample images.
        if ("1".equals(tag)) {
            // With flag true the screen is read-only: the confirm button is hidden and the rows of
            // empty optional photos are hidden. For example, paizzp empty, xingszzp1 set and
            // xingszzp2 empty hides add_pzlin and add_xszlin but shows the front page photo with
            // no delete icon.
            if (flag) {
                machine_sure.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(paizzp)) {
                    Glide.with(this)
                            .load(paizzp)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.default_chaxu_pic)
                            .into(machine_license);
                    machine_license_btn.setVisibility(View.GONE);
                    iv_delete_license.setVisibility(View.VISIBLE);
                    if (flag) {
                        iv_delete_license.setVisibility(View.GONE);
                    }
                } else {
                    add_pzlin.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(xingszzp1)) {
                    Glide.with(this)
                            .load(xingszzp1)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.default_chaxu_pic)
                            .into(machine_driving);
                    machine_driving_btn.setVisibility(View.GONE);
                    iv_delete_driving.setVisibility(View.VISIBLE);
                    if (flag) {
                        iv_delete_driving.setVisibility(View.GONE);
                    }
                } else {
                    add_xsz1lin.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(xingszzp2)) {
                    Glide.with(this)
                            .load(xingszzp2)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.default_chaxu_pic)
                            .into(machine_drivingtwo);
                    machine_drivingtwo_btn.setVisibility(View.GONE);
                    iv_delete_drivingtwo.setVisibility(View.VISIBLE);
                    if (flag) {
                        iv_delete_drivingtwo.setVisibility(View.GONE);
                    }
                } else {
                    add_xszlin.setVisibility(View.GONE);
                }
            } else {
                // With flag false every optional row stays visible; an empty one keeps its sample
                // image and pick button, and a filled one gets a delete icon.
                if (!TextUtils.isEmpty(paizzp)) {
                    Glide.with(this)
                            .load(paizzp)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.default_chaxu_pic)
                            .into(machine_license);
                    machine_license_btn.setVisibility(View.GONE);
                    iv_delete_license.setVisibility(View.VISIBLE);
                    if (flag) {
                        iv_delete_license.setVisibility(View.GONE);
                    }
                }
                if (!TextUtils.isEmpty(xingszzp1)) {
                    Glide.with(this)
                            .load(xingszzp1)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.default_chaxu_pic)
                            .into(machine_driving);
                    machine_driving_btn.setVisibility(View.GONE);
                    iv_delete_driving.setVisibility(View.VISIBLE);
                    if (flag) {
                        iv_delete_driving.setVisibility(View.GONE);
                    }
                }
                if (!TextUtils.isEmpty(xingszzp2)) {
                    Glide.with(this)
                            .load(xingszzp2)
                            .crossFade()
                            .signature(new StringSignature(UUID.randomUUID().toString()))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.default_chaxu_pic)
                            .into(machine_drivingtwo);
                    machine_drivingtwo_btn.setVisibility(View.GONE);
                    iv_delete_drivingtwo.setVisibility(View.VISIBLE);
                    if (flag) {
                        iv_delete_drivingtwo.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * One handler for all slots: a _btn tap sets type and opens the pick popup, a tap on the photo
     * sets type and previews it, a delete icon clears that slot, and machine_sure confirms.
     */
    @OnClick({R2.id.machine_people_btn, R2.id.iv_machine_people, R2.id.machine_drivingtwo_btn, R2.id.machine_driving_btn, R2.id.machine_license_btn, R2.id.machine_engine_btn,
            R2.id.machine_qr_btn, R2.id.iv_delete_license, R2.id.iv_delete_driving, R2.id.iv_delete_drivingtwo, R2.id.machine_license, R2.id.machine_driving, R2.id.machine_drivingtwo,
            R2.id.machine_people_qr, R2.id.machine_engine, R2.id.machine_sure, R2.id.iv_delete_people, R2.id.iv_delete_qr, R2.id.iv_delete_engine})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.machine_people_btn) {//人(手持身份证镜前照)合影
            type = 1;
            // The same popup serves all six slots; they are told apart only by the type value set
            // just before.
            if (mPopUtils == null) {
                mPopUtils = new PopWindowUtils(this);
                mPopUtils.initPhotoView();
            }
            mPopUtils.showPop();

        } else if (id == R.id.iv_machine_people) {
            // type is updated on a preview too, and upPicSuccess uses whatever type holds when an
            // upload returns.
            type = 1;
            // bigPicture returns without opening anything while this slot is empty.
            bigPicture(renjhy);

        } else if (id == R.id.machine_qr_btn) {//二维码铭牌合影
            type = 2;
            if (mPopUtils == null) {
                mPopUtils = new PopWindowUtils(this);
                mPopUtils.initPhotoView();
            }
            mPopUtils.showPop();

        } else if (id == R.id.machine_people_qr) {
            type = 2;
            bigPicture(renmphy);

        } else if (id == R.id.machine_engine_btn) {//发动机照
            type = 3;
            if (mPopUtils == null) {
                mPopUtils = new PopWindowUtils(this);
                mPopUtils.initPhotoView();
            }
            mPopUtils.showPop();

        } else if (id == R.id.machine_engine) {
            type = 3;
            bigPicture(fadjhzp);

        } else if (id == R.id.machine_license_btn) {//农业机械落户牌照
            type = 4;
            if (mPopUtils == null) {
                mPopUtils = new PopWindowUtils(this);
                mPopUtils.initPhotoView();
            }
            mPopUtils.showPop();

        } else if (id == R.id.machine_license) {
            type = 4;
            bigPicture(paizzp);

        } else if (id == R.id.machine_driving_btn) {//行驶证正页
            type = 5;
            if (mPopUtils == null) {
                mPopUtils = new PopWindowUtils(this);
                mPopUtils.initPhotoView();
            }
            mPopUtils.showPop();

        } else if (id == R.id.machine_driving) {
            type = 5;
            bigPicture(xingszzp1);

        } else if (id == R.id.machine_drivingtwo_btn) {//行驶证副页
            type = 6;
            if (mPopUtils == null) {
                mPopUtils = new PopWindowUtils(this);
                mPopUtils.initPhotoView();
            }
            mPopUtils.showPop();

        } else if (id == R.id.machine_drivingtwo) {
            type = 6;
            bigPicture(xingszzp2);

        } else if (id == R.id.iv_delete_people) {//删除人(手持身份证镜前照)合影
            // Restores the sample image and pick button and clears the photo in both the field and
            // result, so the save check sees it as missing again.
            Glide.with(this)
                    .load(R.mipmap.shilitu01)
                    .dontAnimate()
                    .fitCenter()
                    .error(R.mipmap.default_chaxu_pic)
                    .into(iv_machine_people);
            iv_delete_people.setVisibility(View.GONE);
            machine_people_btn.setVisibility(View.VISIBLE);
            renjhy = "";
            result.setRenjhy("");

        } else if (id == R.id.iv_delete_qr) {//删除二维码铭牌合影
            iv_delete_qr.setVisibility(View.GONE);
            Glide.with(this)
                    .load(R.mipmap.shilitu02)
                    .dontAnimate()
                    .fitCenter()
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_people_qr);
            machine_qr_btn.setVisibility(View.VISIBLE);
            renmphy = "";
            result.setRenmphy("");

        } else if (id == R.id.iv_delete_engine) {//删除发动机照
            iv_delete_engine.setVisibility(View.GONE);
            Glide.with(this)
                    .load(R.mipmap.shilitu03)
                    .dontAnimate()
                    .fitCenter()
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_engine);
            machine_engine_btn.setVisibility(View.VISIBLE);
            fadjhzp = "";
            result.setFadjhzp("");

        } else if (id == R.id.iv_delete_license) {//删除落户牌照照片
            // License and driving licence deletes also clear result, though the save check does
            // not test these photos.
            iv_delete_license.setVisibility(View.GONE);
            Glide.with(this)
                    .load(R.mipmap.paizhao)
                    .dontAnimate()
                    .fitCenter()
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_license);
            machine_license_btn.setVisibility(View.VISIBLE);
            paizzp = "";
            result.setPaizzp("");

        } else if (id == R.id.iv_delete_driving) {//删除行驶证照片正页
            iv_delete_driving.setVisibility(View.GONE);
            Glide.with(this)
                    .load(R.mipmap.xingshizhenuyi)
                    .dontAnimate()
                    .fitCenter()
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_driving);
            machine_driving_btn.setVisibility(View.VISIBLE);
            xingszzp1 = "";
            result.setXingszzp1("");

        } else if (id == R.id.iv_delete_drivingtwo) {//删除行驶证照片副页
            iv_delete_drivingtwo.setVisibility(View.GONE);
            Glide.with(this)
                    .load(R.mipmap.xingshizhener)
                    .dontAnimate()
                    .fitCenter()
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_drivingtwo);
            machine_drivingtwo_btn.setVisibility(View.VISIBLE);
            xingszzp2 = "";
            result.setXingszzp2("");

        } else if (id == R.id.machine_sure) {//智能校对或保存
            if ("2".equals(tag)) {//补录
                // Builds nine FilterBean entries with ids "0" to "8" and hands them to the verify
                // dialog; this branch sends no broadcast.
                List<FilterBean> list = new ArrayList<>();
                for (int i = 0; i < 9; i++) {
                    FilterBean fb = new FilterBean();
                    fb.setName("发动机" + i);
                    fb.setId(i + "");
                    list.add(fb);
                }
                CustomDialog.showVerifyDialog(this, null, list, "");
            }
            if ("1".equals(tag)) {//注册保存
                // Only the person, QR nameplate and engine photos are required. They are checked
                // in that order so the first missing one is reported. License and driving photos
                // are optional. A photo counts once its upload has put its URL into result.
                if (TextUtils.isEmpty(result.getRenjhy())) {
                    ShowMessage.showToast(this, "请上传人(手持身份证)、农机具(整机)合影");
                } else if (TextUtils.isEmpty(result.getRenmphy())) {
                    ShowMessage.showToast(this, "请上传人(手持身份证)、二维码铭牌合影");
                } else if (TextUtils.isEmpty(result.getFadjhzp())) {
                    ShowMessage.showToast(this, "请上传发动机号照片");
                } else {
                    // This app's receivers of "machine_sure" get result. After that, the temporary
                    // group this activity joined in onCreate is ended.
                    Intent intent = new Intent("machine_sure");
                    intent.setPackage(getPackageName());
                    intent.putExtra("result", result);
                    sendBroadcast(intent);
                    MyApplication.getInstance().exitTemporaryGroup();
                }

            }
        }
    }

    /*
    *查看大图
    * */
    private void bigPicture(String bigPath){
        // Opens SingleBigPicAct with the slot's location as the "path" extra; between a pick and
        // its upload that value is a local path, otherwise a URL.
        if (TextUtils.isEmpty(bigPath)) {
            return;
        }
        // Made once and reused, so only the "path" extra is replaced for each preview.
        if (intent == null) {
            intent = new Intent();
        }
        intent.putExtra("path", bigPath);
        intent.setClass(this, SingleBigPicAct.class);
        startActivity(intent);
    }

    /**
     * Shows the loading indicator that upPicSuccess dismisses, sets this activity as the upload
     * callback, then uploads picPath with the argument "3".
     */
    private void postPicData() {
        showPostLoading(this);
        if (mRequestData == null) {
            mRequestData = new RequestData(this, true);
        }
        mRequestData.setMyPicUpCallBack(this);
        mRequestData.upPicFile(picPath, "3");
    }


    /**
     * Results other than RESULT_OK are ignored. Album (1001) and camera (1002) results put the raw
     * path in the slot field and send it to the editor, and the editor result (10) is uploaded.
     * Example: after a tap on slot 5 the album returns path p, so xingszzp1 becomes p,
     * EditImageActivity edits p, its output becomes picPath, and the upload's URL later replaces
     * xingszzp1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {//相册
                // The popup is dismissed before the null check, so an album result without data
                // still closes it.
                if (mPopUtils != null) {
                    mPopUtils.disPopWindow();
                }
                if (data == null) {
                    return;
                }
                // getPicPath is called on the helper, so one is created if none exists yet.
                if (mPopUtils == null) {
                    mPopUtils = new PopWindowUtils(this);
                    mPopUtils.initPhotoView();
                }
                picPath = mPopUtils.getPicPath(data);
                // A null path ends handling; the slot and its views stay as they were.
                if (picPath == null) {
                    return;
                }
                // Only the slot field takes the local path here; result changes only after a
                // successful upload.
                if (type == 1) {//人合影
                    renjhy = picPath;
                    imageChange(renjhy);
                } else if (type == 2) {//人二维码合影
                    renmphy = picPath;
                    imageChange(renmphy);
                } else if (type == 3) {//发动机
                    fadjhzp = picPath;
                    imageChange(fadjhzp);
                } else if (type == 4) {//落户牌照照片
                    paizzp = picPath;
                    imageChange(paizzp);
                } else if (type == 5) {//行驶证照片正页
                    xingszzp1 = picPath;
                    imageChange(xingszzp1);
                } else if (type == 6) {//行驶证照片副页
                    xingszzp2 = picPath;
                    imageChange(xingszzp2);
                }
                LogTools.e("wzw===peoplePath===" + renjhy + " ====qrPath===" + renmphy + "===enginePath===" + fadjhzp);
            }
            if (requestCode == 1002) {//相机
                if (mPopUtils != null) {
                    mPopUtils.disPopWindow();
                }
                // No path is read from data in this branch: it uses picPath as already set, which
                // in this class happens in getLocalPicPath or in an earlier pick or edit.
                if (picPath == null) {
                    return;
                }
                if (type == 1) {//人合影
                    renjhy = picPath;
                    imageChange(renjhy);
                } else if (type == 2) {//人二维码合影
                    renmphy = picPath;
                    imageChange(renmphy);
                } else if (type == 3) {//发动机
                    fadjhzp = picPath;
                    imageChange(fadjhzp);
                } else if (type == 4) {//落户牌照照片
                    paizzp = picPath;
                    imageChange(paizzp);
                } else if (type == 5) {//行驶证照片正页
                    xingszzp1 = picPath;
                    imageChange(xingszzp1);
                } else if (type == 6) {//行驶证照片副页
                    xingszzp2 = picPath;
                    imageChange(xingszzp2);
                }
                LogTools.e("wzw===peoplePath===" + renjhy + " ====qrPath===" + renmphy + "===enginePath===" + fadjhzp+"==picPath=="+picPath);
            }
            // The edited file replaces picPath and is uploaded; if data is null nothing is
            // uploaded and the slot keeps its earlier value.
            if (requestCode == ACTION_REQUEST_EDITIMAGE) {

                if (data != null) {
                    if (editImageutils == null) {
                        editImageutils = new EditImageutils(this);
                    }
                    picPath = editImageutils.handleEditorImage(data);
                    postPicData();

                }
            }
        }
    }

    /*
    *裁剪图片并更新
    * */
    private void imageChange(String paths) {
        // Starts the editor on the picked file, writing to a new file from FileUtils.genEditFile;
        // the result returns to onActivityResult under ACTION_REQUEST_EDITIMAGE.
        File outputFile = FileUtils.genEditFile();
        EditImageActivity.start(this, paths, outputFile.getAbsolutePath(), ACTION_REQUEST_EDITIMAGE);

    }

    /**
     * Only stores the given path in picPath, which the camera branch of onActivityResult then
     * uses.
     */
    @Override
    public void getLocalPicPath(String path) {
        picPath = path;
    }

    /**
     * Leaves the temporary group joined in onCreate before the base class tears the activity down.
     */
    @Override
    protected void onDestroy() {
        MyApplication.getInstance().removeTemporary(this);
        super.onDestroy();
    }

    /**
     * Dialog callbacks required by CustomDialog.MyDialog; neither sure nor cancel does anything
     * here.
     */
    @Override
    public void sure() {

    }

    @Override
    public void cancel() {

    }

    /**
     * Receiver callback required by BaseAct.ReceiverListener; this activity takes no action on it.
     */
    @Override
    public void onReceive(Intent intent) {

    }

    /**
     * Runs when an upload from postPicData succeeds. For the slot in type it writes the URL to
     * result and to the slot field, reloads the view without cache and swaps the pick button for
     * the delete icon. With type 0 or any value outside 1 to 6, only the loading indicator is
     * dismissed.
     */
    @Override
    public void upPicSuccess(String url) {
        dismissPostLoading();
        if (type == 1) {
            result.setRenjhy(url);
            renjhy = url;
            Glide.with(this)
                    .load(url)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(iv_machine_people);
            machine_people_btn.setVisibility(View.GONE);
            iv_delete_people.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            result.setRenmphy(url);
            renmphy = url;
            Glide.with(this)
                    .load(url)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_people_qr);
            machine_qr_btn.setVisibility(View.GONE);
            iv_delete_qr.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            // An engine URL set here is what lets the save check's third test pass.
            result.setFadjhzp(url);
            fadjhzp = url;
            Glide.with(this)
                    .load(url)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_engine);
            machine_engine_btn.setVisibility(View.GONE);
            iv_delete_engine.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            result.setPaizzp(url);
            paizzp = url;
            Glide.with(this)
                    .load(url)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_license);
            machine_license_btn.setVisibility(View.GONE);
            iv_delete_license.setVisibility(View.VISIBLE);
        } else if (type == 5) {
            result.setXingszzp1(url);
            xingszzp1 = url;
            Glide.with(this)
                    .load(url)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_driving);
            machine_driving_btn.setVisibility(View.GONE);
            iv_delete_driving.setVisibility(View.VISIBLE);
        } else if (type == 6) {
            result.setXingszzp2(url);
            xingszzp2 = url;
            Glide.with(this)
                    .load(url)
                    .crossFade()
                    .signature(new StringSignature(UUID.randomUUID().toString()))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.default_chaxu_pic)
                    .into(machine_drivingtwo);
            machine_drivingtwo_btn.setVisibility(View.GONE);
            iv_delete_drivingtwo.setVisibility(View.VISIBLE);
        }
    }
}
