/*
 * Abstract holder for six map control icons. The constructor stores each ImageView unchanged as a
 * public final field, in parameter order: 360, camera, pin, plain, street view, video.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MapControlsBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView threeSixtyIcon;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final ImageView pinIcon;
    @NonNull
    public final ImageView plainIcon;
    @NonNull
    public final ImageView streetViewIcon;
    @NonNull
    public final ImageView videoIcon;


    /**
     * With six same-typed parameters, a caller that mixes up the order still compiles but wires
     * the wrong icon.
     */
    public MapControlsBaseBinding(Object component0, View view, int index, ImageView threeSixtyIcon, ImageView cameraIcon, ImageView pinIcon
    ,ImageView plainIcon, ImageView streetViewIcon, ImageView videoIcon) {

        super(component0, view, index);
        this.threeSixtyIcon = threeSixtyIcon;
        this.cameraIcon = cameraIcon;
        this.pinIcon = pinIcon;
        this.plainIcon = plainIcon;
        this.streetViewIcon = streetViewIcon;
        this.videoIcon = videoIcon;
    }
}
