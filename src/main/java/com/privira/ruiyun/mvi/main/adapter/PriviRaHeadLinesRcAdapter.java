/*
 * Renders headline entries in four layouts picked per item: a single-cover row, a two-cover row, a
 * three-cover row and a video row. getItemViewType maps each entry to 0, 1, 2 or 10 from its
 * content type and cover count, and onCreateViewHolder maps that number to VH1, VH2, VH3 or VH4.
 * onBindViewHolder casts the holder back by the same number before filling publisher, covers,
 * trimmed publish time, title and counts. The three methods must agree on these numbers, since a
 * mismatch ends in a ClassCastException at bind time. Cover images are center-cropped and given
 * rounded corners through a Glide option set built anew on each bind.
 */
package com.privira.ruiyun.mvi.main.adapter;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.text.TextKt;
import app.util.AppManager;
import app.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemPriviraHeadlinesListType1Binding;
import com.privira.ruiyun.databinding.ItemPriviraHeadlinesType2Binding;
import com.privira.ruiyun.databinding.ItemPriviraHeadlinesType3Binding;
import com.privira.ruiyun.databinding.ItemPriviraHeadlinesVideoTypeBinding;
import com.privira.ruiyun.mvi.headline.model.ContentType;
import com.privira.ruiyun.mvi.headline.model.Cover;
import com.privira.ruiyun.mvi.headline.model.HeadlinesDetailModel;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public final class PriviRaHeadLinesRcAdapter extends BaseQuickAdapter<HeadlinesDetailModel, RecyclerView.ViewHolder> {
   /**
    * Companion holds no members and has a private constructor, so this field is its only instance.
    */
   public static final PriviRaHeadLinesRcAdapter.Companion companion = new PriviRaHeadLinesRcAdapter.Companion();

   /**
    * Any number other than 0, 1, 2 or 10 falls back to VH1; e.g. a content-type-0 entry with four
    * covers gets type 3 and one with an empty cover list gets -1, and onBindViewHolder binds both
    * through the same single-cover branch.
    */
   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder holder;
      switch (viewType) {
         case 0:
            holder = new PriviRaHeadLinesRcAdapter.VH1(parent);
            break;
         case 1:
            holder = new PriviRaHeadLinesRcAdapter.VH2(parent);
            break;
         case 2:
            holder = new PriviRaHeadLinesRcAdapter.VH3(parent);
            break;
         case 10:
            holder = new PriviRaHeadLinesRcAdapter.VH4(parent);
            break;
         default:
            holder = new PriviRaHeadLinesRcAdapter.VH1(parent);
      }

      return holder;
   }

   public PriviRaHeadLinesRcAdapter() {
      super();
   }

   /**
    * Writes the like and collect counts as text through String.valueOf; with a null model the
    * ternary yields null and the label reads "null". Every layout calls this with the count views
    * of its own bottom bar.
    */
   public final void bindCounts(TextView likeView, TextView commentView, TextView collectView, HeadlinesDetailModel model) {
      likeView.setText(String.valueOf(model != null ? model.getLikesNum() : null));
      collectView.setText(String.valueOf(model != null ? model.getCollectNum() : null));
   }

   /**
    * Content type 1 wins over everything and gives 10, whatever the covers. Content type 0 gives
    * the cover count minus one, with a null cover list counted as one cover, so 1, 2 and 3 covers
    * map to 0, 1 and 2. Any other or null content type gives 0.
    */
   @Override
   public int getItemViewType(int position, List list) {
      // The entry at position is dereferenced directly, so the list must not hold null entries.
      HeadlinesDetailModel model = (HeadlinesDetailModel)list.get(position);
      ContentType contentType = model.getContentType();
      boolean matched = true;
      boolean isType;
      if (contentType != null && contentType.getValue() == 1) {
         isType = true;
      } else {
         isType = false;
      }

      if (isType) {
         return 10;
      } else {
         contentType = model.getContentType();
         if (contentType != null && contentType.getValue() == 0) {
            isType = matched;
         } else {
            isType = false;
         }

         if (isType) {
            List<Cover> coverList = model.getCoverList();
            int coverCount = 1;
            if (coverList != null) {
               coverCount = coverList.size();
            }

            // E.g. three covers give 3 - 1 = 2, the three-cover layout; an empty list gives -1,
            // which both onCreateViewHolder and onBindViewHolder treat as the single-cover case.
            return coverCount - 1;
         } else {
            return 0;
         }
      }
   }

   /**
    * Branches on the same numbers as onCreateViewHolder. Each branch fills its layout's publisher,
    * cover images, publish time, title and counts. Any type other than 1, 2 or 10 is bound with
    * the type 0 layout.
    */
   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, HeadlinesDetailModel model) {
      // The number is recomputed here, so it must come out the same as when the holder was
      // created, or the casts below fail.
      int itemViewType = this.getItemViewType(position);
      if (itemViewType == 1 || itemViewType == 2 || itemViewType == 10) {
         if (itemViewType != 1) {
            if (itemViewType != 2) {
               // Reached only for 10, that is content type 1, where the cover count was never
               // checked.
               PriviRaHeadLinesRcAdapter.VH4 videoHolder = (PriviRaHeadLinesRcAdapter.VH4)holder;
               TextView publisherView = videoHolder.getBinding().bottomBinding.headlineAuthorText;
               String publisherName;
               if (model != null) {
                  publisherName = model.getPublisherName();
               } else {
                  publisherName = null;
               }

               publisherView.setText(publisherName);
               videoHolder.getBinding().bottomBinding.headlineAuthorText.requestLayout();
               // Starts with 6 dp rounded corners only; the next call replaces that with center
               // crop followed by the same rounding, so the corners are cut from the already
               // cropped image.
               BaseRequestOptions options = (new RequestOptions()).transform(new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0F)));
               RequestOptions requestOptions = (RequestOptions)options;
               // Glide's transform changes this unlocked options object in place and returns it,
               // so ignoring the return value still applies the change.
               requestOptions.transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0F)));
               RequestManager requestManager = Glide.with(holder.itemView);
               String coverUrl = null;
               if (model != null) {
                  List<Cover> coverList = model.getCoverList();
                  // The video type does not depend on cover count, so the list may be empty; the
                  // isEmpty check leaves the url null instead of throwing.
                  if (coverList != null && !coverList.isEmpty()) {
                     Cover cover = coverList.get(0);
                     if (cover != null) {
                        coverUrl = cover.getFileFullUrl();
                     }
                  }
               }

               // A null url still goes through Glide, which then fails the load and clears the
               // image an earlier bind left in the recycled view.
               requestManager.load(coverUrl).apply(requestOptions).into(videoHolder.getBinding().iconIv);
               String publishTime = model != null ? model.getPublishTime() : null;
               // Only a non-null time is passed to trimToFirstWord; a null time clears the label.
               videoHolder.getBinding().bottomBinding.headlineTimeText.setText(publishTime != null ? TextKt.trimToFirstWord(publishTime) : null);
               videoHolder.getBinding().titleTv.setText(model != null ? model.getTitle() : null);
               AppCompatTextView likeView = videoHolder.getBinding().bottomBinding.giveLikeCountText;
               AppCompatTextView commentView = videoHolder.getBinding().bottomBinding.commentCountText;
               AppCompatTextView collectView = videoHolder.getBinding().bottomBinding.collectCountText;
               this.bindCounts(likeView, commentView, collectView, model);
            } else {
               // Reached only for type 2, which getItemViewType returns only for content type 0
               // with exactly three covers, so indexes 0 to 2 below exist without a size check.
               PriviRaHeadLinesRcAdapter.VH3 threeCoverHolder = (PriviRaHeadLinesRcAdapter.VH3)holder;
               TextView publisherView = threeCoverHolder.getBinding().bottomBinding.headlineAuthorText;
               String publisherName;
               if (model != null) {
                  publisherName = model.getPublisherName();
               } else {
                  publisherName = null;
               }

               publisherView.setText(publisherName);
               threeCoverHolder.getBinding().bottomBinding.headlineAuthorText.requestLayout();
               BaseRequestOptions options = (new RequestOptions()).transform(new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0F)));
               RequestOptions requestOptions = (RequestOptions)options;
               requestOptions.transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0F)));
               RequestManager firstManager = Glide.with(holder.itemView);
               String firstCoverUrl = null;
               if (model != null) {
                  List<Cover> coverList = model.getCoverList();
                  if (coverList != null) {
                     // If that rule were broken, get would throw IndexOutOfBoundsException rather
                     // than leave a cover blank.
                     Cover cover = coverList.get(0);
                     if (cover != null) {
                        firstCoverUrl = cover.getFileFullUrl();
                     }
                  }
               }

               firstManager.load(firstCoverUrl).apply(requestOptions).into(threeCoverHolder.getBinding().iconIv1);
               // Each into call targets a different ImageView of the same row, so the three cover
               // loads run independently of each other.
               RequestManager secondManager = Glide.with(holder.itemView);
               String secondCoverUrl = null;
               if (model != null) {
                  List<Cover> coverList = model.getCoverList();
                  if (coverList != null) {
                     Cover cover = coverList.get(1);
                     if (cover != null) {
                        secondCoverUrl = cover.getFileFullUrl();
                     }
                  }
               }

               secondManager.load(secondCoverUrl).apply(requestOptions).into(threeCoverHolder.getBinding().iconIv2);
               String thirdCoverUrl = null;
               if (model != null) {
                  List<Cover> coverList = model.getCoverList();
                  if (coverList != null) {
                     Cover cover = coverList.get(2);
                     if (cover != null) {
                        thirdCoverUrl = cover.getFileFullUrl();
                     }
                  }
               }

               // The third cover reuses the same options object, so all three covers share the
               // crop and corner settings.
               Glide.with(holder.itemView).load(thirdCoverUrl).apply(requestOptions).into(threeCoverHolder.getBinding().iconIv3);
               String publishTime = model != null ? model.getPublishTime() : null;
               threeCoverHolder.getBinding().bottomBinding.headlineTimeText.setText(publishTime != null ? TextKt.trimToFirstWord(publishTime) : null);
               threeCoverHolder.getBinding().titleTv.setText(model != null ? model.getTitle() : null);
               AppCompatTextView likeView = threeCoverHolder.getBinding().bottomBinding.giveLikeCountText;
               AppCompatTextView commentView = threeCoverHolder.getBinding().bottomBinding.commentCountText;
               AppCompatTextView collectView = threeCoverHolder.getBinding().bottomBinding.collectCountText;
               this.bindCounts(likeView, commentView, collectView, model);
            }
         } else {
            // Type 1 comes only from content type 0 with exactly two covers, so get(0) and get(1)
            // below stay in range.
            PriviRaHeadLinesRcAdapter.VH2 twoCoverHolder = (PriviRaHeadLinesRcAdapter.VH2)holder;
            TextView publisherView = twoCoverHolder.getBinding().bottomBinding.headlineAuthorText;
            String publisherName;
            if (model != null) {
               publisherName = model.getPublisherName();
            } else {
               publisherName = null;
            }

            publisherView.setText(publisherName);
            twoCoverHolder.getBinding().bottomBinding.headlineAuthorText.requestLayout();
            // Same option set as the other layouts: center crop, then 6 dp rounded corners.
            BaseRequestOptions options = (new RequestOptions()).transform(new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0F)));
            RequestOptions requestOptions = (RequestOptions)options;
            requestOptions.transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0F)));
            RequestManager firstManager = Glide.with(holder.itemView);
            String firstCoverUrl = null;
            if (model != null) {
               List<Cover> coverList = model.getCoverList();
               if (coverList != null) {
                  Cover cover = coverList.get(0);
                  if (cover != null) {
                     firstCoverUrl = cover.getFileFullUrl();
                  }
               }
            }

            firstManager.load(firstCoverUrl).apply(requestOptions).into(twoCoverHolder.getBinding().iconIv1);
            RequestManager secondManager = Glide.with(holder.itemView);
            String secondCoverUrl = null;
            if (model != null) {
               List<Cover> coverList = model.getCoverList();
               if (coverList != null) {
                  Cover cover = coverList.get(1);
                  if (cover != null) {
                     secondCoverUrl = cover.getFileFullUrl();
                  }
               }
            }

            secondManager.load(secondCoverUrl).apply(requestOptions).into(twoCoverHolder.getBinding().iconIv2);
            String publishTime = model != null ? model.getPublishTime() : null;
            twoCoverHolder.getBinding().bottomBinding.headlineTimeText.setText(publishTime != null ? TextKt.trimToFirstWord(publishTime) : null);
            twoCoverHolder.getBinding().titleTv.setText(model != null ? model.getTitle() : null);
            AppCompatTextView likeView = twoCoverHolder.getBinding().bottomBinding.giveLikeCountText;
            AppCompatTextView commentView = twoCoverHolder.getBinding().bottomBinding.commentCountText;
            AppCompatTextView collectView = twoCoverHolder.getBinding().bottomBinding.collectCountText;
            this.bindCounts(likeView, commentView, collectView, model);
         }
      } else {
         // Handles type 0 and every number without its own layout, such as -1 or 3, in line with
         // the VH1 fallback in onCreateViewHolder. This layout's bottom bar is reached through
         // headlineBottom rather than bottomBinding.
         PriviRaHeadLinesRcAdapter.VH1 listHolder = (PriviRaHeadLinesRcAdapter.VH1)holder;
         TextView publisherView = listHolder.getBinding().headlineBottom.headlineAuthorText;
         String publisherName;
         if (model != null) {
            publisherName = model.getPublisherName();
         } else {
            publisherName = null;
         }

         publisherView.setText(publisherName);
         listHolder.getBinding().headlineBottom.headlineAuthorText.requestLayout();
         BaseRequestOptions options = (new RequestOptions()).transform(new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0F)));
         RequestOptions requestOptions = (RequestOptions)options;
         requestOptions.transform(new CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 6.0F)));
         RequestManager requestManager = Glide.with(holder.itemView);
         String coverUrl = null;
         if (model != null) {
            List<Cover> coverList = model.getCoverList();
            // Needed because this branch also receives entries with an empty cover list (type -1)
            // and entries whose content type is neither 0 nor 1, whose covers were never counted.
            if (coverList != null && !coverList.isEmpty()) {
               Cover cover = coverList.get(0);
               if (cover != null) {
                  coverUrl = cover.getFileFullUrl();
               }
            }
         }

         requestManager.load(coverUrl).apply(requestOptions).into(listHolder.getBinding().iconView);
         String publishTime = model != null ? model.getPublishTime() : null;
         listHolder.getBinding().headlineBottom.headlineTimeText.setText(publishTime != null ? TextKt.trimToFirstWord(publishTime) : null);
         listHolder.getBinding().titleText.setText(model != null ? model.getTitle() : null);
         AppCompatTextView likeView = listHolder.getBinding().headlineBottom.giveLikeCountText;
         AppCompatTextView commentView = listHolder.getBinding().headlineBottom.commentCountText;
         AppCompatTextView collectView = listHolder.getBinding().headlineBottom.collectCountText;
         this.bindCounts(likeView, commentView, collectView, model);
      }

   }

   public static final class Companion {
      private Companion() {
      }
   }

   /**
    * Single-cover list row, built for type 0 and for any unmatched type.
    */
   public static final class VH1 extends RecyclerView.ViewHolder {
      public final ItemPriviraHeadlinesListType1Binding binding;

      /**
       * Inflates without attaching to parent, since RecyclerView attaches the root itself.
       */
      public VH1(ViewGroup parent) {
         this(parent, ItemPriviraHeadlinesListType1Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      }

      public VH1(ViewGroup parent, ItemPriviraHeadlinesListType1Binding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final ItemPriviraHeadlinesListType1Binding getBinding() {
         return this.binding;
      }
   }

   /**
    * Two-cover row, built for type 1.
    */
   public static final class VH2 extends RecyclerView.ViewHolder {
      public final ItemPriviraHeadlinesType2Binding binding;

      public VH2(ViewGroup parent) {
         this(parent, ItemPriviraHeadlinesType2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      }

      public VH2(ViewGroup parent, ItemPriviraHeadlinesType2Binding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final ItemPriviraHeadlinesType2Binding getBinding() {
         return this.binding;
      }
   }

   /**
    * Three-cover row, built for type 2.
    */
   public static final class VH3 extends RecyclerView.ViewHolder {
      public final ItemPriviraHeadlinesType3Binding binding;

      public VH3(ViewGroup parent) {
         this(parent, ItemPriviraHeadlinesType3Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      }

      public VH3(ViewGroup parent, ItemPriviraHeadlinesType3Binding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final ItemPriviraHeadlinesType3Binding getBinding() {
         return this.binding;
      }
   }

   /**
    * Video row, built for type 10.
    */
   public static final class VH4 extends RecyclerView.ViewHolder {
      public final ItemPriviraHeadlinesVideoTypeBinding binding;

      public VH4(ViewGroup parent) {
         this(parent, ItemPriviraHeadlinesVideoTypeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
      }

      public VH4(ViewGroup parent, ItemPriviraHeadlinesVideoTypeBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final ItemPriviraHeadlinesVideoTypeBinding getBinding() {
         return this.binding;
      }
   }
}
