// Stand-in for the meeting SDK class com.huawei.hwmsdk.model.param.QueryCorpApplicantListParam (not served by any registry); members are those the app calls.
package com.huawei.hwmsdk.model.param;

public class QueryCorpApplicantListParam {
    public int offset;
    public int limit;
    public Object status;
    public QueryCorpApplicantListParam() {
    }

    public Object getStatus() {
        return status;
    }

    public void setLimit(int arg0) {
        this.limit = arg0;
    }

    public void setOffset(int arg0) {
        this.offset = arg0;
    }

    public void setStatus(Object arg0) {
        this.status = arg0;
    }
}
