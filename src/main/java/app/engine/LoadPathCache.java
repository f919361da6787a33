package app.engine;

import com.bumptech.glide.load.engine.g_2;
import com.bumptech.glide.load.engine.o_2;

import androidx.collection.a_2;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import pool.ListPool;

import key.LoadPathKey;

/**
 * Cache of load paths shared across threads, keyed by data, resource and transcode class.
 */
public class LoadPathCache {
    // Stored in place of a null load path so that "no path" results are cached as well
    private static final o_2<?, ?, ?> EMPTY_LOAD_PATH =
            new o_2<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new g_2<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new ListPool<>(),
                                    null)),
                    null);

    private final a_2<LoadPathKey, o_2<?, ?, ?>> loadPathsByKey = new a_2<>();
    /**
     * Holds at most one spare lookup key so repeated lookups need not allocate; getAndSet hands it
     * to one caller at a time.
     */
    private final AtomicReference<LoadPathKey> reusableKey = new AtomicReference<>();

    private LoadPathKey obtainKey(
            Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        LoadPathKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new LoadPathKey();
        }
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public <Data, TResource, Transcode> o_2<Data, TResource, Transcode> getLoadPath(
            Class<Data> dataClass,
            Class<TResource> resourceClass,
            Class<Transcode> transcodeClass) {
        LoadPathKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        o_2<Data, TResource, Transcode> result;
        synchronized (loadPathsByKey) {
            // Null means nothing was stored for this key; EMPTY_LOAD_PATH means it was stored as
            // having no path.
            result = ((o_2<Data, TResource, Transcode>) loadPathsByKey.get(key));
        }
        // The key is handed back for reuse only after the map read is finished.
        reusableKey.set(key);
        return result;
    }

    /**
     * Tells a cached "no path" result apart from a real load path.
     */
    public boolean isEmptyLoadPath(o_2<?, ?, ?> loadPath) {
        return EMPTY_LOAD_PATH.equals(loadPath);
    }

    public void putLoadPath(Class<?> dataClass, Class<?> resourceClass,
                            Class<?> transcodeClass, o_2<?, ?, ?> loadPath) {
        synchronized (loadPathsByKey) {
            // A fresh key is built because the map keeps it; the reusable key is changed on every
            // lookup and must never be stored.
            loadPathsByKey.put(
                    new LoadPathKey(dataClass, resourceClass, transcodeClass),
                    loadPath == null ? EMPTY_LOAD_PATH : loadPath);
        }
    }
}
