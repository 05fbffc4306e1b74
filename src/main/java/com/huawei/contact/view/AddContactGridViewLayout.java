/*
 * Bottom panel showing the contacts chosen so far in an AddContactGridView, with a count line, a
 * confirm button and an animated expand and collapse. The constructors run init, which inflates
 * the children and wires the confirm button and the title touch. setAddAttendeeModels must come
 * next, because it creates the adapter and the grid callbacks that updateTitle, refresh and
 * setExpanded use. Taps on grid items shrink the shared models list. Swipes on either the grid or
 * the title row call setExpanded, which animates the grid's height. Confirm hands the list to the
 * ContactView listener.
 */
package com.huawei.contact.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import contact.adapter.handler.SelectedContactAdapter;

import com.huawei.contact.model.ContactModel;
import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.huawei.hwmsdk.R;

import app.contact2.ContactView;

import app.conference.util.AppUtils;

import app.log3.CrashReporter;

import app.util3.ScreenLayoutUtils;

import callback.ResultCallback;

import java.util.List;

public class AddContactGridViewLayout extends RelativeLayout implements View.OnClickListener, View.OnTouchListener {
    public static final String logTag = AddContactGridViewLayout.class.getSimpleName();

    public BaseActivity activity;

    public List<ContactModel> models;

    public AddContactGridView gridView;

    public ContactView listener;

    /**
     * Whether the grid is at its expanded height; both swipe paths read it so they only switch to
     * the other state.
     */
    public boolean expanded;

    public float lastY;

    public float downY;

    public SelectedContactAdapter adapter;

    public View confirmButton;

    public View confirmLayout;

    public View titleLayout;

    public TextView titleText;

    /**
     * Height target computed when expanding and used as the start of the collapse animation; set
     * back to 0 when a collapse ends.
     */
    public int gridHeight = 0;

    public TextView tipsText;

    public void setAddAttendeeModels(@NonNull List<ContactModel> models) {
        // The caller's list object is kept and handed to the adapter, so the changes made in the
        // click callback below act on that same list.
        this.models = models;
        adapter = new SelectedContactAdapter(AppUtils.getApplication(), this.models);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickCallBack(new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                if (obj instanceof ContactModel) {
                    // The tapped contact and the list go to ContactUtil.removeDuplicateContacts.
                    // The adapter and title are then refreshed, and the panel collapses if the
                    // list has become empty.
                    ContactUtil.removeDuplicateContacts((ContactModel) obj, models);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        updateTitle();
                    }
                    // listener is used without a null check, so setListener must be called before
                    // the first tap.
                    listener.onItemClicked();
                    if (models.isEmpty()) {
                        AddContactGridViewLayout.this.setExpanded(false);
                    }
                }
            }

            @Override
            public void onFailed(int code ,String reason) {

            }
        });

        gridView.setViewScrollCallback(new ResultCallback() {
            @Override
            public void onSuccess(Object obj) {
                if (obj instanceof Boolean) {
                    boolean scrollUp = (boolean) obj;
                    // true means an upward swipe on the grid. It expands only when collapsed, and
                    // false collapses only when expanded, so a repeated swipe in the same
                    // direction does nothing.
                    if (scrollUp && !expanded) {
                        setExpanded(true);
                    } else if (!scrollUp && expanded) {
                        setExpanded(false);
                    }
                }
            }

            @Override
            public void onFailed(int code ,String reason) {

            }
        });
        // Passing null still makes the grid install its own listener, which routes taps to the
        // callback registered above.
        gridView.setOnItemClickListener(null);
        updateTitle();
    }

    public AddContactGridView getAddContactGridView() {
        return this.gridView;
    }

    public final void updateTitle() {
        // With 3 models, the tips line reads the add-new text followed by "3/500". With none, the
        // empty text shows, the title row, title and grid are hidden, and confirm is disabled.
        // models is null until setAddAttendeeModels runs.
        if (!models.isEmpty()) {
            tipsText.setText(AppUtils.getContext().getString(R.string.velsaren_contact_add_new)
                + models.size()
                + "/500");
            titleLayout.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.VISIBLE);
            confirmButton.setEnabled(true);
        } else {
            tipsText.setText(R.string.velsaren_contact_add_empty);
            titleLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            gridView.setVisibility(View.GONE);
            confirmButton.setEnabled(false);
        }
    }

    /**
     * Needs setAddAttendeeModels to have run first, because both the title and the adapter are
     * still null before then.
     */
    public void refresh() {
        updateTitle();

        // 刷新已选择的联系人
        adapter.notifyDataSetChanged();
    }

    public void setGridHidden(boolean hidden) {
        gridView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    public void setListener(ContactView listener) {
        this.listener = listener;
    }

    public final void init(Context context) {
        // If no BaseActivity is obtained, a warning is reported and nothing is inflated, leaving
        // every child field null for later calls.
        activity = ContactUtil.getBaseActivity(context);
        if (activity == null) {
            CrashReporter.reportWarning(logTag, "context Activity is null");
            return;
        }

        // 加载layout
        View view = LayoutInflater.from(context).inflate(R.layout.velsaren_contact_add_gridview, this, false);

        // 添加到当前布局
        addView(view);

        // 查找所有控件
        titleLayout = findViewById(R.id.velsaren_contact_add_selected_contact_title_layout);
        // The cast requires this element of the inflated layout to be an AddContactGridView.
        gridView = (AddContactGridView) findViewById(R.id.velsaren_contact_add_selected_contact_list);
        titleText = (TextView) findViewById(R.id.velsaren_contact_add_selected_title);
        titleText.getPaint().setFakeBoldText(true);
        tipsText = (TextView) findViewById(R.id.velsaren_contact_add_selected_contact_tips);
        confirmLayout = findViewById(R.id.velsaren_contact_add_selected_contact_confirm_layout);
        confirmButton = findViewById(R.id.velsaren_contact_add_selected_contact_confirm);

        // 添加点击事件
        confirmButton.setOnClickListener(this);
        // Touches on the title row go to onTouch, which turns vertical swipes into expand or
        // collapse.
        titleLayout.setOnTouchListener(this);
    }

    public AddContactGridViewLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AddContactGridViewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddContactGridViewLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AddContactGridViewLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr,
                                    int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        // Same 50-pixel rule as the grid: an upward swipe expands when collapsed, and a downward
        // swipe collapses when expanded. It returns false only after such a change. Every other
        // event returns true, which consumes it.
        if (MotionEvent.ACTION_DOWN == action) {
            downY = event.getY();
        } else if (MotionEvent.ACTION_UP == action) {
            lastY = event.getY();
            if (downY - lastY > 50) {
                if (!expanded) {
                    setExpanded(true);
                    return false;
                }
            } else if (lastY - downY > 50) {
                if (expanded) {
                    setExpanded(false);
                    return false;
                }
            }
        }

        return true;
    }

    public void setExpanded(boolean expanded) {
        // The flag and adapter.setShowAll are set before anything else. An expand with no items
        // reverts both and stops, so the panel never opens empty.
        this.expanded = expanded;

        adapter.setShowAll(expanded);
        // activity is set only when init succeeded, so this call needs a successful init.
        activity.hideSoftInput();
        if (expanded) {
            if (adapter.getCount() == 0) {
                this.expanded = false;
                adapter.setShowAll(false);
                return;
            }

            titleText.setVisibility(View.VISIBLE);
            fadeIn(titleText);

            // Measuring with 0 specs (UNSPECIFIED) gives the natural heights of this layout, the
            // confirm row, the title row and the title, which the height formula below uses.
            measure(0, 0);
            confirmLayout.measure(0, 0);
            titleLayout.measure(0, 0);
            titleText.measure(0, 0);

            // Example: screen 2000 px, confirm row 100, title row 60, density 3, navigation bar
            // 120 gives 2000 - 200 - 60 - 216 - 120 = 1404 px.
            gridHeight = (int) (ScreenLayoutUtils.getRealScreenHeight(activity)
                - confirmLayout.getMeasuredHeight() * 2
                - titleLayout.getMeasuredHeight()
                - ScreenLayoutUtils.getDisplayDensity() * 72.0F
                - ScreenLayoutUtils.getNavigationBarHeight(activity));

            // 高度过渡变化到最大高度
            ValueAnimator animator = ValueAnimator.ofFloat(confirmLayout.getMeasuredHeight(), gridHeight);
            // Over 250 ms the grid grows from the confirm row's height to gridHeight. Each frame
            // sets its height through applyExpandFrame.
            animator.setDuration(250L);
            animator.addUpdateListener(animation -> applyExpandFrame(animation));

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // When the expand finishes, the grid returns to its top and scrolling is
                    // enabled, so the grid stops swallowing its own move events.
                    gridView.setVisibility(View.VISIBLE);

                    gridView.smoothScrollToPositionFromTop(0, 0);
                    gridView.setDisableScroll(false);
                    adapter.notifyDataSetChanged();
                }
            });
            animator.setTarget(this);
            animator.start();
        } else {
            // Collapse scrolls the grid to its last item, then animates the height from gridHeight
            // down to 80 dp over 250 ms.
            gridView.smoothScrollToPosition(gridView.getCount());
            measure(0, 0);

            ValueAnimator animator = ValueAnimator.ofFloat(gridHeight,
                ScreenLayoutUtils.getDisplayDensity() * 80.0F);
            animator.setDuration(250L);
            animator.addUpdateListener(animation -> applyCollapseFrame(animation));

            adapter.notifyDataSetChanged();

            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    ViewGroup.LayoutParams params = gridView.getLayoutParams();
                    // After the last frame the height is set to exactly 80 dp. The grid is hidden
                    // only if no contacts remain, and grid scrolling is turned back off.
                    params.height = (int) (ScreenLayoutUtils.getDisplayDensity() * 80.0F);
                    gridView.setLayoutParams(params);
                    if (models.isEmpty()) {
                        gridView.setVisibility(View.GONE);
                    }
                    titleText.setVisibility(View.GONE);

                    gridHeight = 0;
                    gridView.setDisableScroll(true);
                }
            });
            fadeOut(titleText);
            animator.setTarget(this);
            animator.start();
        }
    }

    private void applyExpandFrame(ValueAnimator animation) {
        float height = (float) animation.getAnimatedValue();
        // The cast requires the grid's parent to be a LinearLayout, because its layout params must
        // be LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridView.getLayoutParams();
        params.height = (int) height;
        gridView.setLayoutParams(params);
        // Visibility is forced on every frame, so a grid hidden by updateTitle or setGridHidden
        // appears as it grows.
        gridView.setVisibility(View.VISIBLE);

    }

    private void applyCollapseFrame(ValueAnimator animation) {
        float height = (float) animation.getAnimatedValue();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gridView.getLayoutParams();
        params.height = (int) height;
        gridView.setLayoutParams(params);
    }

    public final void fadeIn(View view) {
        // The 250 ms alpha fade runs alongside the 250 ms height animations in setExpanded.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        animator.setDuration(250L);
        animator.start();
    }

    public final void fadeOut(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        animator.setDuration(250L);
        animator.start();
    }

    @Override
    public void onClick(View v) {
        Context context = getContext();
        // The keyboard is hidden on every click, even when no listener is set.
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).hideSoftInput();
        }
        if (listener == null) {
            return;
        }

        int id = v.getId();
        // Of the views in this file, only the confirm button registers this listener; it passes
        // the current selection list.
        if (R.id.velsaren_contact_add_selected_contact_confirm == id) {
            listener.showContactList(models);
        }
    }
}
