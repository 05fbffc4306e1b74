// Stand-in for the chat kit's IUIKitCallback (easeui ext module, not in the tree).
package com.hyphenate.easeui.ext.section.search.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    default void onError(String module, int errCode, String errMsg) {
    }
}
