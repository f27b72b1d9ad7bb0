/*
 * Groups four fixed int constants for static use; being abstract, the class cannot be instantiated
 * directly.
 */
package ui.kit.core.common.support;

public abstract class ResourceIds {

    public static final int firstId = 2131297824;
    public static final int secondId = 2131297825;
    public static final int thirdId = 2131297827;
    public static final int fourthId = 2131297828;

}
