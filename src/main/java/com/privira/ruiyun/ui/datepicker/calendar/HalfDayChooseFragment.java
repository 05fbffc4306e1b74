/*
 * Shows a half-day wheel picker inside a fragment. newInstance stores the starting choice under
 * "half" in the arguments, and onViewCreated reads it back to preselect the picker. After that,
 * each wheel change is passed on to wheelListener as the pair's first and second values. The
 * binding is only set in onCreateView, so getBinding can be used from onViewCreated onward.
 */
package com.privira.ruiyun.ui.datepicker.calendar;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privira.ruiyun.databinding.FragmentHalfDayPageBinding;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HalfDayChooseFragment extends Fragment {

    /**
     * Holds the factory; use it so the "half" argument is present when the view is created.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Null until onCreateView runs; reading it through getBinding before then throws.
     */
    public FragmentHalfDayPageBinding binding;
    
    
    /**
     * Gets the picker's pair split into an Integer and a String; while null, wheel changes are
     * dropped.
     */
    public Function2<? super Integer, ? super String, Unit> wheelListener;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentHalfDayPageBinding inflate = FragmentHalfDayPageBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        setBinding(inflate);
        android.widget.RelativeLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        android.os.Bundle arguments = getArguments();
        // Missing arguments and a missing "half" key both give 0, because getInt defaults to 0.
        int mode = arguments != null ? arguments.getInt("half") : 0;
        getBinding().picker.setSelectedData(mode, false);

        HalfDayChooseFragment fragment = this;
        // The lambda reads wheelListener when each change happens, so a listener set after this
        // point still gets later changes.
        getBinding().picker.setOnWheelListener((pair, i) -> onWheelChanged(fragment, pair, i));
    }

    /**
     * Passes on only the pair's two values; the int i is not forwarded.
     */
    public static final void onWheelChanged(HalfDayChooseFragment fragment, Pair pair, int i) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Function2 listener = fragment.wheelListener;
        if (listener != null) {
            listener.invoke(pair.getFirst(), pair.getSecond());
        }
    }

    /**
     * The throw helper always raises UninitializedPropertyAccessException, so the null return is
     * never reached.
     */
    public final FragmentHalfDayPageBinding getBinding() {
        FragmentHalfDayPageBinding fragmentHalfDayPageBinding = binding;
        if (fragmentHalfDayPageBinding != null) {
            return fragmentHalfDayPageBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    
    public final void setBinding(FragmentHalfDayPageBinding fragmentHalfDayPageBinding) {
        Intrinsics.checkNotNullParameter(fragmentHalfDayPageBinding, "<set-?>");
        binding = fragmentHalfDayPageBinding;
    }

    public final void setWheelListener(Function2<? super Integer, ? super String, Unit> function2) {
        wheelListener = function2;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Writes mode under the same "half" key that onViewCreated reads.
         */
        public final HalfDayChooseFragment newInstance(int mode) {
            android.os.Bundle args = new android.os.Bundle();
            args.putInt("half", mode);
            HalfDayChooseFragment fragment = new HalfDayChooseFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
