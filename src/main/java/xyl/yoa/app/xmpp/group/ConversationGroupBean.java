/*
 * Holds a class chat summary that is filled only through setters: the row id, class id, last
 * message text and its time, and the unread count. No getters are declared.
 */
package xyl.yoa.app.xmpp.group;

/**
 * The summary row of one class chat in the conversations table.
 */
public class ConversationGroupBean {
    /**
     * Primitive long, so 0 until setId runs.
     */
    private long id;
    private String classId;
    private String lastMessage;
    private String lastMessageTime;
    /**
     * Starts at 0 until set.
     */
    private int unreadCount;

    public void setId(long id) {
        this.id = id;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setLastMessageTime(String lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
