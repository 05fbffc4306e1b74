/*
 * Declares the meeting selection page's view model; it adds no members to BaseDispatchViewModel
 * over Object types.
 */
package com.privira.ruiyun.mvi.meetingselect.viewmodel;

import com.privira.base.viewmodel.BaseDispatchViewModel;

/**
 * Describe: 会议选择页面
 */
public final class MeetingSelectViewModel extends BaseDispatchViewModel<Object,Object> {

    public MeetingSelectViewModel() {
        super();
    }

}
