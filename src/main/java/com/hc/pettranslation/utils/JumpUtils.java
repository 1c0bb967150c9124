/*
 * Opens screens by ARouter path: each go method builds a postcard for one route constant and
 * navigates. Most methods first ask ClickUtils whether the tap came too soon and drop it if so.
 * Because ClickUtils keeps one static timestamp for every caller, a tap that opens one screen also
 * blocks a different screen requested within 500 ms. goMain and goWeb skip this check and navigate
 * every time.
 */
package com.hc.pettranslation.utils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @描述 跳转工具类，使用ARouter框架
 */
public class JumpUtils {

    public static final String MAIN = "/act/main"; //主页面
    public static final String LOGIN = "/act/login"; //登录
    public static final String REGISTERED = "/act/registered"; //注册
    public static final String MINE = "/act/mine"; //我的
    public static final String WEB = "/act/web"; //关于
    public static final String HELP = "/act/help"; //帮助
    public static final String PAY = "/act/pay"; //充值
    public static final String SETTING_AGE = "/act/setting_age"; //设置档案
    public static final String FEEDBACK = "/act/feedback"; //意见反馈
    public static final String GUIDE = "/act/guide"; //引导页面

    public static void goMain() {
        ARouter.getInstance().build(MAIN).navigation();
    }

    public static void goLogin() {
        if (!ClickUtils.isFastDoubleClick()) {
            ARouter.getInstance().build(LOGIN).navigation();
        }
    }

    public static void goRegistered() {
        if (!ClickUtils.isFastDoubleClick()) {
            ARouter.getInstance().build(REGISTERED).navigation();
        }
    }

    public static void goMine() {
        if (!ClickUtils.isFastDoubleClick()) {
            ARouter.getInstance().build(MINE).navigation();
        }
    }

    public static void goHelp() {
        if (!ClickUtils.isFastDoubleClick()) {
            ARouter.getInstance().build(HELP).navigation();
        }
    }

    public static void goWeb(int type, boolean isShow) {
        // Extras are looked up by name on the receiving side, so "type" and "isShowComfirm" must
        // keep exactly this spelling.
        ARouter.getInstance().build(WEB).withInt("type",type).withBoolean("isShowComfirm",isShow).navigation();
    }

    public static void goPay() {
        if (!ClickUtils.isFastDoubleClick()) {
            ARouter.getInstance().build(PAY).navigation();
        }
    }

    public static void goSettingAge() {
        if (!ClickUtils.isFastDoubleClick()) {
            ARouter.getInstance().build(SETTING_AGE).navigation();
        }
    }

    public static void goFeedback() {
        if (!ClickUtils.isFastDoubleClick()) {
            ARouter.getInstance().build(FEEDBACK).navigation();
        }
    }

    public static void goGuide(boolean isCat) {
        if (!ClickUtils.isFastDoubleClick()) {
            ARouter.getInstance().build(GUIDE).withBoolean("isCat",isCat).navigation();
        }
    }

}
