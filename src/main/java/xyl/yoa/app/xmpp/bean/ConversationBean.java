/*
 * Describes one private conversation. The ids, name and avatar of the other user are fixed at
 * construction. The last message and the unread count are mutable, so a listed conversation can be
 * updated in place.
 */
package xyl.yoa.app.xmpp.bean;

/**
 * A private conversation of the current user with one other user, as ChatDatabaseManager3 lists it.
 */
public class ConversationBean {
    private final String userId;
    private final String otherUserId;
    private final String otherUserName;
    private final String otherUserAvatar;
    /**
     * Null until setLastMessage is called.
     */
    private ChatMessageBean lastMessage;
    /**
     * Primitive, so it is 0 until set.
     */
    private int unreadCount;

    public ConversationBean(String userId, String otherUserId, String otherUserName, String otherUserAvatar) {
        this.userId = userId;
        this.otherUserId = otherUserId;
        this.otherUserName = otherUserName;
        this.otherUserAvatar = otherUserAvatar;
    }

    public ChatMessageBean getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(ChatMessageBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
