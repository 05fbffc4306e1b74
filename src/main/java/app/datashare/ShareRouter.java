/*
 * Hands out one of two ShareViewApi instances, both created once at class load, picking one per
 * call from AuxManager's data conference type.
 */
package app.datashare;

import com.huawei.hwmsdk.common.AuxManager;

import java.util.HashMap;
import java.util.Map;

import app.conference.share.DataConfType;

/**
 * 根据会议数据共享类型（DataConfType）
 * 自动选择对应的 ShareViewApi 实现
 */
public class ShareRouter {
    /**
     * 类型映射：DataConfType.DATA -> DataShareView
     * DataConfType.AUX -> AuxShareView
     */
    public static final Map<DataConfType, ShareViewApi> implMap = new HashMap<>();
    static {
        // The instances are shared, so state such as AuxShareView's view persists across every
        // getShareApi call.
        implMap.put(DataConfType.DATA, new DataShareView());
        implMap.put(DataConfType.AUX, new AuxShareView());
    }

    /**
     * 获取当前会议 DataConfType 对应的共享实现对象。
     */
    public static ShareViewApi getShareApi() {
        DataConfType confType = AuxManager.getIns().getDataConfType();
        // 不是AUX 一律走DATA
        return (confType == DataConfType.AUX) ? implMap.get(DataConfType.AUX) : implMap.get(DataConfType.DATA);
    }
}
