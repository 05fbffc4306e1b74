/*
 * Shows a bottom popup, up to nearly full screen height, that combines two wheel pickers with four
 * grids of fixed filter options for capacity, devices, system and approval. onCreate fills the
 * wheels as CommonDoubleItemSelectDialog does, builds one adapter per grid, loads the static
 * option lists, then restores the selections passed to the constructor or setters. Confirm
 * collects each grid's current selection plus both wheel positions and values into one listener
 * call, reset clears only the grids, and close just dismisses. FilterEnumMapper turns the grid
 * labels back into the codes or numbers callers need.
 */
package com.privira.ruiyun.mvi.meetingselect.view;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privira.base.widget.WheelView;
import com.privira.ruiyun.mvi.meetingselect.adapter.MeetingFilterItemAdapter;
import com.privira.ruiyun.mvi.meetingselect.adapter.MeetingFilterMultiItemAdapter;
import com.hyphenate.easeui.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

import app.util.ScreenUtils;
import visibility.ViewVisibility;

/**
 * 会议室筛选弹窗
 */
public final class MeetingRoomMoreFilterDialog extends BottomPopupView {

    /**
     * The mapper's constructor is private, so code outside this class reaches it only through this
     * field; it holds no state.
     */
    public final static FilterEnumMapper CONVERTER = new FilterEnumMapper();

    /**
     * Labels for the single-choice capacity grid; parseCapacity maps them in this order to 1
     * through 4.
     */
    public static final List<String> CAPACITY_OPTIONS = CollectionsKt.listOf(
            "20人以下", "20-50", "50-100", "100以上"
    );

    /**
     * Labels for the multi-choice device grid; toDeviceEnum maps each to a lowercase code.
     */
    public static final List<String> DEVICE_OPTIONS = CollectionsKt.listOf(
            "投影仪", "电视", "电话", "白板", "视频"
    );

    /**
     * Labels for the single-choice system grid; parseVendor maps the first to 1 and the second to
     * 2.
     */
    public static final List<String> SYSTEM_OPTIONS = CollectionsKt.listOf(
            "华为", "非华为"
    );

    /**
     * Labels for the single-choice approval grid; parseYesNo maps the first to 1 and the second to
     * 0.
     */
    public static final List<String> APPROVAL_OPTIONS = CollectionsKt.listOf(
            "是", "否"
    );

    /**
     * Selections to restore into the grids. onCreate reads these once, so setters only affect the
     * grids if called before it; confirm reads the adapters, never these fields.
     */
    private String meetingRoomNameCapacityEnum;
    private String deviceSystemEnum;
    private String videoSystemEnum;
    private String needApprovalEnum;

    private MeetingFilterItemAdapter capacityAdapter;
    private MeetingFilterMultiItemAdapter deviceAdapter;
    private MeetingFilterItemAdapter systemAdapter;
    private MeetingFilterItemAdapter approvalAdapter;

    public void setMeetingRoomNameCapacityEnum(String meetingRoomNameCapacityEnum) {
        this.meetingRoomNameCapacityEnum = meetingRoomNameCapacityEnum;
    }
    public void setDeviceSystemEnum(String deviceSystemEnum) {
        this.deviceSystemEnum = deviceSystemEnum;
    }
    public void setVideoSystemEnum(String videoSystemEnum) {
        this.videoSystemEnum = videoSystemEnum;
    }
    public void setNeedApprovalEnum(String needApprovalEnum) {
        this.needApprovalEnum = needApprovalEnum;
    }

    /**
     * capacity, system and approval are the selected labels from the single-choice grids, or null
     * without an adapter; device is the text the device adapter builds from its selection; the
     * last four are the wheel indices and the strings at them.
     */
    public interface OnFilterConfirmedListener {
        void onConfirmed(String capacity, String device, String system, String approval,
                         int positionOne, String choiceOne, int positionTwo, String choiceTwo);
    }

    private final List<String> dataOne;
    private final List<String> dataTwo;

    private final String lastChoiceOne;
    private final String lastChoiceTwo;

    private int selectedPositionOne = 0;
    private int selectedPositionTwo = 0;

    private OnFilterConfirmedListener listener;

    private WheelView wheelViewOne;
    private WheelView wheelViewTwo;

    private LinearLayout subtitleLayout;

    /**
     * The four filter values come first, then the context, then the wheel data and earlier wheel
     * choices, matching the field groups below.
     */
    public MeetingRoomMoreFilterDialog(String meetingRoomNameCapacityEnum, String deviceSystemEnum, String videoSystemEnum, String needApprovalEnum, @NonNull Context context,
                                       @NonNull List<String> dataOne,
                                       @NonNull List<String> dataTwo,
                                       String lastChoiceOne,
                                       String lastChoiceTwo) {
        super(context);
        this.meetingRoomNameCapacityEnum=meetingRoomNameCapacityEnum;
        this.deviceSystemEnum=deviceSystemEnum;
        this.videoSystemEnum=videoSystemEnum;
        this.needApprovalEnum=needApprovalEnum;
        this.dataOne = dataOne;
        this.dataTwo = dataTwo;
        this.lastChoiceOne = lastChoiceOne;
        this.lastChoiceTwo = lastChoiceTwo;
    }

    public void setOnSelectedListener(OnFilterConfirmedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return com.wuhanyixing.ruiyun.R.layout.dialog_meeting_room_more_filter;
    }

    //高度
    @Override
    public int getMaxHeight() {

        // Uses the screen height minus 100 pixels, e.g. 2400 gives 2300. When that is 100 or less,
        // meaning a screen of 200 pixels or less, it uses 375 dp converted to pixels instead.
        Context context = getContext();
        int displayHeight = ScreenUtils.getScreenHeight(context);
        int popHeight = displayHeight - 100;
        if (popHeight <= 100) {
            popHeight = ViewVisibility.dpToPx(375);
        }
        return popHeight;
    }
    @Override
    public void onCreate() {
        super.onCreate();

        wheelViewOne = findViewById(R.id.wheel_view_one);
        wheelViewTwo = findViewById(com.wuhanyixing.ruiyun.R.id.wheel_view_two);
        subtitleLayout=findViewById(com.wuhanyixing.ruiyun.R.id.ll_subtitle);

        if (wheelViewOne != null) {
            wheelViewOne.setOffset(2);
            wheelViewOne.setItems(dataOne);
            wheelViewOne.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int i, String s) {
                    selectedPositionOne = i;
                }
            });
        }
        // Falls back to the first item when the earlier choice is not in dataOne, and stores the
        // index directly so confirm reports it even without a wheel callback.
        if (lastChoiceOne != null) {
            int position = dataOne.indexOf(lastChoiceOne);
            if(position<0){
                position=0;
            }
            selectedPositionOne=position;
            if (wheelViewOne != null) {
                wheelViewOne.setSeletion(position);
            }
        }

        if (wheelViewTwo != null) {
            wheelViewTwo.setOffset(2);
            wheelViewTwo.setItems(dataTwo);
            wheelViewTwo.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int i, String s) {
                    selectedPositionTwo = i;
                }
            });
        }
        // Same seeding as the first wheel, against dataTwo.
        if (lastChoiceTwo != null) {
            int position = dataTwo.indexOf(lastChoiceTwo);
            if(position<0){
                position=0;
            }
            selectedPositionTwo=position;
            if (wheelViewTwo != null) {
                wheelViewTwo.setSeletion(position);
            }
        }


        // New adapters are built on each onCreate, so grid selections are set afresh from the
        // stored filter fields each time.
        capacityAdapter = new MeetingFilterItemAdapter();
        deviceAdapter = new MeetingFilterMultiItemAdapter();
        systemAdapter = new MeetingFilterItemAdapter();
        approvalAdapter = new MeetingFilterItemAdapter();

        // Each grid is a four-column GridLayoutManager. The RecyclerView lookups are used without
        // null checks, so all four ids must exist in the layout.
        RecyclerView rvCapacity = findViewById(com.wuhanyixing.ruiyun.R.id.recyclerView_capacity);
        rvCapacity.setLayoutManager(new GridLayoutManager(rvCapacity.getContext(), 4));
        rvCapacity.setAdapter(capacityAdapter);
        RecyclerView rvDevice = findViewById(com.wuhanyixing.ruiyun.R.id.recyclerView_device);
        rvDevice.setLayoutManager(new GridLayoutManager(rvDevice.getContext(), 4));
        rvDevice.setAdapter(deviceAdapter);
        RecyclerView rvSystem = findViewById(com.wuhanyixing.ruiyun.R.id.recyclerView_system);
        rvSystem.setLayoutManager(new GridLayoutManager(rvSystem.getContext(), 4));
        rvSystem.setAdapter(systemAdapter);
        RecyclerView rvApproval = findViewById(com.wuhanyixing.ruiyun.R.id.recyclerView_approval);
        rvApproval.setLayoutManager(new GridLayoutManager(rvApproval.getContext(), 4));
        rvApproval.setAdapter(approvalAdapter);

        // Single-choice grids select the tapped label read from the adapter's own items; the
        // device grid toggles the tapped position, so several devices can be chosen at once.
        if (capacityAdapter != null) capacityAdapter.setOnItemClickListener((adapter, view, position) -> capacityAdapter.setSelectedItem((String) adapter.getItems().get(position)));
        if (deviceAdapter != null) deviceAdapter.setOnItemClickListener((adapter, view, position) -> deviceAdapter.toggleSelection(position));
        if (systemAdapter != null) systemAdapter.setOnItemClickListener((adapter, view, position) -> systemAdapter.setSelectedItem((String) adapter.getItems().get(position)));
        if (approvalAdapter != null) approvalAdapter.setOnItemClickListener((adapter, view, position) -> approvalAdapter.setSelectedItem((String) adapter.getItems().get(position)));

        // Options are loaded before the saved selections are applied just below.
        if (capacityAdapter != null) capacityAdapter.submitList(CAPACITY_OPTIONS);
        if (deviceAdapter != null) deviceAdapter.submitList(DEVICE_OPTIONS);
        if (systemAdapter != null) systemAdapter.submitList(SYSTEM_OPTIONS);
        if (approvalAdapter != null) approvalAdapter.submitList(APPROVAL_OPTIONS);

        // Restores selections from the constructor or setters; the device value goes to
        // restoreSelection as the same string, while reset passes null to these same calls.
        if (capacityAdapter != null) capacityAdapter.setSelectedItem(meetingRoomNameCapacityEnum);
        if (deviceAdapter != null) {
            deviceAdapter.restoreSelection(deviceSystemEnum);
        }
        if (systemAdapter != null) systemAdapter.setSelectedItem(videoSystemEnum);
        if (approvalAdapter != null) approvalAdapter.setSelectedItem(needApprovalEnum);


        // Selections are read from the adapters at click time, so grid taps and reset since
        // opening are included. Both wheel lists need an entry at the stored index. The popup
        // closes even with no listener.
        findViewById(com.wuhanyixing.ruiyun.R.id.btn_sure).setOnClickListener(v -> {
            if (listener != null) {
                String capacity = capacityAdapter != null ? capacityAdapter.getSelectedItem() : null;
                String device = deviceAdapter != null ? deviceAdapter.getSelectedItemsText() : null;
                String system = systemAdapter != null ? systemAdapter.getSelectedItem() : null;
                String approval = approvalAdapter != null ? approvalAdapter.getSelectedItem() : null;

                listener.onConfirmed(capacity, device, system, approval, selectedPositionOne, dataOne.get(selectedPositionOne), selectedPositionTwo,dataTwo.get(selectedPositionTwo));
            }
            dismiss();
        });

        // Reset clears the four grids only; wheel positions stay and the popup stays open.
        findViewById(com.wuhanyixing.ruiyun.R.id.btn_reset).setOnClickListener(v->{
            if (capacityAdapter != null) capacityAdapter.setSelectedItem(null);
            if (deviceAdapter != null) deviceAdapter.restoreSelection(null);
            if (systemAdapter != null) systemAdapter.setSelectedItem(null);
            if (approvalAdapter != null) approvalAdapter.setSelectedItem(null);
        });

        // Close dismisses without calling the listener.
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            dismiss();
        });

    }

    public List<String> getDataOne() {
        return dataOne;
    }

    public List<String> getDataTwo() {
        return dataTwo;
    }

    public String getLastChoiceOne() {
        return lastChoiceOne;
    }

    public String getLastChoiceTwo() {
        return lastChoiceTwo;
    }


    /**
     * 工具类：将显示文字映射为对应的枚举值
     */
    public static final class FilterEnumMapper {

        private FilterEnumMapper() {
        }

        /**
         * Maps a device label to its code; null and labels not listed give null.
         */
        public String toDeviceEnum(String display) {
            if (display == null) return null;
            switch (display) {
                case "投影仪":
                    return "projector";
                case "会议桌椅":
                    return "desks";
                case "电视":
                    return "tv";
                case "电话":
                    return "phone";
                case "白板":
                    return "whiteboard";
                case "视频":
                    return "video";
                default:
                    return null;
            }
        }

        /**
         * Maps a capacity label to 1 through 4 in CAPACITY_OPTIONS order; e.g. "50-100" gives 3,
         * and null or any other text gives null.
         */
        public Integer parseCapacity(String display) {
            if (display == null) return null;
            switch (display) {
                case "20人以下":
                    return 1;
                case "20-50":
                    return 2;
                case "50-100":
                    return 3;
                case "100以上":
                    return 4;
                default:
                    return null;
            }
        }

        /**
         * Compares with equals, so only the exact labels match; anything else, including null,
         * gives null.
         */
        public Integer parseYesNo(String display) {
            if (display == null) return null;
            if ("是".equals(display)) return 1;
            if ("否".equals(display)) return 0;
            return null;
        }

        /**
         * Same exact matching as parseYesNo, giving 1 or 2, or null for other text.
         */
        public Integer parseVendor(String display) {
            if (display == null) return null;
            if ("华为".equals(display)) return 1;
            if ("非华为".equals(display)) return 2;
            return null;
        }
    }

    /**
     * Returns the value last given to the constructor or setter, not the grid's current selection;
     * the listener arguments carry that.
     */
    public String getMeetingRoomNameCapacityEnum() {
        return meetingRoomNameCapacityEnum;
    }
    public String getDeviceSystemEnum() {
        return deviceSystemEnum;
    }
    public String getVideoSystemEnum() {
        return videoSystemEnum;
    }
    public String getNeedApprovalEnum() {
        return needApprovalEnum;
    }

}
