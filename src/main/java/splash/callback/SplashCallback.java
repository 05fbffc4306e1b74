/*
 * Adapts SplashViewModel to a SimpleCallback. Errors and progress go to NuggetHttpSource with this
 * callback as the first argument, and success triggers GetLoginUserInfo.getLoginUserInfo on the
 * held view model.
 */
package splash.callback;

import com.privira.base.model.SimpleCallback;
import com.privira.ruiyun.mvi.splash.viewmodel.SplashViewModel;
import com.privira.ruiyun.mvi.splash.viewmodel.SplashViewModel.GetLoginUserInfo;

import callback.NuggetHttpSource;

public final class SplashCallback implements SimpleCallback {
    /**
     * Read only by onSuccess. The error and progress paths don't use it.
     */
    public final SplashViewModel viewModel;

    public SplashCallback(SplashViewModel vm) {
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
        GetLoginUserInfo.getLoginUserInfo(this.viewModel);
    }
}
