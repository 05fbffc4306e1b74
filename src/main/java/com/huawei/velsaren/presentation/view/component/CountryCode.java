/*
 * Shows a country-code picker: a RecyclerView of ContactEntry items under section headers, with a
 * SideBar of index letters that follows scrolling. init builds the list view, adapter, layout
 * manager and decoration around one shared countries list. getCountryList fills and sorts that
 * list, then refreshes the side bar letters on the main thread and notifies the adapter.
 * setListener must come before any item click, since it stores the callback that onItemClick
 * calls, and it is also where side bar touches get wired to scrolling.
 */
package com.huawei.velsaren.presentation.view.component;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.velsaren.presentation.adapter.CountryAdapter;
import com.huawei.hwmsdk.R;

import app.avatar.ContactComparator;
import app.log3.CrashReporter;
import conference.model.ContactEntry;
import app.ui.presenter.ActivityPresenter;
import app.spelling.ChineseSpelling;
import app.ui.DensityUtil;
import app.conference.util.AppUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryCode extends FrameLayout {
    public static final String TAG = CountryCode.class.getSimpleName();

    public ActivityPresenter componentHelper = new CountryHelper(this);

    public RecyclerView countryList;

    public SideBar sideBar;

    public LinearLayoutManager layoutManager;

    public CountryAdapter adapter;

    /**
     * This list is shared by the adapter, the section decoration, the scroll listener and
     * updateAlphabet, and getCountryList fills it in place.
     */
    public List<ContactEntry> countries;

    public ContactComparator countryComparator;

    public OnCountrySelectedListener listener;

    public class CountryHelper extends ActivityPresenter {
        public CountryHelper(@NonNull View layoutView) {
            super(layoutView);
        }

        @Override
        public String getTitle() {
            return AppUtils.getContext().getString(R.string.velsaren_select_country_code);
        }
    }

    public ActivityPresenter getComponentHelper() {
        return componentHelper;
    }

    public CountryCode(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CountryCode(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CountryCode(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CountryCode(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public final void init(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View contentView = layoutInflater.inflate(R.layout.velsaren_country_code_layout, this, false);
        addView(contentView);
        countryList = findViewById(R.id.conf_country_list);
        sideBar = findViewById(R.id.velsaren_sidebar);
        countries = new ArrayList<>();
        countryComparator = new ContactComparator();
        // The adapter gets the same list object, so after filling it getCountryList only needs
        // notifyDataSetChanged.
        adapter = new CountryAdapter(countries);
        countryList.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(context);
        countryList.setLayoutManager(layoutManager);
        countryList.addItemDecoration(
            new SectionDecoration(context, DensityUtil.dp2px(context, 30),
                DensityUtil.sp2px(context, 14.0F), DensityUtil.dp2px(context, 16),
                position -> {
                    // Positions outside the list, including -1, give an empty section title.
                    if (position < 0 || position > countries.size() - 1) {
                        return "";
                    }
                    return countries.get(position).name;
                })
        );

        adapter.setOnItemClickListener((view, position) -> onItemClick(view, position));
        countryList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int first = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 when nothing is shown. That value, and
                // positions beyond the list, are ignored.
                if (first < 0 || first >= countries.size()) {
                    return;
                }
                // Highlights the first character of the top entry's name, the same character
                // updateAlphabet collects.
                sideBar.setChooseLetter("" + countries.get(first).name.charAt(0));
            }
        });
    }

    private void onItemClick(View view, int position) {
        // Reads the code from the entry's email field. The listener is called without a null
        // check, so setListener must have been called first.
        ContactEntry contactInfo = countries.get(position);
        String countryCode = contactInfo.email;
        listener.onCountrySelected(countryCode);
    }

    // obtain countries
    public void getCountryList() {
        Resources res = AppUtils.getApplication().getResources();
        String[] countryList = res.getStringArray(R.array.velsaren_country_code_list);
        for (String name : countryList) {
            // Entries are split on '*', and an entry with no '*' is skipped. The code part is
            // trimmed.
            String[] entry = name.split("\\*");
            if (entry.length > 1) {
                String countryName = entry[0];
                String countryCode = entry[1].trim();
                // The first argument is the first letter of the spelling that ChineseSpelling
                // returns for the name's first character.
                ContactEntry contactInfo = new ContactEntry(ChineseSpelling.getSpellingOf(countryName.charAt(0)).substring(0, 1),
                    countryName, countryCode);
                // Items are appended without clearing, so each call adds a full set on top of what
                // the list already holds.
                countries.add(contactInfo);
            }
        }

        String[] itemArray = new String[] {AppUtils.getContext().getString(R.string.velsaren_china) + "+86",
            AppUtils.getContext().getString(R.string.velsaren_hongkong) + "+852",
            AppUtils.getContext().getString(R.string.velsaren_taiwan) + "+886",
            AppUtils.getContext().getString(R.string.velsaren_america) + "+1"
        };
        // Each common-use item is split on '*' like the array entries. An item whose string holds
        // no '*' is skipped, and its code is not trimmed.
        for (String s : itemArray) {
            String[] strings = s.split("\\*");
            if (strings.length > 1) {
                String commonlyUsedCountries = strings[0];
                String commonlyUsedCode = strings[1];
                // These entries take the common-use label as their first argument instead of a
                // spelling letter.
                ContactEntry contact = new ContactEntry(AppUtils.getContext().getString(R.string.velsaren_common_use_country), commonlyUsedCountries, commonlyUsedCode);
                countries.add(contact);
            }
        }
        // Sorting before updateAlphabet makes the letters come out in sorted list order.
        Collections.sort(countries, countryComparator);
        updateAlphabet();
        adapter.notifyDataSetChanged();
    }

    public final void updateAlphabet() {
        List<String> result = new ArrayList<>();
        if (sideBar != null) {
            for (int i = 0; i < countries.size(); i++) {
                char spelling = countries.get(i).name.charAt(0);
                // Keeps each distinct first character once, in order of first appearance, so names
                // starting A, A, B give [A, B].
                if (!result.contains("" + spelling)) {
                    result.add("" + spelling);
                }
            }

            // The letters are gathered on the calling thread and handed to the side bar on the
            // main thread. An error is only reported as a warning.
            Observable.just(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> showAlphabet(result, aBoolean),
                            throwable -> {
                                CrashReporter.reportWarning(TAG, throwable.toString());
                            });
        }
    }

    private void showAlphabet(List result, Boolean aBoolean) throws Throwable {
        sideBar.setAlphabetArray(result);
    }

    public void setListener(OnCountrySelectedListener listener) {
        this.listener = listener;
        // Side bar touches scroll the list only after this call, since the touch listener is set
        // here.
        sideBar.setOnTouchingLetterChangedListener(s -> scrollToSection(s));
    }

    private void scrollToSection(String s) {
        // Looks up the first position for the touched letter. A result of -1 means the adapter has
        // no such section, and nothing scrolls.
        int position = adapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            ((LinearLayoutManager)countryList.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        }
    }

    public interface OnCountrySelectedListener {
        void onCountrySelected(String countryCode);
    }
}
