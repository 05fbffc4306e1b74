/*
 * Binds each Record into an official-document card: the title, an image loaded with Glide, a type
 * label whose color depends on the type name, an attachment badge, the publish date in short form,
 * and the author. VH(parent) inflates the item binding once per holder. onBindViewHolder tolerates
 * a null item by passing null to each text and to the image load, which keeps the default blue
 * label and hides the badge.
 */
package com.privira.ruiyun.mvi.main.adapter;

import kotlin.text.StringsKt;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppManager;
import app.util.AppResKt;
import app.util.DateUtils;
import app.util.ScreenUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemOfficialDocumentBinding;
import com.privira.ruiyun.mvi.main.model.Record;
import com.wuhanyixing.ruiyun.R;


import com.bumptech.glide.request.RequestOptions;

public final class OfficialDocumentRcAdapter
        extends
        BaseQuickAdapter<Record, OfficialDocumentRcAdapter.VH>
{

    public OfficialDocumentRcAdapter() {
        super();
    }

    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemOfficialDocumentBinding binding;

        // Inflates the item layout into the given parent
        public VH(ViewGroup parent) {
            // false leaves attaching the row to the RecyclerView.
            this(parent, ItemOfficialDocumentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public VH(ViewGroup parent, ItemOfficialDocumentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemOfficialDocumentBinding getBinding() {
            return binding;
        }

    }

    @Override
    public void onBindViewHolder(VH holder, int position, Record item) {

        holder.getBinding().contentText.setText(item!=null?item.getTitle():null);
        // The corner radius is 5 dp turned into pixels for the current screen.
        RequestOptions options = (RequestOptions) new RequestOptions().transform(new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 5f)));
        // This second transform sets the chain actually applied: crop to fill the view first, then
        // round the cropped bitmap's corners.
        options.transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 5f)));
        com.bumptech.glide.Glide.with(holder.itemView).load(item!=null?item.getImageUrl():null).apply(options).into(holder.getBinding().contentImage);//item内容图片
        holder.getBinding().typeNameText.setText(item!=null?item.getTypeName():null);
        //表示要改变颜色的判断条件, 重要事项公告显示红色, 否则其它类型的均显示蓝色
        if (StringsKt.equals(item!=null?item.getTypeName():null, "重要事项公告", false)) {
            holder.getBinding().typeNameText.setTextColor(Color.parseColor("#FF5E5E"));
            holder.getBinding().typeNameText.setBackground(AppResKt.getDrawableRes(R.drawable.official_item_type_bg_red));
        } else {
            holder.getBinding().typeNameText.setTextColor(Color.parseColor("#1B92FF"));
            holder.getBinding().typeNameText.setBackground(AppResKt.getDrawableRes(R.drawable.official_item_type_bg_blue));
        }
        //有附件的话才显示附件个数小标签
        Integer attachmentCount;
        if (item!=null){
            String attachmentSize = item.getAttachmentSize();
            if (attachmentSize!=null){
                // Integer.parseInt throws NumberFormatException for non-numeric text such as an
                // empty string, and nothing here catches it.
                attachmentCount = Integer.parseInt(attachmentSize);
            }else {
                attachmentCount=null;
            }
        }else {
            attachmentCount=null;
        }
        // For example, "3" shows "3个附件". A size of "0" or null hides the badge and clears its
        // text.
        if (attachmentCount!=null&&attachmentCount>0){
            holder.getBinding().addImage.setVisibility(View.VISIBLE);
            holder.getBinding().addText.setText(attachmentCount+"个附件");
        }else {
            holder.getBinding().addImage.setVisibility(View.GONE);
            holder.getBinding().addText.setText("");
        }
        // Converts from the "yyyy-MM-dd HH:mm:ss" pattern to the shorter "yyyy.MM.dd" pattern,
        // dropping the time.
        holder.getBinding().senderTimeText.setText(DateUtils.helper.convertDateFormat(item!=null?item.getPublishTime():null,"yyyy-MM-dd HH:mm:ss","yyyy.MM.dd"));
        holder.getBinding().senderNameText.setText(item!=null?item.getAuthor():null);

    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same layout.
        return new VH(parent);
    }
}
