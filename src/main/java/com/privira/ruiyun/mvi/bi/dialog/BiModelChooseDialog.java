/*
 * Bottom popup that lets the user pick one KeyValueBean from a wheel of their names and reports it
 * through a listener. onCreate fills the wheel from data, styles it, records each scroll into
 * selectedIndex, shows the title if given, and wires the confirm and close buttons. Confirm passes
 * data at selectedIndex to the listener, if one is set, then dismisses; close only dismisses. The
 * initial selectedIndex is applied to the wheel 100 ms after onCreate.
 */
package com.privira.ruiyun.mvi.bi.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.privira.base.widget.WheelView;
import com.privira.ruiyun.mvi.bi.model.KeyValueBean;
import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BiModelChooseDialog extends BottomPopupView {
    public final List<KeyValueBean> data;
    public final String title;
    public WheelView wheelView;
    /**
     * Index into data shared by the wheel callback, the confirm button and the delayed initial
     * selection; it starts as the constructor value and must be non-null when confirm or the
     * delayed selection reads it.
     */
    public Integer selectedIndex;
    public Function1<? super KeyValueBean, Unit> onSelectedListener;

    public final List<KeyValueBean> getData() {
        return this.data;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getMSelectedIndex() {
        return this.selectedIndex;
    }

    public final void setMSelectedIndex(Integer selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final void setOnSelectedListener(Function1<? super KeyValueBean, Unit> listener) {
        this.onSelectedListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return com.wuhanyixing.ruiyun.R.layout.dialog_bi_model_choose;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.wheelView = (WheelView) this.findViewById(R.id.wheel_view_one);
        // collectionSizeOrDefault returns data's size here because data is a collection, so the
        // list is presized for one name per bean in data order and wheel positions match data
        // indices.
        ArrayList<String> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.data, 10));
        for (KeyValueBean bean : this.data) {
            items.add(bean.getName());
        }

        if (this.wheelView != null) {
            this.wheelView.setOffset(2);
        }
        if (this.wheelView != null) {
            this.wheelView.setItems(items);
        }
        if (this.wheelView != null) {
            this.wheelView.setSelectColor(Color.parseColor("#333D46"));
        }
        if (this.wheelView != null) {
            this.wheelView.setLineColorAndHeight(Color.parseColor("#33ffffff"), 0.5F);
        }
        if (this.wheelView != null) {
            this.wheelView.setNormalColor(Color.parseColor("#989EB4"));
        }
        if (this.wheelView != null) {
            this.wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    Intrinsics.checkNotNullParameter(item, "item");
                    // Only the index is kept; the item text goes unused because confirm looks the
                    // bean up in data by that index.
                    setMSelectedIndex(selectedIndex);
                }
            });
        }
        // When title is null the layout's own title text is left as it is.
        if (this.title != null) {
            TextView titleView = this.findViewById(com.huawei.hwmsdk.R.id.tv_title);
            titleView.setText(this.title);
        }

        this.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function1<? super KeyValueBean, Unit> listener = BiModelChooseDialog.this.onSelectedListener;
                if (listener != null) {
                    Integer index = BiModelChooseDialog.this.selectedIndex;
                    // A null selectedIndex makes checkNotNull throw here, and an index outside
                    // data makes get throw, so the listener only ever receives a bean from the
                    // list.
                    Intrinsics.checkNotNull(index);
                    listener.invoke(BiModelChooseDialog.this.data.get(index));
                }

                // Dismissal happens whether or not a listener is set.
                BiModelChooseDialog.this.dismiss();
            }
        });
        this.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                BiModelChooseDialog.this.dismiss();
            }
        });
        // The runnable reads wheelView and selectedIndex when it runs rather than when posted, so
        // it applies whatever selectedIndex holds 100 ms later.
        WheelView view = this.wheelView;
        if (view != null) {
            // Apply the initial selection once the wheel has been laid out.
            view.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    WheelView current = BiModelChooseDialog.this.wheelView;
                    if (current != null) {
                        Integer index = BiModelChooseDialog.this.selectedIndex;
                        Intrinsics.checkNotNull(index);
                        current.setSeletion(index);
                    }
                }
            }, 100L);
        }
    }

    /**
     * data must be non-null; title and selectedIndex may be null, though a null index later fails
     * at confirm or in the delayed selection.
     */
    public BiModelChooseDialog(Context context, List<KeyValueBean> data, String title, Integer selectedIndex) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.title = title;
        this.selectedIndex = selectedIndex;
    }

    // Applies the default title and selected index according to the mask.
    public BiModelChooseDialog(Context context, List data, String title, Integer selectedIndex, int mask, DefaultConstructorMarker marker) {
        // For example mask 12 sets both bits, so title becomes null and selectedIndex 0 whatever
        // was passed; mask 0 passes both through unchanged.
        this(context, data, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? Integer.valueOf(0) : selectedIndex);
    }

}
