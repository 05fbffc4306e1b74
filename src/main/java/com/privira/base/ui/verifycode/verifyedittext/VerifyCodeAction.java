package com.privira.base.ui.verifycode.verifyedittext;

/**
 * What a verification-code input offers: a listener told when the code is complete.
 */
public interface VerifyCodeAction {

    void setOnVCodeCompleteListener(OnVCodeCompleteListener listener);

    interface OnVCodeCompleteListener {
        void vCodeComplete(String code);

        void vCodeIncomplete(String code);
    }
}
