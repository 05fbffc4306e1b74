/*
 * Groups attachments filled by the cursor loaders into albums. A combined group keyed -1 holds all
 * images and videos newest first, a group keyed -2 holds the videos, and each image bucket id gets
 * its own group. The groups are then ordered by item count, largest first.
 */
package media.query;

import android.content.Context;

import com.wuhanyixing.ruiyun.R;

import app.chat.model.MediaAttachment;
import app.chat.model.MediaGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaGrouper {

    public static List<MediaGroup> groupImages(Context context, ArrayList<MediaAttachment> media) {
        return groupMedia(context, media, null);
    }

    public static List<MediaGroup> groupVideos(Context context, ArrayList<MediaAttachment> media) {
        return groupMedia(context, null, media);
    }

    public static List<MediaGroup> groupMedia(Context context, ArrayList<MediaAttachment> images, ArrayList<MediaAttachment> video) {
        Map<Integer, MediaGroup> groups = new HashMap<>();

        // 全部图片和视频
        ArrayList<MediaAttachment> all = new ArrayList<>();
        if (images != null) {
            all.addAll(images);
        }
        if (video != null) {
            all.addAll(video);
        }
        // getDuration holds the modification time set by the loaders, so this orders newest first.
        // Collections.sort is stable, so items with equal times keep their input order.
        Collections.sort(all, new java.util.Comparator<MediaAttachment>() {

            @Override
            public int compare(MediaAttachment p1, MediaAttachment p2) {
                // 降序排列
                if (p1.getDuration() > p2.getDuration()) {
                    return -1;
                } else if (p1.getDuration() < p2.getDuration()) {
                    return 1;
                }
                return 0;
            }
        });
        if (!all.isEmpty()) {
            // The cover is the title, which the loaders fill with the file path, of the newest
            // item. If both lists are null or empty, no -1 group is made and the result is empty.
            MediaGroup group = new MediaGroup(-1, context.getString(R.string.all_media), all.get(0).getTitle(), all);
            groups.put(-1, group);
        }

        if (video != null && !video.isEmpty()) {
            // The cover comes from the caller's first video, and this method does not re-sort that
            // list.
            MediaGroup group = new MediaGroup(-2, context.getString(R.string.all_video), video.get(0).getTitle(), video);
            groups.put(-2, group);
        }

        // 按文件夹分组
        if (images != null && !images.isEmpty()) {
            for (MediaAttachment attachment : images) {
                int type = attachment.getType();
                MediaGroup group = groups.get(type);
                if (group == null) {
                    group = new MediaGroup(type, attachment.getMimeType(), attachment.getTitle(), new ArrayList<>());
                }
                ArrayList<MediaAttachment> imgs = group.getItems();
                imgs.add(attachment);
                group.setItems(imgs);
                groups.put(type, group);
            }
        }

        List<MediaGroup> groupList = new ArrayList<>();
        // HashMap iteration order is unspecified, so groups of equal size end in no defined order.
        // Example: images in buckets 7, 7 and 9 plus one video give -1 (4 items), then 7 (2), then
        // -2 and 9 (1 each) in either order.
        for (Integer id : groups.keySet()) {
            groupList.add(groups.get(id));
        }
        // 按图片数量降序排列
        Collections.sort(groupList, new Comparator<MediaGroup>() {
            @Override
            public int compare(MediaGroup group1, MediaGroup group2) {
                if (group1.getItems().size() > group2.getItems().size()) {
                    return -1;
                } else if (group1.getItems().size() < group2.getItems().size()) {
                    return 1;
                }
                return 0;
            }
        });

        return groupList;
    }
}
