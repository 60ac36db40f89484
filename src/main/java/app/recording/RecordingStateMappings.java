/*
 * Two lookup tables turn an enum constant's ordinal into a case number for switch statements over
 * RecordingEvent and RecordingState. Each array is sized to its enum and filled once in the static
 * initializer. A constant's case number comes from the order of these assignments, not from its
 * ordinal, and any ordinal never assigned reads 0.
 */
package app.recording;

/**
 * Ordinal lookup tables for switches over {@link RecordingEvent} and {@link RecordingState}.
 */
public abstract class RecordingStateMappings {
    /**
     * Indexed by RecordingEvent ordinal; the assigned values run from 1 to 17.
     */
    public static final int[] eventSwitchMap;

    /**
     * Indexed by RecordingState ordinal; the assigned values run from 1 to 9.
     */
    public static final int[] stateSwitchMap;

    static {
        int[] eventMap = new int[RecordingEvent.values().length];
        try {
            eventMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Ordinal 3 gets case 3 and ordinal 2 gets case 4, so case numbers need not follow
            // enum order; likewise ordinal 10 gets case 5.
            eventMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[10] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[16] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[4] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[6] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[11] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[12] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[13] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[5] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[8] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[9] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[7] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[14] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            eventMap[15] = 17;
        } catch (NoSuchFieldError e) {
        }
        eventSwitchMap = eventMap;
        int[] stateMap = new int[RecordingState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Ordinals 6 and 5 are swapped the same way: 6 gets case 6 and 5 gets case 7.
            stateMap[6] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[5] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        stateSwitchMap = stateMap;
    }
}
