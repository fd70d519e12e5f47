package app.secure;

import V3.F_2;
import V3.s_2;
import V3.w_2;

/**
 * Holds one shared instance, plus a logger and a reporter built from it, both created once when
 * the class loads.
 */
public final class SharedDefaults {
    public static final SharedDefaults instance = new SharedDefaults();
    public static final F_2 logger = w_2.b(null);
    public static final s_2 reporter = new s_2(logger);
}
