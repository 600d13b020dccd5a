/*
 * Holds the description, extra description and posting date text views of a listing description
 * item in an abstract binding. A static inflate creates the item layout and its binding in one
 * call.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

public abstract class ListingDescriptionBase extends ViewDataBinding {

    public ListingDescriptionBase(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView description
        , android.widget.TextView moreDescription
        , android.widget.TextView postingDate
        ) {
            super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.moreDescription = moreDescription;
        this.postingDate = postingDate;
    }
    @NonNull
    public final android.widget.TextView description;
    @NonNull
    public final android.widget.TextView moreDescription;
    @NonNull
    public final android.widget.TextView postingDate;
    public static final int NO_FLAGS = 0;

    /**
     * The returned object is whatever binding the library maps to this layout, typed as this base.
     * A null component selects the library's default.
     */
    @NonNull
    public static ListingDescriptionBase inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_posting_description, parent, attachToParent, null);
    }
}
