/*
 * Typed references to the four text views of the file details dialog: name, import date, location
 * and size, each marked @NonNull. The constructor forwards the binding component, root and local
 * field count to ViewDataBinding unchanged, then stores each text view as passed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * File details dialog.
 */
public abstract class DialogFileInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFileInformationFileName;
    @NonNull
    public final TextView tvFileInformationImportDate;
    @NonNull
    public final TextView tvFileInformationLocation;
    @NonNull
    public final TextView tvFileInformationSize;

    public DialogFileInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvFileInformationFileName, TextView tvFileInformationImportDate, TextView tvFileInformationLocation, TextView tvFileInformationSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFileInformationFileName = tvFileInformationFileName;
        this.tvFileInformationImportDate = tvFileInformationImportDate;
        this.tvFileInformationLocation = tvFileInformationLocation;
        this.tvFileInformationSize = tvFileInformationSize;
    }
}
