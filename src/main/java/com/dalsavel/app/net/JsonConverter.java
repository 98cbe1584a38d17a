/*
 * Converts every Kalle simple response by reading the server's JSON envelope. The envelope's code
 * field, not the HTTP status, decides success or failure.
 */
package com.dalsavel.app.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yanzhenjie.kalle.simple.Converter;
import com.yanzhenjie.kalle.simple.SimpleResponse;

import java.lang.reflect.Type;

/**
 * @desc 服务器返回 {"code":200,"msg":"","data":...}：成功时 data 转为回调的数据类型，失败时 msg 作为失败信息
 */
public class JsonConverter implements Converter {

    @Override
    @SuppressWarnings("unchecked")
    public <S, F> SimpleResponse<S, F> convert(Type succeed, int code, String body) {
        // This assumes the body is a JSON object. If parseObject returns null, the next line
        // throws NullPointerException.
        JSONObject json = JSON.parseObject(body);
        // getIntValue yields 0 when code is absent, so an envelope with no code counts as a
        // failure.
        if (json.getIntValue("code") != 200) {
            // Example: an HTTP 200 response with an envelope code of 401 becomes a failed response
            // that carries the envelope's msg. The HTTP code is still passed through unchanged.
            return new SimpleResponse<>(code, null, (F) json.getString("msg"));
        }
        // A String target takes data as its JSON text. Any other type is mapped from data by
        // fastjson, and a missing data field gives null.
        S value = succeed == String.class ? (S) json.getString("data") : json.getObject("data", succeed);
        return new SimpleResponse<>(code, value, null);
    }
}
