/*
 * Shows a bottom popup with two linked lists: transport types on one side through ModeAdapter, and
 * every type with its values on the other through ModeTransportAdapter. On creation, each value's
 * selected flag is set from whether its id appears in selectTransport. Toggling a value adds or
 * removes its id in that list and rebinds the type list so the dots follow. Clicking a type
 * highlights it in both lists and scrolls the value list to the same index, which lines up because
 * both adapters receive the same modeOfTransport list. The confirm button passes every selected
 * value to listener and closes the popup.
 */
package com.privira.ruiyun.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.mvi.attendance.model.ModeOfTransport;
import com.privira.ruiyun.mvi.attendance.model.ModeOfTransportItem;
import com.lxj.xpopup.core.BottomPopupView;
import com.wuhanyixing.ruiyun.R;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModeOfTransportItemDialog
        extends BottomPopupView
{
    /**
     * Shared by both adapters. Its item objects carry the selected flags that onCreate rewrites
     * and value clicks toggle, so both lists read one state.
     */
    public final List<ModeOfTransport> modeOfTransport;
    /**
     * Ids of the selected values, changed in place by the value callbacks, so a non-null list must
     * accept add and remove. When it is null, nothing starts selected and nothing is recorded.
     */
    public List<String> selectTransport;
    public final String title;
    /**
     * Invoked once, when the confirm button is pressed, with the selected values collected from
     * the flags.
     */
    public final Function1<List<ModeOfTransportItem>, Unit> listener;

    public final List<ModeOfTransport> getModeOfTransport()
    {
        return this.modeOfTransport;
    }

    public final List<String> getSelectTransport()
    {
        return this.selectTransport;
    }

    public final void setSelectTransport(List<String> list)
    {
        this.selectTransport = list;
    }

    public final String getTitle()
    {
        return this.title;
    }

    public final Function1<List<ModeOfTransportItem>, Unit> getListener()
    {
        return this.listener;
    }

    public ModeOfTransportItemDialog(Context context, List<ModeOfTransport> modeOfTransport, List<String> selectTransport, String title, Function1<? super List<ModeOfTransportItem>, Unit> listener)
    {
        super(context);
        this.modeOfTransport = modeOfTransport;
        this.selectTransport = selectTransport;
        this.title = title;
        // The unchecked cast only narrows the wildcard type; the same function object is stored.
        this.listener = (Function1<List<ModeOfTransportItem>, Unit>) listener;
    }

    // Bit 8 of the mask means the title is defaulted to null
    public ModeOfTransportItemDialog(Context context, List modeOfTransport, List selectTransport, String title, Function1 listener, int mask, DefaultConstructorMarker defaultConstructorMarker)
    {
        // With bit 8 set, the title becomes null whatever was passed; otherwise the given title is
        // kept unchanged.
        this(context,
             modeOfTransport,
             selectTransport,
             ((mask & 8) == 0 ? title : null) != null ?
                     (title) :
                     null,
             listener);
    }

    public ModeOfTransportItemDialog(Context context, List<ModeOfTransport> modeOfTransport, List<String> selectTransport, Function1<? super List<ModeOfTransportItem>, Unit> listener)
    {
        // Four-argument form that leaves out the title; mask 8 makes the delegate constructor set
        // it to null.
        this(context, modeOfTransport, selectTransport, null, listener, 8, null);
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.dialog_transport_item;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        // Both lists are looked up in the layout named by getImplLayoutId.
        final RecyclerView typeRec = (RecyclerView) this.findViewById(R.id.type_rec);
        final RecyclerView valueRec = (RecyclerView) this.findViewById(R.id.value_rec);
        // Closing does not call listener. Flags and ids toggled while open stay changed in the
        // shared objects and in selectTransport.
        findViewById(com.hyphenate.easeui.R.id.dialog_single_close).setOnClickListener(view -> {

            dismiss();

        });
        findViewById(R.id.dialog_single_btn_sure).setOnClickListener(view -> {

            // Collect every selected value of all transport types
            List<ModeOfTransportItem> allResult = new ArrayList<ModeOfTransportItem>();
            // Values are read from the selected flags, not from selectTransport, so the result
            // matches what the grid shows. For example, types A [a1 selected, a2] and B [b1
            // selected] give [a1, b1], in list order. Types with a null values list add nothing.
            if (modeOfTransport != null)
            {
                for (ModeOfTransport transport : modeOfTransport)
                {
                    List<ModeOfTransportItem> values = transport.getValues();
                    Collection<ModeOfTransportItem> currentResult = null;
                    if (values != null)
                    {
                        Collection<ModeOfTransportItem> destination = new ArrayList<ModeOfTransportItem>();
                        for (Object element : values)
                        {
                            if (((ModeOfTransportItem) element).getSelected())
                            {
                                destination.add((ModeOfTransportItem) element);
                            }
                        }
                        currentResult = destination;
                    }
                    boolean isNullOrEmpty = (currentResult == null || currentResult.isEmpty());
                    if (!isNullOrEmpty)
                    {
                        allResult.addAll(currentResult);
                    }
                }
            }
            // An empty list is passed when nothing is selected or modeOfTransport is null.
            // listener runs before dismiss.
            listener.invoke(allResult);
            dismiss();

        });

        typeRec.setLayoutManager(new LinearLayoutManager(getContext()));
        valueRec.setLayoutManager(new LinearLayoutManager(getContext()));

        final ModeAdapter modeAdapter = new ModeAdapter();
        modeAdapter.submitList(this.modeOfTransport);
        // The clicked index is applied to both adapters because both hold the same list. That
        // makes position N in the type list the same type as section N in the value list.
        modeAdapter.setOnItemClickListener(((adapter, view, position) -> {
            modeAdapter.setSelectedPosition(position);

            // The value adapter is read from valueRec at click time rather than captured. If
            // valueRec holds no ModeTransportAdapter, only the type list is updated.
            RecyclerView.Adapter<?> oldAdapter = valueRec.getAdapter();
            ModeTransportAdapter transportAdapter = null;
            if (oldAdapter instanceof ModeTransportAdapter)
            {
                transportAdapter = (ModeTransportAdapter) oldAdapter;
            }
            if (transportAdapter != null)
            {
                transportAdapter.setSelectedPosition(position);
                transportAdapter.notifyDataSetChanged();
                valueRec.smoothScrollToPosition(position);
            }
            // Needed because setSelectedPosition redraws nothing itself; both the old and the new
            // highlighted row must rebind.
            modeAdapter.notifyDataSetChanged();
        }));

        typeRec.setAdapter(modeAdapter);

        ModeTransportAdapter transportAdapter = new ModeTransportAdapter();
        transportAdapter.setOnValueSelected((Function1<? super String, Unit>) (new Function1<String, Unit>()
        {
            @Override
            public Unit invoke(String it)
            {
                // A null id is ignored entirely: it is not stored and the dots are not refreshed.
                if (it != null)
                {
                    List<String> o = selectTransport;
                    if (o != null)
                    {
                        // The id is appended to the list the dialog was given, so the holder of
                        // that list sees the change even when the popup is closed without
                        // confirming.
                        o.add(it);
                    }

                    RecyclerView.Adapter<?> typeRecAdapter = typeRec.getAdapter();
                    ModeAdapter modeTypeAdapter = null;
                    if (typeRecAdapter instanceof ModeAdapter)
                    {
                        modeTypeAdapter = (ModeAdapter) typeRecAdapter;
                    }
                    if (modeTypeAdapter != null)
                    {
                        // The whole type list is rebound so each row's dot is recomputed from the
                        // flags, including the flag just toggled.
                        modeTypeAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
        }));
        transportAdapter.setOnValueDeselected((Function1<? super String, Unit>) (new Function1<String, Unit>()
        {
            @Override
            public Unit invoke(String it)
            {
                if (it != null)
                {
                    List<String> o = selectTransport;
                    if (o != null)
                    {
                        // List.remove(Object) drops only the first equal id and does nothing if
                        // the id is absent.
                        o.remove(it);
                    }

                    RecyclerView.Adapter<?> typeRecAdapter = typeRec.getAdapter();
                    ModeAdapter modeTypeAdapter = null;
                    if (typeRecAdapter instanceof ModeAdapter)
                    {
                        modeTypeAdapter = (ModeAdapter) typeRecAdapter;
                    }
                    if (modeTypeAdapter != null)
                    {
                        modeTypeAdapter.notifyDataSetChanged();
                    }
                }
                return Unit.INSTANCE;
            }
        }));

        // Mark the values that are already in the selected id list
        if (this.modeOfTransport != null)
        {
            for (ModeOfTransport item : this.modeOfTransport)
            {
                List<ModeOfTransportItem> values = item.getValues();
                if (values != null)
                {
                    for (ModeOfTransportItem it : values)
                    {
                        boolean isContain;
                        List<String> selectValue = this.selectTransport;
                        if (selectValue != null)
                        {
                            // Matching uses equals on the id strings, so a value with a null id is
                            // selected only if selectTransport contains null.
                            isContain = CollectionsKt.contains(selectValue, it.getId());
                        }
                        else
                        {
                            isContain = false;
                        }
                        it.setSelected(isContain);
                    }
                }
            }
        }
        transportAdapter.submitList(this.modeOfTransport);

        valueRec.setAdapter(transportAdapter);
    }

}
