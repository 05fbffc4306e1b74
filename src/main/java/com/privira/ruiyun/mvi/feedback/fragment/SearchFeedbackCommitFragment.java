/*
 * Reuses the whole search screen and changes only the request type, so the embedded list is
 * created with the COMMIT type instead of CC.
 */
package com.privira.ruiyun.mvi.feedback.fragment;

import com.privira.ruiyun.mvi.feedback.model.FeedbackRequestParam;

public final class SearchFeedbackCommitFragment extends SearchFeedbackCcFragment {
    @Override
    public int getRequestType() {
        return FeedbackRequestParam.Companion.getCOMMIT();
    }
}
