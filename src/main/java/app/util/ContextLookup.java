package app.util;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class ContextLookup {

    public static final ContextLookup INSTANCE = new ContextLookup();

    private ContextLookup() {}

    // MARK: Context Lookup

    public static final Object findContextOfType(Context context, Class clazz) {
        // Only clazz is checked. A null context is allowed and yields null, because isInstance and
        // the wrapper test both fail on null.
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        // Find context of a given type by traversing through its context chain
        Context currentContext = context;
        while (!clazz.isInstance(currentContext)) {
            if (!(currentContext instanceof ContextWrapper)) {
                // Break early if current context is not an instance of the class, and is not a context wrapper
                return null;
            }
            Context baseContext = ((ContextWrapper) currentContext).getBaseContext();
            // A wrapper whose base context is itself would loop forever here, so that case ends
            // the search with null.
            if (currentContext != baseContext) {
                currentContext = baseContext;
            } else {
                // Break early if the base context is the same as the current context
                return null;
            }
        }
        // Successfully found a context that is an instance of the class
        return currentContext;
    }
}
