/*
 * Mutable status record for one message channel, keyed by a channelId fixed at construction;
 * index, count and active start at 0, 0 and false until set.
 */
package chat;

/**
 * @brief 消息通道状态
 */
public final class ChannelInfo{
    /**
     * Final, so a ChannelInfo never changes which channel it describes.
     */
    public final String channelId;
    public int index;
    public int count;
    public boolean active;

    public ChannelInfo(String channelId){
        this.channelId = channelId;
    }

    public final String getChannelId(){
        return this.channelId;
    }

    public final int getIndex(){
        return this.index;
    }

    public final void setIndex(int index){
        this.index = index;
    }

    public final int getCount(){
        return this.count;
    }

    public final void setCount(int count){
        this.count = count;
    }

    public final boolean isActive(){
        return this.active;
    }

    public final void setActive(boolean active){
        this.active = active;
    }
}
