/*
 * Lookup table from MarkerType ordinals to switch case numbers 1 to 7, filled once in the static
 * initialiser.
 */
package app.event.store;

public abstract class EnumSwitchMap {
  // Maps MarkerType ordinals to switch case labels
  public static final int[] $SwitchMap$app$event$store$MarkerType;
 
  static {
    // Calling values() makes MarkerType initialise before the table is filled.
    MarkerType.values();
    // The array index is the ordinal and the value is the case number; for example, ordinal 5 maps
    // to case 2 and ordinal 1 to case 6.
    $SwitchMap$app$event$store$MarkerType = new int[7];
    try {
      $SwitchMap$app$event$store$MarkerType[0] = 1;
    }
    catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$event$store$MarkerType[5] = 2;
    }
    catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$event$store$MarkerType[3] = 3;
    }
    catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$event$store$MarkerType[4] = 4;
    }
    catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$event$store$MarkerType[2] = 5;
    }
    catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$event$store$MarkerType[1] = 6;
    }
    catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$app$event$store$MarkerType[6] = 7;
    }
    catch (NoSuchFieldError e) {}
   
  }
}
