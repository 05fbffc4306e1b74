/*
 * Wraps one value of any type in a public, reassignable field.
 */
package app.config5;

public class ValueHolder<T> {
    public T value;

    public ValueHolder(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }
}
