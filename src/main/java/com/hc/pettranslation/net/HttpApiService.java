/*
 * Retrofit endpoint declarations whose paths are relative to the base URL chosen in HttpUtils.
 * Each method blocks on the calling thread and returns the parsed body, or a failed response whose
 * isSuccess() is false, rather than a Call.
 */
package com.hc.pettranslation.net;

import com.hc.pettranslation.net.data.ApiResponse;
import com.hc.pettranslation.net.data.DataResponse;
import com.hc.pettranslation.net.req.CreatrOrderReq;
import com.hc.pettranslation.net.req.LoginReq;
import com.hc.pettranslation.net.req.RegisterReq;
import com.hc.pettranslation.net.res.ConfigRes;
import com.hc.pettranslation.net.res.CreateOrderRes;
import com.hc.pettranslation.net.res.LoginRes;
import com.hc.pettranslation.net.res.ProductRes;
import com.hc.pettranslation.net.res.RegisterRes;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 服务器接口，在网络线程中直接返回应答
 */
public interface HttpApiService {

    @POST("api/user/login")
    DataResponse<LoginRes> login(@Body LoginReq req);

    @POST("api/user/register")
    DataResponse<RegisterRes> register(@Body RegisterReq req);

    @POST("api/config/find")
    DataResponse<ConfigRes> findConfig(@Body BaseReq req);

    /**
     * The argument travels as a query parameter, so type "1" requests api/product/query?type=1.
     */
    @GET("api/product/query")
    DataResponse<ProductRes> queryProduct(@Query("type") String type);

    @POST("api/order/create")
    DataResponse<CreateOrderRes> createOrder(@Body CreatrOrderReq req);

    @POST("api/user/logout")
    ApiResponse logoutUser();
}
