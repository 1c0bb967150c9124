package com.hc.pettranslation.paycontroller;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay and WeChat Pay SDKs, which can't be had here: no payment is made and
 * every order answers unpaid, in the SDKs' result form (resultStatus 9000 would mean paid).
 */
public class PayController {

    public static final String PAID = "9000";

    private static final PayController INSTANCE = new PayController();

    public static PayController getInstance() {
        return INSTANCE;
    }

    public Map<String, String> pay(Activity activity, int type, String orderId) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        return result;
    }
}
