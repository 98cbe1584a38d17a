/*
 * Thin static wrappers over Kalle that send requests asynchronously and deliver the result to the
 * given DefaultCallBack. Every request attaches the current Consts.Token as a "token" header. Post
 * and Get copy each map entry into a request parameter, PostJson serializes the map with fastjson
 * into a JSON body, and Upload sends a multipart form holding a type field and one file.
 * Consts.Token is read at call time, so a token set later applies to every request made after
 * that.
 */
package com.dalsavel.app.net;

import com.alibaba.fastjson.JSON;
import com.xuexiang.xaop.logger.XLogger;
import com.yanzhenjie.kalle.FormBody;
import com.yanzhenjie.kalle.JsonBody;
import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.simple.SimpleBodyRequest;
import com.yanzhenjie.kalle.simple.SimpleUrlRequest;
import com.dalsavel.app.config.Consts;

import java.io.File;
import java.util.Map;

/**
 * @desc 接口网络请求简单封装
 */
public class KK {
    public static void PostJson(String url, Map<String, Object> data, DefaultCallBack callBack) {
        // Logs only whether a token is present, masking its value.
        XLogger.e("token---" + (Consts.Token == null ? "null" : "***"));
        String json = JSON.toJSONString(data);
        JsonBody body = new JsonBody(json);
        SimpleBodyRequest.Api api = Kalle.post(url).addHeader("token", Consts.Token).body(body);
        api.perform(callBack);
    }

    public static void Post(String url, Map<String, String> data, DefaultCallBack callBack) {
        XLogger.e("token---" + (Consts.Token == null ? "null" : "***"));
        SimpleBodyRequest.Api api = Kalle.post(url);
        // Parameters are added in HashMap iteration order; an empty map sends none, and a null map
        // throws before any request is made.
        for (Map.Entry<String, String> item : data.entrySet()) {
            api.param(item.getKey(), item.getValue());
        }
        api.addHeader("token", Consts.Token);
        api.perform(callBack);
    }


    public static void Get(String url, Map<String, String> data, DefaultCallBack callBack) {
        XLogger.e("token---" + (Consts.Token == null ? "null" : "***"));
        SimpleUrlRequest.Api api = Kalle.get(url);
        for (Map.Entry<String, String> item : data.entrySet()) {
            api.param(item.getKey(), item.getValue());
        }
        api.addHeader("token", Consts.Token);
        api.perform(callBack);
    }

    public static void Upload(String url, String type, File file, DefaultCallBack callBack) {
        FormBody body = FormBody.newBuilder()
                .param("type", type)
                .file("file", file)
                .build();

        SimpleBodyRequest.Api api = Kalle.post(url).addHeader("token", Consts.Token).body(body);
        api.perform(callBack);
    }


}
