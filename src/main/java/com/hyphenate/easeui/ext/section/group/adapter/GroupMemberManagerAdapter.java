/*
 * Shows group members as avatar tiles, each with a remove button, followed by an optional trailing
 * tile that adds a member. The caller supplies the member list, the admin ids and the disAdd flag,
 * and sets the onAdd and onRemove callbacks. Binding reads these fields each time, so callbacks
 * set after construction still take effect. data must not be null, because getItemCount calls its
 * size.
 */
package com.hyphenate.easeui.ext.section.group.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import visibility.ViewVisibility;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.databinding.ItemGroupMemberBinding;
import com.hyphenate.easeui.ext.section.group.UserExtKt;
import com.hyphenate.easeui.utils.EaseUserUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupMemberManagerAdapter extends
		RecyclerView.Adapter<GroupMemberManagerAdapter.ViewHolder> {

	public GroupMemberManagerAdapter() {
		// Mask 7 sets all three bits, so the adapter starts with an empty list, no admin list and
		// disAdd FALSE.
		this(null, null, null, 7, null);
	}

	public GroupMemberManagerAdapter(List<EaseUser> data, List<String> adminList,
			Boolean disAdd) {
		this.data = data;
		this.adminList = adminList;
		this.disAdd = disAdd;
	}

	// Default-arguments constructor: each bit of mask selects the default for data, adminList and disAdd
	public GroupMemberManagerAdapter(List<EaseUser> data, List<String> adminList, Boolean disAdd,
			int mask, DefaultConstructorMarker marker) {
		// With mask 5, for example, data becomes a new empty list and disAdd becomes FALSE, while
		// the given adminList is kept.
		this((mask & 1) != 0 ? new ArrayList<EaseUser>() : data,
				(mask & 2) != 0 ? null : adminList,
				(mask & 4) != 0 ? Boolean.FALSE : disAdd);
	}

	public static final class ViewHolder extends RecyclerView.ViewHolder {
		private final ItemGroupMemberBinding binding;
		public ViewHolder(ItemGroupMemberBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		public final ItemGroupMemberBinding getBinding() {
			return this.binding;
		}
	}

	private List<String> adminList;
	private List<EaseUser> data;
	private Boolean disAdd;
	private Function0<Unit> onAdd;
	private Function1<? super EaseUser, Unit> onRemove;

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// A position past the last member is the extra add tile, so user is null there.
		EaseUser user = position >= 0 && position < this.data.size() ? this.data.get(position) : null;
		if (user == null) {
			// slot after the members: the add-member button
			holder.getBinding().remove.setVisibility(View.GONE);
			holder.getBinding().name.setText("");
			Glide.with(holder.itemView.getContext()).load(R.drawable.app_icon_user_add).into(holder.getBinding().avatar);
			// Listeners are set again on every bind because holders are recycled between the add
			// tile and member tiles.
			holder.getBinding().avatar.setOnClickListener(view -> {
				if (this.onAdd != null) {
					this.onAdd.invoke();
				}
			});
		} else {
			holder.getBinding().remove.setVisibility(View.VISIBLE);
			// This clears a listener left over from the add tile, so a recycled member tile does
			// not call onAdd.
			holder.getBinding().avatar.setOnClickListener(null);
			EaseUserUtils.setUserAvatarAndNameNew(holder.itemView.getContext(), user.getUsername(),
					holder.getBinding().avatar, holder.getBinding().name);
			holder.getBinding().name.requestLayout();
			// Admins, matched by the id from toEaseUserId, get no remove button. This overrides
			// the VISIBLE set just above.
			holder.getBinding().remove.setVisibility(
					this.adminList != null && this.adminList.contains(UserExtKt.toEaseUserId(user))
							? ViewVisibility.gone() : ViewVisibility.visible());
			holder.getBinding().remove.setOnClickListener(view -> {
				if (this.onRemove != null) {
					this.onRemove.invoke(user);
				}
			});
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ItemGroupMemberBinding binding = ItemGroupMemberBinding.inflate(
				LayoutInflater.from(parent.getContext()), parent, false);
		return new ViewHolder(binding);
	}

	public final List<String> getAdminList() {
		return this.adminList;
	}

	public final List<EaseUser> getData() {
		return this.data;
	}

	public final Boolean getDisAdd() {
		return this.disAdd;
	}

	@Override
	public int getItemCount() {
		// One extra slot is counted unless disAdd is exactly TRUE, so null counts as enabled. For
		// example, three members with disAdd FALSE give four items, and position 3 is the add
		// tile.
		return this.data.size() + (!Boolean.TRUE.equals(this.disAdd) ?
				1 : 0);
	}

    public final Function0<Unit> getOnAdd() {
		return this.onAdd;
	}

	@SuppressWarnings("unchecked")
	public final Function1<EaseUser, Unit> getOnRemove() {
		// This is an unchecked cast of the stored wildcard function type to Function1<EaseUser,
		// Unit>.
		return (Function1<EaseUser, Unit>) this.onRemove;
	}

	public final void setAdminList(List<String> adminList) {
		this.adminList = adminList;
	}

	/**
	 * This only swaps the list. Nothing here notifies the RecyclerView, so the caller must trigger
	 * a refresh.
	 */
	public final void setData(List<EaseUser> data) {
		this.data = data;
	}

	public final void setDisAdd(Boolean disAdd) {
		this.disAdd = disAdd;
	}

	public final void setOnAdd(Function0<Unit> onAdd) {
		this.onAdd = onAdd;
	}

	public final void setOnRemove(Function1<? super EaseUser, Unit> onRemove) {
		this.onRemove = onRemove;
	}
}
