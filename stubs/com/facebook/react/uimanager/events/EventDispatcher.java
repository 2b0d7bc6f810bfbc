// Stand-in for React Native's EventDispatcher; with no renderer there is nothing to dispatch to.
package com.facebook.react.uimanager.events;

public class EventDispatcher {}
