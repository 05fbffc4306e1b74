/*
 * Adapter for a RecyclerView contact picker that mixes person rows and group rows (company or
 * department), chosen by each item's type. Binding highlights the search keyword in names, loads
 * icons with Glide, and works out each person checkbox from the item's selected flag, the disabled
 * and preselected id lists, and the logged-in user. Taps go through static helpers: they ask
 * SelectListener.onBeforeSelect, flip the checkbox, then report onSelectChanged. In single-select
 * mode a person tap goes to ItemClickListener instead. The public fields and listeners are read on
 * every bind, so a change shows only on rows bound after it.
 */
package com.privira.ruiyun.mvi.startgroupchat.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemBookGroupSelectBinding;
import com.privira.ruiyun.databinding.ItemBookSelectBinding;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem;
import com.wuhanyixing.ruiyun.R;

import app.di2.UserSession;
import app.image3.ImageLoader;
import visibility.ViewVisibility;
import app.util4.ParentNamesKt;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Each row's holder and binding depend on ContactItem.getType(): 1 binds a group row and any other
 * value binds a person row.
 */
public final class GroupContactSelectRcAdapter extends BaseQuickAdapter<ContactItem, RecyclerView.ViewHolder> {
    /**
     * Read through Boolean.TRUE.equals, so null acts like false. When true, person taps open the
     * item and the checkbox is hidden.
     */
    public Boolean singleSelect;
    /**
     * When false, the logged-in user's row is forced checked and disabled. When true, that row is
     * bound like any other.
     */
    public boolean checkCurrentUser;
    /**
     * May be null. Ids listed here are shown checked, but the row stays clickable, unlike the
     * disabled ids.
     */
    public List<String> selectedUserIds;
    /**
     * May be null. Listed user ids are shown checked, and both the row and its checkbox are
     * disabled.
     */
    public List<String> disabledUserIds;
    public Boolean showCheckbox;
    public SelectListener selectListener;
    public ItemClickListener itemClickListener;
    /**
     * Text to highlight in names. It is matched literally and without regard to case, and it
     * starts empty.
     */
    public String keyword;

    /**
     * showCheckbox only controls the checkbox on group rows. Person rows show theirs depending on
     * singleSelect and selectListener.
     */
    public GroupContactSelectRcAdapter(Boolean showCheckbox) {
        super();
        this.singleSelect = false;
        this.keyword = "";
        this.showCheckbox = showCheckbox;
    }

    /**
     * Default form with group checkboxes turned off.
     */
    public GroupContactSelectRcAdapter() {
        this(Boolean.FALSE);
    }

    public final void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public final void setOnSelectChangedListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public int getItemViewType(int position, List<? extends ContactItem> list) {
        Integer type = list.get(position).getType();
        return type.intValue();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // 0 and unknown types fall back to the person layout, which matches how onBindViewHolder
        // treats every type except 1.
        switch (viewType) {
            case 0:
                return new VH(parent);
            case 1:
                return new VHG(parent);
            default:
                return new VH(parent);
        }
    }

    // Colors every case-insensitive occurrence of the current keyword.
    public final SpannableString highlightKeyword(String text) {
        if (text == null || TextUtils.isEmpty(text)) {
            return SpannableString.valueOf("");
        }
        // Spans are set on a copy of the text, so the caller's string is left untouched.
        SpannableString highlighted = new SpannableString(text);
        // Pattern.quote makes the keyword match literally, so characters like "." or "(" are not
        // treated as regex syntax.
        Matcher matcher = Pattern.compile(Pattern.quote(this.keyword), Pattern.CASE_INSENSITIVE).matcher(highlighted);
        // Matches do not overlap. For keyword "li" and text "Li Lili" the spans cover 0–2, 3–5 and
        // 5–7.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Text typed at either edge of a match does not inherit the color.
            highlighted.setSpan(new ForegroundColorSpan(Color.parseColor("#1B92FF")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return highlighted;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, final ContactItem item) {
        // View type 1 is a group row; 0 and any other type get a person holder at creation and
        // are bound as a person row.
        final int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            VHG groupViewHolder = (VHG) holder;
            groupViewHolder.getBinding().groupTitle.setText(highlightKeyword(item != null ? item.getOrgName() : null));
            // Group rows read showCheckbox again on each bind, so a recycled holder is shown or
            // hidden to match the current flag.
            groupViewHolder.getBinding().checkBoxWrap.setVisibility(Boolean.TRUE.equals(this.showCheckbox) ? ViewVisibility.visible() : ViewVisibility.hidden());
            if (Boolean.TRUE.equals(this.showCheckbox) && this.selectListener != null) {
                // A group's checked state comes from the listener on every bind, because
                // toggleGroupSelection never writes it back to the item.
                groupViewHolder.getBinding().checkBox.setChecked(this.selectListener.isItemChecked(item));
            }
            // Listeners are attached again on each bind so the closures refer to this row's item
            // and position rather than those of a recycled holder.
            groupViewHolder.getBinding().checkBoxWrap.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    GroupContactSelectRcAdapter.toggleGroupSelection(GroupContactSelectRcAdapter.this, holder, item, view);
                }
            });
            groupViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    GroupContactSelectRcAdapter.dispatchGroupItemClick(GroupContactSelectRcAdapter.this, position, item, view);
                }
            });
            // Org type "2" is a department, anything else a company.
            if ("2".equals(item != null ? item.getOrgType() : null)) {
                Glide.with(getContext()).load(item != null ? item.getHeadUrl() : null).placeholder(R.drawable.app_icon_department).into(groupViewHolder.getBinding().groupIcon);
                return;
            }
            Glide.with(getContext()).load(item != null ? item.getHeadUrl() : null).placeholder(R.drawable.app_icon_company).into(groupViewHolder.getBinding().groupIcon);
            return;
        }
        VH personViewHolder = (VH) holder;
        personViewHolder.getBinding().topText.setText(highlightKeyword(item != null ? item.getFullName() : null));
        // Stays empty unless the item has parent org names, and an empty path then hides the
        // bottom line.
        String orgPath = "";
        if (!TextUtils.isEmpty(item != null ? item.getOrgParentNames() : null)) {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            ParentNamesKt.ParentNameFormatter parentNameFormatter = ParentNamesKt.formatter;
            String orgParentNames = item != null ? item.getOrgParentNames() : null;
            sb.append(parentNameFormatter.format(orgParentNames));
            orgPath = sb.toString();
        }
        if (!TextUtils.isEmpty(orgPath)) {
            // The org path line is shown only when the item has parent names;
            // otherwise it is removed from the layout.
            personViewHolder.getBinding().bottomText.setVisibility(View.VISIBLE);
        } else {
            personViewHolder.getBinding().bottomText.setVisibility(View.GONE);
        }
        personViewHolder.getBinding().bottomText.setText(orgPath);
        // Multi-select tap handler. The single-select branch below replaces it, so only one
        // handler is active for each row.
        personViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                GroupContactSelectRcAdapter.togglePersonSelection(GroupContactSelectRcAdapter.this, holder, item, view);
            }
        });
        // Only person avatars get corners rounded by 4 dp; group icons are loaded without it.
        RequestOptions transformed = new RequestOptions().transform(new ImageLoader.RoundedCornersTransformation(getContext(), 4));
        RequestOptions requestOptions = transformed;
        // Sex 2 gets the female default avatar.
        if (item != null && item.getSex() != null && item.getSex().intValue() == 2) {
            Glide.with(getContext()).load(item != null ? item.getHeadUrl() : null).apply(requestOptions).placeholder(R.drawable.app_icon_user_icon_female_square_default).into(personViewHolder.getBinding().icon);
        } else {
            Glide.with(getContext()).load(item != null ? item.getHeadUrl() : null).apply(requestOptions).placeholder(R.drawable.app_icon_user_icon_square_default).into(personViewHolder.getBinding().icon);
        }
        // In single-select mode the method returns here, so the disabled, preselected and
        // current-user checks below do not apply.
        if (Boolean.TRUE.equals(this.singleSelect)) {
            personViewHolder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    GroupContactSelectRcAdapter.dispatchPersonItemClick(GroupContactSelectRcAdapter.this, position, item, view);
                }
            });
            personViewHolder.getBinding().checkBox.setVisibility(View.GONE);
            return;
        }
        // Without a selectListener the checkbox's visibility is not set here, so it keeps whatever
        // the layout or an earlier bind left.
        if (this.selectListener != null) {
            personViewHolder.getBinding().checkBox.setVisibility(View.VISIBLE);
            CheckBox checkBox = personViewHolder.getBinding().checkBox;
            Boolean isSelected = item != null ? item.isSelected() : null;
            checkBox.setChecked(isSelected.booleanValue());
        }
        // Users in the disabled list are shown checked and cannot be toggled.
        List<String> disabledIds = this.disabledUserIds;
        if (disabledIds != null && disabledIds.contains(item != null ? item.getUserId() : null)) {
            personViewHolder.getBinding().checkBox.setChecked(true);
            holder.itemView.setEnabled(false);
            ((VH) holder).getBinding().checkBox.setEnabled(false);
        } else {
            // Enabling again is needed because holders are recycled. A holder last used for a
            // disabled or current-user row would otherwise stay locked.
            holder.itemView.setEnabled(true);
            ((VH) holder).getBinding().checkBox.setEnabled(true);
            CheckBox checkBox = ((VH) holder).getBinding().checkBox;
            Boolean isSelected = item != null ? item.isSelected() : null;
            checkBox.setChecked(isSelected.booleanValue());
        }
        // Applied after the disabled/enabled step so that preselected ids end up checked whatever
        // the item's selected flag says.
        List<String> selectedIds = this.selectedUserIds;
        if (selectedIds != null && selectedIds.contains(item != null ? item.getUserId() : null)) {
            personViewHolder.getBinding().checkBox.setChecked(true);
        }
        // When checkCurrentUser is false, the rest of the method looks up the session user and
        // locks that row if the ids match.
        if (this.checkCurrentUser) {
            return;
        }
        // The logged-in user is always included and cannot be deselected.
        GetLoginUserInfoResultParams loginUserInfo = UserSession.INSTANCE.getLoginUserInfo();
        if (!Objects.equals(item != null ? item.getUserId() : null, loginUserInfo == null ? null : loginUserInfo.getId())) {
            return;
        }
        personViewHolder.getBinding().checkBox.setChecked(true);
        holder.itemView.setEnabled(false);
        ((VH) holder).getBinding().checkBox.setEnabled(false);
    }

    /**
     * The row tap for person rows in multi-select mode. It toggles the checkbox the same way the
     * group helper does, then stores the result on the item.
     */
    public static final void togglePersonSelection(GroupContactSelectRcAdapter adapter, RecyclerView.ViewHolder holder, ContactItem contactItem, View view) {
        if (adapter.selectListener != null) {
            SelectListener selectListener = adapter.selectListener;
            // The listener gets the state the box would move to, so returning false vetoes the
            // change before anything is touched.
            if (!selectListener.onBeforeSelect(!((VH) holder).getBinding().checkBox.isChecked())) {
                return;
            }
        }
        ((VH) holder).getBinding().checkBox.setChecked(!((VH) holder).getBinding().checkBox.isChecked());
        SelectListener changedListener = adapter.selectListener;
        if (changedListener != null) {
            changedListener.onSelectChanged(contactItem, ((VH) holder).getBinding().checkBox.isChecked());
        }
        if (contactItem == null) {
            return;
        }
        // Storing the result on the item keeps it when the row is bound again, because binding
        // reads isSelected.
        contactItem.setSelected(((VH) holder).getBinding().checkBox.isChecked());
    }

    /**
     * The tap for a group row's checkbox area. It works like togglePersonSelection but does
     * nothing to the item, leaving the selection state to the listener.
     */
    public static final void toggleGroupSelection(GroupContactSelectRcAdapter adapter, RecyclerView.ViewHolder holder, ContactItem contactItem, View view) {
        if (adapter.selectListener != null) {
            SelectListener selectListener = adapter.selectListener;
            if (!selectListener.onBeforeSelect(!((VHG) holder).getBinding().checkBox.isChecked())) {
                return;
            }
        }
        ((VHG) holder).getBinding().checkBox.setChecked(!((VHG) holder).getBinding().checkBox.isChecked());
        SelectListener changedListener = adapter.selectListener;
        if (changedListener == null) {
            return;
        }
        changedListener.onSelectChanged(contactItem, ((VHG) holder).getBinding().checkBox.isChecked());
    }

    /**
     * Forwards a tap on a group row, along with the position captured when the row was bound. It
     * does nothing if no ItemClickListener is set.
     */
    public static final void dispatchGroupItemClick(GroupContactSelectRcAdapter adapter, int position, ContactItem contactItem, View view) {
        if (adapter.itemClickListener == null) {
            return;
        }
        ItemClickListener itemClickListener = adapter.itemClickListener;
        itemClickListener.onItemClick(position, contactItem);
    }

    /**
     * Used only in single-select mode. It forwards the tapped person and their bound position to
     * the ItemClickListener.
     */
    public static final void dispatchPersonItemClick(GroupContactSelectRcAdapter adapter, int position, ContactItem contactItem, View view) {
        if (adapter.itemClickListener == null) {
            return;
        }
        ItemClickListener itemClickListener = adapter.itemClickListener;
        itemClickListener.onItemClick(position, contactItem);
    }

    /**
     * Holder for group rows. It inflates the group layout without attaching it, leaving the
     * RecyclerView to attach it.
     */
    public static final class VHG extends RecyclerView.ViewHolder {
        public final ItemBookGroupSelectBinding binding;

        public VHG(ViewGroup parent, ItemBookGroupSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VHG(ViewGroup parent) {
            this(parent, ItemBookGroupSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public final ItemBookGroupSelectBinding getBinding() {
            return this.binding;
        }
    }

    /**
     * Holder for person rows, built the same way from the person layout.
     */
    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemBookSelectBinding binding;

        public VH(ViewGroup parent, ItemBookSelectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public VH(ViewGroup parent) {
            this(parent, ItemBookSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public final ItemBookSelectBinding getBinding() {
            return this.binding;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position, ContactItem contactItem);
    }

    public interface SelectListener {
        /**
         * Called on every group row bind when group checkboxes are shown. Its result sets that
         * row's checkbox.
         */
        boolean isItemChecked(ContactItem contactItem);

        /**
         * Gets the state a tap would set. Returning false cancels the toggle.
         */
        boolean onBeforeSelect(boolean checked);

        /**
         * Called after a checkbox flips, with the item and its new state.
         */
        void onSelectChanged(ContactItem contactItem, boolean checked);
    }
}
