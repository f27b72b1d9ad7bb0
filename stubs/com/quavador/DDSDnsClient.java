package com.quavador;

import java.net.InetAddress;

/**
 * Stand-in for the speech SDK's native DNS client (a JNI library that is not available): the lookup is
 * handed to the system resolver.
 */
public final class DDSDnsClient {
    private DDSDnsClient() {
    }

    /** The host's first address as text, or "" when it does not resolve. */
    public static String dds_get_host_by_name(String host, int retries, int timeoutSeconds, String server) {
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            return "";
        }
    }
}
