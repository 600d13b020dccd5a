/*
 * Moves a tab indicator from one tab title to another as fraction runs from 0 to 1. Its two edges
 * are eased with different curves, so the edge on the side of travel moves ahead and the other
 * follows, while top and bottom stay unchanged.
 */
package app.ui.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import animation.LerpUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.a_2;

public class TabIndicatorInterpolator extends a_2 {
    @Override
    public void b(TabLayout tabLayout, View startTitle, View endTitle, float fraction,
                  @NonNull Drawable tabIndicator) {
        RectF startBounds = a_2.a(tabLayout, startTitle);
        RectF endBounds = a_2.a(tabLayout, endTitle);
        float leftFraction, rightFraction;
        // At fraction 0.5 the ease-in curve gives about 0.29 and the sine curve about 0.71. Both
        // give 0 at the start and 1 at the end, so the edges meet their targets together.
        if (startBounds.left < endBounds.left) {
            leftFraction = easeInSine(fraction);
            rightFraction = (float) Math.sin(fraction * Math.PI / 2f);
        } else {
            leftFraction = (float) Math.sin(fraction * Math.PI / 2f);
            rightFraction = easeInSine(fraction);
        }
        tabIndicator.setBounds(LerpUtils.lerp((int) startBounds.left, (int) endBounds.left, leftFraction),
                tabIndicator.getBounds().top,
                LerpUtils.lerp((int) startBounds.right, (int) endBounds.right, rightFraction),
                tabIndicator.getBounds().bottom);
    }

    public static float easeInSine(float t) {
        return (float) (1f - Math.cos(t * Math.PI / 2f));
    }
}
