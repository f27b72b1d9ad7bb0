package runtimepermission.kotlin;

import runtimepermission.PermissionRequest;

/** Stand-in (see PermissionRequest): a request that asks as soon as it is made; OooO00o_3 is the request itself. */
public class PermissionRequestHandle {
    public final PermissionRequest OooO00o_3;

    public PermissionRequestHandle(PermissionRequest request) {
        this.OooO00o_3 = request;
        request.ask();
    }
}
