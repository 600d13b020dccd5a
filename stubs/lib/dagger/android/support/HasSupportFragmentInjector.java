// Stand-in for dagger-android-support's HasSupportFragmentInjector: its 2.23.2 build names the pre-AndroidX Fragment.
package dagger.android.support;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

/** Something that hands out the injector for the AndroidX fragments it hosts. */
public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}
