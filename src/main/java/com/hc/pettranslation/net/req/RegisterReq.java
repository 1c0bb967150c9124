/*
 * Registration body filled through setters; a field never set stays null and Gson leaves it out by
 * default.
 */
package com.hc.pettranslation.net.req;

import com.hc.pettranslation.net.BaseReq;

public class RegisterReq extends BaseReq {
    private String username;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
