package xyl.yoa.app.zjpbase.http.exception;

/**
 * A reply whose envelope is not ok: its message and code.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
