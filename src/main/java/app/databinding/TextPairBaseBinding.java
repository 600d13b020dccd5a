/*
 * Abstract holder for a title and info text pair; the constructor stores both views, in that
 * order, as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView infoText;

    public TextPairBaseBinding(Object component0, View view, int index, TextView titleText
    ,TextView infoText) {
        super(component0, view, index);

        this.titleText = titleText;
        this.infoText = infoText;
    }
}
