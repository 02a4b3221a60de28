/*
 * Builds Retrofit service proxies for each server module. getServer joins a base URL with a module
 * path and attaches Gson and RxJava adapters. Every proxy shares one OkHttpClient, whose
 * interceptor adds the logged-in user's id to form posts. Callers reach the singleton through
 * getInstance, usually via each interface's nested Builder.
 */
package com.callalia.yuandiyoupin.core.http;

import android.text.TextUtils;

import com.callalia.yuandiyoupin.core.oldbean.UserInfo;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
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

    /**
     * Created eagerly when the class loads, so the shared client and its interceptor exist once.
     */
    private static final HttpUtils INSTANCE = new HttpUtils();

    /**
     * 登录后每个请求带上user_id(上传图片的表单自己带)
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The id is read at send time, so logging in or out affects the next request without
            // rebuilding any service.
            String userId = UserInfo.getInstance().getUserId();
            // The request goes out unchanged when the id is null or empty, or when the body is
            // multipart; a multipart upload must carry user_id as its own part.
            if (TextUtils.isEmpty(userId) || request.body() instanceof MultipartBody) {
                return chain.proceed(request);
            }
            FormBody.Builder form = new FormBody.Builder();
            // Only form bodies have their fields copied. Any other body, such as the empty one a
            // parameterless POST sends, ends up as a form holding just user_id.
            if (request.body() instanceof FormBody) {
                FormBody old = (FormBody) request.body();
                for (int i = 0; i < old.size(); i++) {
                    // addEncoded keeps names and values that are already encoded, so they are not
                    // encoded twice; user_id goes in through add, which encodes it.
                    form.addEncoded(old.encodedName(i), old.encodedValue(i));
                }
            }
            // Rebuilds the request as a POST with the new form, keeping URL and headers. If the
            // original form already had user_id, both entries are sent.
            return chain.proceed(request.newBuilder().post(form.add("user_id", userId).build()).build());
        }
    }).build();

    /**
     * A system property can replace the base URL; it must end with a slash, so that base plus
     * Agentin/ forms a nested path.
     */
    public static String baseUrl() {
        return System.getProperty(BASE_URL_KEY, BASE_URL);
    }

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * @param module 模块路径, 如 "Indexout/"
     */
    public <T> T getServer(Class<T> server, String module) {
        // Each call builds a new Retrofit and proxy and reads baseUrl again. Retrofit rejects a
        // base not ending in a slash, so module must end with one; every shown module does.
        return new Retrofit.Builder()
                .baseUrl(baseUrl() + module)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(server);
    }
}
