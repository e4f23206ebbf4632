package com.cyrivia.mylibrary.tools;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

public class FastJsonTools {

    /**
     * Fills the bean's fields from the JSON, setters or not; null when the JSON can't be read.
     */
    public static <T> T getBean(String json, Class<T> cls) {
        try {
            return JSON.parseObject(json, cls, Feature.SupportNonPublicField);
        } catch (RuntimeException e) {
            LogTools.e("json: " + e.getMessage());
            return null;
        }
    }
}
