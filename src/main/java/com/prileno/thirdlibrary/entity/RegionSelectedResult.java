/*
 * Holds the names and codes of a chosen province, city, county and village. It is Serializable, so
 * it can travel as an Intent extra, and RegionTest reads it back with getSerializableExtra. Of the
 * names, the province name has only a setter; of the codes, every one has only a setter.
 */
package com.prileno.thirdlibrary.entity;

import java.io.Serializable;

/**
 * The chosen province, city, county and village.
 */
public class RegionSelectedResult implements Serializable {

    private String province_name;
    private String province_code;
    private String city_name;
    private String city_code;
    private String county_name;
    private String county_code;
    /**
     * Starts as "" rather than null, so unless a setter replaces it, joining names stays clean:
     * county "邱县" plus this field gives "邱县", not "邱县null".
     */
    private String village_name = "";
    private String village_code;

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public void setCounty_code(String county_code) {
        this.county_code = county_code;
    }

    public String getVillage_name() {
        return village_name;
    }

    public void setVillage_name(String village_name) {
        this.village_name = village_name;
    }

    public void setVillage_code(String village_code) {
        this.village_code = village_code;
    }
}
