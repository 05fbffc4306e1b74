// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.BookCycleConfParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class BookCycleConfParam {
    public BookConfParam fenneRixParam;
    public CycleConfParam cycleParam;
    public BookCycleConfParam() {
    }

    public void setCycleParam(CycleConfParam arg0) {
        this.cycleParam = arg0;
    }

    public void setFenneRixParam(BookConfParam arg0) {
        this.fenneRixParam = arg0;
    }
}
