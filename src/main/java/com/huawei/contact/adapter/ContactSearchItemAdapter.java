/*
 * Renders contact search results in a RecyclerView with three kinds of row: section titles, root
 * rows that open the full list of one contact category, and content rows for single contacts,
 * phone numbers and phone contacts. getItemViewType takes each row's type from the item's profile.
 * onCreateViewHolder picks the layout and attaches click listeners once per holder, and
 * onBindViewHolder fills a holder only when the item has the matching model class. Names highlight
 * the keyword set through setKeyword, and avatars are decoded off the main thread and applied only
 * if the holder still shows the same item. The three listener classes read the item list and
 * listener back through the static accessors getItems and getListener.
 */
package com.huawei.contact.adapter;

import android.content.Context;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.avatar2.AvatarDrawable;
import conference.model.AvatarDownloadPolicy;
import com.huawei.contact.model.ContactDetailModel;
import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmsdk.R;
import app.util3.GsonUtil;
import app.util3.StringUtil;
import app.dialog2.ConfUI;
import app.dao.holder.Injection;
import app.contact.ContactItemType;
import app.log3.CrashReporter;
import contact.detail.ContactDetailBase;
import contact.detail.ContactDisplayOptions;
import contact.detail.ContactSearchParam;
import contact.detail.ContactTagParam;
import app.spelling.ChineseSpelling;
import aspect.AspectManager;
import org.aspectj.runtime.reflect.Factory;
import app.util3.ClickThrottle;
import contact.adapter.handler.ContactSearchItemBInvokeB;
import contact.adapter.handler.ContactSearchItemBInvokeC;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public class ContactSearchItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Log tag used by this adapter and, through getTag, by the three click listener classes.
     */
    public static final String TAG = "ContactSearchItemAdapter";

    /**
     * May be null; every click path checks it before dispatching.
     */
    public SearchItemListener listener;

    /**
     * The same list object the caller passed to the constructor, so changes on either side are
     * seen by both; getItemCount treats null as empty.
     */
    public List<ContactDetailBase> items;

    /**
     * Text coloured inside contact names; it starts empty and is replaced through setKeyword.
     */
    public String keyword = "";

    public Context context;

    /**
     * Only stored and read through setExpanded and getExpanded; no binding here depends on it.
     */
    public boolean expanded;

    /**
     * Keeps the given list by reference rather than copying it, so the owner can change the rows
     * and then refresh the adapter.
     */
    public ContactSearchItemAdapter(@NonNull Context context, SearchItemListener listener,
            @NonNull List<ContactDetailBase> itemList) {
        this.items = itemList;
        this.context = context;
        this.listener = listener;
    }

    /**
     * The profile type of each item becomes the view type, so ContactItemType values decide which
     * holder onCreateViewHolder builds; a null item falls back to RecyclerView's default type 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position) != null) {
            return items.get(position).getProfile().getType();
        }
        return super.getItemViewType(position);
    }

    /**
     * Click listeners are attached here, once per holder, rather than on every bind; the listeners
     * find the row through the holder's live position when clicked.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ContactItemType.ITEM_TYPE_TITLE.getType()) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.velsaren_contact_search_title_item, parent, false);
            holder = new ContactSearchTitleViewHolder(itemView);
        } else {
            // The six "show all" types share the root layout; this list is rebuilt on each holder
            // creation.
            List<Integer> rootItemTypes = new ArrayList<>();
            rootItemTypes.add(ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_CONTACT.getType());
            rootItemTypes.add(ContactItemType.ITEM_TYPE_SHOW_ALL_MINE_CONTACT.getType());
            rootItemTypes.add(ContactItemType.ITEM_TYPE_SHOW_ALL_ENTERPRISE_EXTERNAL.getType());
            rootItemTypes.add(ContactItemType.ITEM_TYPE_SHOW_ALL_PHONE_NUMBER.getType());
            rootItemTypes.add(ContactItemType.ITEM_TYPE_SHOW_ALL_PHONE_CONTACT.getType());
            rootItemTypes.add(ContactItemType.ITEM_TYPE_SHOW_ALL_MEETING_TERMINAL.getType());

            if (rootItemTypes.contains(viewType)) {
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.velsaren_contact_search_root_item, parent, false);
                holder = new ContactSearchRootViewHolder(itemView);
                // The view type is passed on and later turned back into a ContactItemType by
                // RootClickListener.
                bindRootClickListener((ContactSearchRootViewHolder) holder, viewType);
            } else if (viewType == ContactItemType.ITEM_TYPE_CONTENT.getType()
                    || viewType == ContactItemType.ITEM_TYPE_PHONE_NUMBER.getType()
                    || viewType == ContactItemType.ITEM_TYPE_PHONE_CONTACT.getType()) {
                View viewContent = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.velsaren_activity_contact_search_result_item, parent, false);
                holder = new ContactSearchContentViewHolder(viewContent);
                // Only phone-number rows make the extra image visible, although the image gets a
                // DetailClickListener for all three content types.
                if (viewType == ContactItemType.ITEM_TYPE_PHONE_NUMBER.getType()) {
                    ((ContactSearchContentViewHolder) holder).imageView.setVisibility(View.VISIBLE);
                }
                bindClickListeners((ContactSearchContentViewHolder) holder, viewType);
            } else {
                // Any other view type gets no holder.
                holder = null;
            }
            return holder;
        }
        return holder;
    }

    /**
     * The whole row and the image inside it get separate listeners: the row's action depends on
     * the view type, while the image always asks for the contact detail.
     */
    public final void bindClickListeners(ContactSearchContentViewHolder holder, int viewType) {
        holder.itemView.setOnClickListener(new ContentClickListener(this, holder, viewType));
        holder.imageView.setOnClickListener(new DetailClickListener(this, holder));
    }

    public final void bindRootClickListener(ContactSearchRootViewHolder holder, int viewType) {
        holder.itemView.setOnClickListener(new RootClickListener(this, holder, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // If the item's class does not match the holder, nothing is bound and the recycled holder
        // keeps its previous content.
        ContactDetailBase item = items.get(position);
        if (holder instanceof ContactSearchTitleViewHolder) {
            if (item instanceof ContactTagParam) {
                ContactTagParam param = (ContactTagParam) item;
                ((ContactSearchTitleViewHolder) holder).titleView.setText(param.getTag());
            }
        } else if (holder instanceof ContactSearchRootViewHolder) {
            if (item instanceof ContactDisplayOptions) {
                ContactDisplayOptions rootItem = (ContactDisplayOptions) item;
                bindRootItem(rootItem, (ContactSearchRootViewHolder) holder);
            }
        } else if (holder instanceof ContactSearchContentViewHolder) {
            if (item instanceof ContactSearchParam) {
                ContactSearchParam param = (ContactSearchParam) item;
                bindContentItem(param, (ContactSearchContentViewHolder) holder);
            }
        }
    }

    /**
     * The description shows only for a non-empty label, the same test RootClickListener uses to
     * decide whether a click selects the category; isEnabled drives the split line and isVisible
     * the divider.
     */
    public final void bindRootItem(ContactDisplayOptions item, ContactSearchRootViewHolder holder) {
        if (!TextUtils.isEmpty(item.getLabel())) {
            holder.descriptionView.setText(item.getLabel());
            holder.descriptionView.setVisibility(View.VISIBLE);
        } else {
            holder.descriptionView.setVisibility(View.GONE);
        }
        if (item.isEnabled()) {
            holder.splitLine.setVisibility(View.VISIBLE);
        } else {
            holder.splitLine.setVisibility(View.GONE);
        }
        if (item.isVisible()) {
            holder.dividerView.setVisibility(View.VISIBLE);
        } else {
            holder.dividerView.setVisibility(View.GONE);
        }
    }

    /**
     * Fills a content row: highlighted name, description, "me" and external badges, and an avatar
     * that is first drawn from text and then replaced by a decoded bitmap when one arrives.
     */
    public final void bindContentItem(ContactSearchParam param, ContactSearchContentViewHolder holder) {
        String name = param.getContactName();
        if (!TextUtils.isEmpty(name)) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(name);
            // Only the first occurrence is coloured, and the match is case-sensitive; for the name
            // "Anna Lee" and keyword "Lee", indexOf gives 5 and the span covers indices 5 to 8,
            // with the end exclusive.
            if (name.contains(keyword)) {
                int keywordIndex = name.indexOf(keyword);
                ForegroundColorSpan nameForegroundColorSpan =
                        new ForegroundColorSpan(Color.rgb(13, 148, 255));
                spannableStringBuilder.setSpan(nameForegroundColorSpan, keywordIndex,
                        keywordIndex + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.nameView.setText(spannableStringBuilder);
        } else {
            holder.nameView.setText("");
        }

        // An empty contact number hides the description; external contacts show the number as it
        // is, and all others treat it as a JSON array of names handled by bindNameList.
        if (StringUtil.isNullOrEmpty(param.getContactNumber())) {
            holder.descriptionView.setVisibility(View.GONE);
        } else {
            if (param.getDetailModel().isExternalContact()) {
                holder.descriptionView.setText(param.getContactNumber());
                holder.descriptionView.setVisibility(View.VISIBLE);
            } else {
                bindNameList(param, holder);
            }
        }
        // The "me" badge shows only when the contact id is the signed-in account's own, as decided
        // by ContactUtil.isSelfAccount.
        holder.meView.setVisibility(
                ContactUtil.isSelfAccount(param.getDetailModel().getContactId()) ? View.VISIBLE : View.GONE);
        holder.externalView.setVisibility(
                param.getDetailModel().isExternalContact() ? View.VISIBLE : View.GONE);

        ContactDetailModel model = param.getDetailModel();
        // The avatar text starts as the spelling of the name from ChineseSpelling, with an empty
        // fallback; hard terminals and phone-number rows then get fixed markers in its place.
        String profile = ChineseSpelling.getSpellingSafe(param.getContactName(), "");
        if (model != null && model.isHardTerminal()) {
            profile = "-";
        } else if (param.getProfile() == ContactItemType.ITEM_TYPE_PHONE_NUMBER) {
            profile = "&";
        }
        // This generated drawable is shown at once, so the row has an avatar even if the bitmap
        // decode fails or never returns.
        AvatarDrawable avatarDrawable = new AvatarDrawable(context, profile, param.getContactName());
        holder.avatarView.setImageDrawable(avatarDrawable);
        // The tag records which item this holder shows, so the decode result below can tell
        // whether the holder has since been rebound.
        holder.avatarView.setTag(param);
        if (model != null) {
            ConfUI.setHeadPortraitDownloadType(AvatarDownloadPolicy.DOWNLOAD_WHEN_NO_CACHE);
            // The decode runs on the UI provider's sub-thread scheduler and its result is
            // delivered on the Android main thread, where the view may be touched; a failure is
            // only reported through CrashReporter and leaves the generated avatar in place.
            Observable.fromCallable(() -> ConfUI.decodeAvatarBitmap(model.getContactInfo()))
                    .subscribeOn(Injection.getUiProvider().getSubThreadSchedule())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        // Any result that is not a Bitmap, or that arrives after the holder was
                        // rebound to another row, is ignored and the current avatar stays.
                        if (o instanceof Bitmap && holder.avatarView.getTag() == param) {
                            holder.avatarView.setImageBitmap((Bitmap) o);
                        }
                    }, throwable -> CrashReporter.reportInfo(TAG, "decodeFile failed" + throwable));
        }
    }

    /**
     * Parses the contact number as a JSON list of strings, and a null result counts as an empty
     * list. Each name gets a light grey span and names are joined by a " | " in another colour, so
     * ["Li","Wang","Chen"] becomes "Li | Wang | Chen" with two separators.
     */
    public final void bindNameList(ContactSearchParam item, ContactSearchContentViewHolder holder) {
        List<String> nameList = GsonUtil.fromJsonStringType(item.getContactNumber(), new com.google.gson.reflect.TypeToken<List<String>>() {
        }.getType());
        List<String> validNameList = new ArrayList<>();
        if (nameList != null) {
            validNameList.addAll(nameList);
        }

        // An empty list hides the description view.
        if (!validNameList.isEmpty()) {
            SpannableStringBuilder nameListText = new SpannableStringBuilder();
            for (int i = 0; i < validNameList.size(); i++) {
                String name = validNameList.get(i);
                // A new span object for each name, since one span instance can be attached to only
                // one place in a Spanned.
                SpannableString lightGrayName = new SpannableString(name);
                ForegroundColorSpan grayForegroundColorSpan =
                        new ForegroundColorSpan(ContextCompat.getColor(context, R.color.velsaren_text_lightgrey));
                lightGrayName.setSpan(grayForegroundColorSpan, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                nameListText.append(lightGrayName);

                // The separator goes only between names, never after the last one.
                if (i < validNameList.size() - 1) {
                    SpannableString seperator = new SpannableString(" | ");
                    ForegroundColorSpan blueForegroundColorSpan =
                            new ForegroundColorSpan(ContextCompat.getColor(context, R.color.velsaren_chat_recv_click_bg));
                    seperator.setSpan(blueForegroundColorSpan, 0, seperator.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    nameListText.append(seperator);
                }
            }
            holder.descriptionView.setText(nameListText);
            holder.descriptionView.setVisibility(View.VISIBLE);
        } else {
            holder.descriptionView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    /**
     * Holds the section title text for title rows.
     */
    public static class ContactSearchTitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public ContactSearchTitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.velsaren_contact_search_title);
        }
    }

    /**
     * Holds the label text and the two separator views that bindRootItem shows or hides.
     */
    public static class ContactSearchRootViewHolder extends RecyclerView.ViewHolder {
        public TextView descriptionView;
        public View splitLine;
        public View dividerView;

        public ContactSearchRootViewHolder(View itemView) {
            super(itemView);
            descriptionView = itemView.findViewById(R.id.velsaren_contact_search_root_description);
            splitLine = itemView.findViewById(R.id.velsaren_contact_search_splitline);
            dividerView = itemView.findViewById(R.id.velsaren_contact_search_root_divider);
        }
    }

    /**
     * Views of a content row; imageView keeps its layout visibility unless onCreateViewHolder made
     * it visible for a phone-number row.
     */
    public static class ContactSearchContentViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView descriptionView;
        public ImageView avatarView;
        public ImageView meView;
        public ImageView imageView;
        public TextView externalView;

        public ContactSearchContentViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.velsaren_contact_search_result_item_name);
            descriptionView = itemView.findViewById(R.id.velsaren_contact_search_result_item_description);
            avatarView = itemView.findViewById(R.id.velsaren_contact_search_result_item_avatar);
            meView = itemView.findViewById(R.id.velsaren_contact_search_result_item_me);
            imageView = itemView.findViewById(R.id.velsaren_contact_search_result_item_image);
            externalView = itemView.findViewById(R.id.velsaren_contact_search_result_item_external);
        }
    }

    /**
     * onTypeSelected comes from root rows, onContactClicked from content rows, and
     * onContactDetailClicked from phone-contact rows and from the image on any content row.
     */
    public interface SearchItemListener {
        void onTypeSelected(ContactItemType type);

        void onContactClicked(ContactDetailBase item);

        void onContactDetailClicked(ContactDetailBase list);
    }

    /**
     * Empties the shared list in place, so the caller's list empties as well; observers are not
     * notified here.
     */
    public void clearItems() {
        items.clear();
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * Takes effect only for rows bound after this call.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns the raw list, so callers cast each element to ContactDetailBase themselves.
     */
    public static List getItems(ContactSearchItemAdapter adapter) {
        return adapter.items;
    }

    /**
     * Can return null, which each listener checks before calling back.
     */
    public static SearchItemListener getListener(ContactSearchItemAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Click handler for the whole item view of a content row. The field named position holds the
     * view type given to bindClickListeners, not a row position; the row is looked up at click
     * time.
     */
    public static class ContentClickListener implements View.OnClickListener {
        /**
         * AspectJ static join point part describing onClick, filled once by ajc$preClinit from the
         * static initializer.
         */
        public static JoinPoint.StaticPart ajc$tjp_0 = null;

        static {
            ajc$preClinit();
        }

        public final ContactSearchItemAdapter adapter;
        public final ContactSearchItemAdapter.ContactSearchContentViewHolder holder;
        public final int position;

        public ContentClickListener(ContactSearchItemAdapter adapter,
                                    ContactSearchItemAdapter.ContactSearchContentViewHolder holder, int position) {
            this.adapter = adapter;
            this.holder = holder;
            this.position = position;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("ContactSearchItemAdapter.java", ContentClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.huawei.contact.adapter.ContactSearchItemAdapter$2",
                            "android.view.View", "v", "",
                            "void"), 196);
        }

        /**
         * Order matters: the throttle check drops rapid repeat clicks before any lookup, and the
         * live binding position is read because the holder may have moved or been detached since
         * it was created.
         */
        public static final void onClickBody(ContentClickListener contentClickListener, View v, JoinPoint joinPoint) {
            if (ClickThrottle.isThrottledDefault()) {
                return;
            }
            int pos = contentClickListener.holder.getBindingAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, so the click is dropped and a warning logged instead
            // of indexing the list.
            if (-1 == pos) {
                CrashReporter.reportWarning(ContactSearchItemAdapter.getTag(),
                        "NO_POSITION return");
                return;
            }
            ContactDetailBase contactDetailBase =
                    (ContactDetailBase) ContactSearchItemAdapter.getItems(contentClickListener.adapter).get(pos);
            if (ContactSearchItemAdapter.getListener(contentClickListener.adapter) != null) {
                // Phone contacts open the detail, plain content rows report a contact click, and
                // the remaining type, phone number, only logs.
                if (contentClickListener.position == ContactItemType.ITEM_TYPE_PHONE_CONTACT.getType()) {
                    ContactSearchItemAdapter.getListener(contentClickListener.adapter)
                            .onContactDetailClicked(contactDetailBase);
                } else if (contentClickListener.position == ContactItemType.ITEM_TYPE_CONTENT.getType()) {
                    ContactSearchItemAdapter.getListener(contentClickListener.adapter)
                            .onContactClicked(contactDetailBase);
                } else {
                    CrashReporter.reportInfo(ContactSearchItemAdapter.getTag(), "phone number clicked doNothing");
                }
            }
        }

        // Runs the click body through the nested advice, unlinking the closure afterwards.
        public static final void onClickAdvice(ContentClickListener contentClickListener, View v, JoinPoint joinPoint)
                throws Throwable {
            AspectManager aspectManager = AspectManager.getInstance();
            Object[] args = {contentClickListener, v, joinPoint};
            org.aspectj.runtime.internal.AroundClosure closure = new ContactSearchItemBInvokeB(args);
            // The join point returned here is what executeNested proceeds through; on a throw,
            // unlink still runs before the throwable leaves unchanged.
            ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(69648);
            try {
                aspectManager.executeNested(proceedingJoinPoint);
                closure.unlink();
                return;
            } catch (Throwable e) {
                closure.unlink();
                throw e;
            }
        }

        /**
         * Builds a runtime JoinPoint for this click, wraps this listener, the view and the join
         * point in a ContactSearchItemBInvokeC closure and hands it to AspectManager.execute. The
         * closure is unlinked on both the normal and throwing paths, and any throwable goes out
         * through rethrowUnchecked, since onClick cannot declare checked exceptions.
         */
        @Override
        public void onClick(View v) {
            try {
                JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, v);
                AspectManager aspectManager = AspectManager.getInstance();
                Object[] args = {this, v, makeJP};
                org.aspectj.runtime.internal.AroundClosure closure = new ContactSearchItemBInvokeC(args);
                ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(69648);
                try {
                    aspectManager.execute(proceedingJoinPoint);
                    closure.unlink();
                    return;
                } catch (Throwable e) {
                    closure.unlink();
                    throw e;
                }
            } catch (Throwable throwable) {
                throw rethrowUnchecked(throwable);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // T is erased, so the cast does nothing at run time and the original throwable
            // propagates; the RuntimeException return type only lets callers write throw before
            // the call.
            throw (T) thrown;
        }
    }
}
