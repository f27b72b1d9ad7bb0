/*
 * Holds the static enabled switch that WakeupPlayAction checks before playing any speech.
 */
package app.voice.wakeup.action;

public final class WakeupFlags {
  
  public static final WakeupFlags INSTANCE;
  
  public static boolean enabled;

  static {
    INSTANCE = new WakeupFlags();
  }
}
