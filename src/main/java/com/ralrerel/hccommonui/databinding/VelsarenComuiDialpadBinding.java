/*
 * Holds final, non-null references to a dialpad layout whose top-level view is a RelativeLayout:
 * an EditText for the number, a platform KeyboardView and an inner RelativeLayout. The public
 * constructor stores each once in the order given, and getRoot returns the outer RelativeLayout.
 */
package com.ralrerel.hccommonui.databinding;

import android.inputmethodservice.KeyboardView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * @Package com.ralrerel.hccommonui.databinding
 */
public final class VelsarenComuiDialpadBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText etInputNumber;

    /**
     * KeyboardView is the platform's on-screen keyboard view, which draws keys and reports presses
     * to a listener set on it.
     */
    @NonNull
    public final KeyboardView keyboard;

    @NonNull
    public final RelativeLayout numberLayout;

    public VelsarenComuiDialpadBinding(@NonNull RelativeLayout rootView,
                                      @NonNull EditText etInputNumber,
                                      @NonNull KeyboardView keyboard,
                                      @NonNull RelativeLayout numberLayout) {
        this.rootView = rootView;
        this.etInputNumber = etInputNumber;
        this.keyboard = keyboard;
        this.numberLayout = numberLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
