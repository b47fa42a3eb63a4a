/*
 * Hooks into the fragment lifecycle to hand each Injectable fragment to the injector held by the
 * EasyPlexApp application object.
 */
package la;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solvevia.EasyPlexApp;
import com.solvevia.di.Injectable;

/** Injects each Injectable fragment once it is attached, before its onCreate. */
public class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
    @Override
    public void onFragmentPreAttached(FragmentManager fm, Fragment fragment, Context context) {
        // Other fragments are skipped; the cast requires the application to be an EasyPlexApp,
        // else ClassCastException.
        if (fragment instanceof Injectable) {
            ((EasyPlexApp) context.getApplicationContext()).androidInjector.injectMembers(fragment);
        }
    }
}
