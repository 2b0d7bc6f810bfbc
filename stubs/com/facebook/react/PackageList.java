// Stand-in for React Native's generated PackageList: the autolinked packages, of which there are none here.
package com.facebook.react;

import android.app.Application;

import java.util.ArrayList;

public class PackageList {
    public PackageList(Application application) {}

    public ArrayList<ReactPackage> getPackages() {
        // React Native's generated list also holds MainReactPackage.
        return new ArrayList<>();
    }
}
