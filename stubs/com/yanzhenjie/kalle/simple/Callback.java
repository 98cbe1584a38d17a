package com.yanzhenjie.kalle.simple;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for Kalle's callback: the succeed type is read from the subclass's generic superclass.
 */
public abstract class Callback<S, F> {

    public Type getSucceed() {
        Type type = getClass().getGenericSuperclass();
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : String.class;
    }

    public abstract void onResponse(SimpleResponse<S, F> response);
}
