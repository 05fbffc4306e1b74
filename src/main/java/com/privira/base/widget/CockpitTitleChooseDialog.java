package com.privira.base.widget;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.privira.base.model.WebAppPermission;
import com.wuhanyixing.ruiyun.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Bottom dialog that picks one of a web app's modules by its title on a wheel. Closing it reports
 * the module the wheel stands on when that is not the one it opened on.
 */
public class CockpitTitleChooseDialog extends BottomPopupView {
    private final List<WebAppPermission> list;
    private final String titleText;
    private final int openedIndex;
    private int selectedIndex;
    private Function1<? super WebAppPermission, Unit> onSelectedListener;

    public CockpitTitleChooseDialog(Context context, List<WebAppPermission> list, String titleText, int selectedIndex) {
        super(context);
        this.list = list;
        this.titleText = titleText;
        this.openedIndex = selectedIndex;
        this.selectedIndex = selectedIndex;
    }

    public final void setOnSelectedListener(Function1<? super WebAppPermission, Unit> listener) {
        this.onSelectedListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_cockpit_title_choose;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.title)).setText(titleText);
        ArrayList<String> titles = new ArrayList<>(list.size());
        for (WebAppPermission permission : list) {
            titles.add(permission.getTitle());
        }
        WheelView wheelView = (WheelView) findViewById(R.id.wheel_view);
        wheelView.setOffset(2);
        wheelView.setSeletion(selectedIndex);
        wheelView.setItems(titles);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int index, String item) {
                selectedIndex = index;
            }
        });
        findViewById(R.id.close_btn).setOnClickListener(v -> {
            dismiss();
            if (onSelectedListener != null && selectedIndex != openedIndex) {
                onSelectedListener.invoke(list.get(selectedIndex));
            }
        });
    }
}
