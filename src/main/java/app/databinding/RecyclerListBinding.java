/*
 * Abstract binding holding an image view, a NoResultsBase and a RecyclerView as final fields, each
 * set once by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final NoResultsBase contactBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Arguments are positional; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView, NoResultsBase contactBar, RecyclerView recyclerView,
            TextView inmobiliaItemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contactBar = contactBar;
        this.recyclerView = recyclerView;
    }

}
