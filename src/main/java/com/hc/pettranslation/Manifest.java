/*
 * Holds two custom permission name strings built on the application id.
 */
package com.hc.pettranslation;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.chongwu.jiaoliu.qwe.permission.JPUSH_MESSAGE";

    public static final String TT_PANGOLIN = "com.chongwu.jiaoliu.qwe.openadsdk.permission.TT_PANGOLIN";
  }
}
