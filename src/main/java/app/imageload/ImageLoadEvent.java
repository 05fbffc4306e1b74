/*
 * An event type closed to outside subclasses: the private constructor and the sealed modifier
 * leave the nested LoadImage as its one permitted kind. LoadImage carries a media id and a flag
 * saying whether it names a video, with value equality over both.
 */
package app.imageload;

import java.util.Objects;

/**
 * 图片及视频资源事件
 */
public sealed abstract class ImageLoadEvent {

    private ImageLoadEvent() {}

    public static final class LoadImage extends ImageLoadEvent {
        public final boolean isVideo;
        public final String id;

        public LoadImage(boolean isVideo, String id) {
            super();
            this.isVideo = isVideo;
            this.id = id;
        }

        public final boolean isVideo() {
            return isVideo;
        }

        public final String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof LoadImage)) {
                return false;
            }
            LoadImage other = (LoadImage) o;
            if (isVideo != other.isVideo) {
                return false;
            }
            return Objects.equals(id, other.id);
        }

        @Override
        public int hashCode() {
            // Example: isVideo true with a null id gives 1 * 31 + 0 = 31. Both fields also feed
            // equals, so equal events always hash alike.
            return (isVideo ? 1 : 0) * 31 + Objects.hashCode(id);
        }

        @Override
        public String toString() {
            return "LoadImage(isVideo=" + isVideo + ", id=" + id + ")";
        }
    }
}
