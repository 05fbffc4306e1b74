/*
 * Shows the news items of one category in a list, with the category and an id taken from the
 * arguments that newInstance puts in the bundle. initData observes two LiveData sources. The
 * fragment's own NewsListViewModel list goes straight to setData. Each emission of the
 * activity-shared HomeViewModel news either takes the recommend list for this category directly
 * when the id is "0", or calls loadNewsList, whose result comes back through the first observer.
 * setData toggles the empty views or submits the list to the adapter, and a tap on an item opens
 * its url in WebNavigator.
 */
package com.privira.ruiyun.mvi.main.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.FragmentNewsListBinding;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.privira.ruiyun.mvi.main.adapter.NewsAdapter;
import com.privira.ruiyun.mvi.main.model.NewsItemModel;
import com.privira.ruiyun.mvi.main.model.NewsModel;
import com.privira.ruiyun.mvi.main.viewmodel.HomeViewModel;
import com.privira.ruiyun.mvi.main.viewmodel.NewsListViewModel;

import app.web.WebNavigator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewsListFragment extends BaseVMFragment<FragmentNewsListBinding, NewsListViewModel> {

    /**
     * Entry point for callers that need a configured instance through newInstance.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Resolved on first use through Koin with a fragment-scoped owner. LazyThreadSafetyMode.NONE
     * does no locking, so the first access must not race across threads.
     */
    public final Lazy newsListViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new NewsListViewModelProvider(this, null, null, new FragmentViewModelOwner(this), null));

    /**
     * SharedHomeOwner points at the activity's store, so every NewsListFragment in the same
     * activity observes one HomeViewModel instance.
     */
    public final Lazy homeViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new HomeViewModelProvider(this, null, null, new SharedHomeOwner(this), null));

    /**
     * The adapter reads the category once, on first access, so the arguments must already be set
     * by then.
     */
    public final Lazy adapter$delegate = LazyKt.lazy(new Function0<NewsAdapter>() {
        @Override
        public final NewsAdapter invoke() {
            return new NewsAdapter(NewsListFragment.this.getCategory());
        }
    });

    /**
     * Missing arguments or a missing key give category 0.
     */
    public final Lazy category$delegate = LazyKt.lazy(new Function0<Integer>() {
        @Override
        public final Integer invoke() {
            Bundle arguments = NewsListFragment.this.getArguments();
            return Integer.valueOf(arguments != null ? arguments.getInt("category") : 0);
        }
    });

    /**
     * Null when there are no arguments or no "id" entry; initData turns null into "" before
     * loading.
     */
    public final Lazy newsId$delegate = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            Bundle arguments = NewsListFragment.this.getArguments();
            if (arguments != null) {
                return arguments.getString("id");
            }
            return null;
        }
    });

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the category and id under the keys that the category and id delegates read back.
         */
        public final NewsListFragment newInstance(int category, String id) {
            Bundle bundle = new Bundle();
            bundle.putInt("category", category);
            bundle.putString("id", id);
            NewsListFragment newsListFragment = new NewsListFragment();
            newsListFragment.setArguments(bundle);
            return newsListFragment;
        }
    }

    public final int getCategory() {
        return ((Number) this.category$delegate.getValue()).intValue();
    }

    public final NewsAdapter getAdapter() {
        return (NewsAdapter) this.adapter$delegate.getValue();
    }

    public final HomeViewModel getHomeViewModel() {
        return (HomeViewModel) this.homeViewModel$delegate.getValue();
    }

    public final String getNewsId() {
        return (String) this.newsId$delegate.getValue();
    }

    @Override // com.privira.ruiyun.mvi.base.BaseVMFragment
    public void initData() {
        NewsListFragment fragment = this;
        // The observers are tied to getViewLifecycleOwner(), so they stop when the view is
        // destroyed and initData needs the view to exist already.
        getNewsListViewModel().getNewsList().observe(getViewLifecycleOwner(), list -> onNewsListChanged(fragment, list));
        getHomeViewModel().getNews().observe(getViewLifecycleOwner(), new Observer<List<? extends NewsModel>>() {
            @Override
            public void onChanged(List<? extends NewsModel> list) {
                // Id "0" shows the recommend list of this category from the home news
                if (Intrinsics.areEqual(NewsListFragment.this.getNewsId(), "0")) {
                    Object obj = null;
                    List<NewsItemModel> recommendList = null;
                    // This re-reads the LiveData's current value instead of using the list
                    // argument. A null value leaves recommendList null.
                    Iterable<? extends NewsModel> news = NewsListFragment.this.getHomeViewModel().getNews().getValue();
                    if (news != null) {
                        NewsListFragment newsListFragment = NewsListFragment.this;
                        Iterator<? extends NewsModel> it = news.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                // Only the first model whose category matches is used. For
                                // example, with categories [1, 3, 3] and this fragment on 3, the
                                // second element wins.
                                if (((NewsModel) next).getCategory() == newsListFragment.getCategory()) {
                                    obj = next;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                        NewsModel newsModel = (NewsModel) obj;
                        if (newsModel != null) {
                            recommendList = newsModel.getRecommendList();
                        }
                    }
                    NewsListFragment targetFragment = NewsListFragment.this;
                    List<NewsItemModel> items = recommendList;
                    // No matching model, or a null recommend list, becomes an empty list, so
                    // setData shows the empty views.
                    if (recommendList == null) {
                        items = CollectionsKt.emptyList();
                    }
                    targetFragment.setData(items);
                } else {
                    // Every emission of the home news starts another load. The loaded list reaches
                    // the screen through the newsList observer set up above.
                    NewsListViewModel newsListViewModel = NewsListFragment.this.getNewsListViewModel();
                    int category = NewsListFragment.this.getCategory();
                    String newsId = NewsListFragment.this.getNewsId();
                    // A null id is sent as "" so that loadNewsList always gets a non-null string.
                    if (newsId == null) {
                        newsId = "";
                    }
                    newsListViewModel.loadNewsList(category, newsId);
                }
            }
        });
    }

    @Override // com.privira.ruiyun.mvi.base.BaseVMFragment
    public void initView(View view) {
        getBinding().recycle.setAdapter(getAdapter());
        NewsListFragment fragment = this;
        // The listener looks the item up by position in the adapter's current items.
        getAdapter().setOnItemClickListener((adapter, itemView, position) -> onItemClick(fragment, adapter, itemView, position));
    }

    public static final void onItemClick(NewsListFragment this$0, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        // The position indexes adapter.getItems(), the list last given to submitList.
        NewsItemModel newsItemModel = (NewsItemModel) adapter.getItems().get(position);
        Context requireContext = this$0.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        String url = newsItemModel.getUrl();
        // A null url is passed as "", and the title argument is always empty here.
        if (url == null) {
            url = "";
        }
        WebNavigator.open(requireContext, "", url);
    }

    public static final void onNewsListChanged(NewsListFragment this$0, List<NewsItemModel> list) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.setData(list);
    }

    public final void setData(List<NewsItemModel> list) {
        // A null or empty list only shows the two empty views and returns without submitting, so
        // the adapter keeps the rows it had before.
        if (list == null || list.isEmpty()) {
            getBinding().emptyTv.setVisibility(View.VISIBLE);
            getBinding().emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // A non-empty list hides the empty views before the adapter gets the new rows.
        getBinding().emptyTv.setVisibility(View.GONE);
        getBinding().emptyView.setVisibility(View.GONE);
        getAdapter().submitList(list);
    }

    @Override // com.privira.ruiyun.mvi.base.BaseVMFragment
    public int getLayoutId() {
        return com.wuhanyixing.ruiyun.R.layout.fragment_news_list;
    }

    /**
     * Scoped to this fragment through FragmentViewModelOwner, so sibling fragments for other
     * categories each hold their own NewsListViewModel.
     */
    public NewsListViewModel getNewsListViewModel() {
        return (NewsListViewModel) this.newsListViewModel$delegate.getValue();
    }
}
