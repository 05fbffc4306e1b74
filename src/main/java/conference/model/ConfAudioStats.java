package conference.model;

import com.huawei.hwmsdk.model.result.AudioStatsInfo;

/**
 *  音频状态信息
 */
public class ConfAudioStats extends AudioStatsInfo {
}
