/*
 * Defines the intents for working with recorded videos: fetching a meeting's video list, one
 * record's detail and its share list, deleting records, and creating a share. Each variant is an
 * immutable value holding ids, compared and hashed by those ids so equal requests are
 * interchangeable. The private constructor keeps the set of variants closed to the nested classes.
 */
package app.intent;

import java.util.List;
import java.util.Objects;

public abstract class VideoAction {

    private VideoAction() {
    }

    public static final class GetVideoList extends VideoAction {

        /**
         * Meeting whose videos are requested; may be null, which equals and hashCode handle
         * through Objects.
         */
        public final String meetingId;

        public GetVideoList(String meetingId) {
            this.meetingId = meetingId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetVideoList)) {
                return false;
            }
            GetVideoList other = (GetVideoList) o;
            return Objects.equals(meetingId, other.meetingId);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(meetingId);
        }

        @Override
        public String toString() {
            return "getVideoList(meetingId=" + meetingId + ")";
        }
    }

    //用于获取视频详情
    public static final class GetVideoDetail extends VideoAction {

        /**
         * Id of the single record to look up; equality rests on this alone.
         */
        public final String recordId;

        public GetVideoDetail(String recordId) {
            this.recordId = recordId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetVideoDetail)) {
                return false;
            }
            GetVideoDetail other = (GetVideoDetail) o;
            return Objects.equals(recordId, other.recordId);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(recordId);
        }

        @Override
        public String toString() {
            return "getVideoDetail(recordId=" + recordId + ")";
        }
    }

    //用于获取视频分享列表
    public static final class GetVideoShareList extends VideoAction {

        /**
         * Record whose shares are listed; it has the same field shape as GetVideoDetail, but the
         * instanceof check keeps the two types from ever comparing equal.
         */
        public final String recordId;

        public GetVideoShareList(String recordId) {
            this.recordId = recordId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GetVideoShareList)) {
                return false;
            }
            GetVideoShareList other = (GetVideoShareList) o;
            return Objects.equals(recordId, other.recordId);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(recordId);
        }

        @Override
        public String toString() {
            return "getVideoShareList(recordId=" + recordId + ")";
        }
    }


    //用于删除视频
    public static final class DeleteVideos extends VideoAction {

        /**
         * Ids of the records to delete, held as given; order counts for equality since List.equals
         * compares by position.
         */
        public final List<String> recordIds;

        public DeleteVideos(List<String> recordIds) {
            this.recordIds = recordIds;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DeleteVideos)) {
                return false;
            }
            DeleteVideos other = (DeleteVideos) o;
            return Objects.equals(recordIds, other.recordIds);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(recordIds);
        }

        @Override
        public String toString() {
            return "videosDelete(recordId=" + recordIds + ")";
        }
    }

    //用于创建视频分享
    public static final class CreateVideosRecordShare extends VideoAction {

        /**
         * Records to share; two actions with the same ids in a different order are not equal.
         */
        public final List<String> recordIds;
        /**
         * Share operation code; the one-argument constructor supplies 0.
         */
        public final int optType;

        public CreateVideosRecordShare(List<String> recordIds, int optType) {
            this.recordIds = recordIds;
            this.optType = optType;
        }

        // 带默认值的构造函数
        public CreateVideosRecordShare(List<String> recordIds) {
            // Delegates to the full constructor so both paths set the fields the same way.
            this(recordIds, 0); // 默认 optType=0
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CreateVideosRecordShare)) {
                return false;
            }
            CreateVideosRecordShare other = (CreateVideosRecordShare) o;
            if (!Objects.equals(recordIds, other.recordIds)) {
                return false;
            }
            // Ids are compared first with an early return on mismatch, so optType is checked only
            // when the lists match.
            return optType == other.optType;
        }

        @Override
        public int hashCode() {
            // Mixes the list hash with the type, e.g. list hash 5 and optType 0 give 155;
            // Objects.hashCode yields 0 for a null list.
            return Objects.hashCode(recordIds) * 31 + optType;
        }

        @Override
        public String toString() {
            return "createVideosRecordShare(recordId=" + recordIds + ", optType=" + optType + ")";
        }

    }


}
