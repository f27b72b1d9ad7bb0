/*
 * Holds three final booleans as a value: equals and hashCode depend only on the flags, so
 * instances with equal flags hash alike in maps and sets.
 */
package app.model.flags;


import selbevia.obfuscator.StringDecoder;
import app.common.util.CommonUtils;

public final class Flags3 {
    public final boolean flag1;
    public final boolean flag2;
    public final boolean flag3;

    public Flags3(boolean flag1, boolean flag2, boolean flag3) {
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.flag3 = flag3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof admits only Flags3; null and any other type, even one
        // with the same flags, compare unequal.
        if (!(other instanceof Flags3)) {
            return false;
        }
        Flags3 f = (Flags3) other;
        if (this.flag1 != f.flag1) {
            return false;
        }
        if (this.flag2 != f.flag2) {
            return false;
        }
        return this.flag3 == f.flag3;
    }

    @Override
    public int hashCode() {
        // Gives flag1*961 + flag2*31 + flag3 with each flag as 1 or 0, so all eight combinations
        // differ; true, false, true yields 961 + 0 + 1 = 962.
        int hash = (this.flag1 ? 1 : 0) * 31;
        return ((hash + (this.flag2 ? 1 : 0)) * 31) + (this.flag3 ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.flag1)
                .append(StringDecoder.decode(new byte[]{}, "")).append(this.flag2)
                .append(StringDecoder.decode(new byte[]{}, ""));
        return CommonUtils.appendBooleanChar(builder, this.flag3, ')');
    }
}
