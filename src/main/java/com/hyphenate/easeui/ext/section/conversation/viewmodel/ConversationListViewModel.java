// View model of the conversation list (not in the tree; the list screen and conversation search
// name it): the IM service's conversations, as list rows and as plain objects.
package com.hyphenate.easeui.ext.section.conversation.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ext.common.net.Resource;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.conversation.presenter.EaseConversationPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConversationListViewModel extends AndroidViewModel {
    private final MutableLiveData<Resource<Boolean>> deleteObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Boolean>> readObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<EaseConversationInfo>>> conversationInfoObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<List<Object>>> conversationObservable = new MutableLiveData<>();

    public ConversationListViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<Boolean>> getDeleteObservable() {
        return deleteObservable;
    }

    public LiveData<Resource<Boolean>> getReadObservable() {
        return readObservable;
    }

    public LiveData<Resource<List<EaseConversationInfo>>> getConversationInfoObservable() {
        return conversationInfoObservable;
    }

    public LiveData<Resource<List<Object>>> getConversationObservable() {
        return conversationObservable;
    }

    /** Asks the IM service for the user's conversations and posts them as list rows. */
    public void fetchConversationsFromServer() {
        conversationInfoObservable.postValue(Resource.loading(null));
        EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(new EMValueCallBack<Map<String, EMConversation>>() {
            @Override
            public void onSuccess(Map<String, EMConversation> value) {
                List<EaseConversationInfo> infos = new ArrayList<>();
                for (EMConversation conversation : value.values()) {
                    infos.add(EaseConversationPresenter.toInfo(conversation));
                }
                conversationInfoObservable.postValue(Resource.success(infos));
            }

            @Override
            public void onError(int error, String errorMsg) {
                conversationInfoObservable.postValue(Resource.error(error, errorMsg));
            }
        });
    }

    /** Posts the client's conversations, newest first. */
    public void loadConversationList() {
        conversationObservable.postValue(Resource.success(new ArrayList<>(EMClient.getInstance().chatManager().getAllConversationsBySort())));
    }
}
