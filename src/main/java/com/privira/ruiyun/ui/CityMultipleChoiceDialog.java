/*
 * Runs a bottom-sheet picker of cities grouped by province, with optional single choice, a row of
 * chosen cities and a strip of recently confirmed cities. onCreate copies the incoming selection
 * into selectedCityList and passes that list to the province, city and chosen-city adapters. Each
 * tap changes that list, and notifyAdapters then refreshes all three lists. Tapping a province
 * swaps the city adapter's province and rows. Confirming hands the list to the listener, then
 * moves those cities to the front of the history kept in PrefsStore, which is capped at six
 * entries.
 */
package com.privira.ruiyun.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.PrefsStore;
import app.util.ScreenUtils;
import visibility.ViewVisibility;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.StreamLayout;
import com.privira.ruiyun.mvi.attendance.model.AreaOptions;
import com.privira.ruiyun.mvi.attendance.model.CityList;
import com.privira.ruiyun.mvi.attendance.model.Province;
import com.lxj.xpopup.core.BottomPopupView;
import com.wuhanyixing.ruiyun.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CityMultipleChoiceDialog extends BottomPopupView {

    public static final Companion companion = new Companion(null);

    /**
     * Null or TRUE allows several cities; only Boolean.FALSE turns on single choice, because every
     * check compares against it with Objects.equals.
     */
    public Boolean multiple;
    /**
     * One entry per province, in the order of the province list; entry 0 is shown when the dialog
     * opens.
     */
    public final List<AreaOptions> areaOptions;
    public final boolean showHistory;
    public final Function1<List<CityList>, Unit> listener;
    public final String title;

    /**
     * The caller's selection; only a JSON copy of it is edited, so this list stays as it was
     * passed in.
     */
    public List<CityList> originSelectedCityList;
    /**
     * Parsed from PrefsStore in onCreate; it may be null when the stored value parses to null.
     */
    public List<CityList> historyCityList;
    /**
     * The working selection shared with the adapters; it starts empty and is replaced by the copy
     * in onCreate.
     */
    public List<CityList> selectedCityList = new ArrayList<>();

    public RecyclerView typeRec;
    public RecyclerView valueRec;
    public RecyclerView selectRec;
    public ViewGroup historyLayout;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CityMultipleChoiceDialog(Context context, Boolean multiple, boolean showHistory, List<AreaOptions> areaOptions, List<CityList> originSelectedCityList, String title, Function1<? super List<CityList>, Unit> listener) {
        super(context);
        this.multiple = multiple;
        this.showHistory = showHistory;
        this.areaOptions = areaOptions;
        this.originSelectedCityList = originSelectedCityList;
        this.title = title;
        this.listener = (Function1<List<CityList>, Unit>) (Function1) listener;
    }

    // Fills in the defaults for the arguments whose bit is set in the mask
    public CityMultipleChoiceDialog(Context context, Boolean multiple, boolean showHistory, List areaOptions, List originSelectedCityList, String title, Function1 listener, int mask, DefaultConstructorMarker marker) {
        // With mask 54 (2+4+16+32), multiple becomes TRUE, showHistory becomes true, the starting
        // selection becomes an empty list and the title becomes null; context, areaOptions and
        // listener are always taken as given.
        this(context, (mask & 2) != 0 ? Boolean.TRUE : multiple, (mask & 4) != 0 ? true : showHistory, areaOptions, (mask & 16) != 0 ? new ArrayList() : originSelectedCityList, (mask & 32) != 0 ? null : title, (Function1<? super List<CityList>, Unit>) listener);
    }

    public CityMultipleChoiceDialog(Context context, List<AreaOptions> areaOptions, Function1<? super List<CityList>, Unit> listener) {
        this(context, null, false, areaOptions, null, null, listener, 54, null);
    }

    public CityMultipleChoiceDialog(Context context, Boolean multiple, List<AreaOptions> areaOptions, Function1<? super List<CityList>, Unit> listener) {
        // Mask 52 (4+16+32) overrides the false passed here, so this form shows history, starts
        // with an empty selection and has no title.
        this(context, multiple, false, areaOptions, null, null, listener, 52, null);
    }

    public CityMultipleChoiceDialog(Context context, Boolean multiple, boolean showHistory, List<AreaOptions> areaOptions, Function1<? super List<CityList>, Unit> listener) {
        // Mask 48 (16+32) keeps multiple and showHistory as given, but starts with an empty
        // selection and no title.
        this(context, multiple, showHistory, areaOptions, null, null, listener, 48, null);
    }

    public CityMultipleChoiceDialog(Context context, Boolean multiple, boolean showHistory, List<AreaOptions> areaOptions, List<CityList> originSelectedCityList, Function1<? super List<CityList>, Unit> listener) {
        // Mask 32 only sets the title to null.
        this(context, multiple, showHistory, areaOptions, originSelectedCityList, null, listener, 32, null);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_city_multiple_item;
    }

    /**
     * Reads the JSON stored under the history key. Any parse failure gives an empty list, while a
     * value that Gson reads as null is returned as null; showHistory and confirmSelection both
     * check for that.
     */
    private List<CityList> getHistoryCity() {
        String string = PrefsStore.INSTANCE.getString("search_history_location_new");
        try {
            return (List) new Gson().fromJson(string, new TypeToken<List<? extends CityList>>() {}.getType());
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Gson gson = new Gson();
        // Works on a copy so that the original selection stays untouched until confirmed
        try {
            // The JSON round trip builds a new list of new CityList objects, so adding or removing
            // here leaves the caller's list unchanged.
            String json = gson.toJson(originSelectedCityList);
            Object fromJson = gson.fromJson(json, new TypeToken<ArrayList<CityList>>() {}.getType());
            // A null originSelectedCityList serializes to "null", which parses back to null, so
            // the empty list from the field initializer is kept.
            if (fromJson != null) {
                selectedCityList = (List) fromJson;
            }
        } catch (Exception e) {}
        StreamLayout flowlayout = findViewById(R.id.flowlayout);
        historyLayout = findViewById(R.id.history_layout);
        typeRec = findViewById(R.id.type_rec);
        valueRec = findViewById(R.id.value_rec);
        selectRec = findViewById(R.id.select_rec);
        // Closing neither calls the listener nor touches the history.
        findViewById(com.hyphenate.easeui.R.id.dialog_single_close).setOnClickListener(v -> dismiss());
        ((TextView) findViewById(com.hyphenate.easeui.R.id.dialog_single_title)).setText(title);
        NestedScrollView nestedScrollView = findViewById(R.id.sub_scrollview);
        TextView textView = findViewById(R.id.sub_title);
        // Confirming reports the working copy, not the caller's original list.
        findViewById(R.id.dialog_single_btn_sure).setOnClickListener(v -> {
            confirmSelection(selectedCityList);
            dismiss();
        });

        if (typeRec != null) {
            typeRec.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        if (valueRec != null) {
            valueRec.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        if (selectRec != null) {
            selectRec.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }

        if (typeRec != null) {
            // Built with the working selection list and given every province option.
            ProvinceAdapter provinceAdapter = new ProvinceAdapter(selectedCityList);
            provinceAdapter.submitList(areaOptions);
            provinceAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                // The position is stored first because the steps below read it back through
                // getSelectedPosition.
                provinceAdapter.setSelectedPosition(position);
                RecyclerView valueRec = CityMultipleChoiceDialog.this.valueRec;
                CityItemAdapter cityAdapter = valueRec != null && valueRec.getAdapter() instanceof CityItemAdapter ?
                        (CityItemAdapter) valueRec.getAdapter() : null;
                if (cityAdapter != null) {
                    // A position past the end of the options, or no options at all, empties the
                    // city rows instead of throwing.
                    if ((areaOptions != null ? areaOptions.size() : 0) > provinceAdapter.getSelectedPosition()) {
                        AreaOptions options = areaOptions != null ? areaOptions.get(provinceAdapter.getSelectedPosition()) : null;
                        Province province = options != null ? options.getProvince() : null;
                        textView.setText(province != null ? province.getName() : null);
                        // The province is set before the rows are submitted, so taps on the new
                        // rows report this province.
                        cityAdapter.setProvince(options != null ? options.getProvince() : null);
                        cityAdapter.submitList(options != null ? options.getCityList() : null);
                    } else {
                        cityAdapter.submitList(null);
                    }
                    // Jumps back to the top so the new province's list starts at its first row.
                    nestedScrollView.scrollTo(0, 0);
                }
                RecyclerView typeRec = CityMultipleChoiceDialog.this.typeRec;
                if (typeRec != null && typeRec.getAdapter() != null) {
                    // A full refresh of the province list, so both the old and the new selected
                    // rows redraw.
                    typeRec.getAdapter().notifyDataSetChanged();
                }
            });
            typeRec.setAdapter(provinceAdapter);
        }

        // This local shadows the field of the same name for the rest of onCreate. When areaOptions
        // is null or empty, the city list starts with no rows and no province.
        AreaOptions areaOptions = this.areaOptions != null && !this.areaOptions.isEmpty() ? this.areaOptions.get(0) : null;

        if (valueRec != null) {
            CityItemAdapter cityAdapter = new CityItemAdapter(areaOptions != null ? areaOptions.getProvince() : null, selectedCityList);
            // Stamps the province onto the chosen city before adding it. In single mode the list
            // is cleared first, so picking B after A leaves [B]; in multiple mode it becomes [A,
            // B].
            cityAdapter.setOnCitySelected((province, cityList) -> {
                if (cityList != null) {
                    cityList.setProvince(province);
                    if (Objects.equals(getMultiple(), Boolean.FALSE)) {
                        cityAdapter.getSelectedCityList().clear();
                    }
                    cityAdapter.getSelectedCityList().add(cityList);
                    notifyAdapters();
                }
                return Unit.INSTANCE;
            });
            // List.remove relies on CityList equality to find the entry; all lists are refreshed
            // afterwards.
            cityAdapter.setOnCityRemoved(cityList -> {
                if (cityList != null) {
                    cityAdapter.getSelectedCityList().remove(cityList);
                    notifyAdapters();
                }
                return Unit.INSTANCE;
            });
            Province firstProvince = areaOptions != null ? areaOptions.getProvince() : null;
            textView.setText(firstProvince != null ? firstProvince.getName() : null);
            cityAdapter.submitList(areaOptions != null ? areaOptions.getCityList() : null);
            valueRec.setAdapter(cityAdapter);
        }

        if (selectRec != null) {
            // Chosen cities are laid out horizontally; tapping one removes it from the working
            // list, just as tapping its city row does.
            CitySelectedAdapter citySelectedAdapter = new CitySelectedAdapter();
            citySelectedAdapter.submitList(selectedCityList);
            citySelectedAdapter.setOnItemSelectedListener(cityList -> {
                if (cityList != null) {
                    CityMultipleChoiceDialog.this.getSelectedCityList().remove(cityList);
                    notifyAdapters();
                }
                return Unit.INSTANCE;
            });
            selectRec.setAdapter(citySelectedAdapter);
        }

        // History is loaded even when it is not shown, because confirmSelection updates and saves
        // it.
        historyCityList = getHistoryCity();

        if (showHistory) {
            Context context = getContext();
            showHistory(flowlayout, context, historyCityList);
        }
    }

    /**
     * Adds one fixed-width TextView per history city to the flow layout and wires the clear
     * button. A null list only hides the section, while an empty list hides it but still wires the
     * clear button.
     */
    public final void showHistory(StreamLayout flowlayout, Context context, List<CityList> historyList) {
        ViewGroup viewGroup = historyLayout;
        if (viewGroup != null) {
            viewGroup.setVisibility((historyList == null || historyList.isEmpty()) ?
                    ViewVisibility.hidden() :
                    ViewVisibility.visible());
        }
        if (historyList != null) {
            ((TextView) findViewById(R.id.recent_clear)).setOnClickListener(v -> {
                // Clearing empties the in-memory list, so a later confirm starts a fresh history,
                // and it also overwrites the stored value.
                if (historyCityList != null) {
                    historyCityList.clear();
                }
                flowlayout.removeAllViews();
                if (historyLayout != null) {
                    historyLayout.setVisibility(ViewVisibility.hidden());
                }
                PrefsStore.INSTANCE.put("search_history_location_new", "");
            });

            // A single params object is reused for every city view; its margins are raw pixels,
            // not dp.
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            marginLayoutParams.leftMargin = 8;
            marginLayoutParams.rightMargin = 8;
            marginLayoutParams.topMargin = 16;
            marginLayoutParams.bottomMargin = 0;

            for (CityList item : historyList) {
                TextView textView = new TextView(context);
                textView.setText(item.getName());
                textView.setTextColor(context.getResources().getColor(R.color.text_normal));
                // Uses a third of the screen width minus 64 dp, so three cities fit per row; on a
                // 1080 px screen at 3x density that is (1080 - 192) / 3 = 296 px.
                textView.setWidth((ScreenUtils.getScreenWidth(context) -
                        ViewVisibility.dpToPx(64))
                        / 3);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setMaxLines(1);
                textView.setTextSize(15f);
                textView.setMinHeight(66);
                textView.setGravity(android.view.Gravity.CENTER);
                textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.textview_bg));
                textView.setOnClickListener(v -> {
                    // Compares by id rather than by equals, so a history entry matching an already
                    // chosen city is not added twice.
                    List<Object> selectedCityIds = new ArrayList<>();
                    for (CityList city : selectedCityList) {
                        selectedCityIds.add(city.getId());
                    }
                    if (!selectedCityIds.contains(item.getId())) {
                        // Single choice replaces any earlier pick instead of adding to it.
                        if (Objects.equals(multiple, Boolean.FALSE)) {
                            selectedCityList.clear();
                        }
                        selectedCityList.add(item);
                        notifyAdapters();
                    }
                });
                flowlayout.addView(textView, marginLayoutParams);
            }
        }
    }

    /**
     * The listener runs before the history is updated, so a listener that throws leaves the
     * history unsaved.
     */
    public final void confirmSelection(List<CityList> cities) {
        listener.invoke(cities);

        List<CityList> hList = historyCityList;
        List<Object> sCityIds = new ArrayList<>();

        for (CityList item : cities) {
            sCityIds.add(item.getId());
        }

        // Moves the confirmed cities to the front of the history
        if (hList != null) {
            // Example: history [A, B, C] and confirmed [C, D] give [A, B] here, then [C, D, A, B]
            // after the prepend.
            Iterator<CityList> iterator = hList.iterator();
            while (iterator.hasNext()) {
                if (sCityIds.contains(iterator.next().getId())) {
                    iterator.remove();
                }
            }
        }

        // This new list is only used for saving; historyCityList stays null.
        if (hList == null) {
            hList = new ArrayList<>();
        }

        // A copy of the cities is inserted, so later edits to the working list do not change this
        // history.
        hList.addAll(0, new ArrayList<>(cities));

        // Only the six most recent cities are stored
        try {
            // Only the stored JSON is trimmed; the in-memory list keeps every entry, and any save
            // failure is ignored.
            PrefsStore.INSTANCE.put(
                    "search_history_location_new",
                    new Gson().toJson(hList.subList(0, Math.min(hList.size(), 6)))
            );
        } catch (Exception e) {}
    }

    /**
     * Each adapter is refreshed in full after any change to the working selection, since one tap
     * can change the province list, the chosen row and the city rows together.
     */
    public final void notifyAdapters() {
        if (typeRec != null && typeRec.getAdapter() != null) {
            typeRec.getAdapter().notifyDataSetChanged();
        }
        if (selectRec != null && selectRec.getAdapter() != null) {
            selectRec.getAdapter().notifyDataSetChanged();
        }
        if (valueRec != null && valueRec.getAdapter() != null) {
            valueRec.getAdapter().notifyDataSetChanged();
        }
    }

    public final List<AreaOptions> getAreaOptions() {
        return areaOptions;
    }

    public final Function1<List<CityList>, Unit> getListener() {
        return listener;
    }

    public final String getTitle() {
        return title;
    }

    public final List<CityList> getOriginSelectedCityList() {
        return originSelectedCityList;
    }

    public final List<CityList> getHistoryCityList() {
        return historyCityList;
    }

    public final List<CityList> getSelectedCityList() {
        return selectedCityList;
    }

    public final RecyclerView getTypeRec() {
        return typeRec;
    }

    public final RecyclerView getValueRec() {
        return valueRec;
    }

    public final RecyclerView getSelectRec() {
        return selectRec;
    }

    public final ViewGroup getHistoryLayout() {
        return historyLayout;
    }

    public final boolean getShowHistory() {
        return showHistory;
    }

    public final Boolean getMultiple() {
        return multiple;
    }

    public final void setMultible(Boolean multiple) {
        // Takes effect on the next history tap, since the mode is read when a city is chosen.
        this.multiple = multiple;
    }

    public final void setOriginSelectedCityList(List<CityList> list) {
        // Only read in onCreate, so setting it later does not change an open dialog.
        originSelectedCityList = list;
    }

    public final void setHistoryCityList(List<CityList> list) {
        // confirmSelection prepends into and saves from this list.
        historyCityList = list;
    }

    public final void setSelectedCityList(List<CityList> list) {
        // The city adapter keeps the list it was built with, so a list set after onCreate does not
        // reach it.
        selectedCityList = list;
    }

    public final void setTypeRec(RecyclerView recyclerView) {
        typeRec = recyclerView;
    }

    public final void setValueRec(RecyclerView recyclerView) {
        valueRec = recyclerView;
    }

    public final void setSelectRec(RecyclerView recyclerView) {
        selectRec = recyclerView;
    }

    public final void setHistoryLayout(ViewGroup viewGroup) {
        historyLayout = viewGroup;
    }

}
