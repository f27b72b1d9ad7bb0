/*
 * Declares the `Horoscope` interface, which has no members.
 */
package com.dravavio.qiwu.api;

public interface Horoscope {
}
