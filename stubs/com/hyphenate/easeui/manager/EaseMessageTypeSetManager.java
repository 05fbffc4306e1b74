// Stand-in for the chat kit's EaseMessageTypeSetManager (easeui, not in the tree): the app's own
// kinds of message rows, tried before the kit's defaults.
package com.hyphenate.easeui.manager;

import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class EaseMessageTypeSetManager {
    private static final EaseMessageTypeSetManager instance = new EaseMessageTypeSetManager();
    private final List<Class<? extends EaseMessageAdapterDelegate<?, ?>>> types = new ArrayList<>();

    public static EaseMessageTypeSetManager getInstance() {
        return instance;
    }

    public synchronized EaseMessageTypeSetManager addMessageType(Class<? extends EaseMessageAdapterDelegate<?, ?>> type) {
        if (!types.contains(type)) {
            types.add(type);
        }
        return this;
    }

    /** A new delegate of each registered kind, in the order they were added. */
    public synchronized List<EaseMessageAdapterDelegate<?, ?>> createDelegates() {
        List<EaseMessageAdapterDelegate<?, ?>> delegates = new ArrayList<>();
        for (Class<? extends EaseMessageAdapterDelegate<?, ?>> type : types) {
            try {
                delegates.add(type.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + type.getName(), e);
            }
        }
        return delegates;
    }
}
