/*
 * Centre popup that pages through system notifications in a ViewPager2, one content text per page,
 * with a row of bar indicators below it. The title gains a count when there is more than one
 * notification. onCreate finds the views, fills the pager, builds the bars and routes page changes
 * to highlightIndicator, so the active bar follows the page. A non-zero start index is applied
 * later through highlightCurrentIndex. The close button dismisses the popup and then calls
 * listener.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemSystemNotificationBinding;
import com.privira.ruiyun.mvi.main.model.SystemNotification;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.wuhanyixing.ruiyun.R;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;


public final class SystemNotificationDialog extends CenterPopupView {
    /**
     * Called by the close button after dismiss; it must be non-null by then, since it is invoked
     * without a check.
     */
    public Function0<Unit> listener;
    public final List<SystemNotification> datas;
    /**
     * Page to open on; null or 0 leaves the pager on the first page.
     */
    public final Integer currentIndex;


    public ViewPager2 viewPager;

    public LinearLayoutCompat indicatorLayout;

    public SystemNotificationDialog(Context context, List<SystemNotification> datas, Integer currentIndex, Function0<Unit> listener) {
        super(context);

        this.datas = datas;
        this.currentIndex = currentIndex;
        this.listener = listener;
    }

    public SystemNotificationDialog(Context context, List<SystemNotification> list, Function0<Unit> function0) {
        // Starts on page 0, so onCreate schedules no page change.
        this(context, list, 0, function0);
    }

    public static final void onCloseClick(SystemNotificationDialog systemNotificationDialog, View view) {
        systemNotificationDialog.dismiss();
        // dismiss is requested first, so listener runs while the popup is already closing.
        systemNotificationDialog.listener.invoke();
    }

    /**
     * Rebuilds the bars from scratch on each call. With one notification or none, the layout is
     * left empty. The first bar is 8x3 dp in the active colour, and each later bar is 5x3 dp in
     * the inactive colour with a 1 dp left margin. dp2px scales by screen density, so 8 dp becomes
     * 24 px at density 3. The margin cast succeeds because LinearLayoutCompat.LayoutParams extends
     * MarginLayoutParams.
     */
    public final void buildIndicators() {
        ViewGroup viewGroup = this.indicatorLayout;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }

        if (this.datas.size() > 1) {
            int index = 0;
            int size = this.datas.size();
            while (index < size) {
                if (index == 0) {
                    View view = new View(getContext());
                    view.setLayoutParams(new LinearLayoutCompat.LayoutParams(XPopupUtils.dp2px(getContext(), 8.0f), XPopupUtils.dp2px(getContext(), 3.0f)));
                    view.setBackgroundResource(R.drawable.shape_1b92ff_2_solid);
                    if (viewGroup != null) {
                        viewGroup.addView(view);
                    }
                } else {
                    View dot = new View(getContext());
                    dot.setLayoutParams(new LinearLayoutCompat.LayoutParams(XPopupUtils.dp2px(getContext(), 5.0f), XPopupUtils.dp2px(getContext(), 3.0f)));
                    int margin = XPopupUtils.dp2px(getContext(), 1.0f);
                    ViewGroup.LayoutParams layoutParams = dot.getLayoutParams();
                    MarginLayoutParams marginLayoutParams;
                    if (layoutParams instanceof MarginLayoutParams) {
                        marginLayoutParams = (MarginLayoutParams) layoutParams;
                    } else {
                        marginLayoutParams = null;
                    }
                    if (marginLayoutParams != null) {
                        marginLayoutParams.leftMargin = margin;
                    }
                    dot.setBackgroundResource(R.drawable.shape_dbdcdf_2_solid);
                    if (viewGroup != null) {
                        viewGroup.addView(dot);
                    }
                }
                index++;
            }
        }
    }

    /**
     * Expects one child per notification, as buildIndicators creates them. Each bar keeps its own
     * LayoutParams object, so the 1 dp margins set at build time survive and only size and
     * background change. The bar at position becomes 8 dp wide and active, and every other bar
     * becomes 5 dp wide and inactive.
     */
    public final void highlightIndicator(int position) {
        if (datas.size()>1) {
            ViewGroup viewGroup = indicatorLayout;
            if (viewGroup != null) {
                int i = 0;
                int count = datas.size();
                while (i < count) {
                    View childAt = viewGroup.getChildAt(i);
                    ViewGroup.LayoutParams params = childAt.getLayoutParams();
                    if (i == position) {
                        params.width = XPopupUtils.dp2px(getContext(), 8f);
                        params.height = XPopupUtils.dp2px(getContext(), 3f);
                        childAt.setLayoutParams(params);
                        childAt.setBackgroundResource(R.drawable.shape_1b92ff_2_solid);
                    } else {
                        params.width = XPopupUtils.dp2px(getContext(), 5f);
                        params.height = XPopupUtils.dp2px(getContext(), 3f);
                        childAt.setLayoutParams(params);
                        childAt.setBackgroundResource(R.drawable.shape_dbdcdf_2_solid);
                    }
                    i++;
                }
            }
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // The lambdas and the anonymous page callback reach the dialog through _this. The close
        // button routes to onCloseClick, and the title adds the count in brackets when there are
        // two or more notifications.
        var _this = this;
        ((ImageView) findViewById(com.hyphenate.easeui.R.id.iv_close)).setOnClickListener(view -> onCloseClick(_this, view));

        ((TextView) findViewById(com.huawei.hwmsdk.R.id.tv_title)).setText("系统通知" + (datas.size() > 1 ? "(" + datas.size() + ")" : ""));


        // These ids belong to the layout from getImplLayoutId; each use of them below is guarded
        // against null.
        viewPager = findViewById(R.id.view_pager);
        indicatorLayout = findViewById(R.id.ll_indicator);

        if(viewPager!=null){
            // Each page is a RecyclerView item, and a null entry sets null text, which clears the
            // page.
            var adapter = new BaseQuickAdapter<SystemNotification, SystemNotificationHolder>() {
                @Override
                public void onBindViewHolder(SystemNotificationHolder systemNotificationHolder, int position, SystemNotification systemNotification) {
                    systemNotificationHolder.getBinding().tvContent.setText(systemNotification!=null ? systemNotification.getContent() : null);
                }
                @Override
                public SystemNotificationHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                    return new SystemNotificationHolder(parent);
                }
            };
            adapter.submitList(datas);
            viewPager.setAdapter(adapter);
        }

        // Built once here; highlightIndicator afterwards only restyles these bars.
        buildIndicators();

        if(viewPager!=null){
            // Fires on every page change, both swipes and setCurrentItem, so the bars track the
            // visible page.
            viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int i) {
                    handlePageSelected(_this, i);
                }
            });
        }

        //如果currentIndex有值
        if (currentIndex != null && currentIndex != 0) {
            // Index 0 is skipped because the pager opens on the first page and buildIndicators
            // already marks the first bar active. The pager turns to that page and its bar is lit;
            // the call is posted on the pager with a 100 ms delay.
            var alayout = viewPager;
            if (alayout != null) {
                alayout.postDelayed(() -> highlightCurrentIndex(_this), 100L);
            }
        }
    }

    public static final void handlePageSelected(SystemNotificationDialog systemNotificationDialog, int position) {
        systemNotificationDialog.highlightIndicator(position);
    }

    /**
     * Jumps to the page without animation, because smoothScroll is false, and then restyles the
     * bars directly. currentIndex is unboxed here; onCreate calls this only after checking that it
     * is non-null and non-zero.
     */
    public static final void highlightCurrentIndex(SystemNotificationDialog systemNotificationDialog) {
        systemNotificationDialog.viewPager.setCurrentItem(systemNotificationDialog.currentIndex, false);
        systemNotificationDialog.highlightIndicator(systemNotificationDialog.currentIndex);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_system_notification;
    }

    public final Integer getCurrentIndex() {
        return currentIndex;
    }

    public final List<SystemNotification> getDatas() {
        return datas;
    }



    /**
     * Inflates one notification page without attaching it to parent and exposes its binding to the
     * pager adapter.
     */
    public static final class SystemNotificationHolder extends RecyclerView.ViewHolder {
        public final ItemSystemNotificationBinding binding;

        public SystemNotificationHolder(ViewGroup parent, ItemSystemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public SystemNotificationHolder(ViewGroup parent) {
            this(parent, ItemSystemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public final ItemSystemNotificationBinding getBinding() {
            return this.binding;
        }
    }
}
