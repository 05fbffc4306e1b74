/*
 * Shows a list of schedule participants. initView injects the routed ParticipantsDto, makes the
 * title bar's left button close the screen, and submits the DTO's users to a
 * MeetingPersonListAdapter in a vertical RecyclerView. The screen uses a plain BaseViewModel and
 * loads nothing in initData, so the list holds only what the caller passed in.
 */
package com.privira.ruiyun.mvi.schedule.activity;

import app.theme.TitleBarListener;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.base.viewmodel.BaseViewModel;
import com.privira.ruiyun.databinding.ActivitySchedulePersonListBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.renlario.adapter.MeetingPersonListAdapter;
import com.privira.ruiyun.mvi.renlario.model.ParticipantUser;
import com.privira.ruiyun.mvi.schedule.model.ParticipantsDto;
import com.wuhanyixing.ruiyun.R;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/App/schedule_person")
public final class SchedulePersonListActivity extends BaseVMActivity<ActivitySchedulePersonListBinding, BaseViewModel> {
    public static final Companion Companion = new Companion();

    /**
     * ARouter.inject sets this from the intent extra named Participants; it stays null if the
     * caller sent none.
     */
    @Autowired(name = "Participants")
    public ParticipantsDto participants;
    public MeetingPersonListAdapter adapter;
    public final BaseViewModel viewModel = new BaseViewModel();

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_schedule_person_list;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Injection has to run before the participants field is read below; otherwise the field is
        // still null and the list stays empty.
        ARouter.getInstance().inject(this);
        getMBinding().titleBar.setListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                finish();
            }
        });
        adapter = new MeetingPersonListAdapter();
        getMBinding().personRec.setLayoutManager(new LinearLayoutManager(this));
        getMBinding().personRec.setAdapter(adapter);

        // These null checks leave the list empty, rather than throwing, when no DTO or no user
        // list arrived.
        ParticipantsDto participants = this.participants;
        if (participants != null) {
            List<ParticipantUser> users = participants.getUsers();
            if (users != null) {
                MeetingPersonListAdapter adapter = this.adapter;
                if (adapter != null) {
                    adapter.submitList(users);
                }
            }
        }
    }
}
