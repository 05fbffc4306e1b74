/*
 * Backs a RecyclerView that lists contacts to pick and checks them against the current conference
 * attendees. The list mixes section titles, "show all" root entries, department rows and contact
 * rows, and each item's view type is the int code of its ContactItemType. Contact rows are bound
 * in a fixed order: name highlight, department or company line, SIP and phone sub-rows, avatar,
 * and finally the enabled and checked states taken from AttendeeListCache and the caller's
 * selectedContacts. Holders get their click listeners once, at creation; those listener classes
 * look up the item at the holder's current position and call the toggle methods or
 * ItemActionListener. Selection changes leave only through onAddContact and onRemoveContact
 * because the adapter only reads selectedContacts, so setSelectedContacts must be called before
 * any row that reads it is bound.
 */
package com.huawei.contact.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.confinfo.AttendeeModel;

import app.avatar2.AvatarDrawable;

import callback.ResultCallback;

import com.huawei.contact.model.ContactDetailModel;
import com.huawei.contact.model.ContactModel;
import com.huawei.contact.model.DeptItemModel;
import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmbiz.contact.cache.model.ExternalContactInfoModel;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.ConfAttendeeState;

import app.conference.util.AppUtils;

import app.conf.view.AttendeeListCache;

import app.contact.ContactItemType;

import app.dao.holder.Injection;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.log3.CrashReporter;

import conference.model.AvatarDownloadPolicy;
import conference.model.ConfPhoneDisplayMode;

import app.callback2.SdkFacade;

import app.spelling.ChineseSpelling;

import app.dialog2.ConfUI;

import app.util3.GsonUtil;
import app.util3.PhoneNumUtil;
import app.util3.SpecialNumberUtil;
import app.util3.StringUtil;

public class AddContactListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionIndexer {
    public static final String TAG = AddContactListItemAdapter.class.getSimpleName();
    public Activity activity = null;
    public ItemActionListener listener;
    /**
     * Backing list shared with the listener classes through getContacts. Every position
     * RecyclerView hands out indexes straight into it, so the owner must follow any change to it
     * with a matching notify call.
     */
    public List<ContactModel> contacts = null;
    /**
     * Substring coloured inside names. Only its first occurrence is highlighted and the match is
     * case-sensitive, so change it through setKeyword and then rebind.
     */
    public String keyword = "";
    /**
     * The caller's current picks. This adapter reads them for check states and compares their
     * count with the 500-entry cap, but never adds or removes entries; changes go out through the
     * listener instead.
     */
    public List<ContactModel> selectedContacts;
    /**
     * When false, rows act as links: check boxes and expand icons are hidden, conference-based
     * enablement is skipped, and a row tap calls onContactClick instead of toggling the selection.
     */
    public boolean checkable;
    /**
     * Widens the phone rules when PSTN is off. With this set and isChinaSite true, phone sub-rows,
     * expand icons and mobile-only contacts are allowed.
     */
    public boolean globalSearch = false;
    /**
     * Affects only email-only rows, which can be picked in updateCheckState only when this is set.
     */
    public boolean singleSelect = false;
    /**
     * Shows or hides the description line of new-invitee rows.
     */
    public boolean showInvitee = false;
    /**
     * When set, attendee matching skips every attendee whose state is not
     * CONF_ATTENDEE_STATE_IN_CONF.
     */
    public boolean inConferenceOnly = false;
    /**
     * Stored and read back only; no binding in this adapter depends on it.
     */
    public boolean selectAllEnabled;

    /**
     * Stable ids are turned on while getItemId returns the position, so an id belongs to a list
     * slot and not to a contact.
     */
    public AddContactListItemAdapter(@NonNull Activity activity, ItemActionListener listener,
            @NonNull List contacts) {
        this.contacts = contacts;
        this.activity = activity;
        this.listener = listener;
        setHasStableIds(true);
    }

    /**
     * A null entry falls back to RecyclerView's default view type, 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.contacts.get(position) != null) {
            return this.contacts.get(position).getType().getType();
        }
        return super.getItemViewType(position);
    }

    /**
     * Listeners are attached once per holder here rather than on each bind. Because holders are
     * reused, each listener finds its current item through getBindingAdapterPosition at the moment
     * of the tap.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == ContactItemType.ITEM_TYPE_DEPARTMENT.getType()) {
            View deptView =
                    LayoutInflater.from(viewGroup.getContext())
                            .inflate(R.layout.velsaren_contact_department_item, viewGroup, false);
            AddContactListDeptViewHolder addContactListDeptViewHolder =
                    new AddContactListDeptViewHolder(deptView);
            bindDeptClickListeners(addContactListDeptViewHolder, viewType);
            return addContactListDeptViewHolder;
        } else if (viewType == ContactItemType.ITEM_TYPE_TITLE.getType()) {
            return new AddContactListTitleViewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.velsaren_contact_search_title_item, viewGroup, false));
        } else {
            // The six "show all" types share the root layout. The root listener keeps the viewType
            // so it can report which entry was tapped.
            List rootTypes = new ArrayList();
            rootTypes.add(ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_CONTACT.getType());
            rootTypes.add(ContactItemType.ITEM_TYPE_SHOW_ALL_MINE_CONTACT.getType());
            rootTypes.add(ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_EXTERNAL.getType());
            rootTypes.add(ContactItemType.ITEM_TYPE_SHOW_ALL_PHONE_NUMBER.getType());
            rootTypes.add(ContactItemType.ITEM_TYPE_SHOW_ALL_PHONE_CONTACT.getType());
            rootTypes.add(ContactItemType.ITEM_TYPE_SHOW_ALL_MEETING_TERMINAL.getType());
            if (rootTypes.contains(Integer.valueOf(viewType))) {
                View rootView =
                        LayoutInflater.from(viewGroup.getContext()).inflate(
                                R.layout.velsaren_contact_search_root_item, viewGroup, false);
                AddContactListRootViewHolder addContactListRootViewHolder =
                        new AddContactListRootViewHolder(rootView);
                bindRootClickListener(addContactListRootViewHolder, viewType);
                return addContactListRootViewHolder;
            }
            // These five item types share one contact-row layout; bindContentViewHolder tells them
            // apart by type.
            List contentTypes = new ArrayList();
            contentTypes.add(ContactItemType.ITEM_TYPE_CONTENT.getType());
            contentTypes.add(ContactItemType.ITEM_TYPE_PHONE_NUMBER.getType());
            contentTypes.add(ContactItemType.ITEM_TYPE_PHONE_CONTACT.getType());
            contentTypes.add(ContactItemType.ITEM_TYPE_EMAIL.getType());
            contentTypes.add(ContactItemType.ITEM_TYPE_NEW_INVITEE_JOIN.getType());
            if (contentTypes.contains(Integer.valueOf(viewType))) {
                View contentView =
                        LayoutInflater.from(viewGroup.getContext()).inflate(
                                R.layout.velsaren_activity_add_contact_list_item, viewGroup, false);
                AddContactListContentViewHolder addContactListContentViewHolder =
                        new AddContactListContentViewHolder(contentView);
                bindContentClickListeners(addContactListContentViewHolder, viewType);
                return addContactListContentViewHolder;
            }
            return null;
        }
    }

    public boolean isSelectAllEnabled() {
        return this.selectAllEnabled;
    }

    public void setSelectedContacts(List<ContactModel> selectedContacts) {
        this.selectedContacts = selectedContacts;
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    public void setInConferenceOnly(boolean inConferenceOnly) {
        this.inConferenceOnly = inConferenceOnly;
    }

    public void setSelectAllEnabled(boolean selectAllEnabled) {
        this.selectAllEnabled = selectAllEnabled;
    }

    public void setShowInvitee(boolean showInvitee) {
        this.showInvitee = showInvitee;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public void setGlobalSearch(boolean globalSearch) {
        this.globalSearch = globalSearch;
    }

    /**
     * The holder class follows the view type chosen in onCreateViewHolder, so each branch binds
     * the item with its matching layout.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ContactModel modelPosition = this.contacts.get(position);
        if (viewHolder instanceof AddContactListTitleViewHolder) {
            ((AddContactListTitleViewHolder) viewHolder).titleText.setText(modelPosition.getName());
        } else if (viewHolder instanceof AddContactListRootViewHolder) {
            bindRootViewHolder(modelPosition, (AddContactListRootViewHolder) viewHolder);
        } else if (viewHolder instanceof AddContactListContentViewHolder) {
            bindContentViewHolder(modelPosition, (AddContactListContentViewHolder) viewHolder);
        } else if (viewHolder instanceof AddContactListDeptViewHolder) {
            bindDeptViewHolder(modelPosition, (AddContactListDeptViewHolder) viewHolder);
        }
    }

    @Override
    public int getItemCount() {
        if (this.contacts == null) {
            return 0;
        }
        return this.contacts.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A section is the item's first-letter value read as an int.
     */
    @Override
    public int getSectionForPosition(int position) {
        return this.contacts.get(position).getFirstLetter();
    }

    @Override
    public int getPositionForSection(int section) {
        // Linear scan for the first item with that first-letter value; when nothing matches,
        // position 0 is returned.
        for (int position = 0; position < getItemCount(); position++) {
            if (this.contacts.get(position).getFirstLetter() == section) {
                return position;
            }
        }
        return 0;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public final void bindRootViewHolder(ContactModel contactModel, AddContactListRootViewHolder addContactListRootViewHolder) {
        // Every view is set in both branches because holders are recycled; a branch that left a
        // view unset would keep the previous row's text or visibility.
        if (!TextUtils.isEmpty(contactModel.getName())) {
            addContactListRootViewHolder.descriptionText.setText(contactModel.getName());
            addContactListRootViewHolder.descriptionText.setVisibility(View.VISIBLE);
        } else {
            addContactListRootViewHolder.descriptionText.setVisibility(View.GONE);
        }
        if (contactModel.isShowDividerTop()) {
            addContactListRootViewHolder.splitLine.setVisibility(View.VISIBLE);
        } else {
            addContactListRootViewHolder.splitLine.setVisibility(View.GONE);
        }
        if (contactModel.isShowDividerBottom()) {
            addContactListRootViewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            addContactListRootViewHolder.divider.setVisibility(View.GONE);
        }
    }

    /**
     * Only DeptItemModel items are bound. The box is hidden outside checkable mode and disabled
     * for a department with zero contacts. Its check state is recomputed from selectedContacts
     * through isDeptSelected rather than kept from the last tap.
     */
    public final void bindDeptViewHolder(ContactModel contactModel, AddContactListDeptViewHolder addContactListDeptViewHolder) {
        if (contactModel instanceof DeptItemModel) {
            DeptItemModel deptItemModel = (DeptItemModel) contactModel;
            addContactListDeptViewHolder.meIcon.setVisibility(deptItemModel.isSelfDept() ? View.VISIBLE : View.GONE);
            addContactListDeptViewHolder.deptName.setText(deptItemModel.getDeptName());
            addContactListDeptViewHolder.deptCount.setText(deptItemModel.getDeptContactCount() + "");
            addContactListDeptViewHolder.checkBox.setVisibility(this.checkable ? View.VISIBLE : View.GONE);
            addContactListDeptViewHolder.checkBox.setEnabled(deptItemModel.getDeptContactCount() > 0);
            addContactListDeptViewHolder.checkBox.setChecked(isDeptSelected(deptItemModel));
        }
    }

    /**
     * A department counts as selected when its code is one of a selected contact's dept codes.
     * selectedContacts must be set before the first department bind.
     */
    public final boolean isDeptSelected(DeptItemModel deptItemModel) {
        String deptCode = deptItemModel.getDeptCode();
        for (int i = 0; i < this.selectedContacts.size(); i++) {
            // Example: department code "D2" checked against a selected contact whose dept codes
            // are ["D1","D2"] matches at j = 1 and returns true on that first hit.
            org.json.JSONArray deptCodes = this.selectedContacts.get(i).getDeptCodes();
            for (int j = 0; j < deptCodes.length(); j++) {
                if (deptCode.equals(deptCodes.optString(j))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Fills the grey secondary line: the company for external contacts, otherwise the department
     * path. Phone contacts are skipped here and get their line from the external-contact lookup in
     * bindSubRows. Visibility is mostly settled later by bindSubRows, which reads the text set
     * here, so this method must run first.
     */
    public final void bindDescription(ContactModel contactModel, AddContactListContentViewHolder addContactListContentViewHolder) {
        if (contactModel.getType() == ContactItemType.ITEM_TYPE_PHONE_CONTACT) {
        } else if (contactModel.isExternalContact()) {
            addContactListContentViewHolder.descriptionText.setText(
                    StringUtil.isNullOrEmpty(contactModel.getCompany()) ? "" : contactModel.getCompany());
        } else {
            // deptFullName is parsed as a JSON array of level names. A null result leaves the path
            // empty, so the plain deptName is tried next.
            List pathNames = (List) GsonUtil.fromJsonStringType(contactModel.getDeptFullName(),
                    new com.google.gson.reflect.TypeToken<List<String>>() {}.getType());
            String deptName = contactModel.getDeptName();
            List deptNames = new ArrayList();
            if (pathNames != null) {
                deptNames.addAll(pathNames);
            }
            // Example: ["Sales","East","Team 3"] becomes "Sales | East | Team 3". The levels are
            // coloured velsaren_text_lightgrey and each " | " velsaren_chat_recv_click_bg, and no
            // separator follows the last level.
            if (!deptNames.isEmpty()) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                for (int i = 0; i < deptNames.size(); i++) {
                    String deptLevel = (String) deptNames.get(i);
                    SpannableString spannableString = new SpannableString(deptLevel);
                    spannableString.setSpan(new ForegroundColorSpan(
                                    ContextCompat.getColor(this.activity, R.color.velsaren_text_lightgrey)), 0,
                            deptLevel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.append(spannableString);
                    if (i < deptNames.size() - 1) {
                        SpannableString separator =
                                new SpannableString(" | ");
                        separator.setSpan(new ForegroundColorSpan(
                                        ContextCompat.getColor(this.activity, R.color.velsaren_chat_recv_click_bg)), 0,
                                separator.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableStringBuilder.append(separator);
                    }
                }
                addContactListContentViewHolder.descriptionText.setText(spannableStringBuilder);
                addContactListContentViewHolder.descriptionText.setVisibility(View.VISIBLE);
            } else if (!TextUtils.isEmpty(deptName)) {
                addContactListContentViewHolder.descriptionText.setText(deptName);
                addContactListContentViewHolder.descriptionText.setVisibility(View.VISIBLE);
            } else {
                // Empty text here lets bindSubRows hide the line for these rows.
                addContactListContentViewHolder.descriptionText.setText("");
            }
        }
    }

    /**
     * The user's own number is always shown in full, whatever hideType says. For other people,
     * HIDE_MIDDLE formats the number through formatWithCountryCode with true, HIDE_ALL hides the
     * line, and any other mode shows the full formatted number.
     */
    public final void bindMobileDescription(ContactModel contactModel,
            AddContactListContentViewHolder addContactListContentViewHolder, String phoneNumber, int hideType) {
        if (ContactUtil.isSelfAccount(contactModel.getContactId())) {
            addContactListContentViewHolder.subPhoneDescription.setVisibility(View.VISIBLE);
            addContactListContentViewHolder.subPhoneDescription.setText(
                    PhoneNumUtil.formatPhoneNum(this.activity, phoneNumber));
        } else if (hideType == ConfPhoneDisplayMode.HIDE_MIDDLE.getValue()) {
            addContactListContentViewHolder.subPhoneDescription.setVisibility(View.VISIBLE);
            addContactListContentViewHolder.subPhoneDescription.setText(
                    PhoneNumUtil.formatWithCountryCode(this.activity, phoneNumber, true));
        } else if (hideType == ConfPhoneDisplayMode.HIDE_ALL.getValue()) {
            addContactListContentViewHolder.subPhoneDescription.setVisibility(View.GONE);
        } else {
            addContactListContentViewHolder.subPhoneDescription.setVisibility(View.VISIBLE);
            addContactListContentViewHolder.subPhoneDescription.setText(
                    PhoneNumUtil.formatPhoneNum(this.activity, phoneNumber));
        }
    }

    public final void bindAvatar(AddContactListContentViewHolder addContactListContentViewHolder, ContactModel contactModel) {
        String str = "";
        // The model is tagged before any early return. A decode still pending from an earlier bind
        // of this holder then sees the mismatch and drops its result.
        addContactListContentViewHolder.avatar.setTag(R.id.velsaren_contact_add_search_item_avatar, contactModel);
        if (contactModel.getType() == ContactItemType.ITEM_TYPE_NEW_INVITEE_JOIN) {
            addContactListContentViewHolder.avatar.setImageDrawable(
                    AppUtils.getApplication().getDrawable(R.drawable.velsaren_invite_member));
            return;
        }
        // The placeholder text comes from the spelling of the name, with fixed symbols for hard
        // terminals, phone-number items and email items. It is shown at once and stays when no
        // bitmap arrives.
        String safe = ChineseSpelling.getSpellingSafe(contactModel.getName(), str);
        if (contactModel.isHardTerminal()) {
            safe = "-";
        } else if (contactModel.getType() == ContactItemType.ITEM_TYPE_PHONE_NUMBER) {
            safe = "&";
        } else if (contactModel.getType() == ContactItemType.ITEM_TYPE_EMAIL) {
            safe = "@";
        }
        AvatarDrawable avatarDrawable = new AvatarDrawable(this.activity, safe, contactModel.getName());
        addContactListContentViewHolder.avatar.setImageDrawable(avatarDrawable);
        // Without an account no decode is attempted and the placeholder stays.
        if (TextUtils.isEmpty(contactModel.getAccount())) {
            CrashReporter.reportWarning(TAG, "empty account");
            return;
        }
        ConfUI.setHeadPortraitDownloadType(AvatarDownloadPolicy.DOWNLOAD_WHEN_NO_CACHE);
        // Decoding runs on the sub-thread scheduler and the result is applied on the main thread.
        // A non-Bitmap result or an error restores the placeholder, but only while the tag still
        // names this model.
        Observable.fromCallable(() -> {
            return ConfUI.decodeAvatarBitmap(contactModel.getContactInfo());
        }).subscribeOn(Injection.getUiProvider().getSubThreadSchedule()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object resultBitmap) -> {
                    if (addContactListContentViewHolder.avatar.getTag(R.id.velsaren_contact_add_search_item_avatar)
                            != contactModel) {
                        return;
                    }
                    if (resultBitmap instanceof Bitmap) {
                        addContactListContentViewHolder.avatar.setImageBitmap((Bitmap) resultBitmap);
                    } else {
                        addContactListContentViewHolder.avatar.setImageDrawable(avatarDrawable);
                    }
                }, (Throwable error) -> {
                    if (addContactListContentViewHolder.avatar.getTag(R.id.velsaren_contact_add_search_item_avatar)
                            == contactModel) {
                        addContactListContentViewHolder.avatar.setImageDrawable(avatarDrawable);
                    }
                });
    }

    /**
     * Order matters here. bindDescription sets text that bindSubRows reads to decide visibility;
     * bindAvatar and the new-invitee branch then override parts of the row. Enablement comes last,
     * so the email and phone-number checks can disable a row that updateCheckStates enabled.
     */
    public final void bindContentViewHolder(ContactModel contactModel,
            AddContactListContentViewHolder addContactListContentViewHolder) {
        String name = contactModel.getName();
        String sipNumber = contactModel.getSipNumber();
        String mobilePhone = contactModel.getMobileNumber();
        String email = contactModel.getEmail();
        if (!TextUtils.isEmpty(name)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(name);
            // Case-sensitive, first occurrence only. Example: name "Alice Li" with keyword "Li"
            // gives indexOf 6 and a blue span over 6..8; the lowercase "li" inside "Alice" is not
            // matched.
            if (name.contains(this.keyword)) {
                int indexOf = name.indexOf(this.keyword);
                spannableStringBuilder.setSpan(
                        new ForegroundColorSpan(Color.rgb(13, 148, 255)), indexOf, this.keyword.length() + indexOf, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            addContactListContentViewHolder.nameText.setText(spannableStringBuilder);
        }
        boolean hasEmail = !TextUtils.isEmpty(email);
        boolean hasSip = !TextUtils.isEmpty(sipNumber);
        boolean hasPhone = !TextUtils.isEmpty(mobilePhone);
        bindDescription(contactModel, addContactListContentViewHolder);
        bindSubRows(addContactListContentViewHolder, hasSip, hasPhone, contactModel);
        addContactListContentViewHolder.subSipDescription.setText(sipNumber);
        bindMobileDescription(contactModel, addContactListContentViewHolder, mobilePhone,
                contactModel.getHideType());
        boolean isExpanded = contactModel.isExpanded();
        addContactListContentViewHolder.subTitleLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        addContactListContentViewHolder.meIcon.setVisibility(
                ContactUtil.isSelfAccount(contactModel.getContactId()) ? View.VISIBLE : View.GONE);
        bindAvatar(addContactListContentViewHolder, contactModel);
        // New-invitee rows show their description only when showInvitee is set, and they get a
        // fixed view id.
        if (contactModel.getType() == ContactItemType.ITEM_TYPE_NEW_INVITEE_JOIN) {
            addContactListContentViewHolder.descriptionText.setVisibility(this.showInvitee ? View.VISIBLE : View.GONE);
            addContactListContentViewHolder.itemView.setId(R.id.velsaren_apply_item);
        }
        // Collapsed rows get the expand drawable and expanded rows get the fold drawable.
        updateExpandIcon(addContactListContentViewHolder, !isExpanded);
        // Email items use the name as the address. A valid address is checked against attendees
        // and the selection; an invalid one leaves the row disabled and unchecked. Both cases
        // return before the generic check logic runs.
        if (contactModel.getType() == ContactItemType.ITEM_TYPE_EMAIL) {
            if (StringUtil.isValidEmail(name)) {
                bindEmailState(name, addContactListContentViewHolder);
                return;
            }
            addContactListContentViewHolder.itemView.setEnabled(false);
            addContactListContentViewHolder.checkBox.setChecked(false);
            return;
        }
        // Re-enabling first undoes a disabled state left by an earlier bind, since
        // updateItemEnabled changes nothing outside checkable mode.
        addContactListContentViewHolder.itemView.setEnabled(true);
        updateCheckStates(addContactListContentViewHolder, hasSip, hasPhone, hasEmail, contactModel);
        // A phone-number item stays disabled when its number fails isValidWithPrefix and its SIP
        // number is not isPlus99Number, even if the check logic enabled it.
        if (contactModel.getType() == ContactItemType.ITEM_TYPE_PHONE_NUMBER && !PhoneNumUtil.isValidWithPrefix(
                mobilePhone) && !SpecialNumberUtil.isPlus99Number(sipNumber)) {
            addContactListContentViewHolder.itemView.setEnabled(false);
        }
    }

    /**
     * The SIP sub-row follows hasSip, while the phone sub-row and the expand icon follow the site
     * and PSTN rules in the methods called here. The tag on externalLayout guards the asynchronous
     * lookup for phone contacts: its result or error is applied only while the holder still shows
     * this model.
     */
    public final void bindSubRows(AddContactListContentViewHolder addContactListContentViewHolder, boolean hasSip,
            boolean hasPhone, ContactModel contactModel) {
        updateExpandVisibility(hasSip, hasPhone, addContactListContentViewHolder, contactModel);
        View view = addContactListContentViewHolder.subSipLayout;
        int descriptionVisibility = View.VISIBLE;
        view.setVisibility(hasSip ? View.VISIBLE : View.GONE);
        updatePhoneRowVisibility(hasPhone, addContactListContentViewHolder, contactModel);
        addContactListContentViewHolder.checkBox.setVisibility(this.checkable ? View.VISIBLE : View.GONE);
        addContactListContentViewHolder.externalLayout.setTag(R.id.velsaren_contact_add_search_item_external, contactModel);
        if (contactModel.getType() == ContactItemType.ITEM_TYPE_PHONE_CONTACT) {
            // Phone contacts are looked up as external contacts by name and mobile number. A
            // lookup error hides the badge, the add button and the description.
            ContactUtil.queryExternalContact(contactModel.getName(), contactModel.getMobileNumber()).observeOn(
                            AndroidSchedulers.mainThread()).subscribe(externalContactInfoModel -> {
                                if (addContactListContentViewHolder.externalLayout.getTag(
                                        R.id.velsaren_contact_add_search_item_external) == contactModel) {
                                    bindExternalContact(addContactListContentViewHolder, externalContactInfoModel);
                                }
                            },
                            error -> {
                                CrashReporter.reportWarning(TAG, error.toString());
                                if (addContactListContentViewHolder.externalLayout.getTag(
                                        R.id.velsaren_contact_add_search_item_external) != contactModel) {
                                    return;
                                }
                                addContactListContentViewHolder.externalLayout.setVisibility(View.GONE);
                                addContactListContentViewHolder.addExternalText.setVisibility(View.GONE);
                                addContactListContentViewHolder.descriptionText.setVisibility(View.GONE);
                            });
        } else if (contactModel.getType() == ContactItemType.ITEM_TYPE_CONTENT && contactModel.isExternalContact()) {
            addContactListContentViewHolder.externalLayout.setVisibility(View.VISIBLE);
            addContactListContentViewHolder.addExternalText.setVisibility(View.GONE);
            TextView textView = addContactListContentViewHolder.descriptionText;
            if (TextUtils.isEmpty(addContactListContentViewHolder.descriptionText.getText())) {
                descriptionVisibility = View.GONE;
            }
            textView.setVisibility(descriptionVisibility);
        } else {
            addContactListContentViewHolder.externalLayout.setVisibility(View.GONE);
            addContactListContentViewHolder.addExternalText.setVisibility(View.GONE);
            TextView textView = addContactListContentViewHolder.descriptionText;
            if (TextUtils.isEmpty(addContactListContentViewHolder.descriptionText.getText())) {
                descriptionVisibility = View.GONE;
            }
            textView.setVisibility(descriptionVisibility);
        }
    }

    /**
     * A contact counts as external when the lookup returns it with a non-empty name; such a row
     * shows the badge and hides the add button. A non-external row shows the add button only
     * outside checkable mode, clickable and in the stroke colour. The corp name replaces the
     * description and hides it when empty. The throws clause is allowed because the RxJava 3
     * Consumer.accept method declares Throwable.
     */
    private void bindExternalContact(AddContactListContentViewHolder addContactListContentViewHolder,
            ExternalContactInfoModel externalContactInfoModel) throws Throwable {
        int descriptionVisibility = View.VISIBLE;
        boolean isExternal = !StringUtil.isNullOrEmpty(externalContactInfoModel.getName());
        addContactListContentViewHolder.externalLayout.setVisibility(isExternal ? View.VISIBLE : View.GONE);
        addContactListContentViewHolder.addExternalText.setVisibility(!this.checkable && !isExternal ? View.VISIBLE : View.GONE);
        addContactListContentViewHolder.addExternalText.setClickable(!isExternal);
        addContactListContentViewHolder.addExternalText.setTextColor(
                this.activity.getResources().getColor(isExternal ? R.color.velsaren_color_gray_cccccc :
                        R.color.velsaren_stroke_color));
        addContactListContentViewHolder.addExternalText.setBackground(
                this.activity.getResources().getDrawable(
                        isExternal ? R.drawable.velsaren_participant_external_bg3 :
                                R.drawable.velsaren_participant_external_bg));
        addContactListContentViewHolder.descriptionText.setText(externalContactInfoModel.getCorpName());
        TextView textView = addContactListContentViewHolder.descriptionText;
        if (StringUtil.isNullOrEmpty(externalContactInfoModel.getCorpName())) {
            descriptionVisibility = View.GONE;
        }
        textView.setVisibility(descriptionVisibility);
    }

    /**
     * Decides whether a row may expand into SIP and phone sub-rows. It never does outside
     * checkable mode or for phone-number items. When isChinaSite is false, or when PSTN is off
     * without global search, only a SIP number counts; otherwise a SIP or a phone number does.
     * Example: China site, PSTN off, global search on, mobile only: the icon is visible.
     */
    public final void updateExpandVisibility(boolean hasSip, boolean hasPhone, AddContactListContentViewHolder addContactListContentViewHolder, ContactModel contactModel) {
        if (this.checkable) {
            if (contactModel.getType() == ContactItemType.ITEM_TYPE_PHONE_NUMBER) {
                addContactListContentViewHolder.expandImage.setVisibility(View.GONE);
                return;
            }
            boolean visible;
            if (!SdkFacade.getShareApi().isChinaSite()) {
                visible = hasSip;
            } else if (!ContactUtil.isPstnEnabled() && !this.globalSearch) {
                visible = hasSip;
            } else {
                visible = hasSip || hasPhone;
            }
            addContactListContentViewHolder.expandImage.setVisibility(!visible ? View.GONE : View.VISIBLE);
            return;
        }
        addContactListContentViewHolder.expandImage.setVisibility(View.GONE);
    }

    /**
     * Acts only in checkable mode; otherwise the phone row keeps its previous visibility. The row
     * needs a number and the China site. It is hidden for other people's HIDE_ALL numbers, and
     * with PSTN off it also needs global search. Example: China site, PSTN off, no global search,
     * mobile present: hidden.
     */
    public final void updatePhoneRowVisibility(boolean hasPhone, AddContactListContentViewHolder addContactListContentViewHolder, ContactModel contactModel) {
        if (this.checkable) {
            boolean notSelf = !ContactUtil.isSelfAccount(contactModel.getContactId());
            boolean visible = hasPhone && SdkFacade.getShareApi().isChinaSite();
            if (contactModel.getHideType() == ConfPhoneDisplayMode.HIDE_ALL.getValue() && notSelf) {
                visible = false;
            }
            if (ContactUtil.isPstnEnabled()) {
                if (!hasPhone) {
                    visible = false;
                }
            } else if (!this.globalSearch || !hasPhone) {
                visible = false;
            }
            addContactListContentViewHolder.subPhoneLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * An address already in the attendee cache locks the row checked and disabled, and this wins
     * over the selection. Otherwise the row is enabled and is checked only if some selected
     * contact carries the same address. Null entries in either list are skipped.
     */
    public final void bindEmailState(String email, AddContactListContentViewHolder holder) {
        List<AttendeeModel> attendeeList = AttendeeListCache.getAttendeeList();
        Iterator<AttendeeModel> it = attendeeList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AttendeeModel attendee = it.next();
            if (attendee != null && email.equals(attendee.getEmail())) {
                holder.itemView.setEnabled(false);
                holder.checkBox.setChecked(true);
                return;
            }
        }
        List<ContactModel> selectedList = selectedContacts;
        Iterator<ContactModel> iterator = selectedList.iterator();
        boolean selectedCheck = false;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ContactModel selectedContact = iterator.next();
            if (selectedContact != null && email.equals(selectedContact.getEmail())) {
                selectedCheck = true;
                break;
            }
        }
        // update ui
        holder.itemView.setEnabled(true);
        holder.checkBox.setChecked(selectedCheck);
    }

    /**
     * With no SIP, phone or email, the row is always disabled. When isChinaSite is false, a SIP or
     * email match in the conference disables it, and so does having neither SIP nor email. On the
     * China site, an email-only row is judged by its email alone. With PSTN on or global search
     * set, a SIP or mobile conference match disables the row; with neither, only a SIP match or a
     * missing SIP number does. Example: China site, PSTN off, no global search, mobile only:
     * disabled.
     */
    public final void updateItemEnabled(MatchState matchState, boolean hasSip, boolean hasPhone,
            boolean hasEmail, AddContactListContentViewHolder addContactListContentViewHolder) {
        if (matchState == null) {
            return;
        }
        boolean disable = false;
        if (this.checkable) {
            if (hasSip || hasPhone || hasEmail) {
                if (!SdkFacade.getShareApi().isChinaSite()) {
                    disable = matchState.sipInConf || matchState.emailInConf || (!hasSip && !hasEmail);
                } else {
                    boolean emailOnly = hasEmail && !hasPhone && !hasSip;
                    if (emailOnly) {
                        disable = matchState.emailInConf;
                    } else if (ContactUtil.isPstnEnabled()) {
                        disable = matchState.sipInConf || matchState.mobileInConf;
                    } else if (this.globalSearch) {
                        disable = matchState.sipInConf || matchState.mobileInConf
                                || (!hasSip && !hasPhone);
                    } else {
                        disable = matchState.sipInConf || (!hasSip);
                    }
                }
            } else {
                disable = true;
            }
            addContactListContentViewHolder.itemView.setEnabled(!disable);
        }
    }

    /**
     * Conference matches are collected first and selection matches second into one MatchState;
     * enablement is applied, then the boxes are set. Example: the SIP number is already in the
     * conference and the mobile number is selected. The main box is checked, the SIP box is
     * checked with its sub-row disabled, the phone box is checked and enabled, and the subtitle
     * row is disabled.
     */
    public final void updateCheckStates(AddContactListContentViewHolder holder, boolean hasSip, boolean hasPhone, boolean hasEmail, ContactModel model) {
        boolean emailOnly = !hasPhone && !hasSip && hasEmail;
        MatchState state = new MatchState();
        collectAttendeeMatches(state, model);
        matchSelectedContacts(state, model);
        updateItemEnabled(state, hasSip, hasPhone, hasEmail, holder);
        // Email-only contacts use the rules in updateCheckState instead of the per-channel boxes.
        if (emailOnly) {
            updateCheckState(state.emailInConf, state.emailInList, holder);
            return;
        }
        holder.checkBox.setChecked(state.sipInList || state.mobileInList
                || state.sipInConf || state.mobileInConf);
        holder.subSipCheck.setChecked(state.sipInList || state.sipInConf);
        holder.subPhoneCheck.setChecked(state.mobileInList || state.mobileInConf);
        holder.subSipLayout.setEnabled(!state.sipInConf);
        holder.subPhoneLayout.setEnabled(!state.mobileInConf);
        holder.subTitleLayout.setEnabled(!(state.sipInConf || state.mobileInConf));
    }

    /**
     * The InConf flags come from the attendee cache and the InList flags from selectedContacts.
     * The matchers assign a flag only while it is false, so once a flag is set it stays set.
     */
    public static class MatchState {
        public boolean sipInConf = false;
        public boolean mobileInConf = false;
        public boolean emailInConf = false;
        public boolean sipInList = false;
        public boolean mobileInList = false;
        public boolean emailInList = false;
    }

    public final void collectAttendeeMatches(MatchState state, ContactModel model) {
        if (state == null || model == null) {
            return;
        }
        List<AttendeeModel> conferenceAccounts = AttendeeListCache.getAttendeeList();
        String sipNumber = model.getSipNumber();
        String mobileNumber = model.getMobileNumber();
        String email = model.getEmail();
        // Both the SIP number and the mobile number are compared with the attendee's single
        // getNumber value; the email is compared with getEmail.
        for (AttendeeModel attendee : conferenceAccounts) {
            if (inConferenceOnly && (attendee == null || attendee.getState()
                    != ConfAttendeeState.CONF_ATTENDEE_STATE_IN_CONF)) {
                continue;
            }
            if (!state.sipInConf && !TextUtils.isEmpty(sipNumber)) {
                state.sipInConf = sipNumber.equals(attendee.getNumber());
            }
            if (!state.mobileInConf && !TextUtils.isEmpty(mobileNumber)) {
                state.mobileInConf = mobileNumber.equals(attendee.getNumber());
            }
            if (!state.emailInConf && !TextUtils.isEmpty(email)) {
                state.emailInConf = email.equals(attendee.getEmail());
            }
        }
    }

    public final void matchSelectedContacts(MatchState state, ContactModel model) {
        if (state == null || model == null) {
            return;
        }
        String sipNumber = model.getSipNumber();
        String mobileNumber = model.getMobileNumber();
        String email = model.getEmail();
        List<ContactModel> selected = this.selectedContacts;
        // Each channel is compared with the same channel of every selected contact, and the first
        // match latches.
        for (ContactModel selectedContact : selected) {
            if (!state.sipInList && !TextUtils.isEmpty(sipNumber)) {
                state.sipInList = sipNumber.equals(selectedContact.getSipNumber());
            }
            if (!state.mobileInList && !TextUtils.isEmpty(mobileNumber)) {
                state.mobileInList = mobileNumber.equals(selectedContact.getMobileNumber());
            }
            if (!state.emailInList && !TextUtils.isEmpty(email)) {
                state.emailInList = email.equals(selectedContact.getEmail());
            }
        }
    }

    public final void updateCheckState(boolean emailInConference, boolean emailInSelected,
            AddContactListContentViewHolder holder) {
        // Only email-only rows reach here. In single-select mode they can be picked unless already
        // in the conference, and they show checked when selected or present. In multi-select
        // checkable mode they are always disabled and unchecked. Otherwise nothing changes.
        if (this.singleSelect) {
            holder.itemView.setEnabled(!emailInConference);
            holder.checkBox.setChecked(emailInSelected || emailInConference);
        } else if (this.checkable) {
            holder.itemView.setEnabled(false);
            holder.checkBox.setChecked(false);
        }
    }

    public final void updateExpandIcon(AddContactListContentViewHolder holder, boolean expandVisible) {
        // The view id is swapped along with the drawable, so the id tells the current state;
        // onExpandClick still decides by the sub-row's visibility.
        if (expandVisible) {
            holder.expandImage.setId(R.id.velsaren_contact_add_search_item_expand_image);
            holder.expandImage.setBackgroundResource(R.drawable.velsaren_add_contact_search_item_expand);
        } else {
            holder.expandImage.setBackgroundResource(R.drawable.velsaren_add_contact_search_item_fold);
            holder.expandImage.setId(R.id.velsaren_contact_add_search_item_fold_image);
        }
    }

    public final void bindDeptClickListeners(AddContactListDeptViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new DeptItemClickListener(this, holder));
        holder.checkBox.setOnClickListener(new DeptSelectClickListener(this, holder));
    }

    public final void bindRootClickListener(AddContactListRootViewHolder holder, final int type) {
        holder.itemView.setOnClickListener(new RootItemClickListener(this, holder, type));
    }

    public final void bindContentClickListeners(AddContactListContentViewHolder holder, int position) {
        // Each contact holder gets six listeners: the row, the add-external button, the SIP
        // sub-row, the phone sub-row, the expand icon and the avatar.
        holder.itemView.setOnClickListener(new ContentClickListener(this, holder));
        holder.addExternalText.setOnClickListener(view -> openContactDetail(holder, view));
        holder.subSipLayout.setOnClickListener(view -> onSipCheckClick(holder, view));
        holder.subPhoneLayout.setOnClickListener(new ContentCheckClickListener(this, holder));
        holder.expandImage.setOnClickListener(view -> onExpandClick(holder, view));
        holder.avatar.setOnClickListener(view -> onAvatarClick(holder, view));
    }

    /**
     * Holds the department row views, looked up once per inflated layout.
     */
    public static class AddContactListDeptViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;
        public ImageView meIcon;
        public TextView deptName;
        public TextView deptCount;

        public AddContactListDeptViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.velsaren_contact_item_dept_check);
            meIcon = view.findViewById(R.id.velsaren_contact_item_dept_me);
            deptName = (TextView) view.findViewById(R.id.velsaren_contact_item_dept);
            deptCount = view.findViewById(R.id.velsaren_contact_item_dept_count);
        }
    }

    public static class AddContactListRootViewHolder extends RecyclerView.ViewHolder {

        public TextView descriptionText;
        public View splitLine;
        public View divider;

        public AddContactListRootViewHolder(View view) {
            super(view);
            descriptionText =
                    view.findViewById(R.id.velsaren_contact_search_root_description);
            splitLine = view.findViewById(R.id.velsaren_contact_search_splitline);
            divider = view.findViewById(R.id.velsaren_contact_search_root_divider);
        }
    }

    public static class AddContactListTitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleText;

        public AddContactListTitleViewHolder(View view) {
            super(view);
            titleText =
                    view.findViewById(R.id.velsaren_contact_search_title);
        }
    }

    /**
     * Holds the contact row views: the main box, avatar, name and description, the expandable
     * subtitle with SIP and phone sub-rows that each have a box, and the external badge with its
     * add button.
     */
    public static class AddContactListContentViewHolder extends RecyclerView.ViewHolder {

        public CheckBox checkBox;
        public ImageView avatar;
        public ImageView meIcon;
        public TextView nameText;
        public TextView descriptionText;
        public ImageView expandImage;
        public View subTitleLayout;
        public View subSipLayout;
        public CheckBox subSipCheck;
        public TextView subSipDescription;
        public View subPhoneLayout;
        public CheckBox subPhoneCheck;
        public TextView subPhoneDescription;
        public View externalLayout;
        public TextView addExternalText;

        public AddContactListContentViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.velsaren_contact_add_search_item_check);
            avatar = view.findViewById(R.id.velsaren_contact_add_search_item_avatar);
            meIcon = view.findViewById(R.id.velsaren_contact_add_search_item_me);
            nameText = view.findViewById(R.id.velsaren_contact_add_search_item_name);
            descriptionText =
                    view.findViewById(R.id.velsaren_contact_add_search_item_description);
            expandImage =
                    view.findViewById(R.id.velsaren_contact_add_search_item_expand_image);
            subTitleLayout =
                    view.findViewById(R.id.velsaren_contact_add_search_item_title_sub);
            subSipLayout = view.findViewById(R.id.velsaren_contact_add_search_item_sub_sip);
            subSipCheck =
                    view.findViewById(R.id.velsaren_contact_add_search_item_sub_sip_check);
            subSipDescription = view.findViewById(
                    R.id.velsaren_contact_add_search_item_sub_sip_description);
            subPhoneLayout =
                    view.findViewById(R.id.velsaren_contact_add_search_item_sub_phone);
            subPhoneCheck = view.findViewById(
                    R.id.velsaren_contact_add_search_item_sub_phone_check);
            subPhoneDescription = view.findViewById(
                    R.id.velsaren_contact_add_search_item_sub_phone_description);
            externalLayout =
                    view.findViewById(R.id.velsaren_contact_add_search_item_external);
            addExternalText =
                    view.findViewById(R.id.velsaren_contact_add_search_item_add_external);
        }
    }

    /**
     * Empties the shared list in place; the owner must call a notify method afterwards.
     */
    public void clearContacts() {
        this.contacts.clear();
    }

    /**
     * Callbacks for the owning screen. The department select and deselect calls made from this
     * package pass a DeptSelectCallback, whose onFailed puts the department box back.
     */
    public interface ItemActionListener {
        void onContactClick(ContactModel contactModel);

        void onAddContact(ContactModel contactModel);

        void onRemoveContact(ContactModel contactModel);

        void onDeptClick(DeptItemModel deptItemModel);

        void onDeptSelect(DeptItemModel deptItemModel, ResultCallback<Integer> callback);

        void onDeptDeselect(DeptItemModel deptItemModel, ResultCallback<Integer> callback);

        void onRootItemClick(ContactItemType contactItemType);
    }

    /**
     * Requires a non-null listener, unlike onAvatarClick, which checks first.
     */
    public final void notifyAddContact(ContactModel contactModel) {
        this.listener.onAddContact(contactModel);
    }

    public final void notifyRemoveContact(ContactModel contactModel) {
        this.listener.onRemoveContact(contactModel);
    }

    /**
     * isSelected is the main box's state before the tap, and the work is done on a copy so the
     * listed model keeps its fields. Deselecting removes the checked SIP and phone entries
     * separately, each carrying only that field, and removes an email-only contact as an
     * email-type entry. Selecting adds one entry for the first channel present, SIP before mobile
     * before email. At 500 selected contacts a toast is shown instead and no box changes. Example:
     * SIP and mobile present, unselected: the SIP box is checked and the entry carries only the
     * SIP number.
     */
    public final void toggleContactSelection(AddContactListContentViewHolder holder, final boolean isSelected, final ContactModel model) {
        ContactModel targetModel = new ContactModel(model);
        boolean hasSip = !TextUtils.isEmpty(targetModel.getSipNumber());
        boolean hasMobile = !TextUtils.isEmpty(targetModel.getMobileNumber());
        boolean hasEmail = !TextUtils.isEmpty(targetModel.getEmail());
        if (isSelected) {
            if (hasSip && holder.subSipCheck.isChecked()) {
                targetModel.setEmail("");
                targetModel.setSipNumber(model.getSipNumber());
                targetModel.setMobileNumber("");
                holder.subSipCheck.setChecked(false);
                notifyRemoveContact(targetModel);
            }
            if (hasMobile && holder.subPhoneCheck.isChecked()) {
                targetModel.setEmail("");
                targetModel.setSipNumber("");
                targetModel.setMobileNumber(model.getMobileNumber());
                holder.subPhoneCheck.setChecked(false);
                notifyRemoveContact(targetModel);
            }
            if (hasEmail && !hasMobile && !hasSip) {
                targetModel.setEmail(model.getEmail());
                targetModel.setSipNumber("");
                targetModel.setMobileNumber("");
                targetModel.setType(ContactItemType.ITEM_TYPE_EMAIL);
                notifyRemoveContact(targetModel);
            }
        } else if (selectedContacts.size() >= 500) {
            ContactUtil.showToast(
                    AppUtils.getContext().getString(R.string.velsaren_contact_add_exceed), activity);
            return;
        } else {
            if (hasSip) {
                holder.subSipCheck.setChecked(true);
                targetModel.setMobileNumber("");
                targetModel.setEmail("");
            } else if (hasMobile) {
                holder.subPhoneCheck.setChecked(true);
                targetModel.setSipNumber("");
                targetModel.setEmail("");
            } else if (hasEmail) {
                targetModel.setSipNumber("");
                targetModel.setMobileNumber("");
                targetModel.setType(ContactItemType.ITEM_TYPE_EMAIL);
            }
            notifyAddContact(targetModel);
        }
        holder.checkBox.setChecked(!isSelected);
    }

    /**
     * The entry carries only the mobile number. Deselecting clears the main box only when the SIP
     * box is not also checked. Selecting checks both the main box and the phone box, subject to
     * the same 500-entry cap.
     */
    public final void toggleMobileSelection(AddContactListContentViewHolder holder, final boolean isSelected, final ContactModel model) {
        ContactModel targetModel = new ContactModel(model);
        targetModel.setSipNumber("");
        targetModel.setEmail("");
        if (isSelected) {
            if (!holder.subSipCheck.isChecked()) {
                holder.checkBox.setChecked(false);
            }
            holder.subPhoneCheck.setChecked(false);
            notifyRemoveContact(targetModel);
        } else if (selectedContacts.size() >= 500) {
            ContactUtil.showToast(
                    AppUtils.getContext().getString(R.string.velsaren_contact_add_exceed), activity);
            return;
        } else {
            holder.checkBox.setChecked(true);
            holder.subPhoneCheck.setChecked(true);
            notifyAddContact(targetModel);
        }
    }

    /**
     * Mirrors toggleMobileSelection for the SIP number; here the phone box decides whether the
     * main box stays checked.
     */
    public final void toggleSipSelection(AddContactListContentViewHolder holder, final boolean isSelected, final ContactModel model) {
        ContactModel targetModel = new ContactModel(model);
        targetModel.setMobileNumber("");
        targetModel.setEmail("");
        if (isSelected) {
            if (!holder.subPhoneCheck.isChecked()) {
                holder.checkBox.setChecked(false);
            }
            holder.subSipCheck.setChecked(false);
            notifyRemoveContact(targetModel);
        } else if (selectedContacts.size() >= 500) {
            ContactUtil.showToast(
                    AppUtils.getContext().getString(R.string.velsaren_contact_add_exceed), activity);
            return;
        } else {
            holder.checkBox.setChecked(true);
            holder.subSipCheck.setChecked(true);
            notifyAddContact(targetModel);
        }
    }

    private void openContactDetail(AddContactListContentViewHolder holder, View view) {
        // getBindingAdapterPosition returns NO_POSITION while the holder is unbound or its
        // position is pending, so the tap is dropped instead of indexing with -1.
        int position = holder.getBindingAdapterPosition();
        if (RecyclerView.NO_POSITION == position) {
            CrashReporter.reportWarning(TAG, "NO_POSITION return");
            return;
        }
        ContactModel contact = contacts.get(position);
        // Only the name and phone data go to the editor, together with the hide type.
        ContactDetailModel detailModel = new ContactDetailModel();
        detailModel.setHideType(contact.getHideType());
        detailModel.setMobile(contact.getMobileNumber());
        detailModel.setName(contact.getName());
        detailModel.setMobilePhones(contact.getMobilePhones());
        ContactUtil.openEditContact(activity, detailModel, false);
    }

    private void onSipCheckClick(AddContactListContentViewHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (RecyclerView.NO_POSITION == position) {
            CrashReporter.reportWarning(TAG, "NO_POSITION return");
            return;
        }
        ContactModel contact = contacts.get(position);
        // The SIP box's current state decides between removing and adding.
        boolean subChecked = holder.subSipCheck.isChecked();
        toggleSipSelection(holder, subChecked, contact);
    }

    private void onExpandClick(AddContactListContentViewHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (RecyclerView.NO_POSITION == position) {
            CrashReporter.reportWarning(TAG, "NO_POSITION return");
            return;
        }
        ContactModel contact = contacts.get(position);
        // The expanded flag is written to the model so that a later bind restores the same state.
        if (holder.subTitleLayout.getVisibility() == View.VISIBLE) {
            holder.subTitleLayout.setVisibility(View.GONE);
            contact.setExpanded(false);
            updateExpandIcon(holder, true);
        } else {
            contact.setExpanded(true);
            holder.subTitleLayout.setVisibility(View.VISIBLE);
            updateExpandIcon(holder, false);
        }
    }

    private void onAvatarClick(AddContactListContentViewHolder holder, View view) {
        int position = holder.getBindingAdapterPosition();
        if (RecyclerView.NO_POSITION == position) {
            CrashReporter.reportWarning(TAG, "click avatar event NO_POSITION return");
            return;
        }
        ContactModel contact = contacts.get(position);
        // Avatar taps open the contact in both checkable and plain modes.
        if (listener != null) {
            listener.onContactClick(contact);
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static pass-throughs that give the separate listener classes access to the adapter's fields
     * and toggle methods.
     */
    public static List getContacts(AddContactListItemAdapter adapter) {
        return adapter.contacts;
    }

    public static ItemActionListener getListener(AddContactListItemAdapter adapter) {
        return adapter.listener;
    }

    public static Activity getActivity(AddContactListItemAdapter adapter) {
        return adapter.activity;
    }

    public static boolean isDeptSelectedFor(AddContactListItemAdapter adapter, DeptItemModel deptItemModel) {
        return adapter.isDeptSelected(deptItemModel);
    }

    public static boolean isCheckable(AddContactListItemAdapter adapter) {
        return adapter.checkable;
    }

    public static void invokeToggleContact(AddContactListItemAdapter adapter, AddContactListContentViewHolder holder,
            boolean isSelected, ContactModel model) {
        adapter.toggleContactSelection(holder, isSelected, model);
    }

    public static void invokeToggleMobile(AddContactListItemAdapter adapter, AddContactListContentViewHolder holder,
            boolean isSelected, ContactModel model) {
        adapter.toggleMobileSelection(holder, isSelected, model);
    }
}
