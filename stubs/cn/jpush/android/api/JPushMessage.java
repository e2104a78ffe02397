// Stand-in for JPush's tag/alias operation result.
package cn.jpush.android.api;

import java.io.Serializable;

public class JPushMessage implements Serializable {
    private final int errorCode;
    private final String alias;
    private final int sequence;

    public JPushMessage(int errorCode, String alias, int sequence) {
        this.errorCode = errorCode;
        this.alias = alias;
        this.sequence = sequence;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }
}
