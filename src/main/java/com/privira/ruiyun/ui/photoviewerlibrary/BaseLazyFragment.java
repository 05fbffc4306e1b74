/*
 * Defers a fragment's first load until its activity is created and it is marked visible, in
 * whichever order these come, then runs onLazyLoad at most once per instance.
 */
package com.privira.ruiyun.ui.photoviewerlibrary;

import android.os.Bundle;

import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;

public abstract class BaseLazyFragment extends Fragment {

    public boolean loaded;
    public boolean created;

    @UiThread
    public abstract void onLazyLoad();

    public final void lazyLoadIfReady() {
        // Either hook may fire first, so both call this check.
        if (getUserVisibleHint() && created && !loaded) {
            onLazyLoad();
            loaded = true;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        created = true;
        lazyLoadIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoadIfReady();
    }
}
