/*
 * Supplies a ListSource whose getItems builds a new list holding one PauseRecordingViewConfig on
 * each call.
 */
package app.module;

import java.util.ArrayList;
import java.util.List;

import app.resource.PauseRecordingViewConfig;
import menu.MenuItem;
import source.ListSource;

public class ModuleProvider implements ListSource {
    @Override
    public List<MenuItem> getItems() {
        List<MenuItem> items = new ArrayList<>();
        items.add(new PauseRecordingViewConfig());
        return items;
    }
}
