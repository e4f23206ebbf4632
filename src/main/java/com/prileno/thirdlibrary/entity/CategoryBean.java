package com.prileno.thirdlibrary.entity;

import java.io.Serializable;
import java.util.List;

/**
 * An area (or any named item) with its code and children.
 */
public class CategoryBean implements Serializable {

    private String name;
    private String code;
    private List<CategoryBean> children;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public List<CategoryBean> getChildren() {
        return children;
    }
}
