/*
 * Renders a news card from the JSON in the "msgContent" attribute, which is parsed into
 * EmMessageNews. Each bind first hides the card title and all six layout variants, then shows at
 * most one of them. The variant depends on the number of cover images and, for two or three
 * covers, on whether the category is 3. The image variants all get a department and time footer
 * from setBottomLayout and an icon-prefixed title from bindContent, and their covers load through
 * Glide with 3 dp rounded corners. A preview flag can also reveal a card title above the content.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.databinding.LayoutNewsAllTypeBinding;
import com.hyphenate.easeui.ext.databinding.NewsInfoLayoutBinding;
import com.hyphenate.easeui.modules.chat.model.EmMessageNews;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

import com.google.gson.Gson;

import visibility.ViewVisibility;

public class ChatRowNews extends EaseChatRow {
    private TextView cardTitle;
    /**
     * View binding for the included content layout, which exposes the six variant sub-bindings A
     * to F along with their views.
     */
    private LayoutNewsAllTypeBinding binding;

    public ChatRowNews(Context context, boolean isSender) {
        super(context, isSender);
    }

    @Override
    public void onInflateView() {
        inflater.inflate(showSenderType ? R.layout.ease_row_sent_news : R.layout.ease_row_received_news, this);
    }

    @Override
    public void onFindViewById() {
        cardTitle = findViewById(R.id.card_title);
        // Binding the included root at layout_content gives typed access to every variant without
        // separate findViewById calls. This binding must exist before onSetUpView resets the
        // variants.
        binding = LayoutNewsAllTypeBinding.bind(findViewById(R.id.layout_content));
    }

    /**
     * Fills the shared footer of one variant with the publishing department and publish time. Each
     * image variant passes its own footer binding.
     */
    private void setBottomLayout(NewsInfoLayoutBinding binding, EmMessageNews newsBean) {
        binding.tvName.setText(newsBean.publishDepartment);
        binding.tvDate.setText(newsBean.publishTime);
    }

    private void bindContent(EmMessageNews emMessageNews, TextView textView) {
        // Two spaces are inserted ahead of the title, and the first of them is later covered by
        // the icon span, leaving one space as a gap. For example, "Report" becomes "  Report" and
        // index 0 draws the icon.
        SpannableStringBuilder builder = new SpannableStringBuilder(emMessageNews.title);
        builder.insert(0, "  ");
        // This default also covers any category the switch does not match, including 3, so those
        // titles get the same icon as category 0.
        int resourceId = R.drawable.app_icon_fill_xwzx;
        switch (emMessageNews.category) {
            case 0:
                resourceId = R.drawable.app_icon_fill_xwzx;
                break;
            case 1:
                resourceId = R.drawable.app_icon_fill_djgz;
                break;
            case 2:
                resourceId = R.drawable.app_icon_fill_zgyd;
                break;
        }
        ImageSpan imageSpan = new ImageSpan(context, resourceId, ImageSpan.ALIGN_BOTTOM);
        // The span covers only index 0. SPAN_EXCLUSIVE_EXCLUSIVE stops it from growing over text
        // inserted at either edge.
        builder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    @Override
    public void onSetUpView() {

        String msgContent = message.getStringAttribute("msgContent", "");
        // Everything is hidden before the attribute is checked. That way an empty attribute, or a
        // message needing a different variant, leaves no view from an earlier bind visible.
        cardTitle.setVisibility(GONE);
        binding.layoutTypeA.getRoot().setVisibility(GONE);
        binding.layoutTypeB.getRoot().setVisibility(GONE);
        binding.layoutTypeC.getRoot().setVisibility(GONE);
        binding.layoutTypeD.getRoot().setVisibility(GONE);
        binding.layoutTypeE.getRoot().setVisibility(GONE);
        binding.layoutTypeF.getRoot().setVisibility(GONE);

        if (TextUtils.isEmpty(msgContent)) {
            return;
        }

        EmMessageNews emMessageNews = new Gson().fromJson(msgContent, EmMessageNews.class);
        if (emMessageNews != null) {
            // Only the exact string "1" reveals the card title with previewTitle; any other value
            // keeps it hidden from the reset above.
            if (emMessageNews.isPreview.equals("1")) {
                cardTitle.setVisibility(VISIBLE);
                cardTitle.setText(emMessageNews.previewTitle);
            }
            // A null or empty cover list selects text-only variant F, which shows title and
            // summary but has no footer and no icon prefix.
            if (emMessageNews.getCoverImages() == null || emMessageNews.getCoverImages().isEmpty()) {
                binding.layoutTypeF.getRoot().setVisibility(VISIBLE);
                binding.layoutTypeF.tvTitle.setText(emMessageNews.title);
                binding.layoutTypeF.tvContent.setText(emMessageNews.summary);
            } else {
                // Worked example: two covers with category 3 show variant C, and two covers with
                // category 0 show B. Three covers pick E or D in the same way. A count above three
                // matches no case, so every variant stays hidden.
                switch (emMessageNews.getCoverImages().size()) {
                    case 1:
                        binding.layoutTypeA.getRoot().setVisibility(VISIBLE);
                        setBottomLayout(binding.layoutTypeA.layoutBottom, emMessageNews);
                        bindContent(emMessageNews, binding.layoutTypeA.tvContent);
                        // Variant A shows just the first cover, center-cropped with 3 dp corners
                        // and the news placeholder while loading.
                        Glide.with(context)
                                .load(emMessageNews.getCoverImages().get(0))
                                .transform(new CenterCrop(), new RoundedCorners(ViewVisibility.dpToPx(3)))
                                .placeholder(R.drawable.app_icon_news_default)
                                .into(binding.layoutTypeA.ivImage);
                        break;
                    case 2:
                        // Category 3 switches the two-image case from layout B to layout C. Both
                        // fill the same views: footer, title and two covers.
                        if (emMessageNews.category != 3) {
                            binding.layoutTypeB.getRoot().setVisibility(VISIBLE);
                            setBottomLayout(binding.layoutTypeB.layoutBottom, emMessageNews);
                            bindContent(emMessageNews, binding.layoutTypeB.tvContent);
                            Glide.with(context)
                                    .load(emMessageNews.getCoverImages().get(0))
                                    .transform(new CenterCrop(), new RoundedCorners(ViewVisibility.dpToPx(3)))
                                    .placeholder(R.drawable.app_icon_news_default)
                                    .into(binding.layoutTypeB.ivImage1);
                            Glide.with(context)
                                    .load(emMessageNews.getCoverImages().get(1))
                                    .transform(new CenterCrop(), new RoundedCorners(ViewVisibility.dpToPx(3)))
                                    .placeholder(R.drawable.app_icon_news_default)
                                    .into(binding.layoutTypeB.ivImage2);
                        } else {
                            binding.layoutTypeC.getRoot().setVisibility(VISIBLE);
                            setBottomLayout(binding.layoutTypeC.layoutBottom, emMessageNews);
                            bindContent(emMessageNews, binding.layoutTypeC.tvContent);
                            Glide.with(context)
                                    .load(emMessageNews.getCoverImages().get(0))
                                    .transform(new CenterCrop(), new RoundedCorners(ViewVisibility.dpToPx(3)))
                                    .placeholder(R.drawable.app_icon_news_default)
                                    .into(binding.layoutTypeC.ivImage1);
                            Glide.with(context)
                                    .load(emMessageNews.getCoverImages().get(1))
                                    .transform(new CenterCrop(), new RoundedCorners(ViewVisibility.dpToPx(3)))
                                    .placeholder(R.drawable.app_icon_news_default)
                                    .into(binding.layoutTypeC.ivImage2);
                        }
                        // Without this break, case 2 would fall through and also reveal and fill a
                        // three-image variant.
                        break;
                    case 3:
                        // As with two covers, category 3 chooses E over D. Both load covers 0 to
                        // 2, which the size check guarantees exist.
                        if (emMessageNews.category != 3) {
                            binding.layoutTypeD.getRoot().setVisibility(VISIBLE);
                            setBottomLayout(binding.layoutTypeD.layoutBottom, emMessageNews);
                            bindContent(emMessageNews, binding.layoutTypeD.tvContent);
                            Glide.with(context)
                                    .load(emMessageNews.getCoverImages().get(0))
                                    .transform(new CenterCrop(), new RoundedCorners(ViewVisibility.dpToPx(3)))
                                    .placeholder(R.drawable.app_icon_news_default)
                                    .into(binding.layoutTypeD.ivImage1);
                            Glide.with(context)
                                    .load(emMessageNews.getCoverImages().get(1))
                                    .transform(new CenterCrop(), new RoundedCorners(ViewVisibility.dpToPx(3)))
                                    .placeholder(R.drawable.app_icon_news_default)
                                    .into(binding.layoutTypeD.ivImage2);
                            Glide.with(context)
                                    .load(emMessageNews.getCoverImages().get(2))
                                    .transform(new CenterCrop(), new RoundedCorners(ViewVisibility.dpToPx(3)))
                                    .placeholder(R.drawable.app_icon_news_default)
                                    .into(binding.layoutTypeD.ivImage3);
                        } else {
                            binding.layoutTypeE.getRoot().setVisibility(VISIBLE);
                            setBottomLayout(binding.layoutTypeE.layoutBottom, emMessageNews);
                            bindContent(emMessageNews, binding.layoutTypeE.tvContent);
                            Glide.with(context)
                                    .load(emMessageNews.getCoverImages().get(0))
                                    .transform(new CenterCrop(), new RoundedCorners(ViewVisibility.dpToPx(3)))
                                    .placeholder(R.drawable.app_icon_news_default)
                                    .into(binding.layoutTypeE.ivImage1);
                            Glide.with(context)
                                    .load(emMessageNews.getCoverImages().get(1))
                                    .transform(new CenterCrop(), new RoundedCorners(ViewVisibility.dpToPx(3)))
                                    .placeholder(R.drawable.app_icon_news_default)
                                    .into(binding.layoutTypeE.ivImage2);
                            Glide.with(context)
                                    .load(emMessageNews.getCoverImages().get(2))
                                    .transform(new CenterCrop(), new RoundedCorners(ViewVisibility.dpToPx(3)))
                                    .placeholder(R.drawable.app_icon_news_default)
                                    .into(binding.layoutTypeE.ivImage3);
                        }
                        break;
                }
            }

        }


    }
}
