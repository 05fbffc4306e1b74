package toolbarfactory;

import android.content.Context;

import app.confinfo.ConfSummary;
import app.share.ShareType;
import toolbar.ToolbarItem;

import java.util.List;

/**
 * Builds the toolbar entries for a conference from its summary and current share type.
 */
public interface ToolbarItemFactory {

    /**
     * 创建item
     *
     * @param fragmentActivity fragmentActivity
     * @param confSummary confSummary
     * @param currentShareType currentShareType
     * @return List<ToolbarItem>
     */
    List<ToolbarItem> createItems(Context fragmentActivity, ConfSummary confSummary, ShareType currentShareType);

}
