package com.callalia.yuandiyoupin.core.http;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求: 按模块生成Retrofit接口
 */
public class HttpUtils {

    /**
     * 接口地址, 可用系统属性 yuandiyoupin.base_url 改
     */
    private static final String BASE_URL_KEY = "yuandiyoupin.base_url";
    private static final String BASE_URL = "https://shop.example/index.php/Api/";

    private static final HttpUtils INSTANCE = new HttpUtils();

    private final OkHttpClient client = new OkHttpClient();

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * @param module 模块路径, 如 "Indexout/"
     */
    public <T> T getServer(Class<T> server, String module) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_KEY, BASE_URL) + module)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(server);
    }
}
