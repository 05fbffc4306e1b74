/*
 * Turns a list of OverviewItemModel entries into tappable rows that show an image and the entry's
 * name. onCreateViewHolder inflates one ItemIntroduceBinding per row, and onBindViewHolder fills
 * its icon and title and installs a click listener. That listener hands the entry's name and url
 * to WebNavigator through openOverview.
 */
package com.privira.ruiyun.mvi.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image3.ImageLoader;
import app.web.WebNavigator;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemIntroduceBinding;
import com.privira.ruiyun.mvi.main.model.OverviewItemModel;

public final class HomeIntroduceAdapter extends BaseQuickAdapter<OverviewItemModel, HomeIntroduceAdapter.ViewHolder> {
   public HomeIntroduceAdapter() {
      super();
   }

   /**
    * A null model, a null name and a null url all become empty strings, so WebNavigator.open
    * always receives a non-null title and url; e.g. a model named "A" with no url opens with title
    * "A" and url "".
    */
   public static final void openOverview(HomeIntroduceAdapter adapter, OverviewItemModel model, View view) {
      Context context = adapter.getContext();
      String name;
      if (model != null) {
         name = model.getName();
      } else {
         name = null;
      }

      String title = name;
      if (name == null) {
         title = "";
      }

      String url;
      if (model != null) {
         url = model.getUrl();
      } else {
         url = null;
      }

      if (url == null) {
         url = "";
      }

      WebNavigator.open(context, title, url);
   }

   @Override
   public HomeIntroduceAdapter.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
      ItemIntroduceBinding binding = ItemIntroduceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new HomeIntroduceAdapter.ViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(HomeIntroduceAdapter.ViewHolder holder, int position, OverviewItemModel model) {
      ImageView iconView = holder.getBinding().icon;
      String image;
      if (model != null) {
         image = model.getImage();
      } else {
         image = null;
      }

      if (image == null) {
         image = "";
      }

      // A missing image is passed as an empty string rather than null, matching the empty-string
      // defaults used in openOverview.
      ImageLoader.loadImageWithRadius(iconView, image, 0, 0.0F);
      TextView titleView = holder.getBinding().title;
      String name;
      if (model != null) {
         name = model.getName();
      } else {
         name = null;
      }

      // Unlike the image, the name gets no empty-string default; a null name reaches setText,
      // which shows an empty label.
      titleView.setText(name);
      // The listener captures the model of this bind, and each bind replaces it, so a recycled row
      // never opens the entry it showed before.
      holder.itemView.setOnClickListener(view -> openOverview(this, model, view));
   }

   public static final class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
      public final ItemIntroduceBinding binding;

      public ViewHolder(ItemIntroduceBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final ItemIntroduceBinding getBinding() {
         return this.binding;
      }
   }
}
