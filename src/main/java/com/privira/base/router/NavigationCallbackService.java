/*
 * ARouter provider that exposes a NavigationCallback and a suspending navigation call.
 * navigateSuspend takes a Continuation and returns Object, which is how a Kotlin suspend function
 * yielding a String appears from Java.
 */
package com.privira.base.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.coroutines.Continuation;

public interface NavigationCallbackService extends IProvider {
    NavigationCallback getNavigationCallback();
    Object navigateSuspend(Context context, String path, Continuation<? super String> completion);

}
