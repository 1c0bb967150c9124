/*
 * Product query payload: a list of purchasable items, each with id, name, current and previous
 * price. The list is null when the server omits it.
 */
package com.hc.pettranslation.net.res;

import java.util.List;

public class ProductRes {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String productName;
        private double price;
        private double oldPrice;

        public String getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public double getPrice() {
            return price;
        }

        public double getOldPrice() {
            return oldPrice;
        }
    }
}
