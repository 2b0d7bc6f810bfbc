// Stand-in for React Native's DefaultNewArchitectureEntryPoint: Fabric is on once React Native is loaded.
package com.facebook.react.defaults;

public final class DefaultNewArchitectureEntryPoint {
    private static boolean fabricEnabled;

    private DefaultNewArchitectureEntryPoint() {}

    /**
     * Only sets the flag; React Native's load also loads its native libraries.
     */
    public static void load() {
        fabricEnabled = true;
    }

    public static boolean getFabricEnabled() {
        return fabricEnabled;
    }
}
