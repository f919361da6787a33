/*
 * Declares a resettable holder that exposes a value, an int code and the value's class.
 */
package app.holder;

public interface TypedHolder<T> {

    void reset();

    T get();

    int getCode();

    Class<T> getType();

}
