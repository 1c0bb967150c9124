/*
 * Order creation payload holding the server-issued order id that PayActivity hands to payment.
 */
package com.hc.pettranslation.net.res;

public class CreateOrderRes {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
