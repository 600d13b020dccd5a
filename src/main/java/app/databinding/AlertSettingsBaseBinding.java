/*
 * Abstract holder for the alert-settings screen's views. A subclass looks each view up and passes
 * it to the constructor, which keeps the two frequency buttons, the email switch and four text
 * views as public final fields that callers use directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AlertSettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button dailyButton;
    @NonNull
    public final Button immediateButton;

    @NonNull
    public final Switch emailSwitch;
    @NonNull
    public final TextView filtersText;
    @NonNull
    public final TextView viewListingText;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView frequencyText;

    /**
     * Fourteen views are accepted in the order the subclass supplies them, but only seven are
     * stored; the dividers, menuFilters and notifyEmailTV exist only to match the call.
     */
    public AlertSettingsBaseBinding(Object component0, View view, int index, Button btnDaily,
                                       Button btnInmediate, View divider1, View divider2,
                                       View divider3, View divider4, TextView menuFilters,
                                       Switch emailSwitch, TextView frequencyTV, TextView deleteTV,
                                       TextView filtersAppliedTV, TextView filtersDescriptionTV,
                                       TextView notifyEmailTV, TextView viewListingTV) {
        super(component0, view, index);
        this.dailyButton = btnDaily;
        this.immediateButton = btnInmediate;

        this.emailSwitch = emailSwitch;

        // filtersText takes the description view, not filtersAppliedTV, which is accepted but
        // dropped.
        this.filtersText = filtersDescriptionTV;
        this.viewListingText = viewListingTV;
        this.deleteText = deleteTV;
        this.frequencyText = frequencyTV;

    }


    public static final int layoutId = 0;

}
