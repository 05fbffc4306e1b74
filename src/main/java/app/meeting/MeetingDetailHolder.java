/*
 * Wraps a MeetingDetail in an Android Binder so it can be put into a Bundle by reference instead
 * of being parcelled; MeetingExtensionsKt stores and reads it under the meeting_detail key.
 */
package app.meeting;

import android.os.Binder;

import com.privira.ruiyun.mvi.renlario.model.MeetingDetail;

import kotlin.jvm.internal.Intrinsics;

public final class MeetingDetailHolder extends Binder {

    public final MeetingDetail meetingDetail;

    public MeetingDetailHolder(MeetingDetail meetingDetail) {
        this.meetingDetail = meetingDetail;
    }

    public final MeetingDetail getMeetingDetail() {
        return this.meetingDetail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equality is by the wrapped detail, not Binder identity, so two holders of equal
            // details compare equal.
            return (obj instanceof MeetingDetailHolder) && Intrinsics.areEqual(this.meetingDetail, ((MeetingDetailHolder) obj).meetingDetail);
        }
        return true;
    }

    @Override
    public int hashCode() {
        MeetingDetail meetingDetail = this.meetingDetail;
        if (meetingDetail == null) {
            return 0;
        }
        return meetingDetail.hashCode();
    }

    @Override
    public String toString() {
        return "MeetingDetailWrap(meetingDetail=" + this.meetingDetail + ')';
    }
}
