/*
 * Message that wraps a QueryChannelRtmMessage. Its msgCode comes from a fresh query at
 * construction, getChannelId reads the query's channel id or returns 0 when the query is null, and
 * toJson serializes only the query with default Gson.
 */
package im.message;

import com.huawei.imsdk.msg.rtm.QueryChannelRtmMessage;

import com.google.gson.Gson;

public class QueryChannelMessage extends BaseMessage {
    public QueryChannelRtmMessage queryMessage;

    public QueryChannelMessage() {
        queryMessage = new QueryChannelRtmMessage();
        setMsgCode(queryMessage.getMsgCode());
    }

    @Override
    public long getChannelId() {
        if (queryMessage == null) {
            return 0;
        }
        return queryMessage.channelId;
    }

    @Override
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(queryMessage);
    }

    public void setQueryMessage(QueryChannelRtmMessage queryMessage) {
        this.queryMessage = queryMessage;
    }
}
