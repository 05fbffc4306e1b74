/*
 * Orders search results so that the conversation with the newest last message comes first.
 * sortContactList first maps every local conversation id to the time of its last message. It then
 * sorts a copy of the input, looking up each bean by its user id, or by its conversation id when
 * the user id is null. Ties on time are broken by comparing those ids.
 */
package com.hyphenate.easeui.ext.section.search;

import android.os.SystemClock;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ext.common.model.SearchDataBean;

import kotlin.Pair;
import kotlin.TuplesKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class SearchSortUtil {
    /**
     * Shared instance; the private constructor prevents any others.
     */
    public static final SearchSortUtil INSTANCE = new SearchSortUtil();

    // 对搜索结果按照会话的最后活跃时间降序排序
    public final List<SearchDataBean> sortContactList(List<? extends SearchDataBean> contacts) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        SystemClock.elapsedRealtime();
        // 获取所有会话的最后活跃时间
        Iterable<EMConversation> allConversationsBySort = EMClient.getInstance().chatManager().getAllConversationsBySort();
        Intrinsics.checkNotNullExpressionValue(allConversationsBySort, "getInstance().chatManager().allConversationsBySort");
        // Map capacity is sized from the conversation count, using 10 when the size is unknown and
        // never less than 16.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(allConversationsBySort, 10)), 16);
        Map<String, Long> timeMap = new LinkedHashMap<>(capacity);

        for (EMConversation conversation : allConversationsBySort) {
            EMMessage lastMessage = conversation.getLastMessage();
            // A conversation without a last message maps to 0.
            long lastMillis = lastMessage != null ? lastMessage.getMsgTime() : 0L;
            Pair<String, Long> pair = TuplesKt.to(conversation.conversationId(), lastMillis);
            timeMap.put(pair.getFirst(), pair.getSecond());
        }

        // The sort works on a copy, so the caller's list is left unchanged.
        List<SearchDataBean> mList = new ArrayList<>(contacts);
        CollectionsKt.sortWith(mList, (bean, bean1) -> {
            /**
             * 比较方法。
             * 根据提供的时间映射，按照会话的最后活跃时间降序排序联系人或群聊数据列表。
             */
            String aId = bean.getUserID();
            String userID;

            if (aId == null) {
                userID = bean.getConversationID();
            } else {
                userID = aId;
            }

            String bId = bean1.getUserID();
            String userObject2;
            if (bId == null) {
                userObject2 = bean1.getConversationID();
            } else {
                userObject2 = bId;
            }

            Long bTime = timeMap.get(userObject2);
            // Ids missing from the map get Long.MIN_VALUE, so they sort after every known
            // conversation, even those mapped to 0.
            long t2Time = bTime != null ? bTime : Long.MIN_VALUE;
            Long aTime = timeMap.get(userID);
            // Compares the second bean's time against the first's to get descending order. For
            // example, a=200 and b=100 gives compare(100, 200) = -1, so a comes first.
            Integer res = Intrinsics.compare(t2Time, aTime != null ? aTime : Long.MIN_VALUE);
            // With equal times, ids are compared in ascending order. For example, two entries at 0
            // with ids "alice" and "bob" put "alice" first.
            if (res.intValue() == 0) {
                res = null;
            }
            int result;
            if (res != null) {
                result = res;
            } else {
                Intrinsics.checkNotNullExpressionValue(userObject2, "bId");
                result = userID.compareTo(userObject2);
            }

            return result;
        });
        return mList;
    }

    private SearchSortUtil() {
    }

}
