/*
 * Binds ContactItem rows in one of two modes. In click mode a tap goes to OnItemClickListener2 and
 * the checkbox is hidden. In select mode a tap first asks OnSelectChangedListener.canSelect, then
 * toggles the box, reports the change and writes it back to the item. The checked state is applied
 * in layers: the item's own flag, then disabledUserIds (checked and locked), checkedUserIds
 * (checked only), and finally the logged-in user.
 */
package com.privira.ruiyun.mvi.searchcontact.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.privira.ruiyun.databinding.ItemContactSearchResultBinding;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.privira.ruiyun.mvi.startgroupchat.model.ContactItem;
import com.wuhanyixing.ruiyun.R;

import app.image3.ImageLoader;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.di2.UserSession;

import app.util4.ParentNamesKt;

public final class ContactSearchResultAdapter extends BaseQuickAdapter<ContactItem, ContactSearchResultAdapter.VH> {
    /**
     * Null means no row is locked this way.
     */
    public List<String> disabledUserIds;
    /**
     * When false, the logged-in user's row is forced checked and disabled in select mode.
     */
    public boolean allowSelfSelect;
    public OnItemClickListener2 itemClickListener;
    public OnSelectChangedListener selectChangedListener;
    /**
     * Only Boolean.TRUE gives click mode, so null or false both give select mode.
     */
    public Boolean clickMode = true;
    /**
     * Applied after the item's own flag, so it overrides a false flag without disabling the row.
     */
    public List<String> checkedUserIds;

    public ContactSearchResultAdapter() {
        super();
    }

    @Override
    public void onBindViewHolder(VH holder, int position, ContactItem item) {
        TextView nameView = holder.getBinding().tvName;
        nameView.setText(item != null ? item.getFullName() : null);

        String orgText = "";
        // A null item or empty parent names leave orgText empty, which hides tvOrg.
        if (!TextUtils.isEmpty(item != null ? item.getOrgParentNames() : null)) {
            orgText = "" + ParentNamesKt.formatParentNames(item.getOrgParentNames());
        }
        holder.getBinding().tvOrg.setVisibility(!TextUtils.isEmpty(orgText) ? View.VISIBLE : View.GONE);
        holder.getBinding().tvOrg.setText(orgText);

        RequestOptions options = new RequestOptions().transform(new ImageLoader.RoundedCornersTransformation(getContext(), 6));
        // Sex value 2 selects the female placeholder; any other value or null selects the default
        // one.
        Integer sex = item != null ? item.getSex() : null;
        boolean isFemale = sex != null && sex == 2;
        if (isFemale) {
            Glide.with(getContext()).load(item.getHeadUrl()).apply(options)
                    .placeholder(R.drawable.app_icon_user_icon_female_square_default).into(holder.getBinding().ivAvatar);
        } else {
            Glide.with(getContext()).load(item != null ? item.getHeadUrl() : null).apply(options)
                    .placeholder(R.drawable.app_icon_user_icon_square_default).into(holder.getBinding().ivAvatar);
        }

        if (Objects.equals(clickMode, Boolean.TRUE)) {
            // The listener field is read at tap time, so a listener set after binding still
            // receives taps.
            holder.getBinding().getRoot().setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position, item);
                }
            });
            holder.getBinding().cbSelect.setVisibility(View.GONE);
            // Returning here skips every selection rule below, so disabled and self rows are not
            // locked in click mode.
            return;
        }

        // canSelect gets the state the box would take, and a false answer cancels the tap with
        // nothing changed.
        holder.getBinding().getRoot().setOnClickListener(view -> {
            CheckBox checkBox = holder.getBinding().cbSelect;
            if (selectChangedListener != null && !selectChangedListener.canSelect(!checkBox.isChecked())) {
                return;
            }
            // The box flips first so that onSelectChanged and the item's flag both see the new
            // state.
            checkBox.setChecked(!checkBox.isChecked());
            if (selectChangedListener != null) {
                selectChangedListener.onSelectChanged(item, checkBox.isChecked());
            }
            if (item != null) {
                item.setSelected(checkBox.isChecked());
            }
        });
        // Without a select listener this step is skipped, but the checkbox is still made visible
        // further down.
        if (selectChangedListener != null) {
            holder.getBinding().cbSelect.setVisibility(View.VISIBLE);
            Boolean selected = item != null ? item.isSelected() : null;
            holder.getBinding().cbSelect.setChecked(selected);
        }

        // Users in the disabled list are shown checked and cannot be toggled.
        if (disabledUserIds != null
                && CollectionsKt.contains(disabledUserIds, item != null ? item.getUserId() : null)) {
            holder.getBinding().cbSelect.setChecked(true);
            holder.itemView.setEnabled(false);
            holder.getBinding().cbSelect.setEnabled(false);
        } else {
            // Holders are reused, so enabled flags must be reset here or a row locked earlier
            // would stay disabled.
            holder.itemView.setEnabled(true);
            holder.getBinding().cbSelect.setEnabled(true);
            Boolean selected = item != null ? item.isSelected() : null;
            holder.getBinding().cbSelect.setChecked(selected);
        }

        // Example: checkedUserIds ["u1"] with item u1 unselected shows checked and enabled; a tap
        // calls canSelect(false), unchecks, and sets the item's flag false.
        if (checkedUserIds != null
                && CollectionsKt.contains(checkedUserIds, item != null ? item.getUserId() : null)) {
            holder.getBinding().cbSelect.setChecked(true);
        }
        holder.getBinding().cbSelect.setVisibility(View.VISIBLE);

        // Unless allowed, the logged-in user is always checked and locked.
        if (!allowSelfSelect) {
            String userId = item != null ? item.getUserId() : null;
            // With no login user, only an item whose userId is also null matches.
            GetLoginUserInfoResultParams loginUser = UserSession.getLoginUserInfo();
            if (Objects.equals(userId, loginUser != null ? loginUser.getId() : null)) {
                holder.getBinding().cbSelect.setChecked(true);
                holder.itemView.setEnabled(false);
                holder.getBinding().cbSelect.setEnabled(false);
            }
        }
    }

    @Override
    public VH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        // Mask 2 with a null binding makes VH inflate a new item binding into the parent.
        return new VH(parent, null, 2, null);
    }

    public final void setOnItemClickListener(OnItemClickListener2 listener) {
        itemClickListener = listener;
    }

    public final void setOnSelectChangedListener(OnSelectChangedListener selectListener) {
        selectChangedListener = selectListener;
    }

    public static final class VH extends RecyclerView.ViewHolder {
        public final ItemContactSearchResultBinding binding;

        public final ItemContactSearchResultBinding getBinding() {
            return this.binding;
        }

        public VH(ViewGroup parent, ItemContactSearchResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Inflates the item layout when bit 2 of the defaults mask is set.
        public VH(ViewGroup parent, ItemContactSearchResultBinding binding, int defaults, DefaultConstructorMarker marker) {
            this(parent, (defaults & 2) != 0
                    ? ItemContactSearchResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : binding);
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, ContactItem item);

    }

    /**
     * canSelect gets the state the row is about to take, and onSelectChanged follows only when it
     * returns true.
     */
    public interface OnSelectChangedListener {
        void onSelectChanged(ContactItem item, boolean isSelected);

        boolean canSelect(boolean isSelected);

    }
}
