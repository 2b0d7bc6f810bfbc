// Stand-in for React Native's ReactActivity: on create, its delegate starts the main component.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public abstract class ReactActivity extends Activity {
    protected abstract String getMainComponentName();

    protected abstract ReactActivityDelegate createReactActivityDelegate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate is built on each onCreate; React Native builds it in the constructor.
        createReactActivityDelegate().onCreate();
    }
}
