package com.yanzhenjie.kalle.simple;

/**
 * Stand-in for Kalle's URL request (GET with query parameters).
 */
public class SimpleUrlRequest {

    public static class Api extends BasicApi<Api> {
        public Api(String url) {
            super(url, "GET");
        }
    }
}
