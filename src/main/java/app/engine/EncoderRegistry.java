/*
 * Holds resource encoders in registration order and returns the first one whose registered type is
 * the requested class or one of its supertypes. Both public methods lock the instance, so
 * registration and lookup may run on different threads.
 */
package app.engine;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

public class EncoderRegistry {
    private final List<EncoderEntry<?>> entries = new ArrayList<>();

    public synchronized <Z> void register(Class<Z> dataClass, ResourceEncoder<Z> encoder) {
        entries.add(new EncoderEntry<>(dataClass, encoder));
    }

    public synchronized <Z> ResourceEncoder<Z> getEncoder(Class<Z> dataClass) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry<?> entry = entries.get(i);
            // The first match wins, so an encoder registered earlier for a supertype shadows any
            // later, more specific one. When nothing matches, the method returns null.
            if (entry.matches(dataClass)) {
                return (ResourceEncoder<Z>) entry.encoder;
            }
        }
        return null;
    }

    private static final class EncoderEntry<T> {
        private final Class<T> type;
        final ResourceEncoder<T> encoder;

        EncoderEntry(Class<T> type, ResourceEncoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }

        boolean matches(Class<?> dataClass) {
            // True for dataClass itself or any subclass of type.
            return type.isAssignableFrom(dataClass);
        }
    }
}
