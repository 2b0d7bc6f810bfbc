// Stand-in for React Native's WritableMap: a map to JS.
package com.facebook.react.bridge;

public interface WritableMap extends ReadableMap {
    void putDouble(String key, double value);

    void putInt(String key, int value);

    void putNull(String key);

    void putString(String key, String value);
}
