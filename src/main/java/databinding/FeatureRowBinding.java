/*
 * Holds the views of a features row that other code has already found: a FlexboxLayout root and
 * fourteen TextViews, namely six numbered development pills and eight feature labels. Unlike the
 * other bindings here, it has no inflate or bind method. Whoever builds it must look the views up
 * and pass them to the constructor.
 */
package databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.flexbox.FlexboxLayout;

/**
 * View binding for the development features row: one pill per feature the row can show.
 */
public final class FeatureRowBinding {
    @NonNull
    public final FlexboxLayout root;
    @NonNull
    public final TextView developmentPillFive;
    @NonNull
    public final TextView developmentPillFour;
    @NonNull
    public final TextView developmentPillOne;
    @NonNull
    public final TextView developmentPillSix;
    @NonNull
    public final TextView developmentPillThree;
    @NonNull
    public final TextView developmentPillTwo;
    @NonNull
    public final TextView txtBill;
    @NonNull
    public final TextView txtCreditBank;
    @NonNull
    public final TextView txtFinancing;
    @NonNull
    public final TextView txtForeclosure;
    @NonNull
    public final TextView txtInsurance;
    @NonNull
    public final TextView txtOwner;
    @NonNull
    public final TextView txtPension;
    @NonNull
    public final TextView txtPets;

    public FeatureRowBinding(@NonNull FlexboxLayout root, @NonNull TextView developmentPillFive,
            @NonNull TextView developmentPillFour, @NonNull TextView developmentPillOne,
            @NonNull TextView developmentPillSix, @NonNull TextView developmentPillThree,
            @NonNull TextView developmentPillTwo, @NonNull TextView txtBill, @NonNull TextView txtCreditBank,
            @NonNull TextView txtFinancing, @NonNull TextView txtForeclosure, @NonNull TextView txtInsurance,
            @NonNull TextView txtOwner, @NonNull TextView txtPension, @NonNull TextView txtPets) {
        this.root = root;
        this.developmentPillFive = developmentPillFive;
        this.developmentPillFour = developmentPillFour;
        this.developmentPillOne = developmentPillOne;
        this.developmentPillSix = developmentPillSix;
        this.developmentPillThree = developmentPillThree;
        this.developmentPillTwo = developmentPillTwo;
        this.txtBill = txtBill;
        this.txtCreditBank = txtCreditBank;
        this.txtFinancing = txtFinancing;
        this.txtForeclosure = txtForeclosure;
        this.txtInsurance = txtInsurance;
        this.txtOwner = txtOwner;
        this.txtPension = txtPension;
        this.txtPets = txtPets;
    }
}
