/*
 * Abstract base for a dialog layout with a button, two images and a text view. Its constructor
 * only initializes ViewDataBinding with the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContactDialogBinding extends ViewDataBinding {

    public ContactDialogBinding(Object androidxDatabindingDataBindingComponent,
    View androidxDatabindingRoot,int androidxDatabindingLocalFieldCount, Button buttonContact,
    ImageView customProgressBar, ImageView imgClose, TextView messageContact)
    {
        super(androidxDatabindingDataBindingComponent, androidxDatabindingRoot,  androidxDatabindingLocalFieldCount);
    }

}
