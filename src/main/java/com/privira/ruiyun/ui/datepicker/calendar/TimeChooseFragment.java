/*
 * Shows a TimePicker inside a fragment. newInstance packs hour, minute and minute step into the
 * arguments. onViewCreated applies the step first, then the starting hour and minute, and then
 * registers a callback. Each later change is stored in time as text and sent as hour and minute to
 * listener. Arguments that are missing count as 0, and getBinding only works once onCreateView has
 * set the binding.
 */
package com.privira.ruiyun.ui.datepicker.calendar;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.privira.ruiyun.databinding.FragmentTimePageBinding;
import com.privira.ruiyun.ui.datepicker.date.TimePicker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeChooseFragment extends Fragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Set through setDateSelectedListener; while null, changes only update time.
     */
    public TimePicker.OnDateSelectedListener listener;
    /**
     * Empty until the first change from the picker; the starting arguments do not fill it.
     */
    public String time = "";
    public FragmentTimePageBinding binding;
    
    public static final void onTimeChanged(TimeChooseFragment fragment, int hour, int minute) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The numbers are not padded: hour 9 and minute 5 give "9:5".
        fragment.time = hour + ":" + minute;
        TimePicker.OnDateSelectedListener selectedListener = fragment.listener;
        if (selectedListener != null) {
            selectedListener.onDateSelected(hour, minute);
        }
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        FragmentTimePageBinding inflate = FragmentTimePageBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        setBinding(inflate);
        androidx.appcompat.widget.LinearLayoutCompat root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        android.os.Bundle arguments = getArguments();
        // getInt returns 0 for a missing key, and this line returns 0 when there are no arguments.
        int hour = arguments != null ? arguments.getInt("hour") : 0;
        android.os.Bundle arguments2 = getArguments();
        int minute = arguments2 != null ? arguments2.getInt("minute") : 0;
        android.os.Bundle arguments3 = getArguments();
        // Without arguments the picker keeps its own step and cyclic settings.
        if (arguments3 != null) {
            int step = arguments3.getInt("step");
            getBinding().timePicker.setMinuteStep(0, step);
            // A step of 0 or 1 leaves cycling as it was; a step of 15, for example, turns cycling
            // off.
            if (step > 1) {
                getBinding().timePicker.setMinuteCyclic(false);
            }
        }

        // Set after the step, so the starting minute is applied once the step is in place.
        getBinding().timePicker.setDate(hour, minute);

        TimeChooseFragment fragment = this;
        // The lambda reads listener when each change happens, so a listener set later still gets
        // callbacks.
        getBinding().timePicker.setOnDateSelectedListener((selectedHour, selectedMinute) -> TimeChooseFragment.onTimeChanged(fragment, selectedHour, selectedMinute));
    }

    public final FragmentTimePageBinding getBinding() {
        FragmentTimePageBinding fragmentTimePageBinding = binding;
        if (fragmentTimePageBinding != null) {
            return fragmentTimePageBinding;
        }
        // The throw helper always raises, so the null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    
    public final void setBinding(FragmentTimePageBinding fragmentTimePageBinding) {
        Intrinsics.checkNotNullParameter(fragmentTimePageBinding, "<set-?>");
        binding = fragmentTimePageBinding;
    }

    public final void setDateSelectedListener(TimePicker.OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Uses the same three keys that onViewCreated reads; a step of 1 or less keeps minute
         * cycling as the picker has it.
         */
        public final TimeChooseFragment newInstance(int hour, int minute, int step) {
            android.os.Bundle args = new android.os.Bundle();
            args.putInt("hour", hour);
            args.putInt("minute", minute);
            args.putInt("step", step);
            TimeChooseFragment fragment = new TimeChooseFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
