// Stand-in for XPopup's OnInputConfirmListener (com.lxj.xpopup, not served): confirm of an input popup, with the typed text.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
