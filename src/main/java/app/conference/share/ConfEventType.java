/*
 * Names the conference event kinds that an EventHolder can carry, such as privilege, mode and
 * latency updates.
 */
package app.conference.share;

public enum ConfEventType {
    UPDATE_ALL_ATTENDEE_PRIVILEGE,
    /**
     * 视频模式通知
     */
    PARAM_UPDATEVIDEOMODE,

    /**
     * uc组件消息
     */
    UC_COMPONENT_STATUS_UPDATE,

    TCP_LATENCY,

    /**
     * 音频方式通知
     */
    PARAM_UPDATEAUDIOTYPE
}
