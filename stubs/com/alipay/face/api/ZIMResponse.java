// Stand-in for the face-verification result (code 1000: passed).
package com.alipay.face.api;

public class ZIMResponse {
    public int code;
    public String reason;

    public ZIMResponse(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }
}
