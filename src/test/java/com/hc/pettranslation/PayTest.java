/*
 * Drives the VIP purchase screen, which is reached from the mine tab's buy row, lists three
 * products and remembers the selected row. Each pay button places an order for that product before
 * it reports a result. That result stays unpaid unless a paid answer is posted to the screen's
 * view model, and which buttons show depends on the stored login's flags.
 */
package com.hc.pettranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.hc.pettranslation.ui.activity.setting.PayActivity;
import com.hc.pettranslation.ui.adapter.PayAdapter;
import com.hc.pettranslation.ui.viewmodel.PayViewModel;
import com.hc.pettranslation.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

/** J14 buy VIP. */
public class PayTest extends AppTest {

    @Test
    public void buyVipRowListsProductsAndEachPayButtonOrdersThenEndsUnpaid() throws Exception {
        loginAs("tom");
        click(openMain().mineFragment.getView().findViewById(R.id.rl_buy_vip));
        PayActivity pay = next(PayActivity.class);
        RecyclerView list = pay.findViewById(R.id.recyclerview);
        // The product list fills asynchronously, so the test waits until all three rows are there.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // getChildAt(1) gives null until the list has laid out its rows, so the looper is advanced
        // before the click.
        tick();
        click(list.getChildAt(1));
        assertEquals(1, ((PayAdapter) list.getAdapter()).getSelect());

        click(pay.findViewById(R.id.tv_alipay));
        assertToast("支付失败：支付未完成");
        // Row 1 is the second product in the list, so the first order carries vip_year.
        assertEquals("vip_year", server.orders.get(0).get("productId"));
        click(pay.findViewById(R.id.tv_wxpay));
        // The WeChat order arrives asynchronously, and its type field is 2.
        waitFor(() -> server.orders.size() == 2);
        assertEquals(2, server.orders.get(1).get("type"));
        assertFalse(APPConfig.isVip());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void paidAnswerEndsWithSuccessAndRefusedOrderToastsTheServerMessage() throws Exception {
        loginAs("tom");
        // The stored token is swapped for one the server does not know, so creating the order is
        // refused and the refusal's message is toasted.
        SPUtils.setParam("token", "revoked");
        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        RecyclerView list = pay.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        click(pay.findViewById(R.id.tv_alipay));
        assertToast("请先登录");

        // Test-only: the payment stand-in always answers unpaid; here the answer is set to paid.
        new ViewModelProvider(pay).get(PayViewModel.class).payResultLiveData
                .setValue(Collections.singletonMap("resultStatus", "9000"));
        // A resultStatus of 9000 counts as paid: the success toast shows and the screen finishes.
        assertToast("支付成功");
        assertTrue(pay.isFinishing());
    }

    @Test
    public void payButtonsFollowTheConfigFlagsAndWechatNeedsItsId() throws Exception {
        // isWchat is 1 here, but WeChat stays hidden because wxAppid is empty; Alipay is hidden by
        // isAlipay 0.
        storeLogin("{\"userVo\":{\"config\":{\"isAlipay\":0,\"isWchat\":1,\"wxAppid\":\"\"}}}");
        PayActivity none = Robolectric.buildActivity(PayActivity.class).setup().get();
        assertEquals(View.GONE, none.findViewById(R.id.tv_alipay).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.tv_wxpay).getVisibility());

        storeLogin("{\"userVo\":{\"config\":{\"isAlipay\":1,\"isWchat\":1,\"wxAppid\":\"wx1\"}}}");
        PayActivity both = Robolectric.buildActivity(PayActivity.class).setup().get();
        assertEquals(View.VISIBLE, both.findViewById(R.id.tv_alipay).getVisibility());
        assertEquals(View.VISIBLE, both.findViewById(R.id.tv_wxpay).getVisibility());
    }
}
