/*
 * Loads the product list and creates orders for the pay screen. Each request runs on the network
 * executor, and its result is posted to the matching LiveData. The product query always asks for
 * the "pet" category string. createOrder builds its request from the chosen product plus the
 * buyer's name, phone and an int type supplied by the caller.
 */
package com.hc.pettranslation.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.hc.pettranslation.AppExecutors;
import com.hc.pettranslation.base.BaseViewModel;
import com.hc.pettranslation.net.HttpApiService;
import com.hc.pettranslation.net.HttpUtils;
import com.hc.pettranslation.net.data.ApiResponse;
import com.hc.pettranslation.net.data.DataResponse;
import com.hc.pettranslation.net.req.CreatrOrderReq;
import com.hc.pettranslation.net.res.CreateOrderRes;
import com.hc.pettranslation.net.res.ProductRes;

import java.util.Map;

public class PayViewModel extends BaseViewModel {
    public final MutableLiveData<DataResponse<ProductRes>> queryProductLiveData = new MutableLiveData<>();
    public final MutableLiveData<DataResponse<CreateOrderRes>> createOrderLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResponse> orderStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dialogLiveData = new MutableLiveData<>();
    public final MutableLiveData<Map<String, String>> payResultLiveData = new MutableLiveData<>();

    public PayViewModel(Application application) {
        super(application);
    }

    public void queryProduct() {
        AppExecutors.runNetworkIO(() -> {
            DataResponse<ProductRes> resResponse = HttpUtils.getService(HttpApiService.class)
                    .queryProduct("pet");
            queryProductLiveData.postValue(resResponse);
        });
    }

    public void createOrder(ProductRes.ListBean bean, String name, String phone, int type) {
        AppExecutors.runNetworkIO(() -> {
            // The argument order follows CreatrOrderReq's constructor: type, then product id, name
            // and price from the bean, then buyer name and phone.
            CreatrOrderReq creatrOrderReq = new CreatrOrderReq(type, bean.getId(), bean.getProductName(), bean.getPrice(), name, phone);
            DataResponse<CreateOrderRes> res = HttpUtils.getService(HttpApiService.class)
                    .createOrder(creatrOrderReq);
            // Posted without checking success, so observers receive failed responses as well.
            createOrderLiveData.postValue(res);
        });
    }


}
