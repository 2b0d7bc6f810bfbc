package app;

import com.cm8.R;

public final class Styles {

    /** The boot splash theme that MainActivity applies before its content is created. */
    public static final int bootTheme = R.style.BootTheme;

    private Styles() {}
}
