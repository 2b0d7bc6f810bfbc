// Stand-in for React Native's StateWrapper: the renderer's state of one view, which takes map updates.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.WritableMap;

public interface StateWrapper {
    void updateState(WritableMap map);
}
