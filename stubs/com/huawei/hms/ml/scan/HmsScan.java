// Stand-in for Huawei Scan Kit's scan result: the code's text.
package com.huawei.hms.ml.scan;

public class HmsScan extends HmsScanBase {

    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
