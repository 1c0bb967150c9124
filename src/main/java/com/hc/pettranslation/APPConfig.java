/*
 * Reads per-user settings and feature switches from stored preferences for the rest of the app.
 * Most flags parse the JSON saved under "logininfo" into LoginRes with Gson on every call, then
 * read its user's config or product-feature block, so they always follow the login stored last,
 * with no caching. Plain profile values come straight from their own preference keys with fixed
 * defaults. clear resets a subset of those keys, and isShowAd combines the VIP check with a
 * separate stored switch.
 */
package com.hc.pettranslation;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.hc.pettranslation.net.res.LoginRes;
import com.hc.pettranslation.utils.SPUtils;

import java.util.Objects;

/**
 * <pre>
 * desc   : 获取应用配置
 * </pre>
 */
public class APPConfig {

    /**
     * 是否对接收费接口 “是” 显示  “否” 关闭
     */
    public static boolean isToll(){
        // A missing login record reads as the empty default, which takes the else branch and
        // reports charging as off.
        String logininfo = (String) SPUtils.getParam("logininfo", "");
        if(!TextUtils.isEmpty(logininfo)){
            LoginRes loginRes = new Gson().fromJson(logininfo, LoginRes.class);
            LoginRes.UserVoBean.ConfigBean config = loginRes.getUserVo().getConfig();
            // Only an isCharge value of exactly 1 counts as on; 0, 2 or a missing config block all
            // return false.
            if(config!=null && config.getIsCharge()==1){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }

    /**
     * Follows the same parse-and-check path as isToll, but tests the config's isAlipay flag
     * against 1.
     */
    public static boolean isShowAlipay(){
        String logininfo = (String) SPUtils.getParam("logininfo", "");
        if(!TextUtils.isEmpty(logininfo)){
            LoginRes loginRes = new Gson().fromJson(logininfo, LoginRes.class);
            LoginRes.UserVoBean.ConfigBean config = loginRes.getUserVo().getConfig();
            if(config!=null && config.getIsAlipay()==1){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }
    /**
     * Tests the isWchat flag against 1, so it gives the same answer as isShowWxPay for the same
     * stored login.
     */
    public static boolean isShowWXpay(){
        String logininfo = (String) SPUtils.getParam("logininfo", "");
        if(!TextUtils.isEmpty(logininfo)){
            LoginRes loginRes = new Gson().fromJson(logininfo, LoginRes.class);
            LoginRes.UserVoBean.ConfigBean config = loginRes.getUserVo().getConfig();
            if(config!=null && config.getIsWchat()==1){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }

    // 微信支付开关
    public static boolean isShowWxPay(){
        String logininfo = (String) SPUtils.getParam("logininfo", "");
        if(!TextUtils.isEmpty(logininfo)){
            LoginRes loginRes = new Gson().fromJson(logininfo, LoginRes.class);
            LoginRes.UserVoBean.ConfigBean config = loginRes.getUserVo().getConfig();
            if(config!=null && config.getIsWchat()==1){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }


    // 微信支付ID
    public static String getWXpayId(){
        String logininfo = (String) SPUtils.getParam("logininfo", "");
        // Starting from an empty id means that no stored login, or no config block, yields "";
        // otherwise the config's wxAppid is returned as it is.
        String wxid = "";
        if(!TextUtils.isEmpty(logininfo)){
            LoginRes loginRes = new Gson().fromJson(logininfo, LoginRes.class);
            LoginRes.UserVoBean.ConfigBean config = loginRes.getUserVo().getConfig();
            if(config!=null){
                wxid = config.getWxAppid();
            }
        }
        return wxid;
    }

    public static String getQQ(){
        String logininfo = (String) SPUtils.getParam("logininfo", "");
        String qq = "";
        if(!TextUtils.isEmpty(logininfo)){
            LoginRes loginRes = new Gson().fromJson(logininfo, LoginRes.class);
            LoginRes.UserVoBean.ConfigBean config = loginRes.getUserVo().getConfig();
            if(config!=null){
                qq = config.getKfqq();
                // An empty or null kfqq falls through to the final return of "", so this method
                // never returns null.
                if(!TextUtils.isEmpty(qq)){
                    return qq;
                }
            }
        }
        return "";
    }


    public static boolean isVip(){
        String logininfo = (String) SPUtils.getParam("logininfo", "");
        if(!TextUtils.isEmpty(logininfo)){
            LoginRes loginRes = new Gson().fromJson(logininfo, LoginRes.class);
            LoginRes.UserVoBean.ProductFeatureBean productFeature = loginRes.getUserVo().getProductFeature();
            // expireTime is compared with the current epoch time in milliseconds, so a user is VIP
            // only while the expiry is strictly in the future; an expiry equal to now already
            // returns false.
            if(productFeature!=null && productFeature.getExpireTime()> System.currentTimeMillis()){
                return true;
            }else{
                return false;
            }
        }else{
            return false;
        }
    }

    public static String getUserName(){
        return (String) SPUtils.getParam("username", "");
    }

    public static String getUserNike(){
        return (String) SPUtils.getParam("usernike", "");
    }

    public static String getUserPassword(){
        // The password is the only value here read through getSecretParam rather than getParam.
        return SPUtils.getSecretParam("userpassword");
    }

    public static String getUserSex(){
        // Unset sex and age fall back to the display text 保密 rather than to an empty string.
        return (String) SPUtils.getParam("usersex", "保密");
    }

    public static String getUserAge(){
        return (String) SPUtils.getParam("userage", "保密");
    }

    public static boolean isReadProtocol(){
        return (boolean) SPUtils.getParam("readprotocol", false);
    }

    public static String getToken(){
        return (String) SPUtils.getParam("token", "");
    }

    /**
     * Resets only the user name, password, save time and protocol flag; token, nickname, sex, age
     * and logininfo are kept, so isVip and the config flags still answer from the last stored
     * login.
     */
    public static void clear(){
        SPUtils.setParam("username", "");
        SPUtils.setParam("userpassword", "");
        SPUtils.setParam("savetime", 0L);
        SPUtils.setParam("readprotocol", false);
    }

    /**
     * 是否展示广告开关
     */
    public static boolean isShowAd(){
        // VIP users never get ads, whatever the stored switch says.
        if(APPConfig.isVip()){
            return false;
        }
        // Otherwise ads show only when isAd holds the string "1"; the "0" default keeps them off
        // until that key is written.
        return Objects.equals(SPUtils.getParam("isAd","0"), "1");
    }



}
