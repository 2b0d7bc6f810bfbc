/*
 * Reports whether a Context's current configuration is in night mode, through a single static
 * check held on a stateless singleton.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeUtils {

    public static final ThemeUtils INSTANCE = new ThemeUtils();

    private ThemeUtils() {}

    // MARK: Night Mode

    public static final boolean isNightMode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Masking uiMode keeps only its night-mode bits, so the UI type bits stored in the same
        // field don't affect the comparison.
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both give false.
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
