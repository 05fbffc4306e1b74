/*
 * Shows news messages in six row layouts picked per item. getItemViewType counts the item's images
 * and, for two or three images, checks whether the data type is 7, returning an ItemType int that
 * onCreateViewHolder turns back into the matching binding and holder. Each holder's bind reads the
 * item's data and fills time, title, images and publisher info through the shared helpers in
 * BaseNewsViewHolder. bindTitle prefixes every title with an icon chosen by the data type, so the
 * same type field steers both layout and icon.
 */
package com.privira.ruiyun.mvi.messagecenter.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kotlin.collections.CollectionsKt;

import app.util.DateUtils;

import app.image3.ImageLoader;

import app.itemtype.ItemType;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.base.ui.image.RoundCornerImageView;
import com.privira.ruiyun.databinding.ItemMessageNewsTypeABinding;
import com.privira.ruiyun.databinding.ItemMessageNewsTypeBBinding;
import com.privira.ruiyun.databinding.ItemMessageNewsTypeCBinding;
import com.privira.ruiyun.databinding.ItemMessageNewsTypeDBinding;
import com.privira.ruiyun.databinding.ItemMessageNewsTypeEBinding;
import com.privira.ruiyun.databinding.ItemMessageNewsTypeFBinding;
import com.privira.ruiyun.databinding.LayoutNewsInfoBinding;
import com.privira.ruiyun.mvi.messagecenter.model.MessageModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

/**
 * 新闻消息列表，按图片数量和 type 选择条目样式
 */
public final class MessageNewsAdapter extends BaseQuickAdapter<MessageModel, MessageNewsAdapter.BaseNewsViewHolder> {

    /**
     * A null item is not bound, so a recycled holder keeps showing whatever row it held before.
     */
    @Override
    public void onBindViewHolder(BaseNewsViewHolder holder, int position, MessageModel item) {
        if (item != null) {
            holder.bind(item);
        }
    }

    @Override
    public BaseNewsViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // fromType maps back the int produced by getItemViewType. The switch handles six ItemType
        // constants, and any other value reaches default, which throws
        // NoWhenBranchMatchedException instead of returning a holder.
        final ItemType itemType = ItemType.Companion.fromType(viewType);
        // Rows are inflated with the parent's context and attachToRoot false, because RecyclerView
        // attaches each item view itself.
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final BaseNewsViewHolder holder;
        switch (itemType) {
            case TYPE_A:
                holder = new NewsViewHolderA(ItemMessageNewsTypeABinding.inflate(inflater, parent, false));
                break;
            case TYPE_B:
                holder = new NewsViewHolderB(ItemMessageNewsTypeBBinding.inflate(inflater, parent, false));
                break;
            case TYPE_C:
                holder = new NewsViewHolderC(ItemMessageNewsTypeCBinding.inflate(inflater, parent, false));
                break;
            case TYPE_D:
                holder = new NewsViewHolderD(ItemMessageNewsTypeDBinding.inflate(inflater, parent, false));
                break;
            case TYPE_E:
                holder = new NewsViewHolderE(ItemMessageNewsTypeEBinding.inflate(inflater, parent, false));
                break;
            case TYPE_F:
                holder = new NewsViewHolderF(ItemMessageNewsTypeFBinding.inflate(inflater, parent, false));
                break;

            default:
                throw new NoWhenBranchMatchedException();

        }
        return holder;
    }


    /**
     * Uses the binding's root as the item view. Subclasses keep their own typed binding and call
     * the final helpers below from bind.
     */
    public static abstract class BaseNewsViewHolder extends RecyclerView.ViewHolder {

        public BaseNewsViewHolder(ViewBinding viewBinding) {
            super(viewBinding.getRoot());
        }

        public abstract void bind(MessageModel item);

        /**
         * Date and department are set from the item data as they are, with no empty-string
         * fallback, unlike NewsViewHolderF. All three tag views are hidden on every bind, so a
         * recycled row never keeps tags visible.
         */
        public final void bindBottomInfo(MessageModel item, LayoutNewsInfoBinding bottomBinding) {
            bottomBinding.tvDate
                    .setText(item.getData().getPublishTime());
            bottomBinding.tvName.setText(item.getData().getPublishDepartment());
            bottomBinding.tvTag1.setVisibility(View.GONE);
            bottomBinding.tvTag2.setVisibility(View.GONE);
            bottomBinding.tvTag3.setVisibility(View.GONE);

        }

        /**
         * Builds the title with a leading icon. A null title becomes empty, two spaces are
         * inserted at the front, and the ImageSpan covers only index 0, so the first space is
         * drawn as the icon and the second stays as a gap. For a title "ABC" the text is "  ABC"
         * with the icon over character 0. Type 6 and type 5 each get their own icon; any other
         * type, null included, gets the default one.
         */
        public final void bindTitle(MessageModel item, TextView tvContent) {
            final SpannableStringBuilder chs2SpannableContent =
                    new SpannableStringBuilder(item.getData().getTitle() == null
                            ? ""
                            : item.getData().getTitle());
            chs2SpannableContent.insert(0, "  ");
            final Integer type = item.getData().getType();
            @DrawableRes
            int iconRes;
            if (type != null && type.intValue() == 6) {
                iconRes = R.drawable.app_icon_fill_zgyd;
            } else if (type != null && type.intValue() == 5) {
                iconRes = R.drawable.app_icon_fill_djgz;
            } else {
                iconRes = R.drawable.app_icon_fill_xwzx;
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from being
            // drawn as part of the icon.
            chs2SpannableContent.setSpan(
                    new ImageSpan(tvContent.getContext(), iconRes, ImageSpan.ALIGN_BOTTOM),
                    0,
                    1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvContent.setText(chs2SpannableContent);
        }


        /**
         * msgTime is passed to java.util.Date, so it is read as milliseconds since the epoch. This
         * time is separate from the publishTime string shown by bindBottomInfo.
         */
        public final void bindTime(MessageModel item, TextView tvTime) {
            tvTime.setText(DateUtils.formatDate(new java.util.Date(item.getMsgTime()), "yyyy.MM.dd"));
        }

    }


    /**
     * 单一大图
     */
    public static final class NewsViewHolderA extends BaseNewsViewHolder {
        public final ItemMessageNewsTypeABinding binding;


        @Override
        public void bind(MessageModel item) {
            final LayoutNewsInfoBinding newsInfo = binding.newsInfo;
            bindBottomInfo(item, newsInfo);
            final TextView primaryText = binding.time;
            bindTime(item, primaryText);
            final RoundCornerImageView image = binding.ivImage;
            // getOrNull yields null when the index is past the end of the list, and a null list
            // also gives null; the loader then receives an empty string rather than null. The same
            // pattern fills every image slot in the other holders.
            final String imageUrl = item.getData().getImages() != null
                    ? CollectionsKt.getOrNull(item.getData().getImages(), 0)
                    : null;
            ImageLoader.loadImageWithRadius(image, imageUrl == null ? "" : imageUrl, 0, 3.0F);
            final TextView secondaryText = binding.tvContent;
            bindTitle(item, secondaryText);


        }

        public NewsViewHolderA(ItemMessageNewsTypeABinding view) {
            super(view);
            this.binding = view;

        }
    }


    /**
     * 两小图 type!=7
     */
    public static final class NewsViewHolderB extends BaseNewsViewHolder {
        public final ItemMessageNewsTypeBBinding binding;

        @Override
        public void bind(MessageModel item) {
            final LayoutNewsInfoBinding layoutNewsInfo = binding.newsInfo;
            bindBottomInfo(item, layoutNewsInfo);
            final TextView time = binding.time;
            bindTime(item, time);
            // Reached for exactly two images when the type is not 7, so indices 0 and 1 both exist
            // in the list; the null fallbacks still guard each slot.
            final RoundCornerImageView ivImage1 = binding.ivImage1;
            final String imageUrl1 = item.getData().getImages() != null
                    ? CollectionsKt.getOrNull(item.getData().getImages(), 0)
                    : null;
            ImageLoader.loadImageWithRadius(ivImage1, imageUrl1 == null ? "" : imageUrl1, 0, 3.0F);
            final RoundCornerImageView ivImage2 = binding.ivImage2;
            final String imageUrl2 = item.getData().getImages() != null
                    ? CollectionsKt.getOrNull(item.getData().getImages(), 1)
                    : null;
            ImageLoader.loadImageWithRadius(ivImage2, imageUrl2 == null ? "" : imageUrl2, 0, 3.0F);
            final TextView tvContent = binding.tvContent;
            bindTitle(item, tvContent);

        }

        public NewsViewHolderB(ItemMessageNewsTypeBBinding view) {
            super(view);
            this.binding = view;

        }
    }

    /**
     * 两小图 type=7
     */
    public static final class NewsViewHolderC extends BaseNewsViewHolder {
        public final ItemMessageNewsTypeCBinding binding;

        /**
         * Binds the same fields as NewsViewHolderB. Only the inflated layout differs, chosen by
         * getItemViewType when two images come with type 7.
         */
        @Override
        public void bind(MessageModel item) {
            final LayoutNewsInfoBinding layoutNewsInfo = binding.newsInfo;
            bindBottomInfo(item, layoutNewsInfo);
            final TextView time = binding.time;
            bindTime(item, time);
            final RoundCornerImageView ivImage1 = binding.ivImage1;
            final String imageUrl1 = item.getData().getImages() != null
                    ? CollectionsKt.getOrNull(item.getData().getImages(), 0)
                    : null;
            ImageLoader.loadImageWithRadius(ivImage1, imageUrl1 == null ? "" : imageUrl1, 0, 3.0F);
            final RoundCornerImageView ivImage2 = binding.ivImage2;
            final String imageUrl2 = item.getData().getImages() != null
                    ? CollectionsKt.getOrNull(item.getData().getImages(), 1)
                    : null;
            ImageLoader.loadImageWithRadius(ivImage2, imageUrl2 == null ? "" : imageUrl2, 0, 3.0F);
            final TextView tvContent = binding.tvContent;
            bindTitle(item, tvContent);
        }

        public NewsViewHolderC(ItemMessageNewsTypeCBinding view) {
            super(view);
            this.binding = view;

        }
    }

    /**
     * 三小图 type!=7
     */
    public static final class NewsViewHolderD extends BaseNewsViewHolder {
        public final ItemMessageNewsTypeDBinding binding;

        /**
         * Fills three image slots from indices 0 to 2. getItemViewType picks this holder for
         * exactly three images with a type other than 7.
         */
        @Override
        public void bind(MessageModel item) {
            final LayoutNewsInfoBinding layoutNewsInfo = binding.newsInfo;
            bindBottomInfo(item, layoutNewsInfo);
            final TextView time = binding.time;
            bindTime(item, time);
            final RoundCornerImageView ivImage1 = binding.ivImage1;
            final String imageUrl1 = item.getData().getImages() != null
                    ? CollectionsKt.getOrNull(item.getData().getImages(), 0)
                    : null;
            ImageLoader.loadImageWithRadius(ivImage1, imageUrl1 == null ? "" : imageUrl1, 0, 3.0F);
            final RoundCornerImageView ivImage2 = binding.ivImage2;
            final String imageUrl2 = item.getData().getImages() != null
                    ? CollectionsKt.getOrNull(item.getData().getImages(), 1)
                    : null;
            ImageLoader.loadImageWithRadius(ivImage2, imageUrl2 == null ? "" : imageUrl2, 0, 3.0F);
            final RoundCornerImageView ivImage3 = binding.ivImage3;
            final String imageUrl3 = item.getData().getImages() != null
                    ? CollectionsKt.getOrNull(item.getData().getImages(), 2)
                    : null;
            ImageLoader.loadImageWithRadius(ivImage3, imageUrl3 == null ? "" : imageUrl3, 0, 3.0F);

            final TextView tvContent = binding.tvContent;
            bindTitle(item, tvContent);

        }

        public NewsViewHolderD(ItemMessageNewsTypeDBinding view) {
            super(view);
            this.binding = view;

        }
    }

    /**
     * 三小图 type=7
     */
    public static final class NewsViewHolderE extends BaseNewsViewHolder {
        public final ItemMessageNewsTypeEBinding binding;


        /**
         * Same steps as NewsViewHolderD, on the layout used for three images with type 7.
         */
        @Override
        public void bind(MessageModel item) {
            final LayoutNewsInfoBinding layoutNewsInfo = binding.newsInfo;
            bindBottomInfo(item, layoutNewsInfo);
            final TextView time = binding.time;
            bindTime(item, time);
            final RoundCornerImageView ivImage1 = binding.ivImage1;
            final String imageUrl1 = item.getData().getImages() != null
                    ? CollectionsKt.getOrNull(item.getData().getImages(), 0)
                    : null;
            ImageLoader.loadImageWithRadius(ivImage1, imageUrl1 == null ? "" : imageUrl1, 0, 3.0F);
            final RoundCornerImageView ivImage2 = binding.ivImage2;
            final String imageUrl2 = item.getData().getImages() != null
                    ? CollectionsKt.getOrNull(item.getData().getImages(), 1)
                    : null;
            ImageLoader.loadImageWithRadius(ivImage2, imageUrl2 == null ? "" : imageUrl2, 0, 3.0F);
            final RoundCornerImageView ivImage3 = binding.ivImage3;
            final String imageUrl3 = item.getData().getImages() != null
                    ? CollectionsKt.getOrNull(item.getData().getImages(), 2)
                    : null;
            ImageLoader.loadImageWithRadius(ivImage3, imageUrl3 == null ? "" : imageUrl3, 0, 3.0F);
            final TextView tvContent = binding.tvContent;
            bindTitle(item, tvContent);

        }

        public NewsViewHolderE(ItemMessageNewsTypeEBinding view) {
            super(view);
            this.binding = view;

        }
    }

    /**
     * 无图
     */
    public static final class NewsViewHolderF extends BaseNewsViewHolder {
        public final ItemMessageNewsTypeFBinding binding;


        /**
         * Used for rows whose image list is null, empty or longer than three. It does not call
         * bindBottomInfo; date and department go straight into this layout's own views, with null
         * turned into an empty string.
         */
        @Override
        public void bind(MessageModel item) {
            final TextView time = binding.time;
            bindTime(item, time);
            final TextView content = binding.content;
            bindTitle(item, content);
            binding.date.setText(item.getData().getPublishTime() == null
                    ? ""
                    : item
                            .getData()
                            .getPublishTime());
            binding.name.setText(item.getData().getPublishDepartment() == null
                    ? ""
                    : item
                            .getData()
                            .getPublishDepartment());

        }

        public NewsViewHolderF(ItemMessageNewsTypeFBinding view) {
            super(view);
            this.binding = view;
        }
    }



    /**
     * Traced by image count: a null list, 0, or 4 and more give TYPE_F; 1 gives TYPE_A; 2 gives
     * TYPE_B, or TYPE_C when type equals 7; 3 gives TYPE_D, or TYPE_E when type equals 7. A null
     * type counts as not 7. The item at position and its data must be non-null here.
     */
    @Override
    public int getItemViewType(int position, final List<? extends MessageModel> list) {
        //type=A 单一大图 type=B/C 两小图 type=D/E 三小图 其余 type=F
        final MessageModel item = list.get(position);
        // size stays null when the data has no image list, which routes the row to TYPE_F.
        final Integer size =
                item.getData().getImages() != null
                        ? item
                            .getData()
                            .getImages()
                            .size()
                        : null;
        // Only an empty list skips to the final else; null and every non-zero size enter here.
        if (size == null ||
                size.intValue() != 0) {

            // True for null or any size other than 1, 2 and 3; for example, five images fall
            // through to TYPE_F.
            if (size == null ||
                    size.intValue() != 1 && (size == null
                    || size.intValue() != 2 && (size == null ||
                    size.intValue() != 3))) {
                return ItemType.TYPE_F.getType();
            } else {
                if (size != null &&
                        size.intValue() == 3) {
                    final Integer type = item.getData().getType();
                    // Three images with a type other than 7, null included, give TYPE_D.
                    if (type == null ||
                            type.intValue() != 7) {
                        return ItemType.TYPE_D.getType();
                    } else {
                        return ItemType.TYPE_E.getType();
                    }
                } else if (size == null ||
                        size.intValue() != 2) {
                    // Reached only for one image, and both branches return TYPE_A.
                    if (size != null && size.intValue() == 1) {
                        return ItemType.TYPE_A.getType();
                    } else {
                        return ItemType.TYPE_A.getType();
                    }
                } else {
                    // Two images: type 7 selects TYPE_C, anything else TYPE_B.
                    final Integer type = item.getData().getType();
                    if (type == null ||
                            type.intValue() != 7) {
                        return ItemType.TYPE_B.getType();
                    } else {
                        return ItemType.TYPE_C.getType();
                    }
                }
            }
        } else {
            // An empty image list uses the text-only layout.
            return ItemType.TYPE_F.getType();
        }
    }


}
