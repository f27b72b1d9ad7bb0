/*
 * Holds static state values, three of them -1, plus one flag that starts false. Because they are
 * not final, readers always see their current value.
 */
package layout.constants;

/**
 * State identifiers and toggles.
 */
public abstract class StateConstants {

    public static int STATE_A = 54;
    public static int STATE_B = 12;
    public static int STATE_C = -1;
    public static int STATE_D = -1;
    public static int STATE_E = -1;
    public static int STATE_F = 8;
    public static int STATE_G = 4;
    public static int STATE_H = 12;
    public static int STATE_I = 16;
    public static int STATE_J = 20;

    public static boolean STATE_FLAG = false;
}
