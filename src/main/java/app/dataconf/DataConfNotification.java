/*
 * Callback interface through which the data-conference service, as in SmartRoomsDataConfService,
 * reports join, leave, disconnect and reconnect events and changes to screen, whiteboard, cast and
 * annotation sharing. The boolean onStartReceiving methods report whether the listener accepted
 * the start; SmartRoomsDataConfService calls onScreenDataChanged only after a true result.
 */
package app.dataconf;

import com.huawei.hwmsdk.enums.ShareType;

import conf.share.DocShareType;

import conference.messages.ConfEventMessage;

public interface DataConfNotification {
    void onConfJoin();

    void onReconnectTimeout();

    void onReconnect();

    void onStopReceivingScreen();

    void onAsGetCodecInfo(ConfEventMessage confEventMessage);

    void updateAnnotationDrawingView();

    void onConfLeave(int reason);

    /**
     * SmartRoomsDataConfService always passes content.length as length.
     */
    void onWhiteboardRecvNotify(byte[] content, int length);

    void onRequestTokenErrorNotify();

    void onDisconnect();

    void onScreenShareStateChange(DocShareType shareType2);

    boolean onStartReceivingScreen(boolean simulcast);

    boolean onStartReceivingScreen();

    void onShareTypeChanged(ShareType shareType);

    void onWhiteBoardShareStateChange(DocShareType shareType2);

    void onStopReceivingWhiteBoard();

    boolean onStartReceivingWhiteBoard();

    void onScreenDataChanged();

    void onWhiteBoardDataChanged();

    void onAnnotStateChange(ShareType shareType, long state);

    void onCastShareStateChange(DocShareType shareType2);

    public void onDataConfGetParamNotify(ConfEventMessage confEventMessage);

    void onAsComponentLoaded();
}
