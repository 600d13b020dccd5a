/*
 * Abstract data-binding base for a listing layout. Its constructor keeps the image view and the
 * recycler view and drops the text view. inflate builds the layout from fragment_alert_listing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    public ListLayoutBinding(Object component, View view, int id, ImageView imageView, RecyclerView recyclerView,
            TextView textView) {
        super(component, view, id);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ListLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        // Passes a null binding component, so no custom DataBindingComponent is used for this
        // inflation.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alert_listing, parent, attachToParent, null);
    }
}
