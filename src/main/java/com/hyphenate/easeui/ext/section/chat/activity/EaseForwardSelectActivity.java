// The forward picker (opened by its simple name through EMCore by the chat screen, the group code
// screen, meeting sharing and CommonApiServiceImpl; not in the tree, which names it from those
// callers): ForwardFragment with the caller's extras as its arguments; the fragment sets the
// result and finishes the screen.
package com.hyphenate.easeui.ext.section.chat.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.hyphenate.easeui.ext.databinding.ForwardActivityBinding;
import com.hyphenate.easeui.ext.section.base.BaseActivity;
import com.hyphenate.easeui.ext.section.chat.fragment.ForwardFragment;

public class EaseForwardSelectActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ForwardActivityBinding binding = ForwardActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            ForwardFragment fragment = new ForwardFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(binding.emptyView.getId(), fragment).commit();
        }
    }
}
