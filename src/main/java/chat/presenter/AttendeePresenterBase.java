/*
 * Base presenter that holds one attendee view through its parent holder and forwards refresh,
 * search and attendee-list calls to it only while a view is held. attachView stores the view,
 * logs, then calls the subclass hook onAttached. clear runs the parent clear first, logs, then
 * calls onDetached, so subclasses get a lifecycle callback paired with each attach and clear.
 */
package chat.presenter;

import app.log3.CrashReporter;

import app.ref.WeakReferenceHolder;

import chat.view.AttendeeView;

import com.huawei.hwmsdk.model.result.AttendeeInfo;

import java.util.Collections;
import java.util.List;

/**
 * 参会人列表Presenter基类，持有一个{@link AttendeeView}。<br>
 */
public abstract class AttendeePresenterBase extends WeakReferenceHolder<AttendeeView> {

    /**
     * 获取子类的Tag.
     */
    public abstract String getLogTag();

    /**
     * Presenter已Attach回调
     * 在attachView()方法时调用。
     **/
    public abstract void onAttached();

    /**
     * Presenter已Detach回调
     * 在clear()方法时调用。
     */
    public abstract void onDetached();

    /**
     * Attach参会人列表
     * @param view 参会人列表视图
     */
    public void attachView(AttendeeView view) {
        set(view);
        CrashReporter.reportInfo(getLogTag(), "onAttachView");
        onAttached();
    }

    /**
     * 清理View引用，并通知子类。
     */
    @Override
    public void clear() {
        super.clear();
        CrashReporter.reportInfo(getLogTag(), "onDetachView");
        onDetached();
    }

    /**
     * 通知View刷新数据。
     */
    public void requestDataRefresh() {
        // Each forwarding method does nothing when no view is held, so calls made before
        // attachView or after clear are dropped.
        if (hasValue()) {
            get().refresh();
        }
    }

    /**
     * 通知View进行搜索
     * @param keyword 关键字
     */
    public void showMessage(String keyword) {
        if (hasValue()) {
            get().onSearch(keyword);
        }
    }

    /**
     * 通知View结果展现
     * @param attendeeInfoList 参会人列表
     */
    public void showAttendees(List<AttendeeInfo> attendeeInfoList) {
        if (hasValue()) {
            get().showAttendees(attendeeInfoList == null ? Collections.emptyList() : attendeeInfoList);
        }
    }


}
