package runtimepermission.kotlin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import runtimepermission.PermissionResult;

/** Stand-in (see PermissionRequest): the block to call with the result when the permissions are granted. */
public class AcceptedCallback {
    public final Function1<? super PermissionResult, Unit> block;

    public AcceptedCallback(Function1<? super PermissionResult, Unit> block) {
        this.block = block;
    }
}
