/*
 * Keeps keys and values in two parallel arrays of equal length, with the first size slots in use.
 * Every lookup is a linear scan with Objects.equals, so a null key matches a stored null key.
 */
package collection;

import java.util.Arrays;
import java.util.Objects;

/** A map that keeps its keys in insertion order in an array; put replaces an existing key's value. */
public class SimpleArrayMap<K, V> {
    private Object[] keys;
    private Object[] values;
    public int size;

    public SimpleArrayMap(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    /** Returns the value the key had, or null. */
    @SuppressWarnings("unchecked")
    public V put(K key, V value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                V old = (V) values[i];
                values[i] = value;
                return old;
            }
        }
        // When the arrays are full, both grow to double the size. From an empty or zero capacity
        // they grow to 4, and the values array is copied to the keys array's new length so the two
        // stay equal.
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, Math.max(4, size * 2));
            values = Arrays.copyOf(values, keys.length);
        }
        keys[size] = key;
        // size counts the entries; keyAt and valueAt do not check an index against it.
        values[size++] = value;
        return null;
    }

    @SuppressWarnings("unchecked")
    public K keyAt(int index) {
        return (K) keys[index];
    }

    @SuppressWarnings("unchecked")
    public V valueAt(int index) {
        return (V) values[index];
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            // Entries come out in insertion order, for example {viewer=a, list=b}.
            text.append(i > 0 ? ", " : "").append(keys[i]).append('=').append(values[i]);
        }
        return text.append('}').toString();
    }
}
