/*
 * Builds, once when the class loads, the table StateObserver uses to turn a LocationState ordinal
 * into its branch number.
 */
package app.login;

import app.state.LocationState;

// Maps LocationState ordinals to the branches of StateObserver's location case
public abstract class SwitchMapHolder {
    public static final int[] locationStateMap;

    static {
        // Holds one slot per enum value: slots 0 to 2 get 1, 2 and 3, and any further slot stays
        // 0, which StateObserver's location branch ignores. An assignment is skipped, leaving its
        // slot 0, if LocationState.LOCATED cannot be resolved at run time.
        final int[] is = new int[LocationState.values().length];
        try {
            final LocationState state = LocationState.LOCATED;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            final LocationState state = LocationState.LOCATED;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            final LocationState state = LocationState.LOCATED;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        locationStateMap = is;
    }
}
