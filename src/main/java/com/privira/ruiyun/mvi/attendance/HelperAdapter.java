/*
 * Binds a fixed list of six question-and-answer string pairs into numbered rows of
 * item_helpe_contract. Each row shows its one-based position, the question as title and the answer
 * as content; a null pair or a null part is shown as empty text. Only the row at position 2 is
 * handled differently: part of its answer becomes a colored CheckInLogSpan, and the content view
 * gets LinkMovementMethod so that taps reach the span.
 */
package com.privira.ruiyun.mvi.attendance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.wuhanyixing.ruiyun.R;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class HelperAdapter extends BaseQuickAdapter<Pair<String, String>, HelperAdapter.ViewHolder> {



    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder( HelperAdapter.ViewHolder viewHolder,  int position,  Pair<String, String> pair) {
        ((TextView) viewHolder.getView().findViewById(R.id.tv_position)).setText(String.valueOf(position + 1));
        TextView titleView = viewHolder.getView().findViewById(com.huawei.hwmsdk.R.id.tv_title);
        // A null pair or a null first element gives an empty title instead of failing.
        String first = pair != null ? pair.getFirst() : null;
        if (first == null) {
            first = "";
        }
        String second = null;
        titleView.setText(first);
        TextView contentView = viewHolder.getView().findViewById(R.id.tv_content);
        // Every row except position 2 shows plain text and returns early. Those rows never set a
        // movement method, while row 2 does.
        if (position != 2) {
            if (pair != null) {
                second = pair.getSecond();
            }
            contentView.setText(second != null ? second : "");
            return;
        }
        if (pair != null) {
            second = pair.getSecond();
        }
        // Characters 8..14 of this answer name the check-in log; show them as a link to it
        SpannableString spannableString = new SpannableString(second != null ? second : "");
        // The answer at index 2 must be at least 14
        // characters long, or setSpan throws. Reordering the list or editing that answer moves the
        // range.
        spannableString.setSpan(new CheckInLogSpan(), 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The blue color covers the same 8 to 14 range as the clickable span, so the linked part
        // looks distinct.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#1B92FF")), 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableString);
        // Without LinkMovementMethod, a TextView does not pass touches to a ClickableSpan, and
        // tapping the link would do nothing.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
    }



    @Override
    public ViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView attaches it itself,
        // while the parent still supplies its layout parameters.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_helpe_contract, viewGroup, false);
        return new ViewHolder(inflate);
    }

    /**
     * The list is built once here and shown as is; the first pair appears in the row numbered 1.
     */
    public HelperAdapter() {
        super(CollectionsKt.listOf(new Pair<>("关于打卡时为何会报“不在采集范围，请在xx~xx间打卡，关于采集范围的说明具体详见：打卡-如何解决打卡问题？”", "系统会根据当天的“排班”+“已审批完成的加班流程”+“容差”（如4小时）锁定上下班打卡时间，如员工打卡不在该范围内则会报“不在采集范围”，则该打卡无效 \n\n注意：若加班流程尚未审批完成，同样会报此消息；但会在审批完成后将打卡视为有效"), new Pair<>("如显示“超出管理员指定打卡范围”", "1) 先“查看考勤规则”-“考勤范围”，确认打卡地是否正确；如仍报消息，退出重进 \n\n2) 如未解决，点击“查看考勤规则”-“考勤范围”-找到“打卡地“，查看定位地址和系统设置地址的差异"), new Pair<>("如对是否打卡成功有疑问", "您可以查看自己的打卡行为日志，并进行核对。"), new Pair<>("如显示“打卡按钮置灰”，且刷新后一直显示“定位中，请稍后再试”", "请确认APP的定位权限是否开启"), new Pair<>("如上传照片时显示“网络超时”", "请切换公司网络或流量，重新尝试"), new Pair<>("如以上未解决，请联系技术人员", "IT：王明（股份本部/信息管理部/运维开发部/财务供应链组）\n业务问题：您部门所属HR运维")));
    }

    /**
     * Keeps the row's root view so the binding code can look up the row's text views from it.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public ViewHolder( View view) {
            super(view);
            this.view = view;
        }

         public final View getView() {
            return view;
        }
    }
}
