/*
 * Abstract base holding the back button, the included empty-state binding and the list's
 * RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecentlyViewedBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final NoResultsBase emptyState;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * toolbarTitle is accepted but not stored; emptyState is itself a binding of the included
     * layout.
     */
    public RecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, NoResultsBase emptyState, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }
}
