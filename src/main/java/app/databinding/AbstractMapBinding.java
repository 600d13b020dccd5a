/*
 * Holds final references to eight views of one layout: a container, two floating action buttons, a
 * search button, a card, a count text, a RecyclerView and a map frame. A subclass finds those
 * views and hands them to this constructor once, and callers then read them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AbstractMapBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final FloatingActionButton drawButton;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final FloatingActionButton locationButton;

    /**
     * The arguments are matched by position, and the two FloatingActionButton parameters sit next
     * to each other, so a subclass that swaps drawButton and locationButton still compiles. The
     * parameter order also differs from the field order above, with locationButton third here but
     * declared last.
     */
    public AbstractMapBinding(Object bindingComponent, View view, int bindingIndex,
                              LinearLayout container, FloatingActionButton drawButton,
                              FloatingActionButton locationButton, Button searchButton,
                              CardView cardView, FrameLayout mapContainer,
                              RecyclerView recycler, TextView countText) {
        // The int goes to ViewDataBinding as its count of observable local fields, and Java
        // requires this super call before any field is assigned.
        super(bindingComponent, view, bindingIndex);
        this.container = container;
        this.drawButton = drawButton;
        this.searchButton = searchButton;
        this.cardView = cardView;
        this.recycler = recycler;
        this.mapContainer = mapContainer;
        this.locationButton = locationButton;
        this.countText = countText;
    }
}
