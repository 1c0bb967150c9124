/*
 * Shared constants: string keys for saved values, several of which LoginViewModel passes to
 * SPUtils, plus int protocol codes, title strings and two voice-related ints. Changing a key
 * string leaves values already saved under the old key unread.
 */
package com.hc.pettranslation.utils;

public class Constant {

    public static final int PRIVACY_PROTOCOL = 1;
    public static final int USER_PROTOCOL = 0;

    public static final String READPROTOCOL = "readprotocol";

    public static final String AD_IS_SHOW = "isAd";
    public static final String AD_APP_ID = "adAppid";
    public static final String AD_SPLASH_ID = "adSplashAd";
    public static final String AD_BANNER_ID = "adBannerAd";
    public static final String AD_FULL_ID = "adFullAd";

    public static final String ADDFRIEND = "TITLE_ADD_FRIEND";
    public static final String ADDFRIENDREQUEST = "TITLE_ACCEPT_FRIEND_REQUEST";

    public static final String FIRST_ENTER="first_enter";
    /**
     * Key for the session token that LoginViewModel saves after a successful login.
     */
    public static final String TOKEN="token";

    public static final String USERSEX="usersex";
    public static final String USERAGE="userage";
    public static final String USERNIKE="usernike";

    public static final String LOGININFO="logininfo";
    public static final String USERNAME="username";
    /**
     * Stored through setSecretParam, so it has to be read with getSecretParam rather than
     * getParam, which would return the encoded ciphertext.
     */
    public static final String USERPASSWORD="userpassword";

    //饮用水功能
    public static final String WATER="water";
    //吃药功能
    public static final String MEDICINE="medicine";
    public static final String SAVETIME="savetime";

    public static final int DOG_VOICE=41;
    public static final int CAT_VOICE=59;

}
