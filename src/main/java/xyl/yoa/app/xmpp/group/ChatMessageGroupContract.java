/*
 * Names the group chat message table and its columns for DatabaseGroupHelper, which creates the
 * table, and ChatGroupRepository, which reads and writes it.
 */
package xyl.yoa.app.xmpp.group;

import android.provider.BaseColumns;

public final class ChatMessageGroupContract {
    /**
     * Private, so the holder is never instantiated.
     */
    private ChatMessageGroupContract() {}

    /**
     * BaseColumns supplies _ID, the INTEGER PRIMARY KEY that SQLite assigns on insert.
     */
    public static class ChatMessageEntry implements BaseColumns {
        public static final String TABLE_NAME = "chat_messages";
        public static final String COLUMN_NAME_CREATE_TIME = "create_time";
        public static final String COLUMN_NAME_MESSAGE_ID = "message_id";
        public static final String COLUMN_NAME_IS_READ = "is_read";
        public static final String COLUMN_NAME_MESSAGE_TYPE = "message_type";
        public static final String COLUMN_NAME_FROM_USER = "from_user";
        public static final String COLUMN_NAME_FROM_USER_AVATAR = "from_user_avatar";
        public static final String COLUMN_NAME_FROM_USER_NAME = "from_user_name";
        public static final String COLUMN_NAME_TO_USER = "to_user";
        public static final String COLUMN_NAME_TO_NAME = "to_user_name";
        public static final String COLUMN_NAME_TO_AVATAR = "to_user_avatar";
        public static final String COLUMN_NAME_MESSAGE = "message";
        public static final String COLUMN_NAME_IMAGE_URL = "image_url";
        public static final String COLUMN_NAME_GIFT_TYPE = "gift_type";
        public static final String COLUMN_NAME_GIFT_COUNT = "gift_count";
        /**
         * Every repository query filters on this column, and it matches class_id in the
         * conversations table.
         */
        public static final String COLUMN_NAME_CLASS_ID = "class_id";
    }
}
