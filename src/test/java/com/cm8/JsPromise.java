/*
 * Holds the answer to one native module call; a one-count latch marks the first resolve or reject,
 * so await returns as soon as either has run.
 */
package com.cm8;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableMap;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Stands in for the JS side of a native module call: keeps the answer, and waits for one from another thread. */
public final class JsPromise implements Promise {
    private final CountDownLatch answered = new CountDownLatch(1);
    public Object value;
    public String code;

    @Override
    public void resolve(Object value) {
        this.value = value;
        answered.countDown();
    }

    @Override
    public void reject(String code, Throwable throwable) {
        this.code = code;
        // Only the code is kept; value stays null, so map() fails after a reject.
        answered.countDown();
    }

    public JsPromise await() throws InterruptedException {
        // Waits up to 60 seconds and turns a missing answer into an assertion failure.
        if (!answered.await(60, TimeUnit.SECONDS)) throw new AssertionError("no answer");
        return this;
    }

    /** The map that the call resolved with. */
    public Map<String, Object> map() {
        return ((WritableMap) value).toHashMap();
    }
}
