/*
 * Contract for the video layout page: layout mode, visibility, view count, page count and index,
 * status, a label with index and count, and the views plus popup listener to show.
 */
package app.conf.view;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.popup2.PopupListener;

public interface VideoLayoutView extends ConfBaseView {

    void setLayoutMode(int layoutModeType);

    void setVideoVisible(boolean visible);

    void setVideoCount(int viewCount);

    void setVideoPage(int pageCount);

    void setVideoIndex(int pageIndex);

    void setVideoStatus(int statusMode);

    void setLayoutLabel(String label, int index, int count);

    void setVideoViews(View mainVideoView, List<ViewGroup> videoViews, PopupListener listener);
}
