/*
 * Caches load paths keyed by the data, resource and transcode classes. A sentinel is stored for a
 * null path, so a remembered miss can be told apart from a triple never seen. Lookups borrow one
 * reusable key through an atomic reference instead of allocating each time. Puts always build a
 * fresh key, so the reused key never ends up inside the map.
 */
package app.engine;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import com.bumptech.glide.util.MultiClassKey;

public class LoadPathCache {
    // Stored in place of a null load path so that "no path" results are cached as well
    private static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
            new LoadPath<>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new UnitTranscoder<>(),
                                    null)),
                    null);

    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPathsByKey = new ArrayMap<>();
    /**
     * Holds at most one spare key. getAndSet(null) hands it to a single caller, so two concurrent
     * lookups never share a key object; the second caller simply allocates one.
     */
    private final AtomicReference<MultiClassKey> reusableKey = new AtomicReference<>();

    private MultiClassKey obtainKey(
            Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        MultiClassKey key = reusableKey.getAndSet(null);
        if (key == null) {
            key = new MultiClassKey();
        }
        // The borrowed key is overwritten with this triple, so stale classes from an earlier
        // lookup are not kept.
        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }

    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> getLoadPath(
            Class<Data> dataClass,
            Class<TResource> resourceClass,
            Class<Transcode> transcodeClass) {
        MultiClassKey key = obtainKey(dataClass, resourceClass, transcodeClass);
        LoadPath<Data, TResource, Transcode> result;
        synchronized (loadPathsByKey) {
            // Returns null when the triple was never put, and the sentinel when it was put with a
            // null path; callers check the latter with isEmptyLoadPath.
            result = ((LoadPath<Data, TResource, Transcode>) loadPathsByKey.get(key));
        }
        // The key goes back for reuse only after the map read has finished under the lock.
        reusableKey.set(key);
        return result;
    }

    public boolean isEmptyLoadPath(LoadPath<?, ?, ?> loadPath) {
        // Compares against the sentinel that putLoadPath stores in place of null.
        return EMPTY_LOAD_PATH.equals(loadPath);
    }

    public void putLoadPath(Class<?> dataClass, Class<?> resourceClass,
                            Class<?> transcodeClass, LoadPath<?, ?, ?> loadPath) {
        synchronized (loadPathsByKey) {
            loadPathsByKey.put(
                    new MultiClassKey(dataClass, resourceClass, transcodeClass),
                    loadPath == null ? EMPTY_LOAD_PATH : loadPath);
        }
    }
}
