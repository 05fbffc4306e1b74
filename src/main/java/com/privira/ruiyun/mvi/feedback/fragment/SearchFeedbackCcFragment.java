/*
 * Shows a search box above an embedded FeedbackProcessedFragment and sends every change of the
 * query text to that child. initView wires the cancel, clear, text and editor-action listeners and
 * focuses the box. It then creates the child with the type from getRequestType and commits it at
 * once into container_fragment. The search method reaches the child only after initView has
 * created it. Subclasses override only getRequestType to list a different kind of feedback, and
 * this class uses the CC type.
 */
package com.privira.ruiyun.mvi.feedback.fragment;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privira.ruiyun.databinding.FragmentFeedbackCcSearchFragmentBinding;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.privira.ruiyun.mvi.feedback.model.FeedbackRequestParam;
import com.privira.ruiyun.mvi.feedback.viewmodel.FeedbackReceiveFragmentViewModel;
import com.wuhanyixing.ruiyun.R;

import callback2.ResultCallback;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.internal.Intrinsics;

public class SearchFeedbackCcFragment extends BaseVMFragment<FragmentFeedbackCcSearchFragmentBinding, FeedbackReceiveFragmentViewModel> {
    /**
     * Assigned in initView and not replaced afterwards. Reading it while it is still null makes
     * search throw an uninitialized-property exception.
     */
    public FeedbackProcessedFragment fragment;
    /**
     * True once the clear icon has been shown for the current non-empty text, and reset when the
     * box is emptied.
     */
    public boolean hasText;
    /**
     * Built once in the constructor with this fragment as owner; no view model exists until the
     * delegate is first read.
     */
    public final Lazy viewModel$delegate;

    public SearchFeedbackCcFragment() {
        Function0 function0 = new SearchFeedbackOwnerProvider(this);
        // As in FeedbackPendingFragment, the qualifier, state and parameters are null, and only
        // the owner callback is supplied.
        this.viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SearchFeedbackViewModelResolver(this, null, null, function0, null));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feedback_cc_search_fragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Captured so the anonymous listeners can pass this instance to the static handlers.
        SearchFeedbackCcFragment searchFeedbackCcFragment = this;
        getBinding().cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                SearchFeedbackCcFragment.onCancelClicked(searchFeedbackCcFragment, view2);
            }
        });
        getBinding().clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                SearchFeedbackCcFragment.onClearClicked(searchFeedbackCcFragment, view2);
            }
        });
        getBinding().edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");
                // Shows the clear icon as soon as there is text. Hiding it is left
                // to afterTextChanged.
                if (s.length() > 0) {
                    SearchFeedbackCcFragment.this.getBinding().clearImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Intrinsics.checkNotNullParameter(editable, "s");
                // The hasText check stops the icon being re-shown on every keystroke. When the
                // text becomes empty, the icon is hidden and the flag is reset.
                if (editable.length() > 0 && !SearchFeedbackCcFragment.this.getHasText()) {
                    SearchFeedbackCcFragment.this.getBinding().clearImage.setVisibility(View.VISIBLE);
                    SearchFeedbackCcFragment.this.setHasText(true);
                }
                // Deleting the last character gives length 0: the icon is hidden and hasText
                // becomes false, so the next typed character goes through the first branch again.
                if (editable.length() == 0) {
                    SearchFeedbackCcFragment.this.getBinding().clearImage.setVisibility(View.GONE);
                    SearchFeedbackCcFragment.this.setHasText(false);
                }
                // This runs on every change, including the change to empty text, so clearing the
                // box sends an empty query to the child.
                SearchFeedbackCcFragment.this.search(editable.toString());
            }
        });
        getBinding().edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                return SearchFeedbackCcFragment.onSearchAction(searchFeedbackCcFragment, textView, actionId, keyEvent);
            }
        });
        // requestFocus has no effect on a view that cannot take focus in touch mode, so both
        // focusable flags are set before it.
        getBinding().edit.setFocusable(true);
        getBinding().edit.setFocusableInTouchMode(true);
        getBinding().edit.requestFocus();
        // The child's type comes from getRequestType, so a subclass override changes what is
        // listed without touching this method.
        this.fragment = FeedbackProcessedFragment.Companion.newInstance(getRequestType(), true);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(beginTransaction, "beginTransaction()");
        FeedbackProcessedFragment feedbackProcessedFragment = this.fragment;
        // The field was assigned just above, so this branch runs only if newInstance returned
        // null.
        if (feedbackProcessedFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            feedbackProcessedFragment = null;
        }
        // commitNowAllowingStateLoss runs the replace before initView returns, so the child is in
        // place before any listener fires. It also does not throw if the fragment's state has
        // already been saved.
        beginTransaction.replace(R.id.container_fragment, feedbackProcessedFragment).commitNowAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Finishes the whole host activity, not just this fragment. When the fragment is detached,
     * getActivity is null and nothing happens.
     */
    public static final void onCancelClicked(SearchFeedbackCcFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Activity activity = this$0.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Setting empty text goes through the TextWatcher, which hides the icon, resets hasText and
     * calls search with "".
     */
    public static final void onClearClicked(SearchFeedbackCcFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().edit.setText("");
    }

    /**
     * Both branches return false, so the key is not marked as consumed. The search key resends the
     * current text, which afterTextChanged has already sent.
     */
    public static final boolean onSearchAction(SearchFeedbackCcFragment this$0, TextView textView, int actionId, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this$0.search(this$0.getBinding().edit.getText().toString());
            return false;
        }
        return false;
    }

    public final boolean getHasText() {
        return this.hasText;
    }

    public final void setHasText(boolean hasText) {
        this.hasText = hasText;
    }

    /**
     * Text is forwarded only if the child implements ResultCallback; otherwise nothing happens.
     * Calling this before initView throws, because the child is not yet set.
     */
    public final void search(String searchData) {
        Intrinsics.checkNotNullParameter(searchData, "searchData");
        FeedbackProcessedFragment feedbackProcessedFragment = this.fragment;
        ResultCallback resultCallback = null;
        if (feedbackProcessedFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            feedbackProcessedFragment = null;
        }
        if (feedbackProcessedFragment instanceof ResultCallback) {
            resultCallback = (ResultCallback) feedbackProcessedFragment;
        }
        if (resultCallback != null) {
            // The text is passed exactly as typed, with no trimming, so leading or trailing spaces
            // reach the child.
            resultCallback.onResult(searchData);
        }
    }

    /**
     * Read only in initView, when the child fragment is created; SearchFeedbackCommitFragment
     * overrides it.
     */
    public int getRequestType() {
        return FeedbackRequestParam.Companion.getCC();
    }
}
