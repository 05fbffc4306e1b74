/*
 * Shows the attendance entry screen reached through its ARouter path, with a title bar whose text
 * comes from the title route extra. The WorkViewModel is built lazily on the first getViewModel
 * call, by ViewModelCreator with the activity as owner through OwnerProvider. initView must inject
 * route extras before it sets the title.
 */
package com.privira.ruiyun.mvi.workstand.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityWorkAttendanceBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.main.viewmodel.WorkViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.alibaba.android.arouter.launcher.ARouter;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

@Route(path = "/App/attendance_entry")
public final class WorkAttendanceActivity extends BaseVMActivity<ActivityWorkAttendanceBinding, WorkViewModel> {
    /**
     * Default title used when the launch intent carries no title extra; ARouter replaces it only
     * during inject.
     */
    @Autowired(name = "title")
    public String title = "\u5047\u52e4\u7533\u8bf7";
    public final Lazy viewModel$delegate;
    
    public WorkAttendanceActivity() {
        OwnerProvider ownerProvider = new OwnerProvider(this);
        // NONE means no synchronization: the first access builds the view model and later ones
        // reuse it, so access must stay on one thread.
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, null, null, ownerProvider, null));
    }
    
    @Override
    public WorkViewModel getViewModel() {
        return (WorkViewModel) viewModel$delegate.getValue();
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_work_attendance;
    }
    
    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before setTitle below; otherwise the title extra is not yet copied and the
        // default shows.
        ARouter.getInstance().inject(this);
        getMBinding().titleBar.setOnTitleBarListener(new TitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                TitleBarHelper.bindTitleBar(this, bar);
                WorkAttendanceActivity.this.finish();
            }

            @Override
            public void onTitleChanged(TitleBar bar) {
                TitleBarHelper.updateTitleBar(this, bar);
            }

            @Override
            public void onRightClick(TitleBar bar) {
                TitleBarHelper.unbindTitleBar(this, bar);
            }
        });
        getMBinding().titleBar.setTitle(title);
    }
    
    @Override
    public void initData() {
    }
}
