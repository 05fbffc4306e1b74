// Stand-in for the chat kit's KV (easeui ext module, not in the tree): a key with its value.
package com.hyphenate.easeui.ext.section.chat.model;

public class KV<K, V> {
    private final K first;
    private final V second;

    public KV(K first, V second) {
        this.first = first;
        this.second = second;
    }

    public K getFirst() {
        return first;
    }

    public V getSecond() {
        return second;
    }
}
