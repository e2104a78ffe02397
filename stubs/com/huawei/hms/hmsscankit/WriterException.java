// Stand-in for HMS ScanKit's error when a code picture cannot be made.
package com.huawei.hms.hmsscankit;

public class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
