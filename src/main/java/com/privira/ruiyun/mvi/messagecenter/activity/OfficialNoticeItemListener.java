/*
 * Binds every holder type of the message-center adapter for the official notice screen;
 * OfficialNoticeActivity installs it in initData.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

/**
 * Every callback passes the holder, position and item to the matching DefaultImpls
 * method, with this listener as the first argument. All ten holder types therefore bind exactly as
 * the defaults do. To change one type, replace only that method's body.
 */
public final class OfficialNoticeItemListener implements MessageCenterAdapter.HolderListener {
    /**
     * The listener has no fields, so one instance can serve every row and every holder type.
     */
    @Override
    public void onAnnouncementBound(MessageCenterAdapter.AnnouncementHolder announcementHolder, int position, TypedMessageItem item) {
        MessageCenterAdapter.HolderListener.DefaultImpls.onAnnouncementBound(this, announcementHolder, position, item);
    }

    @Override
    public void onAttendanceTravelBound(MessageCenterAdapter.AttendanceTravelHolder attendanceTravelHolder, int position, TypedMessageItem item) {
        MessageCenterAdapter.HolderListener.DefaultImpls.onAttendanceTravelBound(this, attendanceTravelHolder, position, item);
    }

    @Override
    public void onClockHintBound(MessageCenterAdapter.ClockHintHolder clockHintHolder, int position, TypedMessageItem item) {
        MessageCenterAdapter.HolderListener.DefaultImpls.onClockHintBound(this, clockHintHolder, position, item);
    }

    @Override
    public void onClockNoticeBound(MessageCenterAdapter.ClockNoticeHolder clockNoticeHolder, int position, TypedMessageItem item) {
        MessageCenterAdapter.HolderListener.DefaultImpls.onClockNoticeBound(this, clockNoticeHolder, position, item);
    }

    @Override
    public void onCommonBound(MessageCenterAdapter.CommonHolder commonHolder, int position, TypedMessageItem item) {
        // CommonHolder and CommonOptHolder have separate callbacks, so overriding one leaves the
        // other on its default.
        MessageCenterAdapter.HolderListener.DefaultImpls.onCommonBound(this, commonHolder, position, item);
    }

    @Override
    public void onCommonOptBound(MessageCenterAdapter.CommonOptHolder commonOptHolder, int position, TypedMessageItem item) {
        MessageCenterAdapter.HolderListener.DefaultImpls.onCommonOptBound(this, commonOptHolder, position, item);
    }

    @Override
    public void onNoticeBound(MessageCenterAdapter.NoticeHolder noticeHolder, int position, TypedMessageItem item) {
        MessageCenterAdapter.HolderListener.DefaultImpls.onNoticeBound(this, noticeHolder, position, item);
    }

    @Override
    public void onOfficialBound(MessageCenterAdapter.OfficialHolder officialHolder, int position, TypedMessageItem item) {
        MessageCenterAdapter.HolderListener.DefaultImpls.onOfficialBound(this, officialHolder, position, item);
    }

    @Override
    public void onRichMsgBound(MessageCenterAdapter.RichMsgHolder richMsgHolder, int position, TypedMessageItem item) {
        MessageCenterAdapter.HolderListener.DefaultImpls.onRichMsgBound(this, richMsgHolder, position, item);
    }

    @Override
    public void onRuiYunOffBound(MessageCenterAdapter.RuiYunOffHolder ruiYunOffHolder, int position, TypedMessageItem item) {
        MessageCenterAdapter.HolderListener.DefaultImpls.onRuiYunOffBound(this, ruiYunOffHolder, position, item);
    }
}
