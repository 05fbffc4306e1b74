/*
 * Edits a list of meeting agenda rows, each with a time and a title, and hands the edited list
 * back to the calling activity. initView sets up the title bar, the list and the save button, and
 * initData then loads rows from the "meeting_agenda_key" argument and appends a type -1 add row.
 * AgendaAdapter renders edit rows and the add row. A text watcher writes each title into its item,
 * a date dialog sets times while rejecting duplicates, and the add and delete buttons insert rows
 * before the add row or remove them. On save, every non-add row must have both a time and a title;
 * the first incomplete row is scrolled to, and otherwise the rows are returned under the same key
 * with RESULT_OK and the activity finishes.
 */
package com.privira.ruiyun.mvi.renlario.fragment;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.GetViewModelFactoryKt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;

import attendance.approval.popup.DateDialogs;

import app.toast.AppToastUtils;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.FragmentAgendaEditBinding;
import com.privira.ruiyun.databinding.ItemAgendaEditBinding;
import com.privira.ruiyun.databinding.ItemAgendaEditNewBinding;
import com.privira.ruiyun.mvi.base.BaseVMFragment;
import com.privira.ruiyun.mvi.renlario.model.MeetingAgenda;
import com.privira.ruiyun.mvi.renlario.viewmodel.AgendaEditViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import visibility.ViewVisibility;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AgendaEditFragment extends BaseVMFragment<FragmentAgendaEditBinding, AgendaEditViewModel> {

    public static final AgendaEditFragment.Companion Companion = new AgendaEditFragment.Companion((DefaultConstructorMarker) null);
    /**
     * Created lazily through Koin with LazyThreadSafetyMode.NONE, so it is resolved on first
     * access with no synchronization and must be read from one thread.
     */
    public final Lazy viewModel;
    /**
     * Assigned in initView; getAdapter throws until then, so initData and the save handler depend
     * on initView having run.
     */
    public AgendaEditFragment.AgendaAdapter adapter;

    public AgendaEditFragment() {
        Function0 vmFactory_modelOwnerProvider = new AgendaEditFragment.ViewModelOwnerProvider(this);
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE,  new AgendaEditFragment.KoinViewModelFactory((Fragment) this, (org.koin.core.qualifier.Qualifier) null, (Function0) null, (Function0) vmFactory_modelOwnerProvider, (Function0) null));
    }

    public final AgendaEditFragment.AgendaAdapter getAdapter() {
        AgendaEditFragment.AgendaAdapter adapter = this.adapter;
        if (adapter != null) {
            return adapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        return null;
    }

    public final void setAdapter(AgendaEditFragment.AgendaAdapter adapter) {
        Intrinsics.checkNotNullParameter(adapter, "<set-?>");
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_agenda_edit;
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Title changes and right clicks are delegated to TitleBarHelper with this listener, and a
        // left click finishes the host activity if there is one.
        getBinding().titleBar.setOnTitleBarListener(new  TitleBarListener() {
            @Override
            public void onTitleChanged(TitleBar toolbar) {
                TitleBarHelper.updateTitleBar(this, toolbar);
            }

            @Override
            public void onRightClick(TitleBar toolbar){
                TitleBarHelper.unbindTitleBar(this, toolbar);
            }

            @Override
            public void onLeftClick(TitleBar toolbar) {
                Activity activity = AgendaEditFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // A new adapter is created on each initView call, replacing any earlier one together with
        // its items.
        this.setAdapter(new AgendaEditFragment.AgendaAdapter());
        getBinding().recyclerView.setAdapter(getAdapter());
        getBinding().saveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AgendaEditFragment.onSaveClick(AgendaEditFragment.this, view);
            }
        });
    }

    /**
     * Walks the adapter rows in order and stops at the first non-add row that lacks a time or
     * title. If every row is complete, it returns the rows to the activity.
     */
    private static final void onSaveClick(AgendaEditFragment agendaEditFragment, View view) {
        Intrinsics.checkNotNullParameter(agendaEditFragment, "this$0");
        List dataList = agendaEditFragment.getAdapter().getItems();
        ArrayList result = new ArrayList();
        Iterator i = dataList.iterator();
        // index advances in step with position, so on failure it equals the incomplete row's
        // adapter position. For example, with rows [complete, missing title, add] the loop stops
        // with index 1.
        int index = 0;
        for(int position = 0;i.hasNext();++position) {
            Object item = i.next();
            // position only becomes negative after int overflow, which throwIndexOverflow reports
            // instead of continuing with a wrong index.
            if (position < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            Integer type  = ((MeetingAgenda) item).getType();
            boolean emptyCheck = false;
            // A null type counts as an edit row; only -1 skips validation.
            if ((type == null || type != -1)) {
                // A row is incomplete when its time is null or empty, or its title is null or
                // empty.
                emptyCheck = ((MeetingAgenda) item).getAgendaTime() == null ||
                        ((MeetingAgenda) item).getAgendaTime().length() == 0 ||
                        (((MeetingAgenda) item).getAgendaTitle() == null || ((MeetingAgenda) item).getAgendaTitle().length() == 0);
            }

            if (emptyCheck) {
                AppToastUtils.show("请完善新增议程");
                RecyclerView.LayoutManager layoutManager = agendaEditFragment.getBinding().recyclerView.getLayoutManager();
                LinearLayoutManager manager = null;
                // The cast falls back to null for any other layout manager, in which case the
                // toast is shown without scrolling.
                LinearLayoutManager linearLayMgr = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : manager;
                if (linearLayMgr != null) {
                    linearLayMgr.scrollToPosition(index);
                }
                // Returning here leaves no result set and keeps the activity open.
                return;
            }

            // the trailing "add" row (type -1) is not part of the result
            if (!emptyCheck && (type == null || type != -1)) {
                result.add(item);
            }
            // Counts every row visited, including the add row, though that row is last and is only
            // reached after all checks pass.
            ++index;
        }
        Intent  intent = new Intent();
        Bundle bundle = new Bundle();
        // Uses the same key that initData reads, so a caller can feed this result back in as the
        // next argument.
        bundle.putParcelableArrayList("meeting_agenda_key", result);
        intent.putExtras(bundle);
        Activity act = agendaEditFragment.getActivity();
        if (act != null) {
            // result holds only the edited rows, never the add row.
            act.setResult(Activity.RESULT_OK, intent);
        }

        // finish is called even if setResult was skipped because the fragment had no activity at
        // that moment.
        act = agendaEditFragment.getActivity();
        if (act != null) {
            act.finish();
        }

    }

    /**
     * Loaded rows come first; an absent or empty list still leaves the adapter with just the add
     * row, so it is never empty afterwards.
     */
    @Override
    public void initData(){
        Bundle bundle = getArguments();
        if (bundle != null) {
            ArrayList dataList = bundle.getParcelableArrayList("meeting_agenda_key");
            // An empty list is not submitted, so the adapter keeps whatever items it already had.
            if (dataList!= null && !dataList.isEmpty()) {
                getAdapter().submitList(dataList);
            }
        }
        // Type -1 marks the add row, and it is always kept last; its time and title stay null.
        getAdapter().add(new MeetingAgenda(Integer.valueOf(-1), null, null));
    }

    /**
     * Builds AgendaEditViewModel for the lazy viewModel. It obtains the store owner from the owner
     * function and asks Koin for a factory using the fragment's Koin scope; here the qualifier,
     * state and parameters are all null.
     */
    public static final class KoinViewModelFactory extends Lambda implements Function0 {

        public final Fragment $this_viewModel;
        public final org.koin.core.qualifier.Qualifier $qualifier;
        public final Function0 $state;
        public final Function0 $owner;
        public final Function0 $parameters;

        @Override
        public final ViewModel invoke() {
            // The resulting ViewModelProvider returns the existing instance from that store if one
            // is already there, or creates it through the Koin factory.
            return new ViewModelProvider(((ViewModelOwner) this.$owner.invoke()).getStoreOwner(), GetViewModelFactoryKt.getViewModelFactory(this.$owner, Reflection.getOrCreateKotlinClass(AgendaEditViewModel.class), this.$qualifier, this.$parameters, this.$state, AndroidKoinScopeExtKt.getKoinScope(this.$this_viewModel))).get(JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(AgendaEditViewModel.class)));
        }

        public KoinViewModelFactory(Fragment fragment, org.koin.core.qualifier.Qualifier $qualifier, Function0 $state, Function0 $owner, Function0 $parameters) {
            super(0);
            this.$this_viewModel = fragment;
            this.$qualifier = $qualifier;
            this.$state = $state;
            this.$owner = $owner;
            this.$parameters = $parameters;
        }
    }

    /**
     * Supplies the owner for KoinViewModelFactory by passing the fragment itself as both arguments
     * to ViewModelOwner.from, so the view model lives in this fragment's store.
     */
    public static final class ViewModelOwnerProvider extends Lambda<org.koin.androidx.viewmodel.ViewModelOwner> implements Function0<org.koin.androidx.viewmodel.ViewModelOwner> {

        public final Fragment $this_viewModel;

        @Override
        public final org.koin.androidx.viewmodel.ViewModelOwner invoke() {
            org.koin.androidx.viewmodel.ViewModelOwner.Companion ownerCompanion = org.koin.androidx.viewmodel.ViewModelOwner.Companion;
            Fragment fragment = this.$this_viewModel;
            return ownerCompanion.from(fragment, fragment);
        }

        public ViewModelOwnerProvider(Fragment fragment) {
            super(0);
            this.$this_viewModel = fragment;
        }
    }

    /**
     * View types follow each item's type: -1 is the add row and 0 or null is an edit row. Any
     * other value also gets an edit row.
     */
    public static final class AgendaAdapter  extends BaseQuickAdapter<MeetingAgenda, RecyclerView.ViewHolder>{
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
            Intrinsics.checkNotNullParameter(context,"context");
            Intrinsics.checkNotNullParameter(viewGroup,"parent");
            RecyclerView.ViewHolder holder = null;
            // Only the case 0 edit holder gets the 20-character limit and the title watcher.
            // Unknown types fall through to a plain EditViewHolder without either.
            switch(viewType) {
                case -1:
                    holder = new AgendaEditFragment.AgendaAdapter.NewViewHolder(viewGroup, null,2, null);
                    break;
                case 0:
                    AgendaEditFragment.AgendaAdapter.EditViewHolder editHolder = new AgendaEditFragment.AgendaAdapter.EditViewHolder(viewGroup, null, 2, null);

                    // The length filter caps typed titles at 20 characters, which matches the
                    // "/20" counter the watcher writes.
                    editHolder.getBinding().editInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                    TextView editInput = editHolder.getBinding().editInput;
                    Intrinsics.checkNotNullExpressionValue(editInput, "binding.editInput");
                    // The watcher is attached once per holder rather than per bind. It finds its
                    // item by the holder's current adapter position, so it follows the holder
                    // through recycling.
                    TextWatcher titleTextWatcher = new AgendaEditFragment.AgendaAdapter.TitleTextWatcher(editHolder, this);
                    editInput.addTextChangedListener(titleTextWatcher);
                    holder = editHolder;
                    break;
                default:
                    break;
            }

            return holder != null ? holder : new AgendaEditFragment.AgendaAdapter.EditViewHolder(viewGroup, (ItemAgendaEditBinding)null, 2, (DefaultConstructorMarker)null);
        }

        @Override
        public int getItemViewType(int position, List<? extends MeetingAgenda> list) {
            Intrinsics.checkNotNullParameter(list, "list");
            // A null type maps to 0, so such items use the edit layout.
            Integer type = ((MeetingAgenda) list.get(position)).getType();
            return type != null ? type.intValue() : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int p, MeetingAgenda item) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            if (item != null) {
                // For edit rows, the first row's divider gets a 20 dp top margin and every other
                // row gets 0. Setting the title text also fires the title watcher, which refreshes
                // the character counter.
                if (holder instanceof AgendaEditFragment.AgendaAdapter.EditViewHolder) {
                    ViewGroup.LayoutParams layoutParams;
                    ViewGroup.MarginLayoutParams mrgLP = null;
                    if (p == 0) {
                        layoutParams = ((AgendaEditFragment.AgendaAdapter.EditViewHolder) holder).getBinding().divider.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams)
                           mrgLP = (ViewGroup.MarginLayoutParams) layoutParams;

                        if (mrgLP != null) {
                            mrgLP.topMargin = ViewVisibility.dpToPx(20);
                        }
                    } else {
                        layoutParams = ((AgendaEditFragment.AgendaAdapter.EditViewHolder) holder).getBinding().divider.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams){
                            mrgLP = (ViewGroup.MarginLayoutParams)layoutParams;
                        }

                        if (mrgLP != null) {
                            mrgLP.topMargin = ViewVisibility.dpToPx(0);
                        }
                    }

                    ((AgendaEditFragment.AgendaAdapter.EditViewHolder) holder).getBinding().timeTagView.setText(item.getAgendaTime());
                    ((AgendaEditFragment.AgendaAdapter.EditViewHolder) holder).getBinding().timeTagView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // The callback gets this bound holder and item, so a chosen time is
                            // written to the item that was shown when the row was bound.
                            AgendaEditFragment.AgendaAdapter.onTimeClick(AgendaEditFragment.AgendaAdapter.this, holder, item, view);
                        }
                    });
                    ((AgendaEditFragment.AgendaAdapter.EditViewHolder) holder).getBinding().editInput.setText(item.getAgendaTitle());
                    ((AgendaEditFragment.AgendaAdapter.EditViewHolder) holder).getBinding().deleteIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Removes by item rather than by position, so it does not depend on
                            // the position captured at bind time.
                            AgendaEditFragment.AgendaAdapter.onRemoveClick(AgendaEditFragment.AgendaAdapter.this, item, view);
                        }
                    });
                } else if (holder instanceof AgendaEditFragment.AgendaAdapter.NewViewHolder) {
                    // The add row gets a 30 dp top margin only when it sits at position 0, which
                    // means there are no edit rows. After an add it moves down and is rebound to 0
                    // dp.
                    ViewGroup.LayoutParams layoutParams ;
                    ViewGroup.MarginLayoutParams mrgLP = null;
                    if (p == 0) {
                        layoutParams = ((AgendaEditFragment.AgendaAdapter.NewViewHolder) holder).getBinding().divider.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams)
                            mrgLP = (ViewGroup.MarginLayoutParams) layoutParams;
                        if (mrgLP != null) {
                            mrgLP.topMargin = ViewVisibility.dpToPx(30);
                        }
                    } else {
                        layoutParams = ((AgendaEditFragment.AgendaAdapter.NewViewHolder) holder).getBinding().divider.getLayoutParams();
                        if (layoutParams instanceof ViewGroup.MarginLayoutParams){
                            mrgLP =(ViewGroup.MarginLayoutParams) layoutParams;
                        }

                        if (mrgLP != null) {
                            mrgLP.topMargin = ViewVisibility.dpToPx(0);
                        }
                    }

                    ((AgendaEditFragment.AgendaAdapter.NewViewHolder) holder).getBinding().addTagView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // p is the add row's position at bind time; onAddClick uses it to
                            // rebind that row after it moves.
                            AgendaEditFragment.AgendaAdapter.onAddClick(AgendaEditFragment.AgendaAdapter.this, p, view);
                        }
                    });
                }

            }
        }

        /**
         * Scans every row, including the one being edited. Choosing a row's current time again
         * therefore counts as a duplicate, while the add row's null time never matches the
         * non-null showDate.
         */
        public final boolean containsAgendaTime(String showDate) {
            Intrinsics.checkNotNullParameter(showDate, "showDate");
            Iterator i = this.getItems().iterator();

            Object agenda;
            do {
                if (!i.hasNext()) {
                   return false;
                }

                agenda = i.next();
            } while (!Intrinsics.areEqual(((MeetingAgenda) agenda).getAgendaTime(), showDate));

            return true;
        }

        /**
         * Keeps the row's counter and its item's title in sync with what the user types. The item
         * is written in place, so the save handler sees the edits without any extra copy step.
         */
        public static final class TitleTextWatcher implements TextWatcher {
            public final AgendaEditFragment.AgendaAdapter.EditViewHolder holder;
            public final AgendaEditFragment.AgendaAdapter adapter;

            @Override
            public void beforeTextChanged(CharSequence pCharSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence pCharSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable pEditable  ) {
                // Writes the typed length over the limit, for example "7/20". A null Editable
                // shows "null/20".
                this.holder.getBinding().numInput.setText(String.valueOf(pEditable != null ? Integer.valueOf(pEditable.length()) : null) + "/20");
                // The position must be below the item count so that get stays within the list.
                if (this.holder.getBindingAdapterPosition() < this.adapter.getItems().size()) {
                    MeetingAgenda  meetItem = this.adapter.getItems().get(this.holder.getBindingAdapterPosition());
                    String text = String.valueOf(pEditable);
                    // String.valueOf turns a null Editable into the text "null".
                    meetItem.setAgendaTitle(text);
                }

            }

            public TitleTextWatcher(AgendaEditFragment.AgendaAdapter.EditViewHolder holder, AgendaEditFragment.AgendaAdapter adapter) {
                this.holder = holder;
                this.adapter = adapter;
            }
        }

        public static final class NewViewHolder extends RecyclerView.ViewHolder {
            public final ItemAgendaEditNewBinding binding;

            public NewViewHolder(ViewGroup parent, ItemAgendaEditNewBinding binding, int flags, DefaultConstructorMarker marker) {
                // Bit 2 of flags makes this inflate a new binding from the parent with
                // attachToRoot false and ignore the passed one; the adapter always passes 2 with
                // null.
                this(parent, (flags & 2) != 0 ? ItemAgendaEditNewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
            }

            public NewViewHolder(ViewGroup parent, ItemAgendaEditNewBinding binding) {
                super(binding.getRoot());
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(binding, "binding");
                this.binding = binding;
            }

            public final ItemAgendaEditNewBinding getBinding() {
                return binding;
            }

        }
        public static final class EditViewHolder extends RecyclerView.ViewHolder {
            public final ItemAgendaEditBinding binding;

            public EditViewHolder(ViewGroup parent, ItemAgendaEditBinding binding, int flags, DefaultConstructorMarker marker) {
                // Bit 2 of flags makes this inflate a new binding from the parent with
                // attachToRoot false and ignore the passed one; the adapter always passes 2 with
                // null.
                this(parent, (flags & 2) != 0 ? ItemAgendaEditBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false) : binding);
            }

            public EditViewHolder(ViewGroup parent, ItemAgendaEditBinding binding) {
                super(binding.getRoot());
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(binding, "binding");
                this.binding = binding;
            }

            public final ItemAgendaEditBinding getBinding() {
                return binding;
            }

        }

        /**
         * Opens the shared date dialog only when the clicked view's context is a FragmentActivity;
         * otherwise the click does nothing.
         */
        private static final void onTimeClick(AgendaEditFragment.AgendaAdapter adap, RecyclerView.ViewHolder holder, MeetingAgenda item, View it) {
            Intrinsics.checkNotNullParameter(adap,"this$0");
            Intrinsics.checkNotNullParameter(holder,"$holder");
            Context ctx = it.getContext();
            FragmentActivity activity = null;
            if (ctx instanceof FragmentActivity)
                 activity = (FragmentActivity) ctx;
            if (activity != null) {
                DateDialogs.showCommonDateDialogActivity$default(activity, null, false, false, false, null,
                        null, null, null,
                        new AgendaEditFragment.AgendaAdapter.TimeSelectCallback(adap, holder, item), 255, null);
            }

        }

        private static final void onAddClick(AgendaEditFragment.AgendaAdapter adap, int pos, View it) {
            Intrinsics.checkNotNullParameter(adap,"this$0");
            // The new blank item is inserted at size minus 1, just before the add row. For
            // example, [A, add] becomes [A, blank, add].
            adap.add(adap.getItems().size() - 1, new MeetingAgenda());
            // After the insert, this equals the number of rows before the add row.
            int spaceIndex = adap.getItems().size() - 1;
            // A value of 1 means the list held only the add row. Given [add] at position 0, the
            // insert gives [blank, add], so position 1 is rebound to drop the add row's 30 dp
            // margin, and the list scrolls to the top.
            if (spaceIndex == 1) {
                adap.notifyItemChanged(pos + 1);
                RecyclerView recyclerView = adap.getRecyclerView();
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                recyclerView.scrollToPosition(0);
            }

        }

        private static final void onRemoveClick(AgendaAdapter adap, MeetingAgenda item, View it) {
            Intrinsics.checkNotNullParameter(adap,"this$0");
            adap.remove(item);
            // The row that is now first, possibly the add row when the list becomes empty, is
            // rebound so it picks up the first-row top margin.
            adap.notifyItemChanged(0);
        }

        /**
         * Receives the date dialog's four string results. Only showDate is used, to set the row's
         * label and the item's agenda time.
         */
        public static final  class TimeSelectCallback extends Lambda implements Function4 {
            public final AgendaEditFragment.AgendaAdapter adap;
            public final RecyclerView.ViewHolder holder;
            public final MeetingAgenda item;

            @Override
            public Object invoke(Object p1, Object p2, Object p3, Object p4) {
                // The generic entry casts each argument to String and returns Unit, which the
                // Function4 contract requires.
                invoke((String) p1, (String) p2, (String) p3, (String) p4);
                return Unit.INSTANCE;
            }

            public final void invoke(String showDate, String time, String days, String note) {
                Intrinsics.checkNotNullParameter(showDate, "showDate");
                // A duplicate time shows a toast and leaves both the label and the item unchanged.
                if (this.adap.containsAgendaTime(showDate)) {
                    AppToastUtils.show("议程时间不能重复");
                } else {
                    ((AgendaEditFragment.AgendaAdapter.EditViewHolder) this.holder).getBinding().timeTagView.setText(showDate);
                    // The time is stored on the item captured at bind time, which is what the save
                    // validation later reads.
                    this.item.setAgendaTime(showDate);
                }
            }


            public TimeSelectCallback(AgendaEditFragment.AgendaAdapter adap, RecyclerView.ViewHolder holder, MeetingAgenda item) {
                super(4);
                this.adap = adap;
                this.holder = holder;
                this.item = item;
            }
        }
    }

    public static final class Companion {
        /**
         * The arguments bundle is empty, so initData finds no agenda list and the screen opens
         * with only the add row.
         */
        public final AgendaEditFragment newInstance() {
            Bundle args = new Bundle();
            AgendaEditFragment fragment = new AgendaEditFragment();
            fragment.setArguments(args);
            return fragment;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }


}
