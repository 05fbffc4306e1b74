package app.conf.view;

import android.app.Activity;

import com.huawei.hwmsdk.model.result.ConfSpeaker;

import java.util.List;

/**
 * 演讲者列表视图接口
 *
 */
public interface SpeakerListView extends ConfBaseView {
    /**
     * 显示演讲者列表
     * @param confSpeakerList 演讲者列表
     */
    void showSpeakerList(List<ConfSpeaker> confSpeakerList);

    /**
     * 更新演讲者状态
     */
    void updateSpeakerStatus(String accountId, int status, int muteType);

    /**
     * 设置演讲者音量级别
     * @param level  音量级别
     */
    void setSpeakerVolumeLevel(int level);

    /**
     * 设置演讲者数量
     * @param count  演讲者数量
     */
    void setSpeakerCount(int count);

    /**
     * 设置演讲者Index
     * @param index  演讲者index
     */
    void setSpeakerPosition(int index);

    /**
     * 设置演讲者是否启用
     * @param isEnable  是否启用
     */
    void setSpeakerEnabled(boolean isEnable);

    /**
     * 获取当前Activity
     * @return  返回当前Activity
     */
    Activity getActivity();
}
