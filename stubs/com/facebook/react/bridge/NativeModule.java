// Stand-in for React Native's NativeModule: what JS reaches as NativeModules.<name>.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
