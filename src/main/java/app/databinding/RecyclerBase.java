/*
 * Combines a RecyclerView, an image and a nested empty-results binding in an abstract binding for
 * a list screen. Callers reach the empty-state views through noResults instead of looking them up
 * by id.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBase extends ViewDataBinding {

    public RecyclerBase(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView image
        , app.databinding.NoResultsBase lytNoResults
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView title
        ) {
            super(bindingComponent, root, localFieldCount);
        this.image = image;
        // Holds the included layout's own binding object, not a view.
        this.noResults = lytNoResults;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final app.databinding.NoResultsBase noResults;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
