/*
 * Lists three channel kinds, each carrying a short lowercase tag that getDesc returns.
 */
package chat;

/**
 * @brief 消息通道分类
 */
public enum ChatChannelType{
    /**
     * @brief IM通道
     */
    IM_CHANNEL("im"),
    /**
     * @brief RTM通道
     */
    RTM_CHANNEL("rtm"),

    CIM_CHANNEL("cim");

    public final String desc;
    ChatChannelType(String desc){
        this.desc = desc;
    }

    public final String getDesc(){
        return this.desc;
    }
}
