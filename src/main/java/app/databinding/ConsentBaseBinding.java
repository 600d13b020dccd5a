/*
 * Abstract holder for a consent dialog that keeps the accept and decline text views as public
 * fields; the info and title views are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConsentBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView acceptText;
    @NonNull
    public final TextView declineText;


    public ConsentBaseBinding(Object component0, View view, int index, TextView acceptText,
                                 TextView declineText, TextView infoText, TextView titleText) {
        super(component0, view, index);
        this.acceptText = acceptText;
        this.declineText = declineText;

    }

}
