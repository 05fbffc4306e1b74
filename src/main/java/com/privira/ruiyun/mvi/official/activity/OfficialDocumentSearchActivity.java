/*
 * Runs a two-tab search screen: one text field drives keyword search in two
 * OfficialDocumentTabFragment pages held in a ViewPager2. initData builds both fragments once. It
 * passes the optional "id" extra only to the tab chosen by the "tab" extra, and TabLayoutMediator
 * labels each tab from tabTitles by position. Every text change, and the keyboard's search action,
 * posts a KeyWordSearchMessage on the default EventBus. The only direct keyword hand-off is in
 * createFragment, which seeds a page with the field's current text when the adapter builds it.
 */
package com.privira.ruiyun.mvi.official.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.privira.ruiyun.databinding.ActivityDocumentSearchBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.main.model.KeyWordSearchMessage;
import com.privira.ruiyun.mvi.official.fragment.OfficialDocumentTabFragment;
import com.privira.ruiyun.mvi.official.viewmodel.OfficialDocumentSearchViewModel;
import com.wuhanyixing.ruiyun.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import org.greenrobot.eventbus.EventBus;

import app.util.KeyboardUtils;

@Route(path = "/App/officail_document_search")
public final class OfficialDocumentSearchActivity extends BaseVMActivity<ActivityDocumentSearchBinding, OfficialDocumentSearchViewModel> {
    /**
     * True once the clear button has been shown for non-empty text, and set back to false when the
     * text becomes empty.
     */
    public boolean hasInput;

    /**
     * Created with LazyThreadSafetyMode.NONE, so no lock guards the first read, and getViewModel
     * must only be called from one thread, normally the main thread.
     */
    public final Lazy viewModelLazy;

    /**
     * Filled in initData in tab order, and the pager adapter hands out these same instances
     * instead of building new ones.
     */
    public final List<Fragment> fragments = new ArrayList();

    /**
     * Read by tab position, so its order must match fragments: position 0 labels the first
     * fragment and position 1 the second.
     */
    public final ArrayList<String> tabTitles;

    public OfficialDocumentSearchActivity() {
        // The owner function supplies this activity as the view model's owner when
        // ViewModelCreator first runs.
        OwnerProvider ownerProvider = new OwnerProvider(this);
        Lazy lazy;
        // The nulls are the qualifier, state and parameters, so Koin resolves the view model from
        // its default definition with no arguments.
        lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(
                this,
                null,
                null,
                ownerProvider,
                null
        ));
        this.viewModelLazy = lazy;
        this.tabTitles = CollectionsKt.arrayListOf("公文", "公告");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_document_search;
    }

    @Override
    public OfficialDocumentSearchViewModel getViewModel() {
        // The first call runs ViewModelCreator, and later calls return the cached instance.
        return (OfficialDocumentSearchViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void initData() {
        OfficialDocumentSearchActivity activity = this;
        // A value of 0 gives the filter id to the first tab and 1 gives it to the second; any
        // other value gives it to neither fragment.
        int tabPosition = getIntent().getIntExtra("tab", 0);
        String filterId = getIntent().getStringExtra("id");

        OfficialDocumentTabFragment.Companion companion = OfficialDocumentTabFragment.Companion;
        // For example, with tab 1 and id "x" this first fragment gets null and the second one gets
        // "x".
        fragments.add(companion.newInstance(1, 0, tabPosition == 0 ? filterId : null, true));
        fragments.add(companion.newInstance(2, 0, tabPosition == 1 ? filterId : null, true));

        getMBinding().contentViewpage.setAdapter(new FragmentStateAdapter(activity) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                // A page built after the user has typed starts with the field's current text
                // instead of an empty keyword.
                if (fragments.get(position) instanceof OfficialDocumentTabFragment) {
                    ((OfficialDocumentTabFragment) fragments.get(position)).setSearchKeyword(getMBinding().edtSearch.getText().toString());
                }
                return fragments.get(position);
            }
        });
        // attach() comes after setAdapter because the mediator creates one tab for each item of
        // the pager's adapter.
        new TabLayoutMediator(getMBinding().contentTab, getMBinding().contentViewpage, (tab, position) -> bindTabTitle(activity, tab, position)).attach();
    }

    public static final void bindTabTitle(OfficialDocumentSearchActivity activity, TabLayout.Tab tab, int position) {
        // A position with no title throws IndexOutOfBoundsException, so each added fragment needs
        // a matching entry in tabTitles.
        tab.setText(activity.tabTitles.get(position));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        com.gyf.immersionbar.ImmersionBar.with(this).statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .addTag(OfficialDocumentSearchActivity.class.getSimpleName())
                .init();
        OfficialDocumentSearchActivity activity = this;
        getMBinding().imgvDelete.setOnClickListener(view -> finishActivity(activity, view));
        // Clearing the text makes afterTextChanged hide this button, reset hasInput and post an
        // empty keyword.
        getMBinding().imgvDelete.setOnClickListener(view -> clearSearchText(activity, view));
        getMBinding().edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only shows the button; hiding it for empty text is left to
                // afterTextChanged.
                if (s.length() > 0) {
                    getMBinding().imgvDelete.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && !hasInput) {
                    getMBinding().imgvDelete.setVisibility(View.VISIBLE);
                    hasInput = true;
                }
                if (s.length() == 0) {
                    getMBinding().imgvDelete.setVisibility(View.GONE);
                    hasInput = false;
                }
                // Posts on every edit, including the empty string after clearing, so listeners get
                // each keystroke and not only submitted searches.
                postSearchKeyword(s.toString());
            }
        });
        getMBinding().edtSearch.setOnEditorActionListener((v, actionId, event) -> onSearchEditorAction(activity, v, actionId, event));
        getMBinding().cancelButton.setOnClickListener(view -> onBackClick(activity, view));
    }

    public static final void finishActivity(OfficialDocumentSearchActivity activity, View v) {
        activity.finish();
    }

    public static final void clearSearchText(OfficialDocumentSearchActivity activity, View v) {
        activity.getMBinding().edtSearch.setText("");
    }

    public static final boolean onSearchEditorAction(OfficialDocumentSearchActivity activity, TextView v, int actionId, KeyEvent event) {
        // Other editor actions post nothing.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.postSearchKeyword(activity.getMBinding().edtSearch.getText().toString());
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the keyword is posted.
        return false;
    }

    public static final void onBackClick(OfficialDocumentSearchActivity activity, View v) {
        // The soft keyboard is hidden through the decor view's window token before the activity
        // finishes.
        KeyboardUtils.hideSoftInput(activity.getWindow().getDecorView().getWindowToken());
        activity.finish();
    }

    public final boolean isHasInput() {
        return this.hasInput;
    }

    public final void setHasInput(boolean z) {
        this.hasInput = z;
    }

    public final void postSearchKeyword(String searchData) {
        // Only subscribers registered on the default EventBus when this is posted receive it,
        // because post is not sticky.
        EventBus.getDefault().post(new KeyWordSearchMessage(searchData));
    }

    public final List<Fragment> getFragments() {
        return this.fragments;
    }
}
