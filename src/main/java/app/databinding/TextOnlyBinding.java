/*
 * Abstract base that keeps a single TextView as a public final field, assigned once after
 * ViewDataBinding is initialized. Subclasses such as ClickableTextBinding pass the view in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    public TextOnlyBinding(Object androidxDatabindingDataBindingComponent, View androidxDatabindingRoot, int androidxDatabindingLocalFieldCount, TextView textView) {
        super(androidxDatabindingDataBindingComponent, androidxDatabindingRoot, androidxDatabindingLocalFieldCount);

        this.textView = textView;
    }
}
