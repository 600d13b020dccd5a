/*
 * Inflates the register layout with the app theme and wraps it in LoginBinding by hand, with a
 * null component. It then checks how a click listener set on the binding reaches the views. The
 * listener stays pending until executePendingBindings runs, and then goes only to the login link.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.elriren.realestate.wimoveis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LoginBindingTest {

    @Test
    public void clickListenerSetOnTheBindingReachesItsTaggedViewOnceBindingsRun() {
        // The ContextThemeWrapper makes theme attributes used by the layout resolve against
        // AppTheme.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        View root = inflater.inflate(R.layout.fragment_register, null, false);
        LoginBinding binding = new LoginBinding(null, root);
        assertSame(root, binding.getRoot());
        assertNotNull(binding.emailInput);

        AtomicInteger clicks = new AtomicInteger();
        binding.setOnPrimaryClick(v -> clicks.incrementAndGet());
        // The new listener is only applied when the pending bindings run.
        binding.loginLinkText.performClick();
        assertEquals(0, clicks.get());

        binding.executePendingBindings();
        binding.loginLinkText.performClick();
        assertEquals(1, clicks.get());
        // The create-account text does not receive the listener, so the count stays at 1.
        binding.createAccountText.performClick();
        assertEquals(1, clicks.get());
        // After the bindings run, the login link is left with no tag.
        assertNull(binding.loginLinkText.getTag());
    }
}
