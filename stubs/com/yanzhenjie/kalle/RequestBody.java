package com.yanzhenjie.kalle;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for Kalle's request body: a content type and the bytes it writes.
 */
public interface RequestBody {
    String contentType();

    void writeTo(OutputStream out) throws IOException;
}
