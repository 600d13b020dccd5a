/*
 * Abstract data-binding base for a delete dialog. Its constructor forwards only component, view
 * and id to ViewDataBinding; the five view arguments are accepted but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeleteDialogBaseBinding extends ViewDataBinding {

    public DeleteDialogBaseBinding(Object component, View view, int id, Button cancelButton, Button deleteButton,
            TextView descriptionText, ImageView closeIcon, TextView titleText) {
        super(component, view, id);
    }
}
