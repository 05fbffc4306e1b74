// Stand-in for the chat kit's SearchContactResultAdapter (easeui ext module, not in the tree):
// contacts found by a search.
package com.hyphenate.easeui.ext.section.search.adapter;

import android.content.Context;

public class SearchContactResultAdapter extends SearchResultAdapter {
    public SearchContactResultAdapter(Context context) {
        super(context);
    }
}
