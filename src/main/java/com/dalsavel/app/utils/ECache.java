/*
 * Disk cache that stores each key as its own file under the app cache directory, as UTF-8 text or
 * a Java-serialized object. Writes overwrite the file. I/O errors are swallowed and show up as a
 * null read or an absent entry. One instance is shared and is rebuilt only if the cache directory
 * differs.
 */
package com.dalsavel.app.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * @desc 磁盘缓存：每个 key 一个文件，存字符串或可序列化对象
 */
public class ECache {
    private static ECache instance;
    private final File dir;

    private ECache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static synchronized ECache get(Context context) {
        File dir = new File(context.getCacheDir(), "ECache");
        // Contexts of the same app give the same cache directory, so the instance is kept; a
        // different directory replaces it.
        if (instance == null || !instance.dir.equals(dir)) instance = new ECache(dir);
        return instance;
    }

    public void put(String key, String value) {
        write(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // If serialization fails, nothing is written and any earlier value for the key stays.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            return;
        }
        write(key, bytes.toByteArray());
    }

    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            // Returns null for a missing file, a read error, or bytes that can't be deserialized,
            // such as a class that can't be found.
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    public boolean remove(String key) {
        // Returns false when no file exists for the key.
        return new File(dir, key).delete();
    }

    private void write(String key, byte[] data) {
        try {
            // The key is used as the file name, so it must be a valid name within dir.
            Files.write(new File(dir, key).toPath(), data);
        } catch (IOException ignored) {
        }
    }

    private byte[] read(String key) {
        try {
            return Files.readAllBytes(new File(dir, key).toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
