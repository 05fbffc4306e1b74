/*
 * Shows a bottom popup with two wheel pickers, each filled from its own string list, and reports
 * both chosen indices and strings to a listener when the confirm view is clicked. onCreate fills
 * the wheels, seeds each stored index from the matching earlier choice, and binds the confirm and
 * cancel views. The two stored indices are the shared state: wheel scrolls, the seeding step and
 * the position setters write them, and confirm reads them. Subtitle visibility can be set before
 * or after onCreate; a value set before is kept and applied once the views exist.
 */
package com.privira.ruiyun.mvi.meetingselect.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.privira.base.widget.WheelView;
import com.huawei.hwmsdk.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 双列滚轮选择弹窗
 */
public final class CommonDoubleItemSelectDialog extends BottomPopupView {

    private final List<String> dataOne;
    private final List<String> dataTwo;
    private final String title;

    private final String lastChoiceOne;
    private final String lastChoiceTwo;

    /**
     * Index reported on confirm for the first list; it stays 0 until a wheel scroll, a matching
     * earlier choice or setSelectedPositionOne changes it.
     */
    private int selectedPositionOne = 0;
    private int selectedPositionTwo = 0;

    public interface OnSelectedListener {
        void onSelected(int positionOne, String valueOne, int positionTwo, String valueTwo);
    }

    private OnSelectedListener listener;

    private WheelView wheelViewOne;
    private WheelView wheelViewTwo;

    private LinearLayout subtitleLayout;
    /**
     * Only Boolean.TRUE shows the subtitle row; false and null both hide it.
     */
    private Boolean subtitleVisible=true;

    public CommonDoubleItemSelectDialog(
            @NonNull Context context,
            @NonNull List<String> dataOne,
            @NonNull List<String> dataTwo,
            String title,
            String lastChoiceOne,
            String lastChoiceTwo) {
        super(context);
        this.dataOne = dataOne;
        this.dataTwo = dataTwo;
        this.title = title;
        this.lastChoiceOne = lastChoiceOne;
        this.lastChoiceTwo = lastChoiceTwo;
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.listener = listener;
    }


    @Override
    public int getImplLayoutId() {
        return com.wuhanyixing.ruiyun.R.layout.dialog_common_double_item;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A null title leaves the layout's own title text in place.
        if (title != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }

        wheelViewOne = findViewById(com.hyphenate.easeui.R.id.wheel_view_one);
        wheelViewTwo = findViewById(com.wuhanyixing.ruiyun.R.id.wheel_view_two);
        subtitleLayout=findViewById(com.wuhanyixing.ruiyun.R.id.ll_subtitle);

        // The listener is attached before the earlier choice is applied, so later scrolls keep
        // selectedPositionOne in step with the wheel.
        if (wheelViewOne != null) {
            wheelViewOne.setOffset(2);
            wheelViewOne.setItems(dataOne);
            wheelViewOne.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int i, String s) {
                    selectedPositionOne = i;
                }
            });
        }
        // indexOf gives -1 when the earlier choice is not in the list, so it falls back to the
        // first item; e.g. choice "B" in ["A","B"] seeds 1, choice "Z" seeds 0. The index is
        // stored directly, so confirm reports it even if the wheel is missing or does not call
        // back on setSeletion.
        if (lastChoiceOne != null) {
            int position = dataOne.indexOf(lastChoiceOne);
            if(position<0){
                position=0;
            }
            selectedPositionOne=position;
            if (wheelViewOne != null) {
                wheelViewOne.setSeletion(position);
            }
        }

        if (wheelViewTwo != null) {
            wheelViewTwo.setOffset(2);
            wheelViewTwo.setItems(dataTwo);
            wheelViewTwo.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int i, String s) {
                    selectedPositionTwo = i;
                }
            });
        }
        if (lastChoiceTwo != null) {
            int position = dataTwo.indexOf(lastChoiceTwo);
            if(position<0){
                position=0;
            }
            selectedPositionTwo=position;
            if (wheelViewTwo != null) {
                wheelViewTwo.setSeletion(position);
            }
        }

        // Confirm reads both lists at the stored indices, so each list needs an entry at its
        // index; the popup closes whether or not a listener is set.
        findViewById(com.hyphenate.easeui.R.id.tv_sure).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(selectedPositionOne, dataOne.get(selectedPositionOne), selectedPositionTwo,dataTwo.get(selectedPositionTwo));
            }
            dismiss();
        });

        findViewById(com.hyphenate.easeui.R.id.tv_cancel).setOnClickListener(v -> dismiss());

        // Applies a value given to setSubtitleVisible before the views existed.
        if (subtitleLayout != null) {
            if(Boolean.TRUE.equals(subtitleVisible)){
                subtitleLayout.setVisibility(View.VISIBLE);
            }else{
                subtitleLayout.setVisibility(View.GONE);
            }
        }


    }

    public List<String> getDataOne() {
        return dataOne;
    }

    public List<String> getDataTwo() {
        return dataTwo;
    }

    public String getTitle() {
        return title;
    }

    public String getLastChoiceOne() {
        return lastChoiceOne;
    }

    public String getLastChoiceTwo() {
        return lastChoiceTwo;
    }

    public void setSubtitleVisible(Boolean subtitleVisible) {
        this.subtitleVisible = subtitleVisible;
        // Before onCreate subtitleLayout is still null, so the value is only stored and applied
        // later in onCreate.
        if (subtitleLayout != null) {
            if(Boolean.TRUE.equals(subtitleVisible)){
                subtitleLayout.setVisibility(View.VISIBLE);
            }else{
                subtitleLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Null and negative values are ignored. Only the stored index changes and the wheel is not
     * moved; a non-null lastChoiceOne overwrites this value when onCreate runs, as does any later
     * wheel scroll.
     */
    public void setSelectedPositionOne(Integer selectedPositionOne) {
        if(selectedPositionOne==null){
            return;
        }
        if(selectedPositionOne<0){
            return;
        }
        this.selectedPositionOne = selectedPositionOne;
    }

    /**
     * Same rules as setSelectedPositionOne, for the second list and lastChoiceTwo.
     */
    public void setSelectedPositionTwo(Integer selectedPositionTwo) {
        if(selectedPositionTwo==null){
            return;
        }
        if(selectedPositionTwo<0){
            return;
        }
        this.selectedPositionTwo = selectedPositionTwo;
    }
}
