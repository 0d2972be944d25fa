package unnamed;

import android.support.v7.app.AppCompatDelegate;

/**
 * The compat switch the text dialog sets before its layout is inflated: vector drawables from
 * resources.
 */
public class CompatSettings {

    public static void setEnabled(boolean enabled) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(enabled);
    }
}
