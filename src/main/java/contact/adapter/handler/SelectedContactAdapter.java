/*
 * Backs a grid of selected contacts: a source list is filtered into a display list, and each cell
 * shows a contact's name and avatar. When collapsed, only the last incomplete group of five is
 * shown. notifyDataSetChanged rebuilds the display list first, and getCount and getItem read only
 * that list. Avatars start as placeholder drawables. For contacts with a SIP number but no mobile
 * number, the avatar is decoded off the main thread and applied only if the cell still shows that
 * contact.
 */
package contact.adapter.handler;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.avatar2.AvatarDrawable;
import app.dao.holder.Injection;
import app.dialog2.ConfUI;
import app.log3.CrashReporter;
import app.spelling.ChineseSpelling;
import conference.model.AvatarDownloadPolicy;

import com.huawei.contact.model.ContactModel;
import com.huawei.contact.view.AddContactGridView;
import com.huawei.hwmcommonui.ui.view.CircleImageView;
import com.huawei.hwmsdk.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class SelectedContactAdapter extends BaseAdapter {

    /**
     * @Fields context : 上下文
     */
    public Context context;

    /**
     * @Fields contactList : 源联系人列表
     */
    public List<ContactModel> contactList;

    /**
     * @Fields displayList : 展示的列表
     */
    public List<ContactModel> displayList = new ArrayList<>();

    /**
     * @Fields showAll : 是否展示全部人员
     */
    public boolean showAll;

    /**
     * @Description:构造方法
     * @param context :上下文
     * @param dataList ：数据列表
     */
    public SelectedContactAdapter(@NonNull Context context, @NonNull List<ContactModel> dataList) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so changes to it show after the next
        // notifyDataSetChanged.
        contactList = dataList;
    }

    /**
     * @Description: 更新列表
     * @return: List<ContactModel>
     */
    public List<ContactModel> updateDisplayList() {
        // The list is cleared first so that repeated calls don't add duplicate entries.
        displayList.clear();
        int number = contactList.size();
        if (!showAll && number > 5) {
            // Example: 12 contacts while collapsed gives 12 % 5 = 2, so indices 10 and 11 are
            // shown. 10 contacts gives 0, which is replaced by 5, so the last five are shown. Five
            // or fewer contacts, or showAll, shows all of them.
            number %= 5;
            if (number == 0) {
                number = 5;
            }
            displayList.addAll(contactList.subList(contactList.size() - number, contactList.size()));
        } else {
            displayList.addAll(contactList);
        }
        return displayList;
    }

    /**
     * @Description: 获取View
     * @param rootView ：父view
     * @see android.widget.Adapter#getView(int, View, ViewGroup)
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup rootView) {
        final ContactModel contact = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // 获取视图
            convertView = LayoutInflater.from(rootView.getContext())
                    .inflate(R.layout.velsaren_contact_add_selected_item, rootView, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // While the grid is measuring, the view is returned without binding data or starting an
        // avatar load.
        if (rootView instanceof AddContactGridView && ((AddContactGridView) rootView).isMeasuring()) {
            return convertView;
        }

        // 填充数据
        holder.name.setText(contact.getName());
        // The name's tag records which contact this cell is bound to; the async avatar callbacks
        // compare against it.
        holder.name.setTag(contact);
        // The divider is hidden for positions 0 to 4 and shown from position 5 on.
        holder.split.setVisibility(position < 5 ? View.GONE : View.VISIBLE);

        // A contact with a mobile number gets a placeholder built from "&", and one with neither a
        // mobile nor a SIP number gets "@". Only a contact with a SIP number and no mobile number
        // goes on to an avatar download.
        if (!TextUtils.isEmpty(contact.getMobileNumber())) {
            final AvatarDrawable avatarDrawable = new AvatarDrawable(context, "&", contact.getName());
            holder.avatar.setImageDrawable(avatarDrawable);
        } else if (TextUtils.isEmpty(contact.getMobileNumber()) && TextUtils.isEmpty(contact.getSipNumber())) {
            final AvatarDrawable avatarDrawable = new AvatarDrawable(context, "@", contact.getName());
            holder.avatar.setImageDrawable(avatarDrawable);
        } else {
            AvatarDrawable avatarDrawable = new AvatarDrawable(context,
                    ChineseSpelling.getSpellingSafe(contact.getName(), ""), contact.getName());
            // The account is needed for the tag comparison below, so without one the spelling
            // placeholder is shown, a warning is logged and no download starts.
            if (TextUtils.isEmpty(contact.getAccount())) {
                holder.avatar.setImageDrawable(avatarDrawable);
                CrashReporter.reportWarning(TAG, "empty account");
                return convertView;
            }
            // The avatar's tag holds the account whose bitmap it shows; the placeholder replaces
            // the image only for a different account, so rebinding the same contact keeps the
            // loaded bitmap.
            if (!contact.getAccount().equals(holder.avatar.getTag())) {
                holder.avatar.setImageDrawable(avatarDrawable);
            }
            ConfUI.setHeadPortraitDownloadType(AvatarDownloadPolicy.DOWNLOAD_WHEN_NO_CACHE);
            AvatarDrawable finalContactMockDrawable = avatarDrawable;
            // Decoding runs on the sub-thread scheduler, and the result is applied on the main
            // thread. fromCallable signals a null result as an error, so that case takes the
            // fallback path.
            Observable.fromCallable(() -> ConfUI.decodeAvatarBitmap(contact.getContactInfo()))
                    .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((bitmap) -> {
                                // The identity check against the name tag drops results for a view
                                // that has since been rebound to another contact.
                                if (bitmap instanceof Bitmap && holder.name.getTag() == contact) {
                                    holder.avatar.setImageBitmap(bitmap);
                                    holder.avatar.setTag(contact.getAccount());
                                }
                            },
                            (throwable) -> {
                                if (holder.name.getTag() == contact) {
                                    holder.avatar.setImageDrawable(finalContactMockDrawable);
                                }
                            });
        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // The display list is rebuilt before the superclass call, so observers read counts and
        // items from the fresh list.
        updateDisplayList();
        super.notifyDataSetChanged();
    }

    @Override
    public ContactModel getItem(int position) {
        // Positions index the display list, so in collapsed mode position 0 is the first item of
        // the last group.
        return displayList.get(position);
    }

    public void setShowAll(boolean showStatus) {
        showAll = showStatus;
    }

    @Override
    public int getCount() {
        return displayList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable when the list changes.
        return position;
    }

    public static class ViewHolder {
        /**
         * Views are looked up once per inflated cell and reused through the convertView tag.
         */
        public ViewHolder(View view) {
            this.name = view.findViewById(R.id.velsaren_contact_add_selected_item_name);
            this.avatar = view.findViewById(R.id.velsaren_contact_add_selected_item_avatar);
            this.split = view.findViewById(R.id.velsaren_contact_add_selected_item_split);
        }

        /**
         * @Fields name : 姓名
         */
        public TextView name;

        /**
         * @Fields avatar : 头像
         */
        public CircleImageView avatar;

        /**
         * @Fields split : 分割线
         */
        public View split;
    }

    /**
     * Tag for the empty-account warning in getView.
     */
    public static final String TAG = SelectedContactAdapter.class.getSimpleName();
}
