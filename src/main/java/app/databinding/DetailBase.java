/*
 * Holds the five text views of a detail item, supplied by a subclass constructor, in an abstract
 * binding. Its static inflate builds the item layout through the data binding library and returns
 * the result typed as this base.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public abstract class DetailBase extends ViewDataBinding {

    public DetailBase(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        , android.widget.TextView thirdText
        , android.widget.TextView fourthText
        , android.widget.TextView fifthText
        ) {
            super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView fifthText;
    @NonNull
    public final android.widget.TextView thirdText;
    public static final int UNSET_FLAG = 0;

    /**
     * inflateInternal inflates the layout with the given parent and returns the binding the
     * library links to that layout id. A null component selects the library default.
     */
    @NonNull
    public static DetailBase inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_posting_descript_dev, parent, attachToParent, null);
    }
}
