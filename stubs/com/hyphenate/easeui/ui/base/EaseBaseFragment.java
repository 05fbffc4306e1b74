// Stand-in for the chat kit's EaseBaseFragment (easeui, not in the tree): a fragment that keeps its
// host activity.
package com.hyphenate.easeui.ui.base;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class EaseBaseFragment extends Fragment {
    protected Activity mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    public Activity getHostActivity() {
        return mContext;
    }
}
