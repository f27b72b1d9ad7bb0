/*
 * Filter contract with initialize, resize, apply and release operations over a context, ints, and
 * byte and float arrays.
 */
package app.core.filter;

import android.content.Context;

public interface Filter {
    void initialize(Context context, int someInt, int someInt2, int someInt3, int someInt4);

    void resize(int someInt, int someInt2);

    void release();

    void apply(byte[] someByteArray, float[] someFloatArray);
}
