package conference.model;

import com.huawei.hwmsdk.model.result.VideoStatsInfo;

/**
 *  视频状态信息
 */
public class ConfVideoStats extends VideoStatsInfo {
}
