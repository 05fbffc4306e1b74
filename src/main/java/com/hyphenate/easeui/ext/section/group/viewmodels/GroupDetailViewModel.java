// View model of a group's details (not in the tree; the chat and group management screens name
// it): ends a group, and fetches members' names for showing in the group.
package com.hyphenate.easeui.ext.section.group.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.ext.IMHelper;
import com.hyphenate.easeui.ext.common.net.Resource;
import com.hyphenate.easeui.ext.section.group.MemberAttributeBean;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupDetailViewModel extends AndroidViewModel {
    private final MutableLiveData<Resource<Boolean>> leaveGroupObservable = new MutableLiveData<>();
    private final MutableLiveData<Resource<Map<String, MemberAttributeBean>>> fetchMemberAttributesObservable = new MutableLiveData<>();

    public GroupDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<Boolean>> getLeaveGroupObservable() {
        return leaveGroupObservable;
    }

    public LiveData<Resource<Map<String, MemberAttributeBean>>> getFetchMemberAttributesObservable() {
        return fetchMemberAttributesObservable;
    }

    /** Ends the group (owner only); on success the group's screens close. */
    public void destroyGroup(String groupId) {
        try {
            EMClient.getInstance().groupManager().destroyGroup(groupId);
            leaveGroupObservable.postValue(Resource.success(true));
        } catch (HyphenateException e) {
            leaveGroupObservable.postValue(Resource.error(e.getErrorCode(), e.getMessage()));
        }
    }

    /** Fetches the members' names and keeps them as their names in this group. */
    public void fetchGroupMemberAttribute(String groupId, List<String> userIds) {
        EMClient.getInstance().userInfoManager().fetchUserInfoByAttribute(userIds.toArray(new String[0]),
                new EMUserInfo.EMUserInfoType[]{EMUserInfo.EMUserInfoType.NICKNAME},
                new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> value) {
                        Map<String, MemberAttributeBean> names = new HashMap<>();
                        for (Map.Entry<String, EMUserInfo> entry : value.entrySet()) {
                            String nickname = entry.getValue().getNickname();
                            if (TextUtils.isEmpty(nickname)) {
                                continue;
                            }
                            MemberAttributeBean bean = new MemberAttributeBean();
                            bean.setNickName(nickname);
                            IMHelper.getInstance().saveMemberAttribute(groupId, entry.getKey(), bean);
                            names.put(entry.getKey(), bean);
                        }
                        fetchMemberAttributesObservable.postValue(Resource.success(names));
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        fetchMemberAttributesObservable.postValue(Resource.error(error, errorMsg));
                    }
                });
    }
}
