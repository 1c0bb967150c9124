/*
 * Gives ARouter a Gson-backed SerializationService, registered at the route "/service/json", for
 * turning objects into JSON and back. All three conversion methods share one Gson instance.
 */
package com.hc.pettranslation.utils;

import android.content.Context;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * @描述 Json 序列化
 */

@Route(path = "/service/json")
public class JsonUtils implements SerializationService {

  private Gson mGson;

  @Override
  public void init(Context context) {
    mGson = new Gson();
  }

  @Override
  public <T> T json2Object(String input, Class<T> clazz) {
    checkJson();
    return mGson.fromJson(input, clazz);
  }

  @Override
  public String object2Json(Object instance) {
    checkJson();
    return mGson.toJson(instance);
  }

  @Override
  public <T> T parseObject(String input, Type clazz) {
    checkJson();
    return mGson.fromJson(input, clazz);
  }

  /**
   * Creates the Gson lazily, so conversions still work if a call arrives before init has run.
   */
  public void checkJson() {
    if (mGson == null) {
      mGson = new Gson();
    }
  }
}
