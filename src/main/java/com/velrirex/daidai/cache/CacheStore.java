package com.velrirex.daidai.cache;

import android.content.Context;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Small disk cache of serializable values, one file per key in the folder given to init (MyApp
 * passes the app's cache folder). getInstance(), getInstance(Context) and get(Context) are the
 * same store; put/putList write a value, get/getAsObject/getObject read it back (null when the
 * key is absent or unreadable). Values survive a restart.
 */
public class CacheStore {

    private static final String TAG = "CacheStore";

    private static CacheStore instance;

    private File directory;

    private CacheStore() {
    }

    public static synchronized CacheStore getInstance() {
        if (instance == null) {
            instance = new CacheStore();
        }
        return instance;
    }

    /**
     * If init has not run yet, the app's cache folder is used.
     */
    public static CacheStore getInstance(Context context) {
        CacheStore store = getInstance();
        synchronized (store) {
            if (store.directory == null) {
                store.directory = CacheDirectory.getCacheDirectory(context.getApplicationContext(), "");
            }
        }
        return store;
    }

    public static CacheStore get(Context context) {
        return getInstance(context);
    }

    public synchronized void init(File directory) {
        this.directory = directory;
    }

    public synchronized void put(String key, Object value) {
        File file = fileFor(key);
        if (value == null) {
            file.delete();
            return;
        }
        // Written beside the old value first, so a failed write keeps the old one.
        File temp = new File(file.getPath() + ".tmp");
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(new FileOutputStream(temp));
            out.writeObject(value);
            out.close();
            out = null;
            if (file.exists() && !file.delete() || !temp.renameTo(file)) {
                throw new IOException("cannot replace " + file);
            }
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + key, e);
        } finally {
            close(out);
            temp.delete();
        }
    }

    public void putList(String key, List<String> list) {
        put(key, list == null ? null : new ArrayList<>(list));
    }

    public synchronized Object get(String key) {
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Log.e(TAG, "cannot read " + key, e);
            return null;
        } finally {
            close(in);
        }
    }

    public Object getAsObject(String key) {
        return get(key);
    }

    public Object getObject(String key) {
        return get(key);
    }

    private File fileFor(String key) {
        if (!directory.exists()) {
            directory.mkdirs();
        }
        try {
            return new File(directory, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
