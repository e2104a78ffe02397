/*
 * Stores group chat messages and per-group conversation summaries in a local SQLite database and
 * reads them back as beans. One shared instance from getInstance opens the database through
 * DatabaseGroupHelper. Writes go through saveMessage, which also refreshes the matching
 * conversation row, or through saveMessage1, which skips message ids already stored. Readers page
 * one class id's messages either by offset (getMessagesByClassId) or by an upper time bound
 * (getMessages), and markMessagesAsRead clears read state in both tables. Every query filters on
 * class_id, the column that links the two tables.
 */
package xyl.yoa.app.xmpp.group;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xyl.yoa.app.xmpp.bean.ChatMessageBean;

public class ChatGroupRepository  {
    /**
     * Lazily created shared instance, set by the first getInstance call and never cleared.
     */
    private static ChatGroupRepository instance;
    /**
     * Opened writable once in the constructor and used by saveMessage, saveMessage1,
     * getMessagesByClassId and getAllMessagesByClassIdDesc. The other methods ask dbHelper for a
     * handle on each call.
     */
    private SQLiteDatabase database;
    /**
     * Owns the database file and creates its tables on first open. It is kept so methods can fetch
     * a readable or writable handle later.
     */
    private DatabaseGroupHelper dbHelper;

    /**
     * Returns the shared repository, building it with the context of the first call; contexts
     * passed later are ignored. The constructor is also public, so code that calls it directly
     * gets a separate repository over the same database file.
     */
    public static ChatGroupRepository getInstance(Context context) {
        if (instance == null) {
            instance = new ChatGroupRepository(context);
        }
        return instance;
    }


    public ChatGroupRepository(Context context) {
        dbHelper = new DatabaseGroupHelper(context);
        // Opening the database here makes the helper create both tables on first use, so every
        // later method can assume they exist. Any error opening the file surfaces from the
        // constructor.
        database = dbHelper.getWritableDatabase();
    }

    /**
     * Inserts one message row and returns its new row id, or -1 if the insert failed. Unlike
     * saveMessage1, it does not first look for a row with the same message_id. After inserting, it
     * copies the message text and create time into the conversation row for the message's class
     * id.
     */
    public long saveMessage(ChatMessageGroupBean message) {
        ContentValues values = new ContentValues();
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CREATE_TIME, message.getCreateTime());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_ID, message.getMessageId());
        // is_read is stored as INTEGER 1 or 0; the readers turn it back into a boolean by
        // comparing it with 1.
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IS_READ, message.isRead() ? 1 : 0);
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_TYPE, message.getMessageType());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER, message.getFromUser());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_AVATAR, message.getFromUserAvatar());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_NAME, message.getFromUserName());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_USER, message.getToUser());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_AVATAR, message.getToUserAvatar());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_NAME, message.getToUserName());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE, message.getMessage());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IMAGE_URL, message.getImageUrl());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_TYPE, message.getGiftType());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_COUNT, message.getGiftCount());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CLASS_ID, message.getClassId());

        // REPLACE only acts when a row breaks a table constraint. _id is not put into values, so
        // SQLite assigns a fresh one.
        long newRowId = database.insertWithOnConflict(ChatMessageGroupContract.ChatMessageEntry.TABLE_NAME, null, values,  SQLiteDatabase.CONFLICT_REPLACE);
        // Runs after the insert so the conversation list shows this message as the latest for its
        // class id.
        updateConversation(message.getClassId(), message.getMessage(), message.getCreateTime());
        return newRowId;
    }

    /**
     * Stores the message only if no row with its message_id exists yet. Returns false when such a
     * row is found or when the insert fails, and true when a row was written. Unlike saveMessage,
     * it leaves the conversation table unchanged.
     */
    public boolean saveMessage1(ChatMessageGroupBean message) {
        // 检查是否已存在相同 message_id 的记录
        String selection = ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_ID + " = ?";
        String[] selectionArgs = {message.getMessageId()};
        // Only message_id is projected, because the cursor is used just for its row count.
        Cursor cursor = database.query(
                ChatMessageGroupContract.ChatMessageEntry.TABLE_NAME,
                new String[]{ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_ID},
                selection,
                selectionArgs,
                null,
                null,
                null
        );

        // 如果存在相同的记录，则不插入
        if (cursor != null && cursor.getCount() > 0) {
            // The cursor is closed on both paths, so it is released before returning early or
            // before the insert.
            cursor.close();
            return false;
        }
        if (cursor != null) {
            cursor.close();
        }

        // 创建 ContentValues 对象，并放入数据
        ContentValues values = new ContentValues();
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CREATE_TIME, message.getCreateTime());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_ID, message.getMessageId());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IS_READ, message.isRead() ? 1 : 0); // 将布尔值转换为整型
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_TYPE, message.getMessageType());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER, message.getFromUser());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_AVATAR, message.getFromUserAvatar());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_NAME, message.getFromUserName());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_USER, message.getToUser());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_AVATAR, message.getToUserAvatar());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_NAME, message.getToUserName());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE, message.getMessage());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IMAGE_URL, message.getImageUrl());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_TYPE, message.getGiftType());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_COUNT, message.getGiftCount());
        values.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CLASS_ID, message.getClassId());

        // 插入数据到数据库
        long result = database.insertWithOnConflict(
                ChatMessageGroupContract.ChatMessageEntry.TABLE_NAME,
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE
        );

        // 如果返回值为 -1 表示插入失败
        return result != -1;
    }

    /**
     * Keeps one conversation row per class id. It first updates last_message and last_message_time
     * on an existing row, and inserts a new row only when no row matched. unread_count is not
     * written here, so a freshly inserted row leaves it unset.
     */
    private void updateConversation(String classId, String lastMessage, String lastMessageTime) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ConversationGroupContract.ConversationEntry.COLUMN_NAME_CLASS_ID, classId);
        values.put(ConversationGroupContract.ConversationEntry.COLUMN_NAME_LAST_MESSAGE, lastMessage);
        values.put(ConversationGroupContract.ConversationEntry.COLUMN_NAME_LAST_MESSAGE_TIME, lastMessageTime);

        int rowsUpdated = db.update(ConversationGroupContract.ConversationEntry.TABLE_NAME, values,
                ConversationGroupContract.ConversationEntry.COLUMN_NAME_CLASS_ID + " = ?", new String[]{classId});

        // Zero rows updated means this class id has no conversation yet. class_id is UNIQUE in the
        // conversations table, so there is at most one row to update.
        if (rowsUpdated == 0) {
            db.insert(ConversationGroupContract.ConversationEntry.TABLE_NAME, null, values);
        }
    }

    /**
     * Returns one page of a class's messages, newest first, as ChatMessageBean objects. limit and
     * offset page through the descending order; a limit of 0 or less returns all rows and ignores
     * offset.
     */
    public List<ChatMessageBean> getMessagesByClassId(String classId, int limit, int offset) {
        List<ChatMessageBean> messages = new ArrayList<>();
        String[] projection = {
                ChatMessageGroupContract.ChatMessageEntry._ID,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CREATE_TIME,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_ID,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IS_READ,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_TYPE,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_AVATAR,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_NAME,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_USER,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_AVATAR,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_NAME,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IMAGE_URL,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_TYPE,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_COUNT,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CLASS_ID
        };

        String selection = ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CLASS_ID + " = ?";
        String[] selectionArgs = {classId};
        // SQLite reads "offset,limit" as skip, then take. For example, limit 20 with offset 40
        // gives "40,20", which skips the 40 newest messages and returns the next 20.
        String limitClause = (limit > 0) ? (offset + "," + limit) : null;

        // create_time is a TEXT column, so this orders by string comparison; timestamps of equal
        // length sort in time order.
        String sortOrder =ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CREATE_TIME + " DESC";

        Cursor cursor = database.query(
                ChatMessageGroupContract.ChatMessageEntry.TABLE_NAME,   // The table to query
                projection,            // The array of columns to return (pass null to get all)
                selection,             // The columns for the WHERE clause
                selectionArgs,         // The values for the WHERE clause
                null,                  // don't group the rows
                null,                  // don't filter by row groups
                sortOrder,              // The sort order
                limitClause
        );

        while (cursor.moveToNext()) {
            ChatMessageBean message = new ChatMessageBean();
            message.setCreateTime(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CREATE_TIME)));
            message.setMessageId(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_ID)));
            message.setRead(cursor.getInt(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IS_READ)) == 1);
            message.setMessageType(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_TYPE)));
            message.setFromUser(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER)));
            message.setFromUserAvatar(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_AVATAR)));
            message.setFromUserName(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_NAME)));
            message.setToUser(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_USER)));
            message.setToUserAvatar(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_AVATAR)));
            message.setToUserName(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_NAME)));
            message.setMessage(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE)));
            message.setImageUrl(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IMAGE_URL)));
            message.setGiftType(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_TYPE)));
            message.setGiftCount(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_COUNT)));
            message.setClassId(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CLASS_ID)));
            messages.add(message);
        }
        cursor.close();

        return messages;
    }

    /**
     * Returns up to limit messages of a class in oldest-first order, taken from the newest end of
     * what is stored. With afterTimestamp above 0, only rows whose create_time is below it are
     * considered. Passing the create time of the oldest message already shown therefore loads the
     * page before it.
     */
    public List<ChatMessageGroupBean> getMessages(String classId, long afterTimestamp, int limit) {
        List<ChatMessageGroupBean> messages = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String selection = ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CLASS_ID + " = ?";
        String[] selectionArgs = {classId};
        // 0 or a negative value means no time bound.
        if (afterTimestamp > 0) {
            // The bound is passed as a string argument against a TEXT column, so the two are
            // compared as text. For example, afterTimestamp 1700000000000 gives "class_id = ? AND
            // create_time < ?" with arguments {classId, "1700000000000"}.
            selection += " AND " + ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CREATE_TIME + " < ?";
            selectionArgs = new String[]{classId, String.valueOf(afterTimestamp)};
        }

        // limit goes into the SQL text rather than a bind argument. LIMIT 0 returns no rows, and a
        // negative limit returns all matching rows.
        String query = "SELECT * FROM " + ChatMessageGroupContract.ChatMessageEntry.TABLE_NAME + " WHERE " + selection + " ORDER BY " + ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CREATE_TIME + " DESC LIMIT " + limit;
        Cursor cursor = db.rawQuery(query, selectionArgs);

        // Unlike getMessagesByClassId, this fills ChatMessageGroupBean objects, including the row
        // id from the SELECT * result.
        while (cursor.moveToNext()) {
            ChatMessageGroupBean message = new ChatMessageGroupBean();
            message.setId(cursor.getLong(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry._ID)));
            message.setCreateTime(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CREATE_TIME)));
            message.setMessageId(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_ID)));
            message.setRead(cursor.getInt(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IS_READ)) == 1);
            message.setMessageType(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_TYPE)));
            message.setFromUser(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER)));
            message.setFromUserAvatar(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_AVATAR)));
            message.setFromUserName(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_NAME)));
            message.setToUser(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_USER)));
            message.setToUserAvatar(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_AVATAR)));
            message.setToUserName(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_NAME)));
            message.setMessage(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE)));
            message.setImageUrl(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IMAGE_URL)));
            message.setGiftType(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_TYPE)));
            message.setGiftCount(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_COUNT)));
            message.setClassId(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CLASS_ID)));
            messages.add(message);
        }
        cursor.close();

        // 在返回之前反转消息列表以实现正序
        Collections.reverse(messages);
        return messages;
    }

    /**
     * Returns the largest create_time stored for the class as a long, or 0 when the class has no
     * messages. MAX over no rows gives one NULL row, which getLong reads as 0. The maximum is
     * taken by text comparison, like the sort orders above.
     */
    public long getLatestMessageTimestamp(String classId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String query = "SELECT MAX(" + ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CREATE_TIME + ") FROM " + ChatMessageGroupContract.ChatMessageEntry.TABLE_NAME + " WHERE " + ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CLASS_ID + " = ?";
        Cursor cursor = db.rawQuery(query, new String[]{classId});
        long timestamp = 0;
        if (cursor.moveToFirst()) {
            timestamp = cursor.getLong(0);
        }
        cursor.close();
        return timestamp;
    }

    /**
     * Returns every message of the class, newest first, with no limit and no reversal, unlike
     * getMessages.
     */
    public List<ChatMessageGroupBean> getAllMessagesByClassIdDesc(String classId) {
        List<ChatMessageGroupBean> messages = new ArrayList<>();
        String[] projection = {
                ChatMessageGroupContract.ChatMessageEntry._ID,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CREATE_TIME,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_ID,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IS_READ,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_TYPE,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_AVATAR,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_NAME,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_USER,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_AVATAR,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_NAME,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IMAGE_URL,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_TYPE,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_COUNT,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CLASS_ID
        };

        String selection = ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CLASS_ID + " = ?";
        String[] selectionArgs = {classId};

        // 按照创建时间降序排列
        String sortOrder = ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CREATE_TIME + " DESC";

        Cursor cursor = database.query(
                ChatMessageGroupContract.ChatMessageEntry.TABLE_NAME,   // 表名
                projection,            // 要返回的列（null 返回所有列）
                selection,             // SQL WHERE 子句
                selectionArgs,         // WHERE 子句中的参数
                null,                  // 不使用分组
                null,                  // 不使用过滤器
                sortOrder              // 排序顺序
        );

        while (cursor.moveToNext()) {
            ChatMessageGroupBean message = new ChatMessageGroupBean();
            message.setId(cursor.getLong(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry._ID)));
            message.setCreateTime(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CREATE_TIME)));
            message.setMessageId(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_ID)));
            message.setRead(cursor.getInt(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IS_READ)) == 1);
            message.setMessageType(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_TYPE)));
            message.setFromUser(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER)));
            message.setFromUserAvatar(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_AVATAR)));
            message.setFromUserName(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_NAME)));
            message.setToUser(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_USER)));
            message.setToUserAvatar(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_AVATAR)));
            message.setToUserName(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_NAME)));
            message.setMessage(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE)));
            message.setImageUrl(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IMAGE_URL)));
            message.setGiftType(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_TYPE)));
            message.setGiftCount(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_COUNT)));
            message.setClassId(cursor.getString(cursor.getColumnIndexOrThrow(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CLASS_ID)));
            messages.add(message);
        }
        cursor.close();

        return messages;
    }

    /**
     * Counts all stored messages of the class, read or not.
     */
    public int getMessageCount(String classId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String query = "SELECT COUNT(*) FROM " + ChatMessageGroupContract.ChatMessageEntry.TABLE_NAME + " WHERE " + ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CLASS_ID + " = ?";
        Cursor cursor = db.rawQuery(query, new String[]{classId});
        // COUNT(*) always produces exactly one row, holding 0 when the class has no messages, so
        // the result of moveToFirst is not checked.
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Lists every conversation row with the most recent last_message_time first, again compared as
     * text.
     */
    public List<ConversationGroupBean> getAllConversations() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        List<ConversationGroupBean> conversations = new ArrayList<>();
        Cursor cursor = db.query(
                ConversationGroupContract.ConversationEntry.TABLE_NAME,
                new String[]{
                        ConversationGroupContract.ConversationEntry._ID,
                        ConversationGroupContract.ConversationEntry.COLUMN_NAME_CLASS_ID,
                        ConversationGroupContract.ConversationEntry.COLUMN_NAME_LAST_MESSAGE,
                        ConversationGroupContract.ConversationEntry.COLUMN_NAME_LAST_MESSAGE_TIME,
                        ConversationGroupContract.ConversationEntry.COLUMN_NAME_UNREAD_COUNT
                },
                null,
                null,
                null,
                null,
                ConversationGroupContract.ConversationEntry.COLUMN_NAME_LAST_MESSAGE_TIME + " DESC"
        );

        while (cursor.moveToNext()) {
            ConversationGroupBean conversation = new ConversationGroupBean();
            conversation.setId(cursor.getLong(cursor.getColumnIndexOrThrow(ConversationGroupContract.ConversationEntry._ID)));
            conversation.setClassId(cursor.getString(cursor.getColumnIndexOrThrow(ConversationGroupContract.ConversationEntry.COLUMN_NAME_CLASS_ID)));
            conversation.setLastMessage(cursor.getString(cursor.getColumnIndexOrThrow(ConversationGroupContract.ConversationEntry.COLUMN_NAME_LAST_MESSAGE)));
            conversation.setLastMessageTime(cursor.getString(cursor.getColumnIndexOrThrow(ConversationGroupContract.ConversationEntry.COLUMN_NAME_LAST_MESSAGE_TIME)));
            // unread_count is never incremented in this class: updateConversation leaves it unset,
            // and markMessagesAsRead sets it to 0.
            conversation.setUnreadCount(cursor.getInt(cursor.getColumnIndexOrThrow(ConversationGroupContract.ConversationEntry.COLUMN_NAME_UNREAD_COUNT)));
            conversations.add(conversation);
        }
        cursor.close();
        return conversations;
    }

    /**
     * Marks all unread messages of the class as read and resets the conversation's unread_count to
     * 0. The two updates run one after the other, each committed on its own. If the class has no
     * conversation row, the second update changes nothing and no row is created.
     */
    public void markMessagesAsRead(String classId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // 更新消息表
        ContentValues messageValues = new ContentValues();
        messageValues.put(ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IS_READ, 1);
        // Only rows still at 0 are touched, so rows already read are not rewritten.
        db.update(
                ChatMessageGroupContract.ChatMessageEntry.TABLE_NAME,
                messageValues,
                ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CLASS_ID + " = ? AND " + ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IS_READ + " = 0",
                new String[]{classId}
        );

        // 更新会话表
        ContentValues conversationValues = new ContentValues();
        conversationValues.put(ConversationGroupContract.ConversationEntry.COLUMN_NAME_UNREAD_COUNT, 0);
        db.update(
                ConversationGroupContract.ConversationEntry.TABLE_NAME,
                conversationValues,
                ConversationGroupContract.ConversationEntry.COLUMN_NAME_CLASS_ID + " = ?",
                new String[]{classId}
        );
    }

    /**
     * Does nothing. The database is already opened in the constructor, so callers need not call
     * this before other methods.
     */
    public void open() {}
}
