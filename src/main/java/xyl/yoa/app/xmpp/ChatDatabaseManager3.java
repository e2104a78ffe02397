package xyl.yoa.app.xmpp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xyl.yoa.app.xmpp.bean.ChatMessageBean;
import xyl.yoa.app.xmpp.bean.ConversationBean;

/**
 * Reads and writes the "messages" table through one writable database that is opened in the
 * constructor.
 */
public class ChatDatabaseManager3 {
    private static ChatDatabaseManager3 instance;
    private SQLiteDatabase database;
    private ChatDatabaseHelper3 dbHelper;

    /**
     * Creates the shared instance on first call. Later calls return it and ignore their context.
     */
    public static ChatDatabaseManager3 getInstance(Context context) {
        if (instance == null) {
            instance = new ChatDatabaseManager3(context);
        }
        return instance;
    }

    public ChatDatabaseManager3(Context context) {
        dbHelper = new ChatDatabaseHelper3(context);
        database = dbHelper.getWritableDatabase();
    }

    /**
     * The database is already opened in the constructor, so nothing is needed here.
     */
    public void open() {
    }

    public void close() {
        dbHelper.close();
    }

    public long insertMessage(ChatMessageBean message) {
        ContentValues values = new ContentValues();
        values.put("message_id", message.getMessageId());
        values.put("create_time", message.getCreateTime());
        values.put("is_read", message.isRead() ? 1 : 0);
        values.put("message_type", message.getMessageType());
        values.put("from_user", message.getFromUser());
        values.put("from_avatar", message.getFromUserAvatar());
        values.put("from_name", message.getFromUserName());
        values.put("to_user", message.getToUser());
        values.put("to_avatar", message.getToUserAvatar());
        values.put("to_name", message.getToUserName());
        values.put("message", message.getMessage());
        values.put("image_url", message.getImageUrl());
        values.put("gift_type", message.getGiftType());
        values.put("gift_count", message.getGiftCount());

        // 使用INSERT OR REPLACE确保消息不会重复
        return database.insertWithOnConflict(
                "messages",
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE
        );
    }

    public List<ChatMessageBean> getChatMessages(String userId, String otherUserId, int currentPage) {
        List<ChatMessageBean> messages = new ArrayList<>();
        String pageSize = "5";
        // Pages are 1-based and newest first. Page 1 gives offset 0, and page 3 gives offset 10.
        String offset = String.valueOf((currentPage - 1) * 5);

        // The page size is concatenated in as a constant, and only the offset is bound.
        Cursor cursor = database.rawQuery(
                "SELECT * FROM messages" +
                        " WHERE (from_user = ? AND to_user = ?)" +
                        " OR (from_user = ? AND to_user = ?)" +
                        " ORDER BY create_time DESC" +
                        " LIMIT " + pageSize + " OFFSET ?",
                new String[]{userId, otherUserId, otherUserId, userId, offset}
        );

        if (cursor.moveToFirst()) {
            do {
                ChatMessageBean message = new ChatMessageBean();
                message.setMessageId(cursor.getString(cursor.getColumnIndex("message_id")));
                message.setCreateTime(cursor.getString(cursor.getColumnIndex("create_time")));
                message.setRead(cursor.getInt(cursor.getColumnIndex("is_read")) == 1);
                message.setMessageType(cursor.getString(cursor.getColumnIndex("message_type")));
                message.setFromUser(cursor.getString(cursor.getColumnIndex("from_user")));
                message.setFromUserAvatar(cursor.getString(cursor.getColumnIndex("from_avatar")));
                message.setFromUserName(cursor.getString(cursor.getColumnIndex("from_name")));
                message.setToUser(cursor.getString(cursor.getColumnIndex("to_user")));
                message.setToUserAvatar(cursor.getString(cursor.getColumnIndex("to_avatar")));
                message.setToUserName(cursor.getString(cursor.getColumnIndex("to_name")));
                message.setMessage(cursor.getString(cursor.getColumnIndex("message")));
                message.setImageUrl(cursor.getString(cursor.getColumnIndex("image_url")));
                message.setGiftType(cursor.getString(cursor.getColumnIndex("gift_type")));
                message.setGiftCount(cursor.getString(cursor.getColumnIndex("gift_count")));

                messages.add(message);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return messages;
    }

    public List<ChatMessageBean> getChatMessages(String userId, String otherUserId, int currentPage, int pageSize) {
        List<ChatMessageBean> messages = new ArrayList<>();
        // Same 1-based paging with the caller's size, so page 2 of size 20 starts at offset 20.
        String offset = String.valueOf((currentPage - 1) * pageSize);
        String query = "SELECT * FROM messages" +
                " WHERE (from_user = ? AND to_user = ?)" +
                " OR (from_user = ? AND to_user = ?)" +
                " ORDER BY create_time DESC" +
                " LIMIT ? OFFSET ?";
        Cursor cursor = database.rawQuery(query, new String[]{userId, otherUserId, otherUserId, userId, String.valueOf(pageSize), offset});

        if (cursor.moveToFirst()) {
            do {
                messages.add(cursorToMessage(cursor));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return messages;
    }

    // 检查是否还有更多消息
    public boolean hasMoreMessages(String userId, String otherUserId, int currentPage) {
        // True when page currentPage itself has at least one message. With 12 messages, page 3
        // (offset 10) gives true and page 4 (offset 15) gives false.
        String offset = String.valueOf((currentPage - 1) * 5);
        Cursor cursor = database.rawQuery(
                "SELECT 1 FROM messages" +
                        " WHERE (from_user = ? AND to_user = ?)" +
                        " OR (from_user = ? AND to_user = ?)" +
                        " LIMIT 1 OFFSET ?",
                new String[]{userId, otherUserId, otherUserId, userId, offset}
        );
        boolean hasMore = cursor.getCount() > 0;
        cursor.close();
        return hasMore;
    }

    public int getUnreadCount(String userId, String fromUser) {
        // Counts messages sent by fromUser to userId, so the bind order is the reverse of the
        // parameter order.
        String[] selectionArgs = {fromUser, userId};

        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM messages WHERE from_user = ? AND to_user = ? AND is_read = 0", selectionArgs);
        // COUNT(*) always yields exactly one row.
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Only messages received from fromUser are marked. Messages userId sent stay as they are.
     */
    public void markConversationRead(String userId, String fromUser) {
        ContentValues values = new ContentValues();
        values.put("is_read", 1);
        String where = "from_user = ? AND to_user = ?";
        String[] whereArgs = {fromUser, userId};
        database.update("messages", values, where, whereArgs);
    }

    public List<ConversationBean> getConversations(String currentUserId) {
        List<ConversationBean> conversations = new ArrayList<>();

        // 获取所有对话
        Cursor cursor = database.rawQuery(
                "SELECT DISTINCT CASE    WHEN from_user = ? THEN to_user   ELSE from_user END AS other_user_id, CASE    WHEN from_user = ? THEN to_avatar   ELSE from_avatar END AS other_user_avatar, CASE    WHEN from_user = ? THEN to_name   ELSE from_name END AS other_user_name FROM messages WHERE ? IN (from_user, to_user) ORDER BY create_time DESC",
                new String[]{currentUserId, currentUserId, currentUserId, currentUserId}
        );

        if (cursor.moveToFirst()) {
            do {
                String otherUserId = cursor.getString(cursor.getColumnIndex("other_user_id"));
                String otherUserAvatar = cursor.getString(cursor.getColumnIndex("other_user_avatar"));
                String otherUserName = cursor.getString(cursor.getColumnIndex("other_user_name"));

                ConversationBean conversation = new ConversationBean(currentUserId, otherUserId, otherUserName, otherUserAvatar);

                // 获取最后一条消息
                ChatMessageBean lastMessage = getLastMessage(currentUserId, otherUserId);
                conversation.setLastMessage(lastMessage);

                // 获取未读数量
                int unreadCount = getUnreadCount(currentUserId, otherUserId);
                conversation.setUnreadCount(unreadCount);

                conversations.add(conversation);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // 按最后消息时间降序排序
        Collections.sort(conversations, (conversation1, conversation2) -> {
            // A conversation without a last message compares equal to every other. Otherwise
            // ordering relies on create_time strings sorting lexically.
            if (conversation1.getLastMessage() == null || conversation2.getLastMessage() == null) return 0;
            return conversation2.getLastMessage().getCreateTime().compareTo(conversation1.getLastMessage().getCreateTime());
        });

        return conversations;
    }

    /**
     * Newest message in either direction between the two users, or null if there is none.
     */
    private ChatMessageBean getLastMessage(String userId1, String userId2) {
        Cursor cursor = database.rawQuery(
                "SELECT * FROM messages" +
                        " WHERE (from_user = ? AND to_user = ?)" +
                        " OR (from_user = ? AND to_user = ?)" +
                        " ORDER BY create_time DESC" +
                        " LIMIT 1",
                new String[]{userId1, userId2, userId2, userId1}
        );

        ChatMessageBean message = null;
        if (cursor.moveToFirst()) {
            message = cursorToMessage(cursor);
        }
        cursor.close();
        return message;
    }

    /**
     * Maps the current cursor row. The cursor must come from SELECT * so every column lookup
     * resolves.
     */
    private ChatMessageBean cursorToMessage(Cursor cursor) {
        ChatMessageBean message = new ChatMessageBean();
        message.setMessageId(cursor.getString(cursor.getColumnIndex("message_id")));
        message.setCreateTime(cursor.getString(cursor.getColumnIndex("create_time")));
        message.setRead(cursor.getInt(cursor.getColumnIndex("is_read")) == 1);
        message.setMessageType(cursor.getString(cursor.getColumnIndex("message_type")));
        message.setFromUser(cursor.getString(cursor.getColumnIndex("from_user")));
        message.setFromUserAvatar(cursor.getString(cursor.getColumnIndex("from_avatar")));
        message.setFromUserName(cursor.getString(cursor.getColumnIndex("from_name")));
        message.setToUser(cursor.getString(cursor.getColumnIndex("to_user")));
        message.setToUserAvatar(cursor.getString(cursor.getColumnIndex("to_avatar")));
        message.setToUserName(cursor.getString(cursor.getColumnIndex("to_name")));
        message.setMessage(cursor.getString(cursor.getColumnIndex("message")));
        message.setImageUrl(cursor.getString(cursor.getColumnIndex("image_url")));
        message.setGiftType(cursor.getString(cursor.getColumnIndex("gift_type")));
        message.setGiftCount(cursor.getString(cursor.getColumnIndex("gift_count")));

        return message;
    }

    // 删除会话（删除两个用户之间的所有消息）
    public void deleteConversation(String userId1, String userId2) {
        // Matches both directions so the whole thread is removed.
        String where = "(from_user = ? AND to_user = ?) OR " +
                "(from_user = ? AND to_user = ?)";
        String[] whereArgs = {userId1, userId2, userId2, userId1};
        database.delete("messages", where, whereArgs);
    }

    // 删除单条消息
    public void deleteMessage(String messageId) {
        String where = "message_id = ?";
        String[] whereArgs = {messageId};
        database.delete("messages", where, whereArgs);
    }

    // 清空所有聊天记录
    public void clearAllChats() {
        // Removes every row, whatever the users involved.
        database.delete("messages", null, null);
    }

    // 获取总未读消息数量
    public int getTotalUnreadCount(String currentUserId) {
        String[] selectionArgs = {currentUserId, currentUserId};

        // Unread messages to the user from all senders, leaving out any the user sent to
        // themselves.
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM messages WHERE to_user = ? AND is_read = 0 AND from_user != ?", selectionArgs);
        int count = 0;
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }
}
