/*
 * Publishes chat events on the app-wide LiveDataBus. setMessageChange posts an EaseEvent on the
 * channel named by its event string, and observers of that key on the bus from getMessageChange
 * receive it; postValue permits calls from any thread.
 */
package com.hyphenate.easeui.ext.section.chat.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.hyphenate.easeui.ext.common.livedatas.LiveDataBus;
import com.hyphenate.easeui.model.EaseEvent;

public class MessageViewModel extends AndroidViewModel {
    private LiveDataBus messageObservable;

    public MessageViewModel(@NonNull Application application) {
        super(application);
        messageObservable = LiveDataBus.get();
    }

    public LiveDataBus getMessageChange() {
        return messageObservable;
    }

    public void setMessageChange(EaseEvent mEaseEvent) {
        messageObservable.with(mEaseEvent.event).postValue(mEaseEvent);
    }
}
