// Stand-in for the chat kit's ISearchResultAdapter (easeui ext module, not in the tree): a list of
// search hits the search presenter fills.
package com.hyphenate.easeui.ext.section.search.adapter;

import com.hyphenate.easeui.ext.common.model.SearchDataBean;

import java.util.List;

public interface ISearchResultAdapter {
    void onDataSourceChanged(List<SearchDataBean> dataSource);

    void onTotalCountChanged(int totalCount);

    void onIsShowAllChanged(boolean isShowAll);
}
