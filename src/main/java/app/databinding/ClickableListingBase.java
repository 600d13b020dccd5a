/*
 * Holds two text views and a click listener in an abstract binding whose subclasses must apply the
 * listener through setClickListener. The listener lives in a protected field that the getter reads
 * directly, so it returns whatever a subclass last stored there.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableListingBase extends ViewDataBinding {

    public ClickableListingBase(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView firstText
        , android.widget.TextView secondText
        ) {
            super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView secondText;
    public static final int NO_FLAGS = 0;
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
	/**
	 * Null until a subclass assigns it, so getClickListener may return null.
	 */
	protected android.view.View.OnClickListener clickListener;

    /**
     * With setClickListener, callers set the listener as a property; setting goes through the
     * subclass, which applies it.
     */
    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
}
