package com.hc.pettranslation.net;

/**
 * 请求体基类
 */
public class BaseReq {
}
