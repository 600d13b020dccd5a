/*
 * Abstract binding base whose constructor receives a pager screen's views, including buttons,
 * icons, a Group, a ViewPager and dividers. The constructor forwards component, root and field
 * count to ViewDataBinding and keeps one view as the public final field layout, a
 * ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layout;

    public ViewPagerBaseBinding(Object component, View root, int fieldCount, ImageView firstIcon, Button firstButton, Button secondButton, Button thirdButton, Button fourthButtion, Button fifthButton, ImageView secondIcon, ImageView thirdIcon, Group group, ConstraintLayout layout, ViewPager pager, TextView firstText, TextView secondText, View firstDivider, View secondDivider, View thirdDivider) {
        super(component, root, fieldCount);
        this.layout = layout;
    }
}
