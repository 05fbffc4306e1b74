package app.module;

import java.util.ArrayList;
import java.util.List;

import app.resource.PauseRecordingViewConfig;
import menu.MenuItem2;
import source.ListSource;

public class ModuleProvider implements ListSource {
    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        items.add(new PauseRecordingViewConfig());
        return items;
    }
}
