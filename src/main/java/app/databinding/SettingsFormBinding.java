/*
 * Holds final references to the views of a form: three check boxes, four text inputs with their
 * input layouts, eight labels, title, subtitle and hint texts, two icons, a clear button, a submit
 * button, an app bar and a coordinator. A subclass sets every field once through one long
 * positional constructor, and callers then read the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SettingsFormBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox termsCheckBox;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CheckBox newsCheckBox;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CheckBox optinCheckBox;
    @NonNull
    public final TextView hintText;
    /**
     * The four EditText fields share one type, and the constructor fills them by position, so
     * swapped arguments in a subclass compile without error.
     */
    @NonNull
    public final EditText firstEditText;
    @NonNull
    public final EditText secondEditText;
    @NonNull
    public final EditText thirdEditText;
    @NonNull
    public final EditText fourthEditText;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView secondIconView;
    /**
     * The four TextInputLayout fields follow the same positional rule as the EditText fields
     * above.
     */
    @NonNull
    public final TextInputLayout firstInputLayout;
    @NonNull
    public final TextInputLayout secondInputLayout;
    @NonNull
    public final TextInputLayout thirdInputLayout;
    @NonNull
    public final TextInputLayout fourthInputLayout;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    /**
     * coordinator is the only CoordinatorLayout, and it sits among the TextView labels in both the
     * field list and the parameter list.
     */
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final TextView fifthLabel;
    @NonNull
    public final TextView sixthLabel;
    @NonNull
    public final TextView seventhLabel;
    @NonNull
    public final TextView eighthLabel;

    /**
     * Some parameter names differ from the field names they fill: terms goes to termsCheckBox and
     * news goes to newsCheckBox. The long runs of TextView parameters mean a subclass must pass
     * views in exactly this order, because the compiler cannot catch a swap between two of them.
     */
    public SettingsFormBinding(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               CheckBox terms,
                               AppBarLayout appBar,
                               CheckBox news,
                               TextView titleText,
                               Button submitButton,
                               TextView subtitleText,
                               CheckBox optinCheckBox,
                               TextView hintText,
                               EditText firstEditText,
                               EditText secondEditText,
                               EditText thirdEditText,
                               EditText fourthEditText,
                               ImageButton clearButton,
                               ImageView iconView,
                               ImageView secondIconView,
                               TextInputLayout firstInputLayout,
                               TextInputLayout secondInputLayout,
                               TextInputLayout thirdInputLayout,
                               TextInputLayout fourthInputLayout,
                               LinearLayout mapContainer,
                               TextView firstLabel,
                               TextView secondLabel,
                               TextView thirdLabel,
                               CoordinatorLayout coordinator,
                               TextView lyt_layout_marker_map,
                               TextView fourthLabel,
                               TextView fifthLabel,
                               TextView sixthLabel,
                               TextView seventhLabel,
                               TextView eighthLabel) {
        // _localFieldCount goes to ViewDataBinding as the number of observable local fields it
        // tracks. It must be set first, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.termsCheckBox = terms;
        this.appBar = appBar;
        this.newsCheckBox = news;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.subtitleText = subtitleText;
        this.optinCheckBox = optinCheckBox;
        this.hintText = hintText;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.clearButton = clearButton;
        this.iconView = iconView;
        this.secondIconView = secondIconView;
        this.firstInputLayout = firstInputLayout;
        this.secondInputLayout = secondInputLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.fourthInputLayout = fourthInputLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.coordinator = coordinator;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
    }
}
