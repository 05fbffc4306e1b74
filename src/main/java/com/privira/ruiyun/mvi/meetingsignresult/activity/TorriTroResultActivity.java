/*
 * Shows the outcome of a meeting sign-in. initView first injects the routed parameters. It then
 * picks the status icon, headline and chip from the status value, and fills in the meeting name,
 * time range, address and sign-in window; with no parameters, the layout's defaults remain. The
 * view model is built lazily on the first getViewModel call: ViewModelOwnerProvider and
 * ViewModelCreator resolve it from Koin, with this activity as the store owner. The title bar's
 * left button closes the page.
 */
package com.privira.ruiyun.mvi.meetingsignresult.activity;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.util.AppResKt;
import app.util.DateUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityTorriTroResultBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.meetingsignresult.viewmodel.TorriTroResultViewModel;
import com.privira.ruiyun.mvi.scan.model.TorriTroResultParams;
import com.privira.ruiyun.mvi.scan.model.SignInStatusEnum;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * 会议签到结果页面
 */
@Route(path = "/App/meeting_sign_result")
public final class TorriTroResultActivity extends BaseVMActivity<ActivityTorriTroResultBinding, TorriTroResultViewModel>{
    /**
     * Null until initView runs ARouter's inject, and still null if the injector finds no
     * serialization service.
     */
    @Autowired(name = "meeting_sign_result")
    public TorriTroResultParams signResultParams;

    public final Lazy viewModelLazy;

    public TorriTroResultActivity() {
        ViewModelOwnerProvider ownerProvider = new ViewModelOwnerProvider(this);
        // NONE mode adds no locking, so this lazy must be read from one thread only. By
        // ViewModelCreator's argument order, this call leaves its qualifier, state and parameters
        // null and makes the provider its owner.
        viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, null, ownerProvider, null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_meeting_sign_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before signResultParams is read, since it fills the field from the intent
        // through the generated injector.
        ARouter.getInstance().inject(this);
        if (signResultParams != null) {
            SignInStatusEnum status = signResultParams.getSignInStatus();
            // A missing status gives a null value, which skips the three numbered cases and lands
            // in the final branch. The null checks come first because comparing with 0 unboxes the
            // Integer.
            Integer statusValue = status != null ? status.getValue() : null;
            // Value 0 shows the success icon and headline and hides the chip.
            if (statusValue != null && statusValue == 0) {
                getMBinding().signStatusIv.setBackground(AppResKt.getDrawableRes(R.drawable.app_icon_meeting_sign_success));
                getMBinding().signStatusCv.setVisibility(View.GONE);
                getMBinding().signStatusTv.setText("签到成功");
            } else if (statusValue != null && statusValue == 1) {
                // 签到未开始
                getMBinding().signStatusIv.setBackground(AppResKt.getDrawableRes(R.drawable.app_icon_meeting_sign_fail));
                // Value 1 shows the failure headline and a blue chip saying that sign-in has not
                // started.
                getMBinding().signStatusCv.setVisibility(View.VISIBLE);
                getMBinding().signStatusTv.setText("签到失败");
                getMBinding().signStatusCv.setText("签到未开始");
                getMBinding().signStatusCv.setTextColor(Color.parseColor("#1B92FF"));
                getMBinding().signStatusCv.setBackgroundColor(Color.parseColor("#EDF7FF"));
                getMBinding().signStatusCv.setBorderColor(Color.parseColor("#CDE2F7"));
            } else if (statusValue != null && statusValue == 2) {
                // Value 2 shows the failure icon and makes the chip visible, but sets neither its
                // text nor its colours here.
                getMBinding().signStatusIv.setBackground(AppResKt.getDrawableRes(R.drawable.app_icon_meeting_sign_fail));
                getMBinding().signStatusCv.setVisibility(View.VISIBLE);
                getMBinding().signStatusTv.setText("签到失败");
            } else {
                // Any other value, and a null status, is shown as success.
                getMBinding().signStatusIv.setBackground(AppResKt.getDrawableRes(R.drawable.app_icon_meeting_sign_success));
                getMBinding().signStatusCv.setVisibility(View.GONE);
                getMBinding().signStatusTv.setText("签到成功");
            }

            getMBinding().meetingTitle.setText(signResultParams != null ? signResultParams.getMeetingName() : null);
            // The start time shows the year but the end time does not. A null from convertDateFormat
            // becomes empty, so the text may read " ~ ".
            String startTime = DateUtils.helper.convertDateFormat(signResultParams != null ? signResultParams.getStartTime() : null, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm");
            if (startTime == null) {
                startTime = "";
            }
            String endTime = DateUtils.helper.convertDateFormat(signResultParams != null ? signResultParams.getEndTime() : null, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm");
            if (endTime == null) {
                endTime = "";
            }
            getMBinding().meetingTimeContent.setText(startTime + " ~ " + endTime);
            getMBinding().meetingLocationContent.setText(signResultParams != null ? signResultParams.getAddress() : null);
            // TextUtils.isEmpty treats null and "" alike. The sign-in row is hidden only when both
            // ends are empty, so with only a start time the row reads "<start> ~ ".
            if (TextUtils.isEmpty(signResultParams != null ? signResultParams.getSignStartTime() : null) && TextUtils.isEmpty(signResultParams != null ? signResultParams.getSignEndTime() : null)) {
                // 签到时间不存在，需要隐藏
                getMBinding().signTimeTitleTv.setVisibility(View.GONE);
                getMBinding().signTimeContent.setVisibility(View.GONE);
            } else {
                getMBinding().signTimeTitleTv.setVisibility(View.VISIBLE);
                getMBinding().signTimeContent.setVisibility(View.VISIBLE);
                // Uses the same formats as the meeting time: the start carries the year, the end
                // only month and day.
                String signStartTime = DateUtils.helper.convertDateFormat(signResultParams != null ? signResultParams.getSignStartTime() : null, "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日 HH:mm");
                if (signStartTime == null) {
                    signStartTime = "";
                }
                String signEndTime = DateUtils.helper.convertDateFormat(signResultParams != null ? signResultParams.getSignEndTime() : null, "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm");
                if (signEndTime == null) {
                    signEndTime = "";
                }
                getMBinding().signTimeContent.setText(signStartTime + " ~ " + signEndTime);
            }
        }

        // The listener is installed whether or not parameters arrived.
        getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                TitleBarHelper.bindTitleBar(this, bar);
                // Closes the page after binding.
                finish();
            }

            @Override
            public void onRightClick(TitleBar bar) {
                TitleBarHelper.unbindTitleBar(this, bar);
            }

            @Override
            public void onTitleChanged(TitleBar bar) {
                TitleBarHelper.updateTitleBar(this, bar);
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * The first call runs ViewModelCreator.invoke; later calls return the instance the lazy
     * already holds.
     */
    @Override
    public TorriTroResultViewModel getViewModel() {
        return (TorriTroResultViewModel) viewModelLazy.getValue();
    }
}
