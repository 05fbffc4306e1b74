/*
 * Binds a contact-picker list with two row kinds: each item's getType picks the row, with 1 as an
 * organisation (group) row and any other value as a person row. Person rows combine several
 * sources of checkbox state in a fixed order: the item's own selected flag, alreadySelectedList
 * (checked and locked), selectedList (checked), and the current user (checked and locked unless
 * includeSelf). Taps go through SelectListener, which can veto a toggle before it happens, or
 * through ItemClickListener when clickOnly is set. Matches of the search keyword in names are
 * coloured via highlightKeyword, and avatars load through Glide with type-specific placeholders.
 */
package com.privira.ruiyun.mvi.startgroupchat.adapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemBookGroupSelectBinding;
import com.privira.ruiyun.databinding.ItemBookSelectBinding;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem;
import com.wuhanyixing.ruiyun.R;

import app.util4.ParentNamesKt;

import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.di2.UserSession;

import visibility.ViewVisibility;

import app.util.AppManager;
import app.util.ScreenUtils;

public final class ContactSelectRcAdapter extends BaseQuickAdapter<ContactItem, RecyclerView.ViewHolder> {

    /**
     * Controls whether group rows show their checkbox; null is treated the same as FALSE.
     */
    public Boolean selectable;

    public ContactSelectRcAdapter(Boolean selectable) {
        super();
        this.selectable = selectable;
        this.clickOnly = Boolean.FALSE;
        this.keyword = "";
    }

    /**
     * Default-argument form: when bit 0x1 of n is set the passed value is ignored and selectable
     * becomes FALSE. For example, the no-argument constructor passes n = 1, which gives FALSE.
     */
    public ContactSelectRcAdapter(final Boolean selectable, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 0x1) != 0 ? Boolean.FALSE : selectable);
    }

    public ContactSelectRcAdapter() {
        this(null, 1, null);
    }
    public static final class VH extends RecyclerView.ViewHolder {

        public final ItemBookSelectBinding binding;

        public VH(final ViewGroup viewGroup, final ItemBookSelectBinding itemBookSelectBinding) {
            super(itemBookSelectBinding.getRoot());
            this.binding = itemBookSelectBinding;
        }

        public VH(final ViewGroup viewGroup, ItemBookSelectBinding itemBookSelectBinding, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
            // When bit 0x2 of n is set, the passed binding is ignored and a fresh
            // ItemBookSelectBinding is inflated from the parent's context without attaching it.
            // onCreateViewHolder passes 2, so it always inflates.
            this(viewGroup, (n & 0x2) != 0 ? ItemBookSelectBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemBookSelectBinding);
        }

        public final ItemBookSelectBinding getBinding() {

            return this.binding;
        }
    }

    public static final class VHG extends RecyclerView.ViewHolder {

        public final ItemBookGroupSelectBinding binding;

        public VHG(final ViewGroup viewGroup, final ItemBookGroupSelectBinding itemBookGroupSelectBinding) {
            super(itemBookGroupSelectBinding.getRoot());
            this.binding = itemBookGroupSelectBinding;
        }

        public VHG(final ViewGroup viewGroup, ItemBookGroupSelectBinding itemBookGroupSelectBinding, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
            this(viewGroup, (n & 0x2) != 0 ? ItemBookGroupSelectBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false) : itemBookGroupSelectBinding);
        }

        public final ItemBookGroupSelectBinding getBinding() {

            return this.binding;
        }
    }

    /**
     * Receives the adapter position and item when a group row is tapped, or a person row is tapped
     * while clickOnly is TRUE.
     */
    public interface ItemClickListener {

        void onItemClick(final int data1, final ContactItem contactItem);
    }

    /**
     * onBeforeSelect receives the state the checkbox is about to take and can cancel the toggle by
     * returning false. onSelectChanged reports the new state afterwards. isChecked supplies the
     * checkbox state for group rows when they are bound.
     */
    public interface SelectListener {
        boolean onBeforeSelect(final boolean data1);

        void onSelectChanged(final ContactItem contactItem, final boolean checked);

        boolean isChecked(final ContactItem contactItem);
    }

    /**
     * When TRUE, person rows drop checkbox behaviour: the checkbox is hidden and a tap only
     * reports through itemClickListener.
     */
    public Boolean clickOnly;

    public boolean includeSelf;

    /**
     * User ids whose person rows are forced checked. They stay enabled, so a tap can still toggle
     * them.
     */
    public List<String> selectedList;

    /**
     * User ids whose person rows are shown checked and disabled, so they cannot be toggled.
     */
    public List<String> alreadySelectedList;

    public final boolean getIncludeSelf() {

        return this.includeSelf;
    }

    public final List<String> getSelectedList() {

        return this.selectedList;
    }

    public final void setAlreadySelectedList(final List<String> alreadySelectedList) {
        this.alreadySelectedList = alreadySelectedList;
    }

    public final void setIncludeSelf(final boolean includeSelf) {
        this.includeSelf = includeSelf;
    }

    public final void setClickOnly(final boolean clickOnly) {
        this.clickOnly = clickOnly;
    }

    public final void setSelectable(final Boolean selectable) {

        this.selectable = selectable;
    }

    public final void setSelectedList(final List<String> selectedList) {
        this.selectedList = selectedList;
    }

    /**
     * Text to highlight in names; it starts empty.
     */
    public String keyword;

    public final void setKeyword(String data) {
        keyword = data;
    }

    public ItemClickListener itemClickListener;

    public final void setOnItemClickListener(ContactSelectRcAdapter.ItemClickListener data) {
        itemClickListener = data;
    }

    public SelectListener selectChangedListener;

    public final void setOnSelectChangedListener(ContactSelectRcAdapter.SelectListener data1) {
        selectChangedListener = data1;
    }

    /**
     * Toggles a person row: the listener may veto first, then the checkbox flips, the listener is
     * told the new state, and the item's selected flag is updated. That flag is what
     * onBindViewHolder reads back, so the choice survives recycling.
     */
    private void onContactClick(ContactSelectRcAdapter.VH holder, ContactItem item, View view) {
        if (selectChangedListener != null) {
            if (!selectChangedListener.onBeforeSelect(true ^ holder.getBinding().checkBox.isChecked())) {
                return;
            }
        }
        holder.getBinding().checkBox.setChecked(!holder.getBinding().checkBox.isChecked());

        if (selectChangedListener != null) {
            selectChangedListener.onSelectChanged(item, holder.getBinding().checkBox.isChecked());
        }
        if (item != null) {
            item.setSelected(holder.getBinding().checkBox.isChecked());
        }


    }

    private void notifyItemClick(int position, ContactItem item, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // View type 1 builds a group holder; 0 and any unknown type fall back to a person holder.
        if (viewType == 0) {
            return new ContactSelectRcAdapter.VH(viewGroup, null, 2, null);
        } else if (viewType == 1) {
            return new ContactSelectRcAdapter.VHG(viewGroup, null, 2, null);
        } else {
            return new ContactSelectRcAdapter.VH(viewGroup, null, 2, null);
        }
    }

    public final SpannableString highlightKeyword(String data1) {
        if (data1 == null || TextUtils.isEmpty(data1)) {
            return SpannableString.valueOf("");
        } else {
            SpannableString form = new SpannableString(data1);
            // The keyword is quoted, so characters such as "." match literally, and flag 2
            // (Pattern.CASE_INSENSITIVE) ignores case. For example, keyword "li" in "Li Ming"
            // colours characters 0 to 2.
            final Pattern pattern = Pattern.compile(Pattern.quote(keyword), 2);

            Matcher matcher = pattern.matcher(form);

            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge of a match
                // does not take the colour; every match found gets its own span.
                form.setSpan(new ForegroundColorSpan(Color.parseColor("#1B92FF")), start, end, /* flags */ 33);
            }
            return form;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n, ContactItem contactItem) {
        final int itemViewType = getItemViewType(n);

        if (itemViewType == 1) {
            VHG groupViewHolder = (VHG) viewHolder;
            groupViewHolder.getBinding().groupTitle.setText(highlightKeyword(contactItem != null ? contactItem.getOrgName() : null));
            // Group checkbox visibility follows selectable, and its checked state comes from the
            // listener rather than from the item, unlike person rows.
            groupViewHolder.getBinding().checkBoxWrap.setVisibility(Intrinsics.areEqual(selectable, Boolean.TRUE) ? ViewVisibility.visible() : ViewVisibility.hidden());
            if (Intrinsics.areEqual(selectable, Boolean.TRUE)) {
                final CheckBox checkBox = groupViewHolder.getBinding().checkBox;
                checkBox.setChecked(selectChangedListener.isChecked(contactItem));
            }
            // A group toggle consults and notifies the listener like a person toggle, but it does
            // not write the item's selected flag.
            groupViewHolder.getBinding().checkBoxWrap.setOnClickListener((view) -> {
                if (selectChangedListener != null) {
                    if (!selectChangedListener.onBeforeSelect(true ^ groupViewHolder.getBinding().checkBox.isChecked())) {
                        return;
                    }
                }
                groupViewHolder.getBinding().checkBox.setChecked(!groupViewHolder.getBinding().checkBox.isChecked());
                if (selectChangedListener != null) {
                    selectChangedListener.onSelectChanged(contactItem, groupViewHolder.getBinding().checkBox.isChecked());
                }
            });
            groupViewHolder.getBinding().getRoot().setOnClickListener((view) -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(n, contactItem);
                }
            });
            // An organisation type of "2" uses the department placeholder, and any other value,
            // including null, uses the company placeholder while headUrl loads.
            if (Intrinsics.areEqual(contactItem != null ? contactItem.getOrgType() : null, "2")) {
                ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(contactItem != null ? contactItem.getHeadUrl() : null).placeholder(R.drawable.app_icon_department)).into(groupViewHolder.getBinding().groupIcon);
                return;
            } else {
                ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(contactItem != null ? contactItem.getHeadUrl() : null).placeholder(R.drawable.app_icon_company)).into(groupViewHolder.getBinding().groupIcon);
                return;
            }
        } else {
            VH contactViewHolder = (VH) viewHolder;
            contactViewHolder.getBinding().topText.setText(highlightKeyword(contactItem != null ? contactItem.getFullName() : null));
            String orgParentNames = "";
            // The bottom line shows the formatted parent organisation names and is removed from
            // layout (GONE) when there are none.
            if (!TextUtils.isEmpty(contactItem != null ? contactItem.getOrgParentNames() : null)) {
                String formatter = orgParentNames + ParentNamesKt.formatParentNames(contactItem != null ? contactItem.getOrgParentNames() : null);
                orgParentNames = formatter;
            }
            if (!TextUtils.isEmpty(orgParentNames))
                contactViewHolder.getBinding().bottomText.setVisibility(View.VISIBLE);
            else
                contactViewHolder.getBinding().bottomText.setVisibility(View.GONE);
            contactViewHolder.getBinding().bottomText.setText(orgParentNames);
            // This default toggle listener is replaced further down when clickOnly is TRUE.
            contactViewHolder.getBinding().getRoot().setOnClickListener((view) -> {
                onContactClick(contactViewHolder, contactItem, view);
            });
            RequestOptions options = new RequestOptions();
            // A sex value of 2 picks the female square placeholder, and anything else, including
            // null, picks the default one. Both loads apply a centre crop with 4 dp rounded
            // corners.
            int iconRes = (contactItem != null && contactItem.getSex() != null && contactItem.getSex() == 2) ? 1 : 0;
            if (iconRes != 0) {
                ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(contactItem != null ? contactItem.getHeadUrl() : null).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 4.0f)))).placeholder(R.drawable.app_icon_user_icon_female_square_default)).apply(options).into(contactViewHolder.getBinding().icon);
            } else {
                ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(getContext()).load(contactItem != null ? contactItem.getHeadUrl() : null).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(ScreenUtils.dpToPx(AppManager.getContext(), 4.0f)))).placeholder(R.drawable.app_icon_user_icon_square_default)).apply(options).into(contactViewHolder.getBinding().icon);
            }
            // In click-only mode the toggle listener set above is overwritten, so a tap reports
            // the position instead of changing selection.
            if (Intrinsics.areEqual(clickOnly, Boolean.TRUE)) {
                contactViewHolder.getBinding().getRoot().setOnClickListener((view) -> {
                    notifyItemClick(n, contactItem, view);
                });
                contactViewHolder.getBinding().checkBox.setVisibility(View.GONE);
            } else {
                // The base checked state comes from the item's own flag; the checks below run
                // afterwards and may override it.
                if (selectChangedListener != null) {
                    contactViewHolder.getBinding().checkBox.setVisibility(View.VISIBLE);
                    CheckBox cb = contactViewHolder.getBinding().checkBox;
                    Boolean selected = contactItem != null ? contactItem.isSelected() : null;
                    cb.setChecked(selected);
                }
                // Holders are recycled, so the else branch must re-enable the row and restore the
                // item's state. Without it, a row once used for a locked contact would stay
                // disabled.
                if (alreadySelectedList != null && CollectionsKt.contains(this.alreadySelectedList, contactItem != null ? contactItem.getUserId() : null)) {
                    contactViewHolder.getBinding().checkBox.setChecked(true);
                    viewHolder.itemView.setEnabled(false);
                    ((VH) viewHolder).getBinding().checkBox.setEnabled(false);
                } else {
                    viewHolder.itemView.setEnabled(true);
                    ((VH) viewHolder).getBinding().checkBox.setEnabled(true);
                    CheckBox cb2 = ((VH) viewHolder).getBinding().checkBox;
                    Boolean selected = contactItem != null ? contactItem.isSelected() : null;
                    cb2.setChecked(selected);
                }

                // Applied after the locked/unlocked step, so a preselected id ends up checked even
                // if the item's own flag is false.
                if (selectedList != null && CollectionsKt.contains(selectedList, contactItem != null ? contactItem.getUserId() : null)) {
                    contactViewHolder.getBinding().checkBox.setChecked(true);
                }

                // Runs last, so the current user's row is always shown checked and locked when
                // includeSelf is false, whatever the earlier steps set.
                if (!includeSelf) {
                    GetLoginUserInfoResultParams loginUserInfo = UserSession.INSTANCE.getLoginUserInfo();
                    if (Intrinsics.areEqual(contactItem != null ? contactItem.getUserId() : null, loginUserInfo != null ? loginUserInfo.getId() : null)) {
                        contactViewHolder.getBinding().checkBox.setChecked(true);
                        viewHolder.itemView.setEnabled(false);
                        ((VH) viewHolder).getBinding().checkBox.setEnabled(false);
                    }
                }
            }
        }
    }

    @Override
    public int getItemViewType(final int index, final List<? extends ContactItem> list) {
        // The row type comes from the item itself, which is why onCreateViewHolder switches on the
        // values 1 and 0.
        Object item = list.get(index);
        return ((com.privira.ruiyun.mvi.startgroupchat.model.ContactItem) item).getType();
    }
}
