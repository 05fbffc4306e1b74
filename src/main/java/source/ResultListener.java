package source;

import app.confinfo.AttendeeModel;
import app.confinfo.ConfSummary;
import menu.MenuItem2;

/**
 * Receives a MenuItem2 with its ConfSummary; the context variant adds an AttendeeModel.
 */
public interface ResultListener
{
    void handleItem(MenuItem2 menuItem2, ConfSummary confSummary);

    void handleItemWithContext(MenuItem2 menuItem2, ConfSummary confSummary, AttendeeModel model);
}
