// View model of a conversation's settings (not in the tree; the message settings screen names it):
// whose messages arrive without a push.
package com.hyphenate.easeui.ext.section.chat.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.ext.common.net.Resource;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.List;

public class ChatViewModel extends AndroidViewModel {
    private final MutableLiveData<Resource<List<String>>> noPushUsersObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> setNoPushUsersObservable = new MutableLiveData<>();

    public ChatViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<List<String>>> getNoPushUsersObservable() {
        return noPushUsersObservable;
    }

    public LiveData<Resource<Boolean>> setNoPushUsersObservable() {
        return setNoPushUsersObservable;
    }

    public void getNoPushUsers() {
        noPushUsersObservable.postValue(Resource.success(EMClient.getInstance().pushManager().getNoPushUsers()));
    }

    /** Turns pushes for the user's messages off (noDisturb) or on, then posts the new list. */
    public void setUserNotDisturb(String userId, boolean noDisturb) {
        try {
            EMClient.getInstance().pushManager().updatePushServiceForUsers(Collections.singletonList(userId), noDisturb);
            setNoPushUsersObservable.postValue(Resource.success(true));
            getNoPushUsers();
        } catch (HyphenateException e) {
            setNoPushUsersObservable.postValue(Resource.error(e.getErrorCode(), e.getMessage()));
        }
    }
}
