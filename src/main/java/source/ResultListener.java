package source;

import app.confinfo.AttendeeModel;
import app.confinfo.ConfSummary;
import menu.MenuItem;

/**
 * Receives a MenuItem with its ConfSummary; the context variant adds an AttendeeModel.
 */
public interface ResultListener
{
    void handleItem(MenuItem menuItem2, ConfSummary confSummary);

    void handleItemWithContext(MenuItem menuItem2, ConfSummary confSummary, AttendeeModel model);
}
