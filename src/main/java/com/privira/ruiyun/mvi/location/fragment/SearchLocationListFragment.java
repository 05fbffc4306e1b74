/*
 * A screen that turns typed text into place suggestions and hands the chosen place back to the
 * previous screen. Each input change sends a suggestion request for a fixed city through
 * SuggestionSearch. The result arrives in onGetSuggestionResult, where it becomes LocationBean
 * rows that replace the adapter's list. Tapping a row posts a LocationSelectedEvent on the default
 * EventBus and pops the navigation back stack; cancel only pops. initView creates the adapter and
 * initData creates the search client, which onDestroy releases.
 */
package com.privira.ruiyun.mvi.location.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.QuickAdapterHelper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.FragmentSearchLocationListBinding;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.privira.ruiyun.mvi.location.adapter.LocationShowAdapter;
import com.privira.ruiyun.mvi.location.viewmodel.LocationViewModel;
import com.wuhanyixing.ruiyun.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import app.location2.LocationBean;
import locationmodel.LocationSelectedEvent;

import org.greenrobot.eventbus.EventBus;
import org.koin.androidx.viewmodel.ViewModelOwner;

//搜索位置列表fragment
public final class SearchLocationListFragment extends BaseVMFragment<FragmentSearchLocationListBinding, LocationViewModel> implements
        OnGetSuggestionResultListener {

    /**
     * Resolved on first read, without locking, so it is meant to be read from the main thread
     * only.
     */
    public final Lazy viewModel;
    public SuggestionSearch suggestionSearch;
    public LocationShowAdapter adapter;
    public QuickAdapterHelper helper;
    public ArrayList<LocationBean> results = new ArrayList<>();

    public SearchLocationListFragment() {
        final Fragment fragment = this;
        final Function0<ViewModelOwner> viewModelOwnerDefinition = new OwnerProvider(this);
        // Null qualifier, state and parameters select the default LocationViewModel definition
        // with no extra arguments.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(fragment, null, null, viewModelOwnerDefinition, null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_location_list;
    }

    @Override
    public void initView(View view) {
        FragmentSearchLocationListBinding binding = this.getBinding();
        binding.cancelTv.setOnClickListener((v) -> onBackClick(SearchLocationListFragment.this, v));
        FragmentSearchLocationListBinding searchBinding = this.getBinding();
        searchBinding.searchEt.setOnEditInputListener((s) -> onSearchInput(SearchLocationListFragment.this, s));
        this.adapter = new LocationShowAdapter();
        // The RecyclerView is given the helper's adapter instead of the list adapter, while item
        // clicks are registered on the inner list adapter.
        QuickAdapterHelper.Builder builder = new QuickAdapterHelper.Builder(this.adapter);
        this.helper = builder.build();
        RecyclerView recyclerView = this.getBinding().locationRecyclerView;
        QuickAdapterHelper loadMoreHelper = this.helper;
        recyclerView.setAdapter(loadMoreHelper.getAdapter());
        BaseQuickAdapter quickAdapter = this.adapter;
        quickAdapter.setOnItemClickListener((clickedAdapter, itemView, position) ->
                onItemClick(SearchLocationListFragment.this, clickedAdapter, itemView, position));
    }

    public static final void onItemClick(SearchLocationListFragment fragment, BaseQuickAdapter adapter, View view, int position) {
        BaseQuickAdapter quickAdapter = fragment.adapter;
        // getItem gives null for a position outside the current list, and the check below turns
        // that into a no-op.
        LocationBean address = (LocationBean) quickAdapter.getItem(position);
        if (address == null) {
            return;
        } else {
            // The event carries the chosen bean itself; whatever subscribes to
            // LocationSelectedEvent takes over the selection before this screen is popped.
            EventBus.getDefault().post(new LocationSelectedEvent(address));
            FragmentKt.findNavController(fragment).popBackStack();
        }
    }

    @Override
    public void initData() {
        SuggestionSearch search = SuggestionSearch.newInstance();
        this.suggestionSearch = search;
        if (search != null) {
            search.setOnGetSuggestionResultListener((OnGetSuggestionResultListener) this);
        }
    }

    /**
     * A null result leaves the current rows untouched. A result with a null or empty suggestion
     * list submits an empty list, which clears the rows.
     */
    @Override
    public void onGetSuggestionResult(SuggestionResult result) {
        List<LocationBean> locations;
        String.valueOf(result != null ? result.getAllSuggestions() : null);
        if (result == null) {
            return;
        } else {
            locations = new ArrayList<>();
            if (result.getAllSuggestions() != null) {
                Collection allSuggestions = result.getAllSuggestions();
                if (!allSuggestions.isEmpty()) {
                    for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
                        String key = info.key;
                        String address = info.address;
                        LatLng pt = info.pt;
                        // Each suggestion's key, address and point go into a new entry with both
                        // boolean flags false.
                        locations.add(new LocationBean(key, address, pt, false, false, 24, null));
                    }
                }
            }

            BaseQuickAdapter quickAdapter = this.adapter;
            quickAdapter.submitList(locations);
        }
    }

    @Override
    public void onDestroy() {
        // Destroying the client and clearing the field releases the search resources, and the null
        // check makes a repeated call harmless.
        if (this.suggestionSearch != null) {
            this.suggestionSearch.destroy();
            this.suggestionSearch = null;
        }
        super.onDestroy();
    }

    public static final void onBackClick(SearchLocationListFragment fragment, View it) {
        FragmentKt.findNavController(fragment).popBackStack();
    }

    public static final void onSearchInput(SearchLocationListFragment fragment, String it) {
        SuggestionSearch search = fragment.suggestionSearch;
        // Every input change issues a new request, and each result that arrives replaces the list,
        // so the last one to arrive is what stays shown.
        search.requestSuggestion((new SuggestionSearchOption()).keyword(it).city("武汉"));
    }
}
