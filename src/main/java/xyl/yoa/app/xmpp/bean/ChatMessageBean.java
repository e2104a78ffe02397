/*
 * Mutable holder of one chat message, with plain getters and setters and no logic. The sender and
 * the receiver each carry an id, an avatar and a display name. The text, image URL, gift type and
 * count, and class id sit side by side in one flat shape. Every value, counts and type codes
 * included, is a String except the read flag.
 */
package xyl.yoa.app.xmpp.bean;

/**
 * One chat message: the JSON body sent over XMPP and a row of the local message tables.
 * messageType: "0" text, "6" gift, "7" image, "9" voice, "10" forum post.
 */
public class ChatMessageBean {
    /**
     * Key that identifies the message; the local messages table keeps it unique.
     */
    private String messageId;
    /**
     * The time is kept as text; this class neither parses nor checks it.
     */
    private String createTime;
    /**
     * This is a primitive, so a new bean starts with false (unread).
     */
    private boolean isRead;
    /**
     * The type code is held as text, such as "0" or "7", not as a number.
     */
    private String messageType;
    private String fromUser;
    private String fromUserAvatar;
    private String fromUserName;
    private String toUser;
    private String toUserAvatar;
    private String toUserName;
    private String message;
    private String imageUrl;
    private String giftType;
    /**
     * The gift count is text, so arithmetic needs parsing first. It is null until set.
     */
    private String giftCount;
    private String classId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isRead() {
        return isRead;
    }

    /**
     * With the isRead/setRead pair, bean tools see this flag as the property read.
     */
    public void setRead(boolean read) {
        isRead = read;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getFromUserAvatar() {
        return fromUserAvatar;
    }

    public void setFromUserAvatar(String fromUserAvatar) {
        this.fromUserAvatar = fromUserAvatar;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public String getToUserAvatar() {
        return toUserAvatar;
    }

    public void setToUserAvatar(String toUserAvatar) {
        this.toUserAvatar = toUserAvatar;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
