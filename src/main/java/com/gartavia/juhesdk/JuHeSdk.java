/*
 * A single shared instance holds the game's activity. It is null until setCurrentActivity runs,
 * which the tests do before they use a container.
 */
package com.gartavia.juhesdk;

import android.app.Activity;

/** Holds the activity the game runs in. */
public class JuHeSdk {
    private static final JuHeSdk INSTANCE = new JuHeSdk();
    private Activity currentActivity;

    public static JuHeSdk getInstance() {
        return INSTANCE;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
}
