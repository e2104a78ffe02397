package xyl.yoa.app.zjpbase.http.response;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of an image upload reply: code, message and data.
 */
public class UploadImgResponse<T> {
    @SerializedName("code")
    int code;
    @SerializedName("message")
    String message;
    @SerializedName("data")
    T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Only code 200 counts as success, as in CommonResponse.
     */
    public boolean isOk() {
        return code == 200;
    }
}
