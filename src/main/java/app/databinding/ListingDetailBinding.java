/*
 * Abstract binding for a listing row that keeps typed references to its title, price, feature
 * texts, icons, action button and three of its layouts. The constructor receives every view of the
 * layout but stores only some of them. inflate builds the binding from
 * R.layout.list_item_posting_contact_form through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

import com.google.android.material.button.MaterialButton;

public abstract class ListingDetailBinding extends ViewDataBinding {
    /**
     * Blank final that the static block below sets once, to 0.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView photoIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final ImageView mapIcon;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final TextView roomsText;
    @NonNull
    public final TextView bathsText;
    @NonNull
    public final TextView parkingText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * mainLayout, bottomLayout, both guidelines, extraIcon and extraText are accepted but not
     * stored, so they cannot be reached through this binding; the other arguments go to fields of
     * the same name.
     */
    public ListingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, MaterialButton actionButton, RelativeLayout headerLayout, ConstraintLayout mainLayout, LinearLayout infoLayout, ConstraintLayout bottomLayout, ConstraintLayout contentLayout, TextView subtitleText, TextView priceText, androidx.constraintlayout.widget.Guideline startGuideline, androidx.constraintlayout.widget.Guideline endGuideline, ImageView photoIcon, ImageView extraIcon, ImageView shareIcon, ImageView favoriteIcon, ImageView mapIcon, TextView extraText, TextView areaText, TextView roomsText, TextView bathsText, TextView parkingText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.photoIcon = photoIcon;
        this.shareIcon = shareIcon;
        this.favoriteIcon = favoriteIcon;
        this.mapIcon = mapIcon;
        this.areaText = areaText;
        this.roomsText = roomsText;
        this.bathsText = bathsText;
        this.parkingText = parkingText;
    }

    @NonNull
    public static ListingDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // inflateInternal's generic result is returned as this type, so the layout must yield a
        // ListingDetailBinding subclass. The null argument supplies no DataBindingComponent, and
        // attachToParent decides whether the inflated root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_posting_contact_form, parent, attachToParent, null);
    }
}
