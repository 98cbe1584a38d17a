package com.yanzhenjie.kalle.simple;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.kalle.Kalle;
import com.yanzhenjie.kalle.RequestBody;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Kalle's request builders: runs the request off the main thread and hands the converted
 * response to the callback on the main looper; a network error arrives as a failed response.
 */
@SuppressWarnings("unchecked")
abstract class BasicApi<T extends BasicApi<T>> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final String url;
    private final String method;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    RequestBody body;

    BasicApi(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public T param(String key, String value) {
        params.put(key, value);
        return (T) this;
    }

    public T addHeader(String key, String value) {
        if (value != null) headers.put(key, value);
        return (T) this;
    }

    public <S, F> void perform(Callback<S, F> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            SimpleResponse<S, F> response;
            try {
                response = execute(callback);
            } catch (Exception e) {
                response = new SimpleResponse<>(-1, null, (F) ("网络错误：" + e.getMessage()));
            }
            SimpleResponse<S, F> result = response;
            main.post(() -> callback.onResponse(result));
        });
    }

    private <S, F> SimpleResponse<S, F> execute(Callback<S, F> callback) throws Exception {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (query.length() > 0) query.append('&');
            query.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(String.valueOf(p.getValue()), "UTF-8"));
        }
        boolean form = method.equals("POST") && body == null;
        HttpURLConnection connection = (HttpURLConnection) new URL(form || query.length() == 0 ? url : url + "?" + query).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        headers.forEach(connection::setRequestProperty);
        if (method.equals("POST")) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", form ? "application/x-www-form-urlencoded" : body.contentType());
            try (OutputStream out = connection.getOutputStream()) {
                if (form) out.write(query.toString().getBytes(StandardCharsets.UTF_8));
                else body.writeTo(out);
            }
        }
        int code = connection.getResponseCode();
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        try (InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
            if (in != null) in.transferTo(text);
        }
        return Kalle.getConfig().getConverter().convert(callback.getSucceed(), code, text.toString("UTF-8"));
    }
}
