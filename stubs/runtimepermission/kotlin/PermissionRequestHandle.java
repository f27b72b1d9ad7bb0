package runtimepermission.kotlin;

import runtimepermission.PermissionRequest;

/** Stand-in (see PermissionRequest): a request that asks as soon as it is made; request is the request itself. */
public class PermissionRequestHandle {
    public final PermissionRequest request;

    public PermissionRequestHandle(PermissionRequest request) {
        this.request = request;
        request.ask();
    }
}
