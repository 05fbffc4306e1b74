/*
 * Screen reached through its ARouter path that hosts AgendaEditFragment and hands it the launch
 * extras. It also supplies an AgendaEditViewModel built by Koin and scoped to this activity. The
 * view model is only created when getViewModel is first called.
 */
package com.privira.ruiyun.mvi.renlario.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.ruiyun.databinding.ActivityAgendaEditNewBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.renlario.fragment.AgendaEditFragment;
import com.privira.ruiyun.mvi.renlario.viewmodel.AgendaEditViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Route(path = "/App/meeting_setting_agenda")
public final class AgendaEditActivity extends BaseVMActivity<ActivityAgendaEditNewBinding, AgendaEditViewModel> {
    public final Lazy viewModelLazy;

    public AgendaEditActivity() {
        super();
        AgendaEditScopeProvider scopeProvider = new AgendaEditScopeProvider(this);
        // NONE mode does no locking, so getViewModel must only be called from one thread, normally
        // the main thread; the factory runs on the first call.
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AgendaEditViewModelFactory(this, null, null, scopeProvider, null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agenda_edit_new;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Fragment fragment = AgendaEditFragment.Companion.newInstance();
        // The fragment receives the activity's intent extras as its own arguments.
        fragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss lets the transaction go ahead even after state has been saved;
        // the change may then be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_fragment, fragment).commitAllowingStateLoss();
    }

    @Override
    public AgendaEditViewModel getViewModel() {
        return (AgendaEditViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void initData() {

    }
}
