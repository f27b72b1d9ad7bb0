/*
 * Generic hook for selecting and swapping engines, typed by engine T and parameter K.
 */
package com.dravavio.qiwu.business;

public interface IVoiceExtension<T, K> {
    int changeEngine(int i);

    int changeEngine(int i, K k);

    void setEngine(T t, K k);
}
