/*
 * Message-center screen for official documents and announcements, built on BaseMessageActivity.
 * initContent registers two row types on the base activity's multi-type adapter. Type 1 is for
 * official documents and type 2 for announcements, and each pairs an item provider with a filter
 * rule added to getItemTypeRules. Each filter decides from a message's parsed JSON whether the
 * message belongs to its type. Tapping the bottom bar opens the full document list through
 * ARouter.
 */
package com.privira.ruiyun.mvi.messagecenter.activity;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter4.BaseMultiItemAdapter;
import com.privira.ruiyun.mvi.attendance.model.MsgReceive;
import com.privira.ruiyun.mvi.messagecenter.base.BaseMessageActivity;
import com.hyphenate.easeui.modules.chat.model.EmOfficialDocumentContent;
import com.wuhanyixing.ruiyun.R;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 消息中心-公文公告
 */
public final class MessageOfficialDocumentActivity extends BaseMessageActivity {

    public static final Companion Companion = new Companion(null);

    @Override
    public boolean isInputVisible() {
        return true;
    }

    @Override
    public String getAppName() {
        return "公文公告";
    }

    @Override
    public String getAppType() {
        return "app_official_document";
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        ((ConstraintLayout) findViewById(R.id.bottom_bar)).setOnClickListener(v -> {
            // Opens the document list route, using this activity as the navigation context.
            ARouter.getInstance()
                    .build("/App/officail_document_list")
                    .navigation(MessageOfficialDocumentActivity.this);
        });
    }

    @Override
    public void initContent() {
        //公文
        OfficialViewHolderCreator officialCreator = OfficialViewHolderCreator.INSTANCE;
        OfficialViewHolderBinder officialBinder = OfficialViewHolderBinder.INSTANCE;
        // 无法解析的消息或 iconType 为 "1" 的消息按公文展示
        class OfficialDocumentFilter extends Lambda<Boolean> implements Function2<Integer, List<MsgReceive>, Boolean> {
            /**
             * Arity 2 for the Kotlin Lambda base: the rule is called with the row index and the
             * whole message list.
             */
            OfficialDocumentFilter() {
                super(2);
            }

            @Override
            public Boolean invoke(Integer index, List<MsgReceive> list) {
                Intrinsics.checkNotNullParameter(list, "list");
                EmOfficialDocumentContent openBean = null;
                EmOfficialDocumentContent msgBean = null;
                String json;
                // getOrNull returns null for an out-of-range index instead of throwing, so a bad
                // index ends up treated as an official document.
                MsgReceive receive = CollectionsKt.getOrNull(list, index);
                if (receive != null) {
                    json = receive.getContent();
                } else {
                    json = null;
                }
                // Only non-null content is parsed; null content leaves openBean null.
                if (json != null){
                    openBean = parseJson(json, EmOfficialDocumentContent.class);
                }
                // Defaults to true, so a message without parseable content falls to the official
                // type.
                boolean ret = true;
                if (openBean != null) {
                    // The same content is fetched and parsed a second time, and only this second
                    // result's iconType is checked.
                    receive = CollectionsKt.getOrNull(list, index);
                    if (receive != null) {
                        json = receive.getContent();
                    } else {
                        json = null;
                    }
                    if (json != null){
                        msgBean = parseJson(json, EmOfficialDocumentContent.class);
                    }
                    // Worked cases: iconType "1" gives true, while "2", "3" or a null iconType
                    // gives false. A message whose content does not parse skips this block and
                    // stays true.
                    ret = Intrinsics.areEqual(msgBean != null ? msgBean.iconType : null, "1");
                }
                return ret;
            }
        }
        OfficialDocumentFilter officialFilter = new OfficialDocumentFilter();
        BaseMultiItemAdapter<MsgReceive> officialAdapter = getItemTypeAdapter();
        // Uses the same content class and showTime true as the announcement provider; only the
        // creator and binder differ.
        OfficialDocumentItemProvider officialDecorator = new OfficialDocumentItemProvider(officialCreator, this, EmOfficialDocumentContent.class, true, officialBinder);
        // The view type registered here is the same number the rule below reports, which pairs
        // this provider with its filter.
        officialAdapter.addItemType(1, officialDecorator);
        getItemTypeRules().add(new Pair<>(Integer.valueOf(1), officialFilter));

        //公告
        AnnounceViewHolderCreator announceCreator = AnnounceViewHolderCreator.INSTANCE;
        AnnounceViewHolderBinder announceBinder = AnnounceViewHolderBinder.INSTANCE;
        class AnnounceFilter extends Lambda<Boolean> implements Function2<Integer, List<MsgReceive>, Boolean> {
            AnnounceFilter() {
                super(2);
            }

            @Override
            public Boolean invoke(Integer index, List<MsgReceive> list) {
                Intrinsics.checkNotNullParameter(list, "list");
                EmOfficialDocumentContent openBean = null;
                String json;
                // An out-of-range index or null content leaves openBean null, so this rule returns
                // false.
                MsgReceive receive = CollectionsKt.getOrNull(list, index);
                if (receive != null) {
                    json = receive.getContent();
                } else {
                    json = null;
                }
                if (json != null){
                    openBean = parseJson(json, EmOfficialDocumentContent.class);
                }
                // Matches only an iconType of exactly "2"; unlike the official filter, unparsable
                // content never matches here.
                return Intrinsics.areEqual(openBean != null ? openBean.iconType : null, "2");
            }
        }
        AnnounceFilter announceFilter = new AnnounceFilter();
        BaseMultiItemAdapter<MsgReceive> announceAdapter = getItemTypeAdapter();
        AnnounceItemProvider announceDecorator = new AnnounceItemProvider(announceCreator, this, EmOfficialDocumentContent.class, true, announceBinder);
        // Registered as view type 2, the number the announcement rule below reports.
        announceAdapter.addItemType(2, announceDecorator);
        getItemTypeRules().add(new Pair<>(Integer.valueOf(2), announceFilter));
    }

    @Override
    public Integer getHeaderLayoutId() {
        return R.layout.layout_message_bottom_officials;
    }

    /**
     * Has no members; the public constructor taking a DefaultConstructorMarker only calls the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
