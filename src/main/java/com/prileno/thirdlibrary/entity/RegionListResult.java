/*
 * Wraps a list of areas as CategoryBean items, read through getAreas.
 */
package com.prileno.thirdlibrary.entity;

import java.util.List;

public class RegionListResult {

    private List<CategoryBean> areas;

    public List<CategoryBean> getAreas() {
        return areas;
    }
}
