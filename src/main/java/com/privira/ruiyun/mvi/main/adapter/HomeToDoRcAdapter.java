/*
 * Shows to-do records as rows whose content is chosen by the record's type string.
 * onCreateViewHolder builds a VH that inflates ItemHomeToDoBinding. onBindViewHolder fills its
 * icon, title, time and middle line for type "2" and type "3", or empties those views for anything
 * else. The two handled types share one layout and differ only in placeholder drawable, fixed
 * title text and the suffix appended to the user name.
 */
package com.privira.ruiyun.mvi.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemHomeToDoBinding;
import com.privira.ruiyun.mvi.main.model.homeToDoModel.Record;
import com.wuhanyixing.ruiyun.R;

import java.util.Objects;

public final class HomeToDoRcAdapter extends BaseQuickAdapter<Record, HomeToDoRcAdapter.VH> {
   public HomeToDoRcAdapter() {
      super();
   }

   @Override
   public HomeToDoRcAdapter.VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
      // The view type is ignored, so every row uses the same VH and layout.
      return new HomeToDoRcAdapter.VH(parent);
   }

   @Override
   public void onBindViewHolder(HomeToDoRcAdapter.VH holder, int position, Record record) {
      // Types are compared as strings. Objects.equals lets a null record or a null type fall
      // through without a crash. Only "2" and "3" are handled; any other type clears the holder's
      // views.
      if (Objects.equals(record != null ? record.getType() : null, "2")) {
         RequestManager requestManager = Glide.with(holder.itemView);
         String imageUrl;
         if (record != null) {
            imageUrl = record.getImageUrl();
         } else {
            imageUrl = null;
         }

         // Glide loads the record's image url into the top icon and shows this type's placeholder
         // until the load finishes; Glide.with(itemView) ties the request to the lifecycle of the
         // screen holding the row.
         requestManager.load(imageUrl).placeholder(R.drawable.zhengxingongshi).into(holder.getBinding().topIcon);
         holder.getBinding().topTitleText.setText("征信");
         TextView timeView = holder.getBinding().topTimeText;
         String createTime;
         if (record != null) {
            createTime = record.getCreateTime();
         } else {
            createTime = null;
         }

         timeView.setText(createTime);
         TextView middleView = holder.getBinding().middleTitleText;
         StringBuilder builder = new StringBuilder();
         String userName;
         if (record != null) {
            userName = record.getUserName();
         } else {
            userName = null;
         }

         // StringBuilder.append writes the text "null" for a null String, so a record without a
         // user name shows "null" followed by the fixed suffix; e.g. name "X" gives "X" plus the
         // suffix.
         middleView.setText(builder.append(userName).append("的征信审批申请").toString());
      } else if (Objects.equals(record != null ? record.getType() : null, "3")) {
         RequestManager requestManager = Glide.with(holder.itemView);
         String imageUrl;
         if (record != null) {
            imageUrl = record.getImageUrl();
         } else {
            imageUrl = null;
         }

         requestManager.load(imageUrl).placeholder(R.drawable.dakaopen).into(holder.getBinding().topIcon);
         holder.getBinding().topTitleText.setText("补卡");
         TextView timeView = holder.getBinding().topTimeText;
         String createTime;
         if (record != null) {
            createTime = record.getCreateTime();
         } else {
            createTime = null;
         }

         timeView.setText(createTime);
         TextView middleView = holder.getBinding().middleTitleText;
         StringBuilder builder = new StringBuilder();
         String userName;
         if (record != null) {
            userName = record.getUserName();
         } else {
            userName = null;
         }

         // Built the same way as in the type "2" branch; only the suffix differs.
         middleView.setText(builder.append(userName).append("的补卡审批申请").toString());
      } else {
         // Holders are reused, so this branch first cancels any pending Glide request for the
         // icon; otherwise an image load started by an earlier "2" or "3" bind could still land in
         // this row.
         Glide.with(holder.itemView).clear(holder.getBinding().topIcon);
         // Sets the icon explicitly empty, together with the three texts below, so no content from
         // an earlier bind stays visible.
         holder.getBinding().topIcon.setImageDrawable(null);
         holder.getBinding().topTitleText.setText(null);
         holder.getBinding().topTimeText.setText(null);
         holder.getBinding().middleTitleText.setText(null);
      }

   }

   public static final class VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
      public final ItemHomeToDoBinding binding;

      /**
       * Inflates with attachToParent false because RecyclerView attaches the root itself; parent
       * is passed so the root's layout parameters resolve against it.
       */
      public VH(ViewGroup parent) {
         this(parent, ItemHomeToDoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      }

      public VH(ViewGroup parent, ItemHomeToDoBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final ItemHomeToDoBinding getBinding() {
         return this.binding;
      }
   }
}
