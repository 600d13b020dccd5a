/*
 * Abstract holder for a map screen footer that keeps two included bindings: the contact bar as
 * navBar and the map controls as mapControls. The frame, the list and map view buttons, and the
 * status text are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MapFooterBaseBinding extends ViewDataBinding {
    @NonNull
    public final ContactBarBaseBinding navBar;
    @NonNull
    public final MapControlsBaseBinding mapControls;



    public MapFooterBaseBinding(Object component0, View view, int index, ContactBarBaseBinding viewStubProxy0,
                                   FrameLayout viewStubProxy1, ImageButton listViewButton,
                                   ImageButton mapViewButton, MapControlsBaseBinding viewStubProxy2,
                                   TextView statusText) {
        super(component0, view, index);
        this.navBar = viewStubProxy0;
        this.mapControls = viewStubProxy2;

    }
}
