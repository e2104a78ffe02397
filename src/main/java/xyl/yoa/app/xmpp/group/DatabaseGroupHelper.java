/*
 * Opens the local group chat database file and creates its two tables: one row per stored message
 * and one summary row per class id. ChatGroupRepository gets every database handle from this
 * helper. SQLiteOpenHelper runs onCreate the first time the file is opened and onUpgrade when
 * DATABASE_VERSION exceeds the version stored in the file.
 */
package xyl.yoa.app.xmpp.group;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseGroupHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "groupchat.db";
    /**
     * Raising this number makes onUpgrade run on the next open, which deletes all stored messages
     * and conversations.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Only _id is constrained. create_time and gift_count are TEXT, so sorting and MAX on
     * create_time compare strings.
     */
    private static final String SQL_CREATE_CHAT_MESSAGES =
            "CREATE TABLE  IF NOT EXISTS " + ChatMessageGroupContract.ChatMessageEntry.TABLE_NAME + " (" +
                    ChatMessageGroupContract.ChatMessageEntry._ID + " INTEGER PRIMARY KEY," +
                    ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CREATE_TIME + " TEXT," +
                    ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_ID + " TEXT," +
                    ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IS_READ + " INTEGER," +
                    ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE_TYPE + " TEXT," +
                    ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER + " TEXT," +
                    ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_AVATAR + " TEXT," +
                    ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_FROM_USER_NAME + " TEXT," +
                    ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_USER + " TEXT," +
                    ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_AVATAR + " TEXT," +
                    ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_TO_NAME + " TEXT," +
                    ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_MESSAGE + " TEXT," +
                    ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_IMAGE_URL + " TEXT," +
                    ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_TYPE + " TEXT," +
                    ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_GIFT_COUNT + " TEXT," +
                    ChatMessageGroupContract.ChatMessageEntry.COLUMN_NAME_CLASS_ID + " TEXT)";

    /**
     * class_id is UNIQUE, so there is at most one conversation per class id. The repository's
     * update-then-insert relies on this.
     */
    private static final String SQL_CREATE_CONVERSATIONS =
            "CREATE TABLE  IF NOT EXISTS " + ConversationGroupContract.ConversationEntry.TABLE_NAME + " (" +
                    ConversationGroupContract.ConversationEntry._ID + " INTEGER PRIMARY KEY," +
                    ConversationGroupContract.ConversationEntry.COLUMN_NAME_CLASS_ID + " TEXT UNIQUE," +
                    ConversationGroupContract.ConversationEntry.COLUMN_NAME_LAST_MESSAGE + " TEXT," +
                    ConversationGroupContract.ConversationEntry.COLUMN_NAME_LAST_MESSAGE_TIME + " TEXT," +
                    ConversationGroupContract.ConversationEntry.COLUMN_NAME_UNREAD_COUNT + " INTEGER)";

    public DatabaseGroupHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called once, when the database file is first created. IF NOT EXISTS keeps the statements
     * from failing if the tables are already there.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_CHAT_MESSAGES);
        db.execSQL(SQL_CREATE_CONVERSATIONS);
    }

    /**
     * Drops both tables and rebuilds them empty instead of migrating rows, so every version bump
     * loses all local chat data.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + ChatMessageGroupContract.ChatMessageEntry.TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + ConversationGroupContract.ConversationEntry.TABLE_NAME);
        onCreate(db);
    }
}
