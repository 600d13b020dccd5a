/*
 * Abstract ViewDataBinding base for a list screen that exposes a back ImageView, a RecyclerView
 * and emptyItem, the binding of an included layout. ListScreenBinding2 links emptyItem to itself
 * and rebinds it together with its own views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final NoResultsBase emptyItem;

    @NonNull
    public final RecyclerView recycler;

    public ListScreenBaseBinding(Object component, View view, int fieldCount, ImageView backButton, NoResultsBase emptyItem, RecyclerView recycler, TextView toolbarTitle) {
        super(component, view, fieldCount);
        this.backButton = backButton;
        this.emptyItem = emptyItem;
        this.recycler = recycler;
    }
}
