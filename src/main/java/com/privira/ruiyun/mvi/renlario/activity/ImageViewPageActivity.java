/*
 * Pager screen over a list of image attachments, reached through its ARouter path. The launch
 * intent supplies the attachments as a Parcelable list along with a start index. The pager shows
 * the images through BannerAdapter while the title bar shows the one-based position over the
 * total. The title is set to 1/N first, a page listener then keeps it in step, and the start index
 * is applied last. The view model is taken lazily from Koin, scoped to this activity.
 */
package com.privira.ruiyun.mvi.renlario.activity;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityImageViewpageBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.main.model.Attachment;
import com.privira.ruiyun.mvi.renlario.adapter.BannerAdapter;
import com.privira.ruiyun.mvi.renlario.viewmodel.ImageViewpageViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.Arrays;
import java.util.List;

@Route(path = "/App/meeting_image_viewpage")
public final class ImageViewPageActivity extends BaseVMActivity<ActivityImageViewpageBinding, ImageViewpageViewModel>{
    public final Lazy viewModelLazy;
    /**
     * Intent extra keys: an int start index, and a Parcelable ArrayList of Attachment.
     */
    public final String imagePositionKey = "imagePosition";
    public final String imageUrlKey = "imageUrlData";

    public List<Attachment> attachments;
    public int imagePosition;

    public ImageViewPageActivity() {
        super();
        ImageViewPageScopeProvider scopeProvider = new ImageViewPageScopeProvider(this);
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ImageViewPageViewModelFactory(this, null, null, scopeProvider, null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_viewpage;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener(){

            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Here this is the anonymous listener, not the activity; the back click then
                // closes the screen.
                TitleBarHelper.bindTitleBar(this, titleBar);
                ImageViewPageActivity.this.finish();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                TitleBarHelper.unbindTitleBar(this, titleBar);
            }

            @Override
            public void onTitleChanged(TitleBar titleBar) {
                TitleBarHelper.updateTitleBar(this, titleBar);
            }
        });
        // A missing index falls back to 0; a missing list leaves attachments null.
        imagePosition = getIntent().getIntExtra(imagePositionKey, 0);
        attachments = getIntent().getParcelableArrayListExtra(imageUrlKey);

        this.getMBinding().viewPager.setAdapter(new BannerAdapter(attachments));
        TitleBar titleBar = this.getMBinding().titleBar;
        Object[] titleArgs = new Object[]{1, null};
        // With no list the count argument is null, and %d prints it as null, giving 1/null.
        titleArgs[1] = this.attachments != null ? this.attachments.size() : null;
        String title = String.format("%d/%d", Arrays.copyOf(titleArgs, 2));
        titleBar.setTitle(title);
        this.getMBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageSelected(int position) {
                TitleBar titleBar = ImageViewPageActivity.this.getMBinding().titleBar;
                // position is zero-based, so the first page reads 1/N.
                Object[] titleArgs = new Object[]{position + 1, null};

                titleArgs[1] = ImageViewPageActivity.this.attachments != null ? ImageViewPageActivity.this.attachments.size() : null;
                String title = String.format("%d/%d", Arrays.copyOf(titleArgs, 2));
                titleBar.setTitle(title);
            }

            public void onPageScrollStateChanged(int state) {
            }
        });
        // The margin is in pixels; three pages on each side of the current one stay built, so
        // short swipes do not rebuild them.
        this.getMBinding().viewPager.setPageMargin(20);
        this.getMBinding().viewPager.setOffscreenPageLimit(3);
        // Runs after the listener is added, so a non-zero start index fires onPageSelected and
        // replaces the initial 1/N title.
        this.getMBinding().viewPager.setCurrentItem(imagePosition);
    }

    @Override
    public void initData() {

    }

    @Override
    public ImageViewpageViewModel getViewModel() {
        return (ImageViewpageViewModel) this.viewModelLazy.getValue();
    }

}
