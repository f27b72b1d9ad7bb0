package core.callback.base.api;

/**
 * Stand-in, part of the runtime-permission library's (package runtimepermission): a request's result
 * that can send the user on to the place where refused permissions are granted.
 */
public interface Callback {
    void onCall();
}
