package com.yanzhenjie.kalle.simple;

import com.yanzhenjie.kalle.RequestBody;

/**
 * Stand-in for Kalle's body request (POST with form parameters or a body).
 */
public class SimpleBodyRequest {

    public static class Api extends BasicApi<Api> {
        public Api(String url) {
            super(url, "POST");
        }

        public Api body(RequestBody requestBody) {
            body = requestBody;
            return this;
        }
    }
}
