package app.nightmode;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Region codes (as SetupGuideChecker.getRegionCode gives them) whose dark theme uses the
 * near-black #0B0B0C in place of pure black.
 */
public class DarkColorConfig {

    /**
     * Unmodifiable, so callers can only test membership. Codes are upper case and are matched
     * exactly.
     */
    public static final Set<String> SOFT_BLACK_REGIONS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("IN", "ID", "RU")));
}
