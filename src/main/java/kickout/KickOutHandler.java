package kickout;

import androidx.annotation.Nullable;

import feedback2.KickoutInfo;

/**
 * 被踢下线处理者，抽象接口
 */
public interface KickOutHandler {

    /**
     * 踢下线处理实现
     *
     * @param info 踢人数据，nullable
     */
    void kickOut(@Nullable KickoutInfo info);
}
