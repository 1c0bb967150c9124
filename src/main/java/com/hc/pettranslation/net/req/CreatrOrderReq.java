/*
 * Order request body; Gson serializes the fields by name, and none has a getter, so the values are
 * only read during serialization.
 */
package com.hc.pettranslation.net.req;

import com.hc.pettranslation.net.BaseReq;

/**
 * 创建订单：type为支付方式，id为商品编号
 */
public class CreatrOrderReq extends BaseReq {
    private final int type;
    private final String productId;
    private final String productName;
    private final double price;
    private final String name;
    private final String phone;

    public CreatrOrderReq(int type, String productId, String productName, double price, String name, String phone) {
        this.type = type;
        this.productId = productId;
        this.productName = productName;
        this.price = price;
        this.name = name;
        this.phone = phone;
    }
}
