/*
 * Hosts the React component registered as "CM8", shows the boot splash, and lets content draw
 * behind the system bars.
 */
package com.cm8;

import android.os.Bundle;
import android.view.View;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.DefaultReactActivityDelegate;
import com.zoontek.rnbootsplash.RNBootSplash;

public final class MainActivity extends ReactActivity {

    @Override
    protected String getMainComponentName() {
        return "CM8";
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // The Fabric renderer is turned on only when the new-architecture entry point reports it
        // as enabled.
        return new DefaultReactActivityDelegate(this, getMainComponentName(), DefaultNewArchitectureEntryPoint.getFabricEnabled());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash is set up before super.onCreate, so it is in place before React starts.
        RNBootSplash.init(this, R.style.BootTheme);
        // The saved state is not passed to the superclass, so nothing is restored from it.
        super.onCreate(null);

        // Lay the content out behind the status and navigation bars
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
