// View model of group creation (not in the tree; the start-group-chat screen names it): creates
// the group in the IM service and posts it.
package com.hyphenate.easeui.ext.section.contact.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.easeui.ext.common.net.Resource;

public class NewGroupViewModel extends AndroidViewModel {
    private final MutableLiveData<Resource<EMGroup>> groupObservable = new MutableLiveData<>();

    public NewGroupViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<EMGroup>> groupObservable() {
        return groupObservable;
    }

    public void createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option) {
        groupObservable.postValue(Resource.loading(null));
        EMClient.getInstance().groupManager().asyncCreateGroup(groupName, desc, allMembers, reason, option, new EMValueCallBack<EMGroup>() {
            @Override
            public void onSuccess(EMGroup value) {
                groupObservable.postValue(Resource.success(value));
            }

            @Override
            public void onError(int error, String errorMsg) {
                groupObservable.postValue(Resource.error(error, errorMsg));
            }
        });
    }
}
