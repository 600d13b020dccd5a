/*
 * Inflates fragment_viewed_listing through DataBindingUtil, which picks the binding class through
 * the app's generated mapper. It checks that the mapper gives ToolbarRecyclerBinding and exposes
 * the included layout as a NoResultsBinding in contactBar.
 */
package com.elriren.realestate;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elriren.realestate.wimoveis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.NoResultsBinding;
import app.databinding.ToolbarRecyclerBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void viewedListingInflatesToItsBindingWithTheEmptyItemIncluded() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // With no parent, the inflated root is the top of its hierarchy.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_viewed_listing, null, false);

        assertTrue(binding instanceof ToolbarRecyclerBinding);
        ToolbarRecyclerBinding listing = (ToolbarRecyclerBinding) binding;
        assertTrue(listing.contactBar instanceof NoResultsBinding);
        // The included layout's binding wraps the view inside this screen, not a second inflation.
        View included = listing.contactBar.getRoot();
        // getRootView climbs from the included view to the top of its hierarchy. That top is the
        // binding's root only if the included view sits inside this screen.
        assertSame(listing.getRoot(), included.getRootView());
    }
}
