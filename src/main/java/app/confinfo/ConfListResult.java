/*
 * Pairs a list of VmrInfoModel items with a hasMore flag; setters store the values as given.
 */
package app.confinfo;

import java.util.List;

public class ConfListResult {
    public List<VmrInfoModel> items;

    public boolean hasMore;

    public ConfListResult() {
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setItems(List<VmrInfoModel> items) {
        this.items = items;
    }
}
