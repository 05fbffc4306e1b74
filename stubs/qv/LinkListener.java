// Stand-in for the rich-text link parser's click listener (package qv, a library no registry serves).
package qv;

import android.content.Context;

import java.util.List;

/** Told when a link or an image of a text that LinkParser filled is tapped. */
public interface LinkListener {

    void onLinkClick(Context context, String url);

    /** imageList holds every image source of the text, index the tapped one. */
    void onImageClick(Context context, List<String> imageList, int index);
}
