package com.yanzhenjie.kalle.simple;

import java.lang.reflect.Type;

/**
 * Stand-in for Kalle's converter: turns a response body into a SimpleResponse of the callback's succeed type.
 */
public interface Converter {

    <S, F> SimpleResponse<S, F> convert(Type succeed, int code, String body) throws Exception;

    /** Without a configured converter only String bodies are handed on. */
    @SuppressWarnings("unchecked")
    Converter DEFAULT = new Converter() {
        @Override
        public <S, F> SimpleResponse<S, F> convert(Type succeed, int code, String body) {
            if (code >= 300) return new SimpleResponse<>(code, null, (F) body);
            return new SimpleResponse<>(code, succeed == String.class ? (S) body : null, null);
        }
    };
}
