/*
 * Declares the meeting list page's view model, which adds no members to BaseDispatchViewModel with
 * Object type arguments.
 */
package com.privira.ruiyun.mvi.meetingselect.viewmodel;

import com.privira.base.viewmodel.BaseDispatchViewModel;

/**
 * Describe: 会议列表页面
 */
public final class MeetingListViewModel extends BaseDispatchViewModel<Object,Object> {

    public MeetingListViewModel() {
        super();
    }

}
