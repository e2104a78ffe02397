// Stand-in for HMS ScanKit's scan result and code types.
package com.huawei.hms.ml.scan;

public class HmsScan {
    public static final int QRCODE_SCAN_TYPE = 1;
    public static final int DATAMATRIX_SCAN_TYPE = 4;

    public final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }
}
