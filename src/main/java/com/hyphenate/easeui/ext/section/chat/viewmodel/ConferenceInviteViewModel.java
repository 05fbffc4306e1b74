/*
 * Exposes conference member data to the UI. getConferenceMembers asks the repository for a
 * LiveData of key-value pairs for a conference ID and member list, and plugs it into a
 * single-source LiveData that callers observe through getConferenceInvite.
 */
package com.hyphenate.easeui.ext.section.chat.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.hyphenate.easeui.ext.common.livedatas.SingleSourceLiveData;
import com.hyphenate.easeui.ext.common.net.Resource;
import com.hyphenate.easeui.ext.common.repositories.EMConferenceManagerRepository;
import com.hyphenate.easeui.ext.section.chat.model.KV;

import java.util.List;

public class ConferenceInviteViewModel extends AndroidViewModel {
    public EMConferenceManagerRepository repository;
    private SingleSourceLiveData<Resource<List<KV<String, Integer>>>> conferenceInviteObservable;

    public ConferenceInviteViewModel(@NonNull Application application) {
        super(application);
        repository = new EMConferenceManagerRepository();
        conferenceInviteObservable = new SingleSourceLiveData<>();
    }

    public LiveData<Resource<List<KV<String, Integer>>>> getConferenceInvite() {
        return conferenceInviteObservable;
    }

    public void getConferenceMembers(String confrId, String[] members){
        // Each request hands a fresh repository LiveData to the same observable, so the object
        // returned by getConferenceInvite, created in the constructor, stays the same across
        // requests and can be observed before the first one.
        conferenceInviteObservable.setSource(repository.getConferenceMembers(confrId, members));
    }
}
