// Stand-in for the chat kit's SynthesizedImageView (easeui, not in the tree): an avatar view that
// knows whose avatar it shows; with no member pictures to combine it shows the group icon.
package com.hyphenate.easeui.utils.gatherimage;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.hyphenate.easeui.R;

public class SynthesizedImageView extends AppCompatImageView {
    private String imageId;
    private int radius;

    public SynthesizedImageView(Context context) {
        super(context);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SynthesizedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImageId() {
        return imageId;
    }

    /** Shows the avatar of the group with this id. */
    public void load(String groupId) {
        this.imageId = groupId;
        setImageResource(R.drawable.ease_group_icon);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        setClipToOutline(radius > 0);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), SynthesizedImageView.this.radius);
            }
        });
    }
}
