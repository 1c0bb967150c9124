/*
 * Checks the rules APPConfig reads from the stored login, and the answer a failed HTTP call gives.
 * With no login every flag is off and every string empty, and a flag counts only when it is
 * exactly 1. VIP holds only before the expiry time and turns ads off, and clearing the account
 * keeps the charge flag. A failed call returns an unsuccessful DataResponse that carries its
 * reason.
 */
package com.hc.pettranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.hc.pettranslation.net.BaseReq;
import com.hc.pettranslation.net.HttpApiService;
import com.hc.pettranslation.net.HttpUtils;
import com.hc.pettranslation.net.data.DataResponse;
import com.hc.pettranslation.net.res.ConfigRes;
import com.hc.pettranslation.utils.SPUtils;

import org.junit.Test;

/** The rules the jobs rest on: flags read from the stored login, ads, and a failed call's answer. */
public class RulesTest extends AppTest {

    @Test
    public void withoutAStoredLoginNothingIsChargedShownOrPaid() {
        assertFalse(APPConfig.isToll());
        assertFalse(APPConfig.isShowAlipay());
        assertFalse(APPConfig.isShowWXpay());
        assertFalse(APPConfig.isVip());
        assertEquals("", APPConfig.getWXpayId());
        assertEquals("", APPConfig.getQQ());
    }

    @Test
    public void configFlagsCountOnlyWhenTheyAreOne() {
        // isCharge 2 is not 1, so charging stays off, while isAlipay 1 shows Alipay.
        storeLogin("{\"userVo\":{\"config\":{\"isCharge\":2,\"isAlipay\":1,\"isWchat\":0,\"wxAppid\":\"wx1\"}}}");
        assertFalse(APPConfig.isToll());
        assertTrue(APPConfig.isShowAlipay());
        assertFalse(APPConfig.isShowWXpay());
        assertEquals("wx1", APPConfig.getWXpayId());
        // A login with no config at all also leaves charging off.
        storeLogin("{\"userVo\":{}}");
        assertFalse(APPConfig.isToll());
    }

    @Test
    public void vipLastsUntilTheExpiryTimeAndHidesAds() {
        // Ads are switched on first, so only the VIP state decides whether they show.
        SPUtils.setParam("isAd", "1");
        // An expiry one second in the past means not VIP; the one a minute ahead, below, means
        // VIP.
        storeLogin("{\"userVo\":{\"productFeature\":{\"expireTime\":" + (System.currentTimeMillis() - 1000) + "}}}");
        assertFalse(APPConfig.isVip());
        assertTrue(APPConfig.isShowAd());
        storeLogin("{\"userVo\":{\"productFeature\":{\"expireTime\":" + (System.currentTimeMillis() + 60000) + "}}}");
        assertTrue(APPConfig.isVip());
        assertFalse(APPConfig.isShowAd());
    }

    @Test
    public void logoutClearsTheAccountButKeepsTheLogin() throws Exception {
        loginAs("ann");
        APPConfig.clear();
        assertEquals("", APPConfig.getUserName());
        assertFalse(APPConfig.isReadProtocol());
        // isToll still holds after clear, so the charge flag is kept while the user name and the
        // protocol flag are reset.
        assertTrue(APPConfig.isToll());
    }

    @Test
    public void aFailedCallComesBackAsAnUnsuccessfulAnswerWithItsReason() {
        // With the extra path segment the call no longer reaches a path the server serves, so it
        // answers 404 and the message carries that code.
        System.setProperty("app.server", System.getProperty("app.server") + "missing/");
        DataResponse<ConfigRes> notFound = HttpUtils.getService(HttpApiService.class).findConfig(new BaseReq());
        assertFalse(notFound.isSuccess());
        assertEquals("服务器错误：404", notFound.getMessage());

        // Port 1 on the loopback address has no listener here, so the call cannot connect and the
        // message starts with the network-error prefix.
        System.setProperty("app.server", "http://127.0.0.1:1/");
        DataResponse<ConfigRes> down = HttpUtils.getService(HttpApiService.class).findConfig(new BaseReq());
        assertFalse(down.isSuccess());
        assertTrue(down.getMessage().startsWith("网络错误"));
    }
}
