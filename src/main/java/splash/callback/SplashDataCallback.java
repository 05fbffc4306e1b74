/*
 * Forwards errors and progress to NuggetHttpSource the same way SplashCallback does. On success,
 * it passes the stored source and view model to GetLoginUserInfo.logImLoginTime.
 */
package splash.callback;

import com.privira.base.model.SimpleCallback;
import com.privira.ruiyun.mvi.splash.viewmodel.SplashViewModel;
import com.privira.ruiyun.mvi.splash.viewmodel.SplashViewModel.GetLoginUserInfo;

import callback.NuggetHttpSource;
import uu.x_2;

public final class SplashDataCallback implements SimpleCallback {
    /**
     * Kept only so onSuccess can pass it on, together with the view model. No other method reads
     * it.
     */
    public final x_2 source;
    public final SplashViewModel viewModel;

    public SplashDataCallback(x_2 source, SplashViewModel vm) {
        this.source = source;
        this.viewModel = vm;
    }

    @Override
    public void onError(String message, String code) {
        NuggetHttpSource.onError(this, message, code);
    }

    @Override
    public void onProgress(int numMsgs, String msgsString) {
        NuggetHttpSource.onProgress(this, numMsgs, msgsString);
    }

    @Override
    public final void onSuccess() {
        GetLoginUserInfo.logImLoginTime(this.source, this.viewModel);
    }
}
