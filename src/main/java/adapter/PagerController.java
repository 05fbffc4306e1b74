package adapter;

import app.conf.view2.VideoStateProbe;

/**
 * A video pager's adapter as the zooming pager sees it: the page shown at a position.
 */
public interface PagerController {
    VideoStateProbe getPageItem(int position);
}
