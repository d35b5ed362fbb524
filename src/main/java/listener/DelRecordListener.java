package listener;

import android.view.View;

import file.util.FileDeleter;

import flc.ast.activity.MoreActivity2;

import java.io.File;

/**
 * Confirm button of the delete dialog: deletes the file and drops its row from the list.
 */
public class DelRecordListener implements View.OnClickListener {
    private final MoreActivity2 activity;
    private final File file;
    /**
     * The adapter position is captured at creation and must still index this file's row when the
     * click happens.
     */
    private final int position;

    public DelRecordListener(MoreActivity2 activity, File file, int position) {
        this.activity = activity;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The file is deleted first, then its row is removed.
        FileDeleter.DEFAULT.delete(file);
        activity.mPlayerAdapter.removeAt(position);
    }
}
