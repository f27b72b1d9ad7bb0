/*
 * Holds five final booleans as a value; equality and hashing depend only on the flags, compared
 * and folded in the order flag1 through flag5.
 */
package app.model.flags;


import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public final class Flags5 {
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;
    public final boolean flag4;
    public final boolean flag5;

    public Flags5(boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The final class makes instanceof an exact type test; null and other types, including the
        // other flag classes, are unequal.
        if (!(other instanceof Flags5)) {
            return false;
        }
        Flags5 f = (Flags5) other;
        if (this.flag1 != f.flag1) {
            return false;
        }
        if (this.flag2 != f.flag2) {
            return false;
        }
        if (this.flag3 != f.flag3) {
            return false;
        }
        if (this.flag4 != f.flag4) {
            return false;
        }
        return this.flag5 == f.flag5;
    }

    @Override
    public int hashCode() {
        // The result is flag1*923521 + flag2*29791 + flag3*961 + flag4*31 + flag5, so all 32
        // combinations hash apart with a maximum of 954305, well inside int; only flag5 set gives
        // 1.
        int hash = (this.flag1 ? 1 : 0) * 31;
        return ((((((hash + (this.flag2 ? 1 : 0)) * 31) + (this.flag3 ? 1 : 0)) * 31) + (this.flag4 ? 1 : 0)) * 31) + (this.flag5 ? 1 : 0);
    }

    @Override
    public String toString() {
        // The first four flags are appended between decoded text pieces; flag5 and the closing ')'
        // go through CommonUtils.appendBooleanChar, whose returned string is the result.
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.flag1)
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.flag2)
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.flag3)
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.flag4)
                .append(StringDecoder.decode(new byte[]{}, ""));
        return CommonUtils.appendBooleanChar(builder, this.flag5, ')');
    }
}
