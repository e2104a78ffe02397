/*
 * Gson model for the server's JSON envelope, holding a status code, a message, a payload and
 * paging totals, all read through getters.
 */
package xyl.yoa.app.zjpbase.http.response;

import com.google.gson.annotations.SerializedName;

public class CommonResponse<T> {

    @SerializedName("total")
    public long total;

    @SerializedName("pages")
    public int pages;

    /**
     * Starts at 1, not 200, so a response whose JSON lacks a code field fails isOk, which accepts
     * exactly 200.
     */
    @SerializedName("code")
    int code = 1;
    @SerializedName("msg")
    String msg = "";
    @SerializedName("data")
    public T data;

    public int getStatus() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public long getTotal() {
        return total;
    }

    /**
     * Returns the int pages field widened to long, to match getTotal.
     */
    public long getPages() {
        return pages;
    }

    public boolean isOk() {
        return code == 200;
    }

    @Override
    public String toString() {
        return "CommonResponse{" +
                "status=" + code +
                "total=" + total +
                "pages=" + pages +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
