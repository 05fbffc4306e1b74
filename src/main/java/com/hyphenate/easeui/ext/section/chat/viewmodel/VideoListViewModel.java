/*
 * Supplies a video list to the UI. getVideoList attaches the repository's
 * getVideoListFromMediaAndSelfFolder result for the given context to a single-source LiveData,
 * which callers observe via getVideoListObservable.
 */
package com.hyphenate.easeui.ext.section.chat.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.hyphenate.easeui.ext.common.livedatas.SingleSourceLiveData;
import com.hyphenate.easeui.ext.common.net.Resource;
import com.hyphenate.easeui.ext.common.repositories.DemoMediaManagerRepository;
import com.hyphenate.easeui.model.VideoEntity;

import java.util.List;

public class VideoListViewModel extends AndroidViewModel {

    private DemoMediaManagerRepository repository;
    private SingleSourceLiveData<Resource<List<VideoEntity>>> videoListObservable;


    public VideoListViewModel(@NonNull Application application) {
        super(application);
        repository = new DemoMediaManagerRepository();
        videoListObservable = new SingleSourceLiveData<>();
    }

    /**
     * The observable is built in the constructor, so callers may observe it before this first
     * call; results arrive as a Resource-wrapped list.
     */
    public void getVideoList(Context context){
        videoListObservable.setSource(repository.getVideoListFromMediaAndSelfFolder(context));
    }

    public LiveData<Resource<List<VideoEntity>>> getVideoListObservable(){
        return videoListObservable;
    }

}
