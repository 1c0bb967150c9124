/*
 * Config lookup payload: string keys mapped to string values, null when absent.
 */
package com.hc.pettranslation.net.res;

import java.util.Map;

public class ConfigRes {
    private Map<String, String> resultMap;

    public Map<String, String> getResultMap() {
        return resultMap;
    }
}
