// Stand-in for React Native's ReactActivityDelegate: starts the main component on the app's React host.
package com.facebook.react;

import android.app.Activity;

public class ReactActivityDelegate {
    private final Activity activity;
    private final String mainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    /**
     * This only starts the host; React Native also sets a root view as content.
     */
    public void onCreate() {
        ((ReactApplication) activity.getApplication()).getReactHost().start(mainComponentName);
    }
}
