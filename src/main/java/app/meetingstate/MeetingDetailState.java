/*
 * Models the two outcomes of loading a meeting's details as immutable value classes: a loaded
 * state carrying the MeetingModel and a failed state carrying a message. The private constructor
 * makes the nested classes the only possible subclasses, so consumers can branch with instanceof
 * over exactly these two.
 */
package app.meetingstate;

import com.privira.ruiyun.mvi.messagecenter.model.MeetingModel;

import java.util.Objects;

public abstract class MeetingDetailState {

    private MeetingDetailState() {
    }

    /**
     * 会议详情加载成功
     */
    public static final class DetailLoaded extends MeetingDetailState {
        public final MeetingModel meetingModel;

        public DetailLoaded(MeetingModel meetingModel) {
            this.meetingModel = meetingModel;
        }

        public final MeetingModel getMeetingModel() {
            return meetingModel;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // Because the class is final, the instanceof check keeps equality symmetric; two
            // states are equal when their models are equal, including both null.
            if (!(o instanceof DetailLoaded)) {
                return false;
            }
            DetailLoaded other = (DetailLoaded) o;
            return Objects.equals(meetingModel, other.meetingModel);
        }

        @Override
        public int hashCode() {
            // Returns 0 for a null model, consistent with Objects.equals treating two nulls as
            // equal.
            return meetingModel == null ? 0 : meetingModel.hashCode();
        }

        @Override
        public String toString() {
            return "loadDetail(meetingModel=" + meetingModel + ")";
        }
    }

    /**
     * 会议详情加载失败
     */
    public static final class DetailLoadFailed extends MeetingDetailState {
        public final String msg;

        public DetailLoadFailed(String msg) {
            this.msg = msg;
        }

        public final String getMsg() {
            return msg;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DetailLoadFailed)) {
                return false;
            }
            DetailLoadFailed other = (DetailLoadFailed) o;
            return Objects.equals(msg, other.msg);
        }

        @Override
        public int hashCode() {
            return msg == null ? 0 : msg.hashCode();
        }

        @Override
        public String toString() {
            return "loadDetailFail(msg=" + msg + ")";
        }
    }
}
