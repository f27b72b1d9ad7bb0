// Stand-in for Huawei Scan Kit's entry (a camera scanner, a device not rebuilt): opens no scanner and answers that it can't.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {

    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;
    /** What startScan answers: there is no scanner. */
    public static final int ERROR_NO_SCANNER = -1;

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        return ERROR_NO_SCANNER;
    }
}
