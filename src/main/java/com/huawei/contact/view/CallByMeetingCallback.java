/*
 * Dismisses the progress dialog that ContactPageView shows before a call-by-meeting request,
 * whichever of the three outcomes arrives; the error code, message and result are ignored.
 */
package com.huawei.contact.view;

import callback.CallbackWithError;

public class CallByMeetingCallback implements CallbackWithError {

    public final ContactPageView contactPageView;

    public CallByMeetingCallback(ContactPageView contactPageView) {
        this.contactPageView = contactPageView;
    }

    @Override
    public void onFailed(int error, String msg) {
        this.contactPageView.activity.dismissDialogAsync();
    }

    @Override
    public void onCancel() {
        this.contactPageView.activity.dismissDialogAsync();
    }

    @Override
    public void onSuccess(Object result) {
        this.contactPageView.activity.dismissDialogAsync();
    }
}
