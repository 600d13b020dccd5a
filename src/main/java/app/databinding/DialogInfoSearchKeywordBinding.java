/*
 * Keeps only the accept button of the keyword search info dialog, set from txtButtonAccept in the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the keyword search info dialog; only the accept button is kept.
 */
public abstract class DialogInfoSearchKeywordBinding extends ViewDataBinding {
    @NonNull
    public final TextView buttonAccept;

    /**
     * txtInfo and txtTitle are taken and dropped, so the info and title texts are reached only
     * through the root.
     */
    public DialogInfoSearchKeywordBinding(Object bindingComponent, View root, int localFieldCount,
            TextView txtButtonAccept, TextView txtInfo, TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);
        this.buttonAccept = txtButtonAccept;
    }
}
