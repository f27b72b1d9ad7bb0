/*
 * Holds a ROM name and version; toString builds a RomInfo{name=..., version=...} style label
 * through CommonUtils helpers.
 */
package app.core.support;

import app.common.util.CommonUtils;

public class RomInfo {
    public String name;
    public String version;

    @Override
    public String toString() {
        return CommonUtils.appendTwoStrings(
                CommonUtils.newBuilderWith("RomInfo{name=").append(this.name)
                        .append(", version="),
                this.version,
                "}");
    }
}
