/*
 * Lazily creates one shared RxResponse whose disposeResult returns the given string unchanged and
 * ignores the int.
 */
package xyl.yoa.app.zjpbase.http;

public class RxResponse {
    private static RxResponse rxResponse;

    public static RxResponse getInstance() {
        if (rxResponse == null) {
            rxResponse = new RxResponse();
        }
        return rxResponse;
    }

    public String disposeResult(int i, String str) {
        return str;
    }
}
