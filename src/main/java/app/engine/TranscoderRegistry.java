/*
 * Groups decoders under string keys and keeps a separate key order. That order decides how
 * getDecoders and getResourceClasses walk the groups, while entries inside a group keep
 * registration order. Every method locks the instance, and the private helper re-enters the lock
 * already held by register.
 */
package app.engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

public class TranscoderRegistry {
    private final List<String> orderedKeys = new ArrayList<>();
    private final Map<String, List<RegistryEntry<?, ?>>> entriesByKey = new HashMap<>();

    /**
     * A key is created on first use and appended to the end of the order. A repeated key is not
     * added twice, though the contains check is linear in the number of keys.
     */
    private synchronized List<RegistryEntry<?, ?>> getOrCreateEntries(String key) {
        if (!orderedKeys.contains(key)) {
            orderedKeys.add(key);
        }
        List<RegistryEntry<?, ?>> list = entriesByKey.get(key);
        if (list == null) {
            list = new ArrayList<>();
            entriesByKey.put(key, list);
        }
        return list;
    }

    public synchronized <T, R> void register(
            String key, ResourceDecoder<T, R> decoder,
            Class<T> dataClass, Class<R> resourceClass) {
        getOrCreateEntries(key).add(new RegistryEntry<>(dataClass, resourceClass, decoder));
    }

    public synchronized <T, R> List<ResourceDecoder<T, R>> getDecoders(
            Class<T> dataClass, Class<R> resourceClass) {
        List<ResourceDecoder<T, R>> result = new ArrayList<>();
        // Results follow the key order first, then registration order inside each key.
        for (String key : orderedKeys) {
            List<RegistryEntry<?, ?>> entries = entriesByKey.get(key);
            // setKeyOrder can place keys that were never registered into the order, and those have
            // no entry list.
            if (entries == null) continue;

            for (RegistryEntry<?, ?> entry : entries) {
                if (entry.matches(dataClass, resourceClass)) {
                    result.add((ResourceDecoder<T, R>) entry.decoder);
                }
            }
        }
        return result;
    }

    public synchronized <T, R> List<Class<R>> getResourceClasses(
            Class<T> dataClass, Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : orderedKeys) {
            List<RegistryEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) continue;

            for (RegistryEntry<?, ?> entry : entries) {
                // Duplicates are dropped by class equality, so a class that matches under several
                // keys appears once, at its first position.
                if (entry.matches(dataClass, resourceClass)
                        && !result.contains(entry.resourceClass)) {
                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }
        return result;
    }

    /**
     * Example: with keys [a, b, c] and newOrder [c, x], the order becomes [c, x, a, b]. The key x
     * is added even though it has no entries yet, and any duplicates in newOrder are kept as
     * given.
     */
    public synchronized void setKeyOrder(List<String> newOrder) {
        List<String> oldKeys = new ArrayList<>(orderedKeys);
        orderedKeys.clear();
        for (String key : newOrder) {
            orderedKeys.add(key);
        }
        // Keys not named in the new order keep their relative order at the end
        for (String key : oldKeys) {
            if (!newOrder.contains(key)) {
                orderedKeys.add(key);
            }
        }
    }

    private static class RegistryEntry<T, R> {
        private final Class<T> dataClass;
        final Class<R> resourceClass;
        final ResourceDecoder<T, R> decoder;

        public RegistryEntry(Class<T> dataClass, Class<R> resourceClass,
                             ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }

        public boolean matches(Class<?> dataClass, Class<?> resourceClass) {
            // The two sides test in opposite directions. Example: an entry registered for (Object,
            // String) matches a request for (Integer, CharSequence), because Object accepts
            // Integer and CharSequence accepts String.
            return this.dataClass.isAssignableFrom(dataClass)
                    && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
