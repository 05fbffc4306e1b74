/*
 * Pages a list of attachments in a ViewPager, one zoomable image per page, loaded with Glide from
 * each attachment's full URL. The pager asks instantiateItem for a page, matches it back by
 * identity in isViewFromObject, and drops it in destroyItem. The list is kept by reference, so
 * changes to it need a notifyDataSetChanged call.
 */
package com.privira.ruiyun.mvi.renlario.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.privira.base.ui.imagepicker.view.PinchImageView;
import com.privira.ruiyun.mvi.main.model.Attachment;
import com.wuhanyixing.ruiyun.R;

import java.util.List;

public class BannerAdapter extends PagerAdapter {

    public List<Attachment> attachments;

    public BannerAdapter(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View inflate = View.inflate(container.getContext(), R.layout.banner_item_layout, null);
        PinchImageView iv_icon = inflate.findViewById(R.id.iv_icon);
        Glide.with(container.getContext()).load(attachments.get(position).getFileFullUrl()).into(iv_icon);
        // The pager does not attach page views itself, so the page is added here and removed again
        // in destroyItem.
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        return attachments.size();
    }
}
