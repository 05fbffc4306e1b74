/*
 * Shows a conference's audience list as a fragment. The view tree is built once, and a search box
 * filters the adapter. Attendee actions go to an AudiencePresenter, which calls back through the
 * AttendeeListView methods. Each Async callback posts its work to the ConfMsgHandler instance
 * instead of touching views directly. The presenter and the EventBus registration live from
 * onCreate until onDestroy. Item clicks go through an aspect's around advice, whose closure gets
 * the same arguments that onItemClickedBody takes.
 */
package com.huawei.velsaren.presentation.view.fragment;

import closure.AudienceItemClickClosure;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import org.aspectj.runtime.reflect.Factory;

import app.editdialog.EditDialogBuilder;

import com.huawei.velsaren.presentation.adapter.AudienceAdapter;
import com.huawei.velsaren.presentation.view.activity.ConfBaseActivity;
import com.huawei.velsaren.presentation.view.component.BeforeMeetingView;
import com.huawei.velsaren.presentation.view.component.CustomLayoutManager;
import com.huawei.velsaren.presentation.view.component.SearchLayout;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.model.result.AttendeeInfo;
import com.huawei.hwmsdk.model.result.ConfSpeaker;

import feedback2.StringPairGetter;

import prinovia.AudiencePresenter;

import java.util.Arrays;
import java.util.List;

import app.toast.ToastBuilder;

import app.conf.view.AttendeeListView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.conference.util.ConfMsgHandler;
import app.conference.util.AppUtils;

import app.dialog2.ConfUI;

import app.router.Router;

import app.log3.CrashReporter;

import app.dialog3.ButtonConfig;

import aspect.AspectManager;

import org.aspectj.lang.JoinPoint;

public class AudienceFragment extends ParticipantBaseFragment implements AttendeeListView,
        AudienceAdapter.AudienceActionListener, BeforeMeetingView.OnViewClickListener {
    /**
     * Static join-point description for onAttendeeClick. initStaticParts sets it from the static
     * initializer, and every click passes it to Factory.makeJP.
     */
    public static JoinPoint.StaticPart onItemClickedStaticPart;

    public static final String TAG = AudienceFragment.class.getSimpleName();

    static {
        // Builds the join-point static part once per class load, before any onAttendeeClick call can
        // use it.
        initStaticParts();
    }

    public RecyclerView attendeeList;

    public SearchLayout searchLayout;

    public View searchEmptyView;

    public RelativeLayout attendeeLayout;

    /**
     * The cached inflated layout. While it is non-null, onCreateView returns it unchanged and
     * skips all lookups and wiring, so the other view fields keep their first values.
     */
    public View rootView;

    public AudienceAdapter adapter;

    /**
     * Created in onCreate and set to null in onDestroy. Every use checks it for null, so clicks
     * and callbacks that arrive after destroy do nothing.
     */
    public AudiencePresenter presenter;

    public LinearLayout bottomArea;

    public BeforeMeetingView noAudienceView;
    /**
     * The rename dialog this fragment last showed. showRenameDialog dismisses it before building a
     * new one, so only one stays open from here.
     */
    public EditDialogBuilder renameDialog;


    public static AudienceFragment newInstance() {
        CrashReporter.reportInfo(TAG, " newInstance AudienceFragment ");
        return new AudienceFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        CrashReporter.reportInfo(TAG, " enter onCreate " + this);
        super.onCreate(savedInstanceState);
        // The presenter must exist before registerCallbacks, and it receives this fragment as its
        // AttendeeListView.
        initPresenter();
        if (presenter != null) {
            presenter.registerCallbacks(savedInstanceState);
        }
        // The isRegistered check stops a second registration if onCreate runs again on the same
        // instance, because EventBus throws on duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        CrashReporter.reportInfo(TAG, " onCreateView " + this);
        // Inflation and wiring happen only on the first call. Later calls reuse the same views,
        // adapter and listeners instead of rebuilding them.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.velsaren_fragment_audience_layout, container, false);
            attendeeLayout = rootView.findViewById(R.id.conf_attendee);
            searchLayout = rootView.findViewById(R.id.conf_audience_search_layout);
            searchEmptyView = rootView.findViewById(R.id.velsaren_search_result_empty);
            searchLayout.setEmptyView(rootView.findViewById(R.id.conf_empty_view));
            // Each text change re-runs the adapter filter with the full current text. The before
            // and after callbacks are left empty.
            searchLayout.addTextWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    AudienceFragment.this.filterAttendees(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            attendeeList = rootView.findViewById(R.id.conf_audience_list);
            CustomLayoutManager layoutManager = new CustomLayoutManager(getHostActivity());
            layoutManager.setScrollFactor(0.5);
            if (attendeeList != null) {
                attendeeList.setLayoutManager(layoutManager);
                attendeeList.setHasFixedSize(true);
                // Zero durations and disabled change animations make item updates redraw in place
                // without the default cross-fade. The cast requires a SimpleItemAnimator, which
                // the default animator is.
                if (attendeeList.getItemAnimator() != null) {
                    attendeeList.getItemAnimator().setChangeDuration(0);
                    attendeeList.getItemAnimator().setMoveDuration(0);
                    ((SimpleItemAnimator) attendeeList.getItemAnimator()).setSupportsChangeAnimations(false);
                }
            }
            // The adapter must be created before addFooter, which returns without adding a footer
            // when adapter is null.
            adapter = new AudienceAdapter(this);
            if (attendeeList != null) {
                attendeeList.setAdapter(adapter);
                addFooter(attendeeList);
            }
            bottomArea = rootView.findViewById(R.id.conf_audience_bottom_area);
            // The bottom area starts hidden, and no code in this class shows it again.
            bottomArea.setVisibility(View.GONE);
            noAudienceView = rootView.findViewById(R.id.conf_no_audience);
            if (noAudienceView != null) {
                noAudienceView.setBeforeMeetingClickListener(this);
            }
            if (presenter != null) {
                // The presenter fills the list, speakers and join switch (its onStop body).
                presenter.onStop();
            }
        }
        return rootView;
    }

    /**
     * Inflates the footer with the list as parent but without attaching it, so its layout params
     * come from the RecyclerView. The adapter then holds the footer.
     */
    public final void addFooter(RecyclerView attendeeList) {
        if (adapter != null) {
            View footerView = LayoutInflater.from(getHostActivity()).inflate(R.layout.velsaren_audience_item_footer,
                    attendeeList, false);
            adapter.setFooterView(footerView);
        }
    }

    public void initPresenter() {
        CrashReporter.reportInfo(TAG, " setPresenter ");
        presenter = new AudiencePresenter(this);
    }

    @Override
    public void onDestroy() {
        CrashReporter.reportInfo(TAG, " start onDestroy " + this);
        super.onDestroy();
        // Releasing and clearing the presenter makes later posted tasks and clicks that check it
        // skip their work.
        if (presenter != null) {
            presenter.onRelease();
            presenter = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Android's Filter runs asynchronously. This requires that onCreateView has already created
     * the adapter, and it is called only by the search text watcher.
     */
    public void filterAttendees(String filterText) {
        adapter.getFilter().filter(filterText);
    }

    @Override
    public void showTip(String content, int duration, int position) {
        // Uses the application context rather than the host activity, so the toast does not depend
        // on an attached activity.
        ToastBuilder.getInstance().setContext(AppUtils.getApplication()).setMessage(content).setSingleLine(false).
                setEllipsize(null).setMaxWidth(0).setDuration(duration).setGravity(position).show();
    }

    @Override
    public void showTwoButtonDialog(String title, String content, ButtonConfig.ButtonClickCallback confirmCallBack,
                                    String cancleContent, ButtonConfig.ButtonClickCallback cancelCallBack) {
        // Dialogs appear only when the host is a ConfBaseActivity that is not finishing. Otherwise
        // the request is dropped, and neither callback runs.
        if (getHostActivity() instanceof ConfBaseActivity && !getHostActivity().isFinishing()) {
            ((ConfBaseActivity) getHostActivity()).createUntrackedDialog(title, content, null, confirmCallBack, cancleContent, cancelCallBack);
        }
    }

    @Override
    public void showDialog(String content, ButtonConfig.ButtonClickCallback confirmCallBack, String cancelContent,
                           ButtonConfig.ButtonClickCallback cancelCallBack) {
        // Same host check as above, but this path goes through showHostConfirm with an empty
        // second text.
        if (getHostActivity() instanceof ConfBaseActivity && !getHostActivity().isFinishing()) {
            ((ConfBaseActivity) getHostActivity()).showHostConfirm(content, "",
                    confirmCallBack, cancelContent, cancelCallBack);
        }
    }

    /**
     * The no-audience placeholder takes precedence. While it is visible, the search-empty view
     * stays hidden whatever isEmpty says. For example, isEmpty true with the placeholder visible
     * gives GONE, while isEmpty true with the placeholder gone gives VISIBLE.
     */
    @Override
    public void onEmptyStateChanged(boolean isEmpty) {
        if (searchEmptyView == null) {
            return;
        }
        if (noAudienceView != null && noAudienceView.getVisibility() == View.VISIBLE) {
            searchEmptyView.setVisibility(View.GONE);
        } else {
            searchEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public List<Integer> getDisabledItemIds() {
        // Arrays.asList returns a fixed-size list, so callers cannot add ids to it or remove ids
        // from it.
        return Arrays.asList(R.id.velsaren_participant_item_mute_unmute, R.id.velsaren_inmeeting_hands_up_toast);
    }

    @Override
    public List<Integer> getHiddenItemIds() {
        return Arrays.asList(
                R.id.velsaren_menu_rename,
                // 移除允许/禁止发表发言
                R.id.velsaren_menu_allow_speak_or_not, R.id.velsaren_menu_set_panelist,
                // 移除查看信息
                R.id.velsaren_menu_attendee_profile,
                // 移除上报
                R.id.velsaren_participant_item_report);
    }

    @Override
    public void onViewClick() {
        if (presenter != null) {
            presenter.showWebinarViewDialog();
        }
    }

    @Override
    public void updateSpeakers(List<ConfSpeaker> confSpeakers) {
        if (adapter != null) {
            adapter.updateSpeakers(confSpeakers);
        }
    }

    /**
     * Runs on the main thread. Any StringPairGetter event redraws every row, and the event's
     * contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscriberUpdateHeadPortrait(StringPairGetter msgEvent) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void openConfMessage(AttendeeInfo attendeeInfo) {
        // The route does not carry the attendee. The enter animation is applied with no exit
        // animation, and only when an activity is attached.
        Router.openUrl("cloudlink://hwmeeting/conf?action=confmsg");
        if (getHostActivity() != null) {
            getHostActivity().overridePendingTransition(R.anim.velsaren_enter_alpha, 0);
        }
    }

    private void updateAttendees(List<AttendeeInfo> attendees) {
        if (adapter != null) {
            adapter.updateAttendees(attendees);
        }
    }

    @Override
    public void setAttendeeLayoutVisibleAsync(boolean visible) {
        // Applied later on ConfMsgHandler, not on the caller's thread. The private setter rechecks
        // the view, because the field stays null until onCreateView runs.
        ConfMsgHandler.getInstance().post(() -> setAttendeeLayoutVisible(visible));
    }

    private void setAttendeeLayoutVisible(boolean visible) {
        if (attendeeLayout != null) {
            attendeeLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setNoAudienceVisibleAsync(boolean visible) {
        ConfMsgHandler.getInstance().post(() -> setNoAudienceVisible(visible));
    }

    private void setNoAudienceVisible(boolean visible) {
        if (noAudienceView != null) {
            noAudienceView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void updateAttendeesAsync(List<AttendeeInfo> attendees) {
        // Captures the list reference, not a copy, so the adapter gets whatever the list holds
        // when the posted task runs.
        ConfMsgHandler.getInstance().post(() -> updateAttendees(attendees));
    }

    @Override
    public void showRenameDialogAsync(ButtonConfig.ButtonClickCallback confirmListener, boolean shouldShowCheckBox, String newName) {
        ConfMsgHandler.getInstance().post(() ->
                showRenameDialog(confirmListener, shouldShowCheckBox, newName));
    }

    @Override
    public void setNoAudienceStateAsync(int stringId) {
        ConfMsgHandler.getInstance().post(() -> setNoAudienceState(stringId));
    }

    /**
     * Called once from the static initializer before any click can read onItemClickedStaticPart.
     */
    public static void initStaticParts() {
        Factory factory;
        // Records the signature of onAttendeeClick(AttendeeInfo item) so join points created for it
        // carry that method's metadata.
        onItemClickedStaticPart = (factory = new Factory("AudienceFragment.java", AudienceFragment.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("1", "onAttendeeClick", "com.huawei.velsaren.presentation.view.fragment.AudienceFragment",
                "com.huawei.hwmsdk.model.result.AttendeeInfo", "item", "", "void"), 181);
    }

    /**
     * Does the actual click work by showing the presenter's menu for the item. Once onDestroy has
     * cleared the presenter, it does nothing.
     */
    public static final void onItemClickedBody(AudienceFragment fragment, AttendeeInfo item, JoinPoint joinPoint) {
        AudiencePresenter presenter = fragment.presenter;
        if (presenter != null) {
            presenter.showMenu(item);
        }
    }

    // The body runs through the aspect's around advice.
    @Override
    public void onAttendeeClick(final AttendeeInfo item) {
        try {
            // A new join point is built for each click from the shared static part. This fragment
            // is both this and target, and the item is the only argument.
            JoinPoint joinPoint = Factory.makeJP(AudienceFragment.onItemClickedStaticPart, this, this, item);
            AspectManager aspectManager = AspectManager.aspectOf();
            // The order fragment, item, join point matches the parameters of onItemClickedBody.
            Object[] closureArgs = {this, item, joinPoint};
            aspectManager.aroundMethodExecution(new AudienceItemClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the advice are rethrown unwrapped. sneakyThrow never
            // returns, so this throw only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * stringId is a string resource id passed to the placeholder. The call does nothing before
     * onCreateView has found the view.
     */
    private void setNoAudienceState(int stringId) {
        if (noAudienceView != null) {
            noAudienceView.setAudienceCountText(stringId);
        }
    }

    /**
     * Reached through ConfMsgHandler from showRenameDialogAsync. With no host activity it returns
     * early, so the confirm callback is never offered.
     */
    private void showRenameDialog(ButtonConfig.ButtonClickCallback confirmListener, boolean shouldShowCheckBox,
                                  String newName) {
        if (getHostActivity() == null) {
            return;
        }
        // Dismissing the previous dialog first keeps rename dialogs from stacking when several
        // requests arrive in a row.
        if (renameDialog != null) {
            renameDialog.dismiss();
            renameDialog = null;
        }
        renameDialog = new EditDialogBuilder(getHostActivity());
        // Input is capped at 64 characters. Cancel only closes the dialog, and confirm goes to the
        // caller's listener.
        renameDialog.setTitleText(AppUtils.getContext().getString(R.string.velsaren_joinconf_your_new_nickname))
                .setTitleGravity(Gravity.CENTER)
                .setTitleColor(R.color.velsaren_dialog_title_gray)
                .setTitleTextSize(R.dimen.velsaren_sp_20)
                .setMaxLength(64)
                .setInputHint(AppUtils.getContext().getString(R.string.velsaren_change_nick_name_hint_new_name))
                .addButton(AppUtils.getContext().getString(R.string.velsaren_dialog_cancle_btn_str),
                        R.style.velsaren_ClBtnTransBgGrayTxt, R.id.velsaren_participant_item_rename_cancel,
                        (dialog, button, which) -> dialog.dismiss())
                .addButton(AppUtils.getContext().getString(R.string.velsaren_dialog_confirm_btn_str),
                        -1, R.id.velsaren_participant_item_rename_confirm,
                        confirmListener);
        CrashReporter.reportInfo(TAG, "isIsEnableSaveAnonymousNickName:" + ConfUI.isEnableSaveAnonymousNickName() +
                "; showCheck:" + shouldShowCheckBox);
        // The save-nickname checkbox needs both the caller's flag and the ConfUI setting, and it
        // starts unchecked. For example, a true flag with the setting off gives no checkbox.
        if (shouldShowCheckBox && ConfUI.isEnableSaveAnonymousNickName()) {
            renameDialog.addCheckBox(AppUtils.getContext().getString(R.string.velsaren_change_nick_name_save), false);
        }
        // A null or empty newName leaves the input blank, with only the hint shown.
        if (!TextUtils.isEmpty(newName)) {
            renameDialog.setInputText(newName);
        }
        renameDialog.show();
    }

    // Rethrows any throwable from the advice without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
