/*
 * Login body with immutable credentials, written by Gson under the field names userName and
 * passWord.
 */
package com.hc.pettranslation.net.req;

import com.hc.pettranslation.net.BaseReq;

public class LoginReq extends BaseReq {
    private final String userName;
    private final String passWord;

    public LoginReq(String userName, String passWord) {
        this.userName = userName;
        this.passWord = passWord;
    }
}
