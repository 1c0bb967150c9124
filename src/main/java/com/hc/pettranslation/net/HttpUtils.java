/*
 * Builds one Retrofit client and hands out service proxies from it. Every request gets a token
 * header, calls run synchronously through the custom adapter, and Gson maps bodies to the declared
 * return types.
 */
package com.hc.pettranslation.net;

import com.hc.pettranslation.APPConfig;
import com.hc.pettranslation.net.data.ApiResponse;
import com.hc.pettranslation.net.data.DataResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @描述 网络请求：JSON over HTTP。服务器地址取系统属性 app.server，默认为正式服务器。
 * 请求失败时返回 isSuccess() 为 false 的应答，不向调用者抛出异常。
 */
public class HttpUtils {

    public static final String DEFAULT_SERVER = "http://www.petapp-host.example:8095/";

    private static Retrofit retrofit;

    /**
     * Synchronized so concurrent callers share one client; it is rebuilt only when the app.server
     * property no longer matches the current base URL. The server value must end with a slash,
     * because Retrofit rejects a base URL whose path does not.
     */
    public static synchronized <T> T getService(Class<T> service) {
        String server = System.getProperty("app.server", DEFAULT_SERVER);
        if (retrofit == null || !retrofit.baseUrl().toString().equals(server)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("token", APPConfig.getToken()).build()))
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(server)
                    .client(client)
                    .addCallAdapterFactory(new DirectCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(service);
    }

    /**
     * 同步执行请求并直接返回应答体
     */
    private static class DirectCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            Class<?> rawType = getRawType(returnType);
            if (!ApiResponse.class.isAssignableFrom(rawType)) {
                return null;
            }
            return new CallAdapter<Object, Object>() {
                @Override
                public Type responseType() {
                    return returnType;
                }

                @Override
                public Object adapt(Call<Object> call) {
                    try {
                        // execute blocks, so these service methods must run off the main thread,
                        // for example inside AppExecutors.runNetworkIO.
                        Response<Object> response = call.execute();
                        if (response.isSuccessful() && response.body() != null) {
                            return response.body();
                        }
                        // A non-2xx status or empty body becomes a failure carrying the HTTP code,
                        // e.g. status 500 gives code 500.
                        return failure(rawType, response.code(), "服务器错误：" + response.code());
                    } catch (Exception e) {
                        return failure(rawType, -1, "网络错误：" + e.getMessage());
                    }
                }
            };
        }

        private static ApiResponse failure(Class<?> rawType, int code, String message) {
            return rawType == ApiResponse.class ? new ApiResponse(code, message) : new DataResponse<>(code, message);
        }
    }
}
