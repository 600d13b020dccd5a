/*
 * Abstract holder for the views of a search filters layout, built from widget types in
 * com.elriren.realestate.widget plus Material buttons and plain separator views. A subclass
 * locates the views and passes them positionally to the constructor, which stores each one as a
 * final field for callers to use directly. Nothing is bound or observed here; the rebind logic
 * belongs to the subclass, and _localFieldCount is forwarded to ViewDataBinding as given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.elriren.realestate.widget.REAreaSelector;
import com.elriren.realestate.widget.REButtonSelector;
import com.elriren.realestate.widget.REButtonSelectorProperty;
import com.elriren.realestate.widget.RECondoFeeSelector;
import com.elriren.realestate.widget.REKeywordSelector;
import com.elriren.realestate.widget.REMoneySelector;
import com.elriren.realestate.widget.RERowSelection;
import com.elriren.realestate.widget.RESwitchSelection;

public abstract class SearchFiltersBinding3 extends ViewDataBinding {

    /**
     * Every field is final and assigned once in the constructor, so each keeps the view given at
     * construction.
     */
    @NonNull
    public final REAreaSelector areaSelector;
    /**
     * buttonSelector1 to buttonSelector4 share a type and are set from like-named parameters;
     * their numbers are not one contiguous run, since 3 and 4 come after the separator views.
     */
    @NonNull
    public final REButtonSelector buttonSelector1;
    @NonNull
    public final REButtonSelector buttonSelector2;
    /**
     * The two MaterialButton fields come right after the second button selector and before all the
     * View parameters.
     */
    @NonNull
    public final MaterialButton materialButton1;
    @NonNull
    public final MaterialButton materialButton2;
    /**
     * The four separator fields come from parameters placed among the divider View parameters:
     * separatorView1 follows dividerView11, separatorView2 follows dividerView12, and
     * separatorView3 and separatorView4 follow dividerView13.
     */
    @NonNull
    public final View separatorView1;
    @NonNull
    public final View separatorView2;
    @NonNull
    public final View separatorView3;
    @NonNull
    public final View separatorView4;
    @NonNull
    public final REButtonSelector buttonSelector3;
    @NonNull
    public final RECondoFeeSelector condoFeeSelector;
    /**
     * condoFeeSelector and moneySelector sit between buttonSelector3 and buttonSelector4 in the
     * parameter list.
     */
    @NonNull
    public final REMoneySelector moneySelector;
    @NonNull
    public final REButtonSelector buttonSelector4;
    /**
     * The twelve RERowSelection fields are numbered in parameter order, with keywordSelector
     * passed after rowSelection6 and buttonSelectorProperty after rowSelection8.
     */
    @NonNull
    public final RERowSelection rowSelection1;
    @NonNull
    public final RERowSelection rowSelection2;
    @NonNull
    public final RERowSelection rowSelection3;
    @NonNull
    public final RERowSelection rowSelection4;
    @NonNull
    public final RERowSelection rowSelection5;
    @NonNull
    public final RERowSelection rowSelection6;
    @NonNull
    public final REKeywordSelector keywordSelector;
    @NonNull
    public final RERowSelection rowSelection7;
    @NonNull
    public final RERowSelection rowSelection8;
    @NonNull
    public final REButtonSelectorProperty buttonSelectorProperty;
    @NonNull
    public final RERowSelection rowSelection9;
    @NonNull
    public final RERowSelection rowSelection10;
    @NonNull
    public final RERowSelection rowSelection11;
    @NonNull
    public final RERowSelection rowSelection12;
    /**
     * The five RESwitchSelection parameters follow rowSelection12 in order.
     */
    @NonNull
    public final RESwitchSelection switchSelection1;
    @NonNull
    public final RESwitchSelection switchSelection2;
    @NonNull
    public final RESwitchSelection switchSelection3;
    @NonNull
    public final RESwitchSelection switchSelection4;
    @NonNull
    public final RESwitchSelection switchSelection5;

    /**
     * With seventeen View parameters and twelve RERowSelection parameters, a swapped argument
     * still compiles and leaves a field holding the wrong widget, so a subclass must match this
     * order exactly.
     */
    public SearchFiltersBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                    REAreaSelector areaSelector,
                                    REButtonSelector buttonSelector1,
                                    REButtonSelector buttonSelector2,
                                    MaterialButton materialButton1,
                                    MaterialButton materialButton2,
                                    View dividerView1, View dividerView2, View dividerView3, View dividerView4,
                                    View dividerView5, View dividerView6, View dividerView7, View dividerView8,
                                    View dividerView9, View dividerView10, View dividerView11,
                                    View separatorView1, View dividerView12, View separatorView2,
                                    View dividerView13, View separatorView3,
                                    View separatorView4,
                                    REButtonSelector buttonSelector3, RECondoFeeSelector condoFeeSelector,
                                    REMoneySelector moneySelector,
                                    REButtonSelector buttonSelector4, RERowSelection rowSelection1,
                                    RERowSelection rowSelection2, RERowSelection rowSelection3, RERowSelection rowSelection4,
                                    RERowSelection rowSelection5, RERowSelection rowSelection6,
                                    REKeywordSelector keywordSelector, RERowSelection rowSelection7, RERowSelection rowSelection8,
                                    REButtonSelectorProperty buttonSelectorProperty, RERowSelection rowSelection9,
                                    RERowSelection rowSelection10, RERowSelection rowSelection11, RERowSelection rowSelection12,
                                    RESwitchSelection switchSelection1, RESwitchSelection switchSelection2, RESwitchSelection switchSelection3,
                                    RESwitchSelection switchSelection4, RESwitchSelection switchSelection5,
                                    TextView textView23,
                                    TextView textView24,
                                    ConstraintLayout BottomCostAndPricePriceLayout) {
        // ViewDataBinding receives the component, root and observed-field count before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaSelector = areaSelector;
        this.buttonSelector1 = buttonSelector1;
        this.buttonSelector2 = buttonSelector2;
        this.materialButton1 = materialButton1;
        this.materialButton2 = materialButton2;
        this.separatorView1 = separatorView1;
        this.separatorView2 = separatorView2;
        this.separatorView3 = separatorView3;
        this.separatorView4 = separatorView4;
        this.buttonSelector3 = buttonSelector3;
        this.condoFeeSelector = condoFeeSelector;
        this.moneySelector = moneySelector;
        this.buttonSelector4 = buttonSelector4;
        // The assignments follow field declaration order, which matches parameter order within
        // each type.
        this.rowSelection1 = rowSelection1;
        this.rowSelection2 = rowSelection2;
        this.rowSelection3 = rowSelection3;
        this.rowSelection4 = rowSelection4;
        this.rowSelection5 = rowSelection5;
        this.rowSelection6 = rowSelection6;
        this.keywordSelector = keywordSelector;
        this.rowSelection7 = rowSelection7;
        this.rowSelection8 = rowSelection8;
        this.buttonSelectorProperty = buttonSelectorProperty;
        this.rowSelection9 = rowSelection9;
        this.rowSelection10 = rowSelection10;
        this.rowSelection11 = rowSelection11;
        this.rowSelection12 = rowSelection12;
        // The switch selections are assigned last, matching their place at the end of the field
        // list.
        this.switchSelection1 = switchSelection1;
        this.switchSelection2 = switchSelection2;
        this.switchSelection3 = switchSelection3;
        this.switchSelection4 = switchSelection4;
        this.switchSelection5 = switchSelection5;
    }

}
