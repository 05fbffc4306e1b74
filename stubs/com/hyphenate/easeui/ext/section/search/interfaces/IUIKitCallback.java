// Stand-in for the chat kit's IUIKitCallback (easeui ext module, not in the tree).
package com.hyphenate.easeui.ext.section.search.interfaces;

public abstract class IUIKitCallback<T> {
    public abstract void onSuccess(T data);

    public void onError(String module, int errCode, String errMsg) {
    }

    /** The last page has come: nothing more to load. */
    public void onComplete() {
    }
}
