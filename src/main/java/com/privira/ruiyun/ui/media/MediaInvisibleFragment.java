/*
 * Starts an activity for a result and passes the returned Intent to a function given by the
 * caller. launchIntent stores that function in the callback field and then fires the launcher
 * registered in the constructor. The result arrives in onLauncherResult, which posts to a
 * main-looper Handler, and the posted task reaches handleResult through forwardResult. Only one
 * callback is held, so a second launch before the first result overwrites it.
 */
package com.privira.ruiyun.ui.media;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MediaInvisibleFragment extends Fragment {

    public final Handler handler = new Handler(Looper.getMainLooper());

    public Function1<? super Intent, Unit> callback;

    public final ActivityResultLauncher<Intent> launcher;

    public MediaInvisibleFragment() {
        final MediaInvisibleFragment fragment = this;
        // Registering at construction makes the launcher exist before the fragment passes the
        // lifecycle point after which registration is refused.
        ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onLauncherResult(fragment, result));
        this.launcher = activityResultLauncher;
    }

    public final void handleResult(ActivityResult result) {
        // -1 is Activity.RESULT_OK
        boolean succeeded = result != null && result.getResultCode() == -1;
        // A cancelled, failed or null result invokes nothing and leaves the stored callback in
        // place.
        if (succeeded) {
            Function1<? super Intent, Unit> listener = this.callback;
            if (listener != null) {
                listener.invoke(result.getData());
            }
        }
    }

    public final void launchIntent(Intent intent, Function1<? super Intent, Unit> callback) {
        this.callback = callback;
        launcher.launch(intent);
    }

    public static final void forwardResult(MediaInvisibleFragment fragment, ActivityResult result) {
        fragment.handleResult(result);
    }

    public static final void runCallback(Function0<Unit> callback) {
        callback.invoke();
    }

    public static final void onLauncherResult(MediaInvisibleFragment fragment, final ActivityResult result) {
        fragment.postToMainThread(new Function0<Unit>() {

            public Unit invoke() {
                forwardResult(fragment, result);
                return Unit.INSTANCE;
            }
        });
    }

    public final void postToMainThread(Function0<Unit> callback) {
        handler.post(() -> {
            runCallback(callback);
        });
    }
}
