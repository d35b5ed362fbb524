package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * File details dialog: a = tvFileInformationFileName, b = tvFileInformationImportDate,
 * c = tvFileInformationLocation, d = tvFileInformationSize.
 */
public abstract class DialogFileInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView a;
    @NonNull
    public final TextView b;
    @NonNull
    public final TextView c;
    @NonNull
    public final TextView d;

    public DialogFileInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView a, TextView b, TextView c, TextView d) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
