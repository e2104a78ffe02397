/*
 * Read-only holder of one forum notice. Every field is a String with a getter and no setter.
 * Values can only arrive through reflection, such as a JSON library; otherwise they stay null.
 */
package xyl.yoa.app.zjpbase.bean;

/**
 * One forum notice (comment, reply, like or favourite) of system/admsg/getMsgList.
 */
public class AdmsgGetMsgListBean {
    private String bbsId;
    private String commentsId;
    /**
     * The kind of notice, as text. This class gives its values no meaning.
     */
    private String messageType;
    private String msgContent;
    private String msgContent2;
    private String msgImg;
    private String msgName;
    private String msgTitle;
    private String sendUserImg;
    /**
     * The time is kept as unparsed text.
     */
    private String setTime;

    public String getBbsId() {
        return bbsId;
    }

    public String getCommentsId() {
        return commentsId;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgContent2() {
        return msgContent2;
    }

    public String getMsgImg() {
        return msgImg;
    }

    public String getMsgName() {
        return msgName;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getSendUserImg() {
        return sendUserImg;
    }

    public String getSetTime() {
        return setTime;
    }
}
