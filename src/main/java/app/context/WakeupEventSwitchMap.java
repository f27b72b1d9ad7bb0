/*
 * Fills a static table that turns WakeupEvent ordinals into the case numbers 1 to 13 of a switch.
 * The table has 15 slots, and ordinals 4 and 10 are never assigned, so they stay 0 and match no
 * case. Case numbers follow the order in which the switch lists its cases, not the ordinal order.
 */
package app.context;

// Maps WakeupEvent ordinals to the case numbers of switch statements over WakeupEvent.
public abstract class WakeupEventSwitchMap {
    /**
     * The table is indexed by ordinal. A 0 entry means the event has no case of its own.
     */
    public static final int[] $SwitchMap$app$core$context$WakeupEvent;

    static {
        // Calling values() loads and initializes the WakeupEvent enum before the table is filled.
        WakeupEvent.values();
        $SwitchMap$app$core$context$WakeupEvent = new int[15];
        try {
            $SwitchMap$app$core$context$WakeupEvent[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$context$WakeupEvent[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // The order is not by ordinal: ordinal 3 gets case 3, and ordinal 2 gets case 4.
            $SwitchMap$app$core$context$WakeupEvent[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$context$WakeupEvent[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$context$WakeupEvent[9] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$context$WakeupEvent[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$context$WakeupEvent[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$context$WakeupEvent[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // Ordinals 14 and 13 get cases 9 and 10, before ordinal 8 gets case 11.
            $SwitchMap$app$core$context$WakeupEvent[14] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$context$WakeupEvent[13] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$context$WakeupEvent[8] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$context$WakeupEvent[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$core$context$WakeupEvent[12] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
