package com.yanzhenjie.kalle;

import com.yanzhenjie.kalle.simple.Converter;

/**
 * Stand-in for Kalle's configuration: holds the converter of response bodies.
 */
public class KalleConfig {
    private final Converter converter;

    private KalleConfig(Builder builder) {
        converter = builder.converter;
    }

    public Converter getConverter() {
        return converter;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private Converter converter = Converter.DEFAULT;

        public Builder converter(Converter converter) {
            this.converter = converter;
            return this;
        }

        public KalleConfig build() {
            return new KalleConfig(this);
        }
    }
}
