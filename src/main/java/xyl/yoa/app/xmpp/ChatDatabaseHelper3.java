/*
 * Opens chat3.db through SQLiteOpenHelper, which runs onCreate only when the file does not exist
 * yet. That creates one flat messages table in which each row carries the sender's and receiver's
 * id, avatar and name beside the text, image, gift and class fields.
 */
package xyl.yoa.app.xmpp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Owns chat3.db with the private-chat "messages" table. message_id is UNIQUE, so
 * ChatDatabaseManager3.insertMessage replaces a message stored twice.
 */
public class ChatDatabaseHelper3 extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "chat3.db";
    /**
     * Raising the version makes existing installs call onUpgrade instead of onCreate. Any schema
     * change must therefore be written in onUpgrade to reach them.
     */
    private static final int DATABASE_VERSION = 1;

    public ChatDatabaseHelper3(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // _id INTEGER PRIMARY KEY aliases the rowid, so SQLite assigns it. SQLite has no boolean
        // type, so is_read holds 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS messages (" +
                "_id INTEGER PRIMARY KEY," +
                "message_id TEXT UNIQUE," +
                "create_time TEXT," +
                "is_read INTEGER," +
                "message_type TEXT," +
                "from_user TEXT," +
                "from_avatar TEXT," +
                "from_name TEXT," +
                "to_user TEXT," +
                "to_avatar TEXT," +
                "to_name TEXT," +
                "message TEXT," +
                "image_url TEXT," +
                "gift_type TEXT," +
                "gift_count TEXT," +
                "class_id TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
