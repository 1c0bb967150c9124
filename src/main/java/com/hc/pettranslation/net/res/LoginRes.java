/*
 * Login payload parsed by Gson: a user object carrying the token, payment and contact
 * configuration, and membership data. Any missing object comes back null, so callers should check
 * before chaining getters.
 */
package com.hc.pettranslation.net.res;

public class LoginRes {
    private UserVoBean userVo;

    public UserVoBean getUserVo() {
        return userVo;
    }

    /**
     * Nested classes mirror the JSON nesting, so field names must match the server keys exactly.
     */
    public static class UserVoBean {
        private String token;
        private ConfigBean config;
        private ProductFeatureBean productFeature;

        public String getToken() {
            return token;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public ProductFeatureBean getProductFeature() {
            return productFeature;
        }

        public static class ConfigBean {
            /**
             * These flags are ints as sent by the server; an absent flag reads as 0.
             */
            private int isCharge;
            private int isAlipay;
            private int isWchat;
            private String wxAppid;
            private String kfqq;

            public int getIsCharge() {
                return isCharge;
            }

            public int getIsAlipay() {
                return isAlipay;
            }

            public int getIsWchat() {
                return isWchat;
            }

            public String getWxAppid() {
                return wxAppid;
            }

            public String getKfqq() {
                return kfqq;
            }
        }

        public static class ProductFeatureBean {
            /**
             * 会员到期时间，毫秒
             */
            private long expireTime;

            /**
             * A missing value reads as 0.
             */
            public long getExpireTime() {
                return expireTime;
            }
        }
    }
}
