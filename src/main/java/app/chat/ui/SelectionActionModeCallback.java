package app.chat.ui;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The chat inputs' text-selection callback. The menu stays as the edit text builds it
 * (SpanPasteEditText already trims it and drops "share"); no item of its own is added or handled.
 */
public class SelectionActionModeCallback implements ActionMode.Callback {
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
