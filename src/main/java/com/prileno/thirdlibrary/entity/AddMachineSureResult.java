/*
 * Serializable machine record passed between screens: AddMachineAct parses it with FastJsonTools
 * from the machine/query.do answer and puts it in a bundle, and SubsidyApplyAct receives it back
 * as an intent extra. Most fields have getters only; tag, renjhy, renmphy, fadjhzp, paizzp,
 * xingszzp1 and xingszzp2 also have setters, so screens can change them after parsing.
 */
package com.prileno.thirdlibrary.entity;

import java.io.Serializable;

/**
 * A machine as the server describes it, with the photos taken of it.
 */
public class AddMachineSureResult implements Serializable {

    /**
     * name and model are shown together as the machine's line in SubsidyApplyAct.
     */
    private String name;
    private String model;
    private String chucbh;
    private String chucrq;
    private String manufactor;
    /**
     * guojbt is shown as the 国家补贴 amount and as the form's price in SubsidyApplyAct.
     */
    private String guojbt;
    private String shengbt;
    private String shibt;
    private String xianbt;
    /**
     * machineinfo_id and qr_product_id are the two values SubsidyApplyAct sends to
     * apply/commit.do.
     */
    private String machineinfo_id;
    private String qrimg;
    private String fadjh;
    private String qr_product_id;
    private String renjhy;
    private String renmphy;
    private String fadjhzp;
    private boolean flag;
    /**
     * tag is set after parsing, from AddMachineAct's "qr" extra.
     */
    private String tag;
    private String category;
    private String paizzp;
    private String xingszzp1;
    private String xingszzp2;

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getChucbh() {
        return chucbh;
    }

    public String getChucrq() {
        return chucrq;
    }

    public String getManufactor() {
        return manufactor;
    }

    public String getGuojbt() {
        return guojbt;
    }

    public String getShengbt() {
        return shengbt;
    }

    public String getShibt() {
        return shibt;
    }

    public String getXianbt() {
        return xianbt;
    }

    public String getMachineinfo_id() {
        return machineinfo_id;
    }

    public String getQrimg() {
        return qrimg;
    }

    public String getFadjh() {
        return fadjh;
    }

    public String getQr_product_id() {
        return qr_product_id;
    }

    public String getRenjhy() {
        return renjhy;
    }

    public void setRenjhy(String renjhy) {
        this.renjhy = renjhy;
    }

    public String getRenmphy() {
        return renmphy;
    }

    public void setRenmphy(String renmphy) {
        this.renmphy = renmphy;
    }

    public String getFadjhzp() {
        return fadjhzp;
    }

    public void setFadjhzp(String fadjhzp) {
        this.fadjhzp = fadjhzp;
    }

    public boolean isFlag() {
        return flag;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Called by AddMachineAct right after parsing.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getCategory() {
        return category;
    }

    public String getPaizzp() {
        return paizzp;
    }

    public void setPaizzp(String paizzp) {
        this.paizzp = paizzp;
    }

    public String getXingszzp1() {
        return xingszzp1;
    }

    public void setXingszzp1(String xingszzp1) {
        this.xingszzp1 = xingszzp1;
    }

    public String getXingszzp2() {
        return xingszzp2;
    }

    public void setXingszzp2(String xingszzp2) {
        this.xingszzp2 = xingszzp2;
    }
}
