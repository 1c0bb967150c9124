/*
 * Membership purchase screen. initData queries products, the reply fills the adapter, and tapping
 * an item moves the selection. A pay button stores the chosen type, shows the loading dialog and
 * creates an order for the selected product; the order reply hides the dialog and, on success,
 * runs the blocking payment call on a network thread, whose result map returns through
 * payResultLiveData.
 */
package com.hc.pettranslation.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hc.pettranslation.APPConfig;
import com.hc.pettranslation.AppExecutors;
import com.hc.pettranslation.R;
import com.hc.pettranslation.base.BaseActivity;
import com.hc.pettranslation.paycontroller.PayController;
import com.hc.pettranslation.ui.adapter.PayAdapter;
import com.hc.pettranslation.ui.customerview.LoadDialog;
import com.hc.pettranslation.ui.viewmodel.PayViewModel;
import com.hc.pettranslation.utils.JumpUtils;
import com.hc.pettranslation.utils.ToastUtils;

/**
 * 开通会员：商品列表，按配置显示支付宝与微信支付，下单后交给支付
 */
@Route(path = JumpUtils.PAY)
public class PayActivity extends BaseActivity<PayViewModel> {
    /**
     * Payment type codes, passed to createOrder and to PayController.
     */
    public static final int TYPE_ALIPAY = 1;
    public static final int TYPE_WXPAY = 2;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_wxpay)
    TextView tvWxpay;
    private PayAdapter adapter;
    private LoadDialog loadDialog;
    /**
     * Set in pay() before the order is created and read when the order reply arrives, so the
     * payment uses the button that started it.
     */
    private int payType;

    @Override
    protected int layoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initViewModel() {
        viewModel.queryProductLiveData.observe(this, productRep -> {
            if (productRep.isSuccess()) {
                adapter.setNewData(productRep.getData().getList());
            } else {
                ToastUtils.showToast(productRep.getMessage());
            }
        });
        viewModel.dialogLiveData.observe(this, show -> {
            if (show) {
                loadDialog.show();
            } else {
                loadDialog.dismiss();
            }
        });
        viewModel.createOrderLiveData.observe(this, orderRep -> {
            // Hides the dialog first, for both success and failure.
            viewModel.dialogLiveData.setValue(false);
            if (orderRep.isSuccess()) {
                String orderId = orderRep.getData().getOrderId();
                // PayController.pay returns only when payment ends, so it runs on the network pool
                // and its result is posted back to the main thread with postValue.
                AppExecutors.runNetworkIO(() -> viewModel.payResultLiveData
                        .postValue(PayController.getInstance().pay(this, payType, orderId)));
            } else {
                ToastUtils.showToast(orderRep.getMessage());
            }
        });
        viewModel.payResultLiveData.observe(this, result -> {
            // Only a resultStatus equal to PayController.PAID counts as paid; any other status
            // shows the memo entry from the same map.
            if (PayController.PAID.equals(result.get("resultStatus"))) {
                ToastUtils.showToast("支付成功");
                finish();
            } else {
                ToastUtils.showToast("支付失败：" + result.get("memo"));
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        loadDialog = new LoadDialog(this);
        loadDialog.setText("正在创建订单");
        adapter = new PayAdapter(null, this);
        adapter.setOnItemClickListener((a, view, position) -> adapter.setSelect(position));
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        tvAlipay.setVisibility(APPConfig.isShowAlipay() ? View.VISIBLE : View.GONE);
        // WeChat Pay appears only when the config enables it and an app id is present; Alipay
        // depends on its flag alone.
        tvWxpay.setVisibility(APPConfig.isShowWXpay() && !TextUtils.isEmpty(APPConfig.getWXpayId()) ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData() {
        viewModel.queryProduct();
    }

    @OnClick({R.id.iv_back, R.id.tv_alipay, R.id.tv_wxpay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_alipay:
                pay(TYPE_ALIPAY);
                break;
            case R.id.tv_wxpay:
                pay(TYPE_WXPAY);
                break;
        }
    }

    private void pay(int type) {
        // There is nothing to buy until the product list has loaded, so taps before then are
        // ignored.
        if (adapter.getData().isEmpty()) {
            return;
        }
        payType = type;
        viewModel.dialogLiveData.setValue(true);
        String name = APPConfig.getUserName();
        // The stored user name is passed for both name arguments, together with the adapter's
        // current selection.
        viewModel.createOrder(adapter.getData().get(adapter.getSelect()), name, name, type);
    }
}
