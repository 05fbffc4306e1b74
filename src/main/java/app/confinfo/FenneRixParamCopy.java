/*
 * Makes a FenneRixParam that starts with the values of another instance, or with every default
 * when built with no argument.
 */
package app.confinfo;

/**
 * Field-by-field copy of a FenneRixParam through its setters. A field added to the base class but
 * not copied here keeps its default in the copy.
 */
public class FenneRixParamCopy extends FenneRixParam {


    /**
     * The source must be non-null. Field initializers run first through the implicit super(), then
     * each of the 34 fields declared in FenneRixParam is overwritten here. The copy is shallow:
     * String and enum values are shared, and so is the attendees list with its AttendeeModel
     * entries.
     */
    public FenneRixParamCopy(FenneRixParam fenneRixParam2) {
        // The order of these calls does not matter, since each setter writes only its own field.
        setVmrIdFlag(fenneRixParam2.isVmrIdFlag());
        setConfId(fenneRixParam2.getConfId());
        setConfSubject(fenneRixParam2.getConfSubject());
        setStartTime(fenneRixParam2.getStartTime());
        setDuration(fenneRixParam2.getDuration());
        setConfType(fenneRixParam2.getConfType());
        setNeedConfPwd(fenneRixParam2.isNeedConfPwd());
        // Shares the source's list, so adding or removing attendees through either object changes
        // both.
        setAttendees(fenneRixParam2.getAttendees());
        setTimeZone(fenneRixParam2.getTimeZone());
        setJoinRestrictionType(fenneRixParam2.getJoinRestrictionType());
        setRecordOn(fenneRixParam2.isRecordOn());
        setRecurring(fenneRixParam2.isRecurring());
        setMailOn(fenneRixParam2.isMailOn());
        setSmsOn(fenneRixParam2.isSmsOn());
        setLocked(fenneRixParam2.isLocked());
        setAvType(fenneRixParam2.getAvType());
        setAccessCode(fenneRixParam2.getAccessCode());
        setIdType(fenneRixParam2.getIdType());
        setAllowGuestStartConf(fenneRixParam2.isAllowGuestStartConf());
        setAllowGuestStartConfTime(fenneRixParam2.getAllowGuestStartConfTime());
        setCallOutEnabled(fenneRixParam2.isCallOutEnabled());
        setConferenceKey(fenneRixParam2.getConferenceKey());
        setConcurrentParticipants(fenneRixParam2.getConcurrentParticipants());
        setConfResType(fenneRixParam2.getConfResType());
        setAutoMuteMode(fenneRixParam2.getAutoMuteMode());
        setHardTerminalAutoMuteMode(fenneRixParam2.getHardTerminalAutoMuteMode());
        setSecret(fenneRixParam2.isSecret());
        setCascade(fenneRixParam2.isCascade());
        setCloudRecord(fenneRixParam2.isCloudRecord());
        setGuestPwd(fenneRixParam2.getGuestPwd());
        setOpenWaitingRoom(fenneRixParam2.isOpenWaitingRoom());
        setSupportWatermark(fenneRixParam2.isSupportWatermark());
        setSendCalendarNotify(fenneRixParam2.isSendCalendarNotify());
        setForbiddenScreenShots(fenneRixParam2.isForbiddenScreenShots());
    }

    /**
     * Keeps every default of FenneRixParam.
     */
    public FenneRixParamCopy() {
        super();
    }
}
