/*
 * Displays a bundle of forwarded chat history. onCreate reads the "extMsg" JSON extra, then
 * initView builds the list, and only after that does initData parse the JSON with Gson into
 * ExtMsg. initData sets the title, fills the shared chatList, and shows a date range taken from
 * the first and last items' "time" values. The order matters because initData uses the adapter and
 * views that initView creates.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.adapter.ForwardHistoryAdapter;
import com.hyphenate.easeui.adapter.OnItemClickCallBack;
import com.hyphenate.easeui.domain.ExtMsg;
import com.hyphenate.easeui.ui.base.EaseBaseActivity;
import com.hyphenate.easeui.widget.EaseTitleBar;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;

import com.google.gson.Gson;

import org.json.JSONObject;

public class ChatForwardHistoryActivity extends EaseBaseActivity {

    private String extMsg;
    private EaseTitleBar titleBarMessage;
    private RecyclerView recyclerView;
    private TextView tvTimeLine;
    private ForwardHistoryAdapter mAdapter;
    /**
     * Backing list that is shared by reference with ForwardHistoryAdapter, so adding to it and
     * then notifying updates the screen.
     */
    private ArrayList<Object> chatList = new ArrayList<>();

    public void initData() {
        // A missing or empty payload closes the screen at once, so an empty history is never
        // shown.
        if (TextUtils.isEmpty(extMsg)) {
            finish();
            return;
        }
        Gson gson = new Gson();
        ExtMsg extMsgList = gson.fromJson(extMsg, ExtMsg.class);
        if (extMsgList != null) {
            titleBarMessage.setTitle(extMsgList.getTitle());
            // The contents are added as untyped objects, and the adapter decides how to render
            // each one.
            chatList.addAll(extMsgList.getContents());
            mAdapter.notifyDataSetChanged();
            try {
                long startTime = 0;
                long endTime = 0;
                if (extMsgList.getContents().size() > 0) {
                    Object objectContent = extMsgList.getContents().get(0);
                    // Items are generic objects after Gson parsing, so each is serialised back to
                    // JSON to read its "time" field; optLong gives 0 when the field is absent.
                    String jsonContent = gson.toJson(objectContent);
                    JSONObject jsonObject = new JSONObject(jsonContent);
                    startTime = jsonObject.optLong("time");
                    // endTime is read only when there are at least two items; with a single item
                    // it stays 0 and only the start date is shown.
                    if (extMsgList.getContents().size() > 1) {
                        objectContent = extMsgList.getContents().get(extMsgList.getContents().size() - 1);
                        jsonContent = gson.toJson(objectContent);
                        jsonObject = new JSONObject(jsonContent);
                        endTime = jsonObject.optLong("time");
                    }

                    String startTimeText = DateUtils.formatDate(new Date(startTime), "yyyy-MM-dd");
                    String endTimeText = "";
                    // An endTime of 0 leaves endTimeText empty, which selects the single-date
                    // branch below.
                    if (endTime != 0) {
                        endTimeText = DateUtils.formatDate(new Date(endTime), "yyyy-MM-dd");
                    }
                    if (TextUtils.isEmpty(endTimeText)) {
                        tvTimeLine.setText(startTimeText);
                    } else {
                        // If the first and last items fall on the same day, one date is shown;
                        // otherwise the two dates are joined with "~".
                        if (startTimeText.equals(endTimeText)) {
                            tvTimeLine.setText(startTimeText);
                        } else {
                            tvTimeLine.setText(startTimeText + "~" + endTimeText);
                        }
                    }
                }
            } catch (Exception e) {
                // A parsing failure here leaves the timeline text unchanged, but the title and the
                // list have already been filled.
                e.printStackTrace();
            }

        }
    }

    public void initView() {
        titleBarMessage = findViewById(R.id.title_bar_message);
        recyclerView = findViewById(R.id.recyclerView);
        tvTimeLine = findViewById(R.id.tv_time_line);
        titleBarMessage.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ForwardHistoryAdapter(chatList);
        mAdapter.setCallback(new OnItemClickCallBack() {
            @Override
            public void onItemClick(int parentIndex, int childIndex, String label, String value) {
                // Item clicks are not handled on this screen.
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_forward_history);
        setFitSystemForTheme(true);
        extMsg = getIntent().getStringExtra("extMsg");
        initView();
        initData();
    }
}
