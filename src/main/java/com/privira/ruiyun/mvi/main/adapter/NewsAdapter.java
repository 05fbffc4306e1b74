/*
 * Turns each news item into one of five card layouts, chosen by how many cover images it has and
 * by the variant given to the constructor, then fills that card. getItemViewType maps the cover
 * count to an ItemType code. onCreateViewHolder turns that code back into an ItemType and inflates
 * the matching binding and holder. onBindViewHolder then calls the holder's bindItem for images
 * and title, and afterwards fills the shared bottom info block found by the id layout_bottom.
 * Holders B and C run the same two-image steps, and D and E the same three-image steps; they
 * differ only in the binding class they hold.
 */
package com.privira.ruiyun.mvi.main.adapter;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.base.ui.image.RoundCornerImageView;
import com.privira.ruiyun.databinding.ItemNewsTypeABinding;
import com.privira.ruiyun.databinding.ItemNewsTypeBBinding;
import com.privira.ruiyun.databinding.ItemNewsTypeCBinding;
import com.privira.ruiyun.databinding.ItemNewsTypeDBinding;
import com.privira.ruiyun.databinding.ItemNewsTypeEBinding;
import com.privira.ruiyun.databinding.LayoutNewsInfoBinding;
import com.privira.ruiyun.mvi.main.model.NewsFileModel;
import com.privira.ruiyun.mvi.main.model.NewsItemModel;
import com.hyphenate.easeui.R;

import java.util.List;

import app.image3.ImageLoader;
import app.text.ItemType;


/**
 * 新闻廊
 */
public final class NewsAdapter extends BaseQuickAdapter<NewsItemModel, NewsAdapter.BaseNewsViewHolder> {

    /**
     * Only the value 3 changes layout choice: with 3, two- and three-image items get TYPE_C and
     * TYPE_E, and with any other value they get TYPE_B and TYPE_D. Single-image items and all
     * other counts ignore it.
     */
    public final int variant;

    public NewsAdapter(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public void onBindViewHolder(BaseNewsViewHolder holder, int position, NewsItemModel item) {
        // A null item returns before any binding, so the holder keeps whatever it showed for its
        // previous item.
        if (item == null) return;
        holder.bindItem(item);
        // The bottom block is looked up inside this holder's itemView, so every item layout must
        // contain a view with id layout_bottom for the date, name and counts to appear.
        final LayoutNewsInfoBinding bottomBinding = DataBindingUtil.bind(holder.itemView.findViewById(R.id.layout_bottom));
        // Only the last adapter position counts as the footer; for example, with 10 items only
        // position 9 hides its divider.
        final boolean isFooter = (position == (getItemCount() - 1));
        // A null binding skips the bottom info, but bindItem has already filled images and title.
        if (bottomBinding == null) return;
        holder.bindBottomInfo(item, bottomBinding, isFooter);
    }

    @Override
    public int getItemViewType(int position, List<? extends NewsItemModel> list) {
        // The item at this position is read without a null check, so the list must hold a non-null
        // item here.
        final List<NewsFileModel> coverImages = list.get(position).getCoverImages();
        // A null cover list gives a null count, which skips the switch and ends in TYPE_A.
        final Integer picCount = coverImages != null ? coverImages.size() : null;
        if (picCount != null) {
            // Counts other than 1 to 3, such as 0 or 4, match no case and fall through to TYPE_A.
            // For example, 2 covers with variant 3 give TYPE_C, and with variant 1 give TYPE_B.
            switch (picCount) {
                case 3: //三图
                    return (variant == 3) ? ItemType.TYPE_E.getType() : ItemType.TYPE_D.getType();
                case 2: //双图
                    return (variant == 3) ? ItemType.TYPE_C.getType() : ItemType.TYPE_B.getType();
                case 1: //单图
                    return ItemType.TYPE_A.getType();
            }
        }
        return ItemType.TYPE_A.getType();
    }

    /**
     * The viewType must be one returned by getItemViewType, since each ItemType needs its own case here. An
     * unmatched type ends in IllegalStateException.
     */
    @Override
    public BaseNewsViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // fromType must be the inverse of the getType calls used in getItemViewType, or the switch
        // below reaches its default.
        ItemType itemType = ItemType.Companion.fromType(viewType);
        // The inflater comes from the parent's context; the context parameter is not used.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        BaseNewsViewHolder holder;
        switch (itemType) {
            case TYPE_A:
                // Passing false leaves attaching the row to the RecyclerView, which adds it
                // itself; true would attach it twice.
                final ItemNewsTypeABinding typeABinding = ItemNewsTypeABinding.inflate(layoutInflater, parent, false);
                holder = new NewsViewHolderA(typeABinding);
                break;
            case TYPE_B:
                final ItemNewsTypeBBinding typeBBinding = ItemNewsTypeBBinding.inflate(layoutInflater, parent, false);
                holder = new NewsViewHolderB(typeBBinding);
                break;
            case TYPE_C:
                final ItemNewsTypeCBinding typeCBinding = ItemNewsTypeCBinding.inflate(layoutInflater, parent, false);
                holder = new NewsViewHolderC(typeCBinding);
                break;
            case TYPE_D:
                final ItemNewsTypeDBinding typeDBinding = ItemNewsTypeDBinding.inflate(layoutInflater, parent, false);
                holder = new NewsViewHolderD(typeDBinding);
                break;
            case TYPE_E:
                final ItemNewsTypeEBinding typeEBinding = ItemNewsTypeEBinding.inflate(layoutInflater, parent, false);
                holder = new NewsViewHolderE(typeEBinding);
                break;
            default:
                throw new IllegalStateException();
        }
        return holder;
    }

    ///////////////////////////////////ViewHolder Area/////////////////////////////

    public static abstract class BaseNewsViewHolder extends RecyclerView.ViewHolder {
         /**
          * The binding's root becomes itemView, which is the view that onBindViewHolder searches
          * for the bottom block.
          */
         public BaseNewsViewHolder(ViewBinding viewBinding) {
            super(viewBinding.getRoot());
        }

        /**
         * Fills the images and title only; onBindViewHolder calls it before bindBottomInfo on
         * every non-null item.
         */
        public abstract void bindItem(NewsItemModel item);

        /**
         * Final so all five layouts fill the bottom block the same way; a null publish time shows
         * as an empty string, while the other fields are passed to setText unchanged.
         */
        public final void bindBottomInfo(NewsItemModel item, LayoutNewsInfoBinding bottomBinding, boolean isFooter) {
            bottomBinding.tvDate.setText(item.getPublishTime() == null ? "" : item.getPublishTime());
            bottomBinding.tvName.setText(item.getPubDepartment());
            bottomBinding.tvStar.setText(item.getLikeUserCount());
            bottomBinding.tvWatch.setText(item.getReadUserCount());
            // GONE rather than INVISIBLE, so the last row also gives up the divider's space.
            bottomBinding.divideLine.setVisibility(isFooter ?  View.GONE : View.VISIBLE);
        }

    }

    /**
     * Holds the single-image layout, also used for items with no covers or more than three.
     */
    public static final class NewsViewHolderA extends BaseNewsViewHolder {

        public final ItemNewsTypeABinding view;

        public NewsViewHolderA(ItemNewsTypeABinding view) {
            super(view);
            this.view = view;
        }

        @Override
        public void bindItem(NewsItemModel item) {
            RoundCornerImageView image=view.image;
            List<NewsFileModel> coverImages = item.getCoverImages();
            NewsFileModel newsFileModel;
            // getOrNull returns null for an empty list, so a null list, an empty list or a null
            // full URL all lead to a null imgUrl.
            String imgUrl=(coverImages!=null && (newsFileModel=CollectionsKt.getOrNull(coverImages, 0)) != null)?newsFileModel.getFileFullUrl():null;
            // Passes an empty string when there is no URL, so the loader always receives a
            // non-null value.
            ImageLoader.loadImageWithRadius(image,imgUrl!=null?imgUrl:"",0,3f);
            TextView content=view.content;
            String title = item.getTitle();
            // A null title clears the text instead of leaving the recycled row's old title.
            content.setText(title!=null?title:"");
        }

    }

    /**
     * Two-image layout used when variant is not 3; it reads cover indexes 0 and 1.
     */
    public static final class NewsViewHolderB extends BaseNewsViewHolder {

        public final ItemNewsTypeBBinding view;

        public NewsViewHolderB(ItemNewsTypeBBinding view) {
            super(view);
            this.view = view;
        }

        @Override
        public void bindItem(NewsItemModel item) {
            RoundCornerImageView image1=view.ivImage1;
            List<NewsFileModel> coverImages = item.getCoverImages();
            NewsFileModel newsFileModel;
            String imgUrl=(coverImages!=null && (newsFileModel=CollectionsKt.getOrNull(coverImages, 0)) != null)?newsFileModel.getFileFullUrl():null;
            ImageLoader.loadImageWithRadius(image1,imgUrl!=null?imgUrl:"",0,3f);
            RoundCornerImageView image2=view.ivImage2;
            List<NewsFileModel> coverImages2 = item.getCoverImages();
            NewsFileModel newsFileModel2;
            // A missing second cover gives the second view an empty URL, while the first still
            // loads.
            String imgUrl2=(coverImages2!=null && (newsFileModel2=CollectionsKt.getOrNull(coverImages2, 1)) != null)?newsFileModel2.getFileFullUrl():null;
            ImageLoader.loadImageWithRadius(image2,imgUrl2!=null?imgUrl2:"",0,3f);
            TextView content=view.tvContent;
            String title = item.getTitle();
            content.setText(title!=null?title:"");
        }

    }

    /**
     * Two-image layout used when variant is 3; its steps match NewsViewHolderB.
     */
    public static final class NewsViewHolderC extends BaseNewsViewHolder {

        public final ItemNewsTypeCBinding view;

        public NewsViewHolderC(ItemNewsTypeCBinding view) {
            super(view);
            this.view = view;
        }

        @Override
        public void bindItem(NewsItemModel item) {
            RoundCornerImageView image1=view.ivImage1;
            List<NewsFileModel> coverImages = item.getCoverImages();
            NewsFileModel newsFileModel;
            String imgUrl=(coverImages!=null && (newsFileModel=CollectionsKt.getOrNull(coverImages, 0)) != null)?newsFileModel.getFileFullUrl():null;
            ImageLoader.loadImageWithRadius(image1,imgUrl!=null?imgUrl:"",0,3f);
            RoundCornerImageView image2=view.ivImage2;
            List<NewsFileModel> coverImages2 = item.getCoverImages();
            NewsFileModel newsFileModel2;
            String imgUrl2=(coverImages2!=null && (newsFileModel2=CollectionsKt.getOrNull(coverImages2, 1)) != null)?newsFileModel2.getFileFullUrl():null;
            ImageLoader.loadImageWithRadius(image2,imgUrl2!=null?imgUrl2:"",0,3f);
            TextView content=view.tvContent;
            String title = item.getTitle();
            content.setText(title!=null?title:"");
        }

    }

    /**
     * Three-image layout used when variant is not 3; it reads cover indexes 0, 1 and 2, each
     * falling back to an empty URL.
     */
    public static final class NewsViewHolderD extends BaseNewsViewHolder {

        public final ItemNewsTypeDBinding view;

        public NewsViewHolderD(ItemNewsTypeDBinding view) {
            super(view);
            this.view = view;
        }

        @Override
        public void bindItem(NewsItemModel item) {
            RoundCornerImageView image1=view.ivImage1;
            List<NewsFileModel> coverImages = item.getCoverImages();
            NewsFileModel newsFileModel;
            String imgUrl=(coverImages!=null && (newsFileModel=CollectionsKt.getOrNull(coverImages, 0)) != null)?newsFileModel.getFileFullUrl():null;
            ImageLoader.loadImageWithRadius(image1,imgUrl!=null?imgUrl:"",0,3f);
            RoundCornerImageView image2=view.ivImage2;
            List<NewsFileModel> coverImages2 = item.getCoverImages();
            NewsFileModel newsFileModel2;
            String imgUrl2=(coverImages2!=null && (newsFileModel2=CollectionsKt.getOrNull(coverImages2, 1)) != null)?newsFileModel2.getFileFullUrl():null;
            ImageLoader.loadImageWithRadius(image2,imgUrl2!=null?imgUrl2:"",0,3f);
            RoundCornerImageView image3=view.ivImage3;
            List<NewsFileModel> coverImages3 = item.getCoverImages();
            NewsFileModel newsFileModel3;
            // Index 2 exists only when the list has at least three entries; otherwise the third
            // view gets an empty URL.
            String imgUrl3=(coverImages3!=null && (newsFileModel3=CollectionsKt.getOrNull(coverImages3, 2)) != null)?newsFileModel3.getFileFullUrl():null;
            ImageLoader.loadImageWithRadius(image3,imgUrl3!=null?imgUrl3:"",0,3f);
            TextView content=view.tvContent;
            String title = item.getTitle();
            content.setText(title!=null?title:"");
        }

    }

    /**
     * Three-image layout used when variant is 3; its steps match NewsViewHolderD.
     */
    public static final class NewsViewHolderE extends BaseNewsViewHolder {

        public final ItemNewsTypeEBinding view;

        public NewsViewHolderE(ItemNewsTypeEBinding view) {
            super(view);
            this.view = view;
        }

        @Override
        public void bindItem(NewsItemModel item) {
            RoundCornerImageView image1=view.ivImage1;
            List<NewsFileModel> coverImages = item.getCoverImages();
            NewsFileModel newsFileModel;
            String imgUrl=(coverImages!=null && (newsFileModel=CollectionsKt.getOrNull(coverImages, 0)) != null)?newsFileModel.getFileFullUrl():null;
            ImageLoader.loadImageWithRadius(image1,imgUrl!=null?imgUrl:"",0,3f);
            RoundCornerImageView image2=view.ivImage2;
            List<NewsFileModel> coverImages2 = item.getCoverImages();
            NewsFileModel newsFileModel2;
            String imgUrl2=(coverImages2!=null && (newsFileModel2=CollectionsKt.getOrNull(coverImages2, 1)) != null)?newsFileModel2.getFileFullUrl():null;
            ImageLoader.loadImageWithRadius(image2,imgUrl2!=null?imgUrl2:"",0,3f);
            RoundCornerImageView image3=view.ivImage3;
            List<NewsFileModel> coverImages3 = item.getCoverImages();
            NewsFileModel newsFileModel3;
            String imgUrl3=(coverImages3!=null && (newsFileModel3=CollectionsKt.getOrNull(coverImages3, 2)) != null)?newsFileModel3.getFileFullUrl():null;
            ImageLoader.loadImageWithRadius(image3,imgUrl3!=null?imgUrl3:"",0,3f);
            TextView content=view.tvContent;
            String title = item.getTitle();
            content.setText(title!=null?title:"");
        }

    }

}
