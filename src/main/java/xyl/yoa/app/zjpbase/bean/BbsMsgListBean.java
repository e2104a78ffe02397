/*
 * Plain data holder for one message list entry. Each value has a private field with a matching
 * getter and setter, there is no other logic, and each setter stores its argument as given.
 */
package xyl.yoa.app.zjpbase.bean;

public class BbsMsgListBean {

    /**
     * All text values are kept as String, including status-like ones such as statusRead, msgRead,
     * msgState and applyStatus, so callers compare them as strings and must handle null when they
     * are unset.
     */
    private String avatar;
    private String msgName;
    private String msgTitle;
    private String statusRead;
    private String userName;
    private String userId;
    /**
     * sysId is the only long field. It reads as 0 until it is set, so a zero cannot be told apart
     * from a missing value.
     */
    private long sysId;
    private String msgState;
    private String sendUserId;
    private String msgContent;
    private String applyStatus;

    private String messageId;
    private String sendUserImg;
    /**
     * msgContent2 is stored apart from msgContent, and neither getter falls back to the other.
     */
    private String msgContent2;
    /**
     * setTime is a String field, so its accessors are named getSetTime and setSetTime.
     */
    private String setTime;
    private String msgRead;
    private String msgImg;
    /**
     * msgNum is an int and defaults to 0 when it is never set.
     */
    private int msgNum;
    private String messageType;

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getMsgState() {
        return msgState;
    }

    public void setMsgState(String msgState) {
        this.msgState = msgState;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getSetTime() {
        return setTime;
    }

    public void setSetTime(String setTime) {
        this.setTime = setTime;
    }

    public String getMsgName() {
        return msgName;
    }

    public void setMsgName(String msgName) {
        this.msgName = msgName;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getSendUserImg() {
        return sendUserImg;
    }

    public void setSendUserImg(String sendUserImg) {
        this.sendUserImg = sendUserImg;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMsgRead() {
        return msgRead;
    }

    public void setMsgRead(String msgRead) {
        this.msgRead = msgRead;
    }

    public String getMsgContent2() {
        return msgContent2;
    }

    public void setMsgContent2(String msgContent2) {
        this.msgContent2 = msgContent2;
    }

    public String getStatusRead() {
        return statusRead;
    }

    public void setStatusRead(String statusRead) {
        this.statusRead = statusRead;
    }

    public long getSysId() {
        return sysId;
    }

    public void setSysId(long sysId) {
        this.sysId = sysId;
    }

    public String getMsgImg() {
        return msgImg;
    }

    public void setMsgImg(String msgImg) {
        this.msgImg = msgImg;
    }

    public int getMsgNum() {
        return msgNum;
    }

    public void setMsgNum(int msgNum) {
        this.msgNum = msgNum;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }
}
