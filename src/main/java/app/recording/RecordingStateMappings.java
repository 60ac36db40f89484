package app.recording;

/**
 * Ordinal lookup tables for switches over {@link RecordingEvent} and {@link RecordingState}.
 */
public abstract class RecordingStateMappings {
    /**
     * Keyed by fixed ordinals, so reordering or inserting RecordingEvent constants shifts which
     * case each event reaches. These tables must change with the enum.
     */
    public static final int[] eventSwitchMap;

    public static final int[] stateSwitchMap;

    static {
        // Indexes are fixed ordinals up to 16, so RecordingEvent needs at least 17 constants.
        // Otherwise this initializer throws ArrayIndexOutOfBoundsException, which these catches do
        // not handle.
        int[] eventMap = new int[RecordingEvent.values().length];
        try {
            eventMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[10] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[16] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[4] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[6] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[11] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[12] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[13] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[5] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[8] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[9] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[7] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[14] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingEvent event = RecordingEvent.PREPARE;
            eventMap[15] = 17;
        } catch (NoSuchFieldError e) {
        }
        eventSwitchMap = eventMap;
        // Indexes reach 8, so RecordingState needs at least 9 constants.
        int[] stateMap = new int[RecordingState.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingState state = RecordingState.IDLE;
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingState state = RecordingState.IDLE;
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingState state = RecordingState.IDLE;
            stateMap[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingState state = RecordingState.IDLE;
            stateMap[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingState state = RecordingState.IDLE;
            stateMap[6] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingState state = RecordingState.IDLE;
            stateMap[5] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingState state = RecordingState.IDLE;
            stateMap[7] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            RecordingState state = RecordingState.IDLE;
            stateMap[8] = 9;
        } catch (NoSuchFieldError e) {
        }
        stateSwitchMap = stateMap;
    }
}
