/*
 * Keeps a bounded, lock-guarded deque of reusable items where release pushes at the front and
 * acquire pops from the back, so items come out oldest first. When release finds the pool full, it
 * first takes out the oldest item and passes it to the optional listener after leaving the lock.
 */
package camera.pool;

import androidx.camera.core.internal.utils.RingBuffer.OnRemoveCallback;

import java.util.ArrayDeque;

public class ObjectPool<T> {
    private final Object lock = new Object();

    private final int capacity;

    private final ArrayDeque<T> items;

    final  OnRemoveCallback<T> listener;
    public ObjectPool(int capacity,OnRemoveCallback<T> listener) {
        this.capacity = capacity;
        this.items = new ArrayDeque<>(capacity);
        this.listener = listener;
    }

    public T acquire() {
        synchronized (lock) {
            // On an empty pool removeLast throws NoSuchElementException.
            return items.removeLast();
        }
    }

    // When full, the oldest item is evicted and handed to the listener.
    public void release(T item) {
        T itemToEvict = null;
        synchronized (lock) {
            if (items.size() >= capacity) {
                // Calling acquire re-enters the same lock, which Java's reentrant monitors allow.
                itemToEvict = acquire();
            }
            items.addFirst(item);
        }
        if (listener != null && itemToEvict != null) {
            listener.onRemove(itemToEvict);
        }
    }

    public boolean isEmpty() {
        synchronized (lock) {
            return items.isEmpty();
        }
    }
}
