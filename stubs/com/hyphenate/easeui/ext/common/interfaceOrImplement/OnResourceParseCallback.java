// Stand-in for the chat kit's OnResourceParseCallback (easeui ext module, not in the tree): what a
// screen does with each state of a Resource.
package com.hyphenate.easeui.ext.common.interfaceOrImplement;

public abstract class OnResourceParseCallback<T> {
    public boolean hideErrorMsg;

    public OnResourceParseCallback() {
    }

    public OnResourceParseCallback(boolean hideErrorMsg) {
        this.hideErrorMsg = hideErrorMsg;
    }

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }

    public void onLoading(T data) {
    }

    public void hideLoading() {
    }
}
