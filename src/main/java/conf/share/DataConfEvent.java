/*
 * Data-conference events with codes 0 to 4 in declaration order: join, disconnect, reconnect,
 * receive a screen share, start a screen share.
 */
package conf.share;

/**
 * 文档分享事件集合
 *
 */
public enum DataConfEvent {

    /**
     * 加入数据会议
     */
    HWM_JOIN_DATA_CONF(0,"加入数据会议"),

    /**
     * 数据会议断开
     */
    HWM_DATA_CONF_DISCONNECT(1,"数据会议断开"),

    /**
     * 数据会议重连
     */
    HWM_DATA_CONF_RECONNECT(2,"数据会议重连"),

    /**
     * 接收共享
     */
    HWM_RECEIVE_SCREEN_SHARE(3,"接收共享"),

    /**
     * 发起共享
     */
    HWM_START_SCREEN_SHARE(4,"发起共享");

    public int typeCode;
    public String typeDesc;

    DataConfEvent(int code,String desc) {
        typeCode = code;
        typeDesc = desc;
    }

    /**
     * Only the code has a getter; the description is read from typeDesc.
     */
    public int getTypeCode() {
        return typeCode;
    }
}
