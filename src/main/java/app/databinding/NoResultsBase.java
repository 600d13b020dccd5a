/*
 * Keeps the views of an empty-results layout as final fields of an abstract binding, all filled by
 * a subclass constructor: the listing button, the empty-state image, a visibility group, and the
 * title and subtitle text views.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoResultsBase extends ViewDataBinding {

    public NoResultsBase(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.Button btnListing
        , androidx.constraintlayout.widget.Guideline guideline9
        , android.widget.ImageView imgEmpty
        , androidx.constraintlayout.widget.Group noResultsGroup
        , android.widget.TextView txtSubtitle
        , android.widget.TextView txtTitle
        ) {
            super(bindingComponent, root, localFieldCount);
        this.btnListing = btnListing;
        this.imgEmpty = imgEmpty;
        this.noResultsGroup = noResultsGroup;
        this.txtSubtitle = txtSubtitle;
        this.txtTitle = txtTitle;
    }
    @NonNull
    public final android.widget.Button btnListing;
    @NonNull
    public final android.widget.ImageView imgEmpty;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so setting
     * visibility on this one field changes all of them together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group noResultsGroup;
    @NonNull
    public final android.widget.TextView txtSubtitle;
    @NonNull
    public final android.widget.TextView txtTitle;
}
