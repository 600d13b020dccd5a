package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public  abstract class TextBaseBinding extends ViewDataBinding {

    /**
     * Zero, the value with no flag bits set.
     */
    public static final int noFlags = 0;

    @NonNull
    public final TextView textView;

    /**
     * Only the text view is stored; subclasses pass it directly.
     */
    public TextBaseBinding(Object component, View view, int fieldCount, TextView textView) {
        super(component, view, fieldCount);
        this.textView = textView;
    }
}
