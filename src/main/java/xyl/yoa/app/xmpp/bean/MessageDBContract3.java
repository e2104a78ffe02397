/*
 * Holds the table name, column names and message type codes for a single "messages" table.
 * Everything is a static constant in a nested class. The type codes are strings, matching text
 * stored in message_type.
 */
package xyl.yoa.app.xmpp.bean;

import android.provider.BaseColumns;

public class MessageDBContract3 {

    /**
     * Private, so the holder itself is never created and only its nested constants are used.
     */
    private MessageDBContract3() {

    }


    /**
     * Implements BaseColumns, which supplies _ID; COLUMN_ID repeats the same "_id" name for code
     * that refers to it directly.
     */
    public static class MessageDBEntry3 implements BaseColumns {
        public static final String TABLE_MESSAGES = "messages";
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_MESSAGE_ID = "message_id";
        public static final String COLUMN_TO_USER = "to_user";
        public static final String COLUMN_TO_NAME = "to_name";
        public static final String COLUMN_TO_AVATAR = "to_avatar";
        public static final String COLUMN_FROM_USER = "from_user";
        public static final String COLUMN_FROM_NAME = "from_name";
        public static final String COLUMN_FROM_AVATAR = "from_avatar";
        public static final String COLUMN_IMAGE_URL = "image_url";
        public static final String COLUMN_GIFT_TYPE = "gift_type";
        public static final String COLUMN_GIFT_COUNT = "gift_count";
        public static final String COLUMN_CLASS_ID = "class_id";
        public static final String COLUMN_MESSAGE = "message";
        public static final String COLUMN_IS_READ = "is_read";
        public static final String COLUMN_MESSAGE_TYPE = "message_type";
        public static final String COLUMN_CREATE_TIME = "create_time";

        //消息类型：0文字，7图片，9语音通话
        public static final String TYPE_TEXT ="0";
        /**
         * Codes are strings, not numbers, so compare a message_type value with equals rather than
         * ==.
         */
        public static final String TYPE_IMAGE ="7";
        public static final String TYPE_VOICE ="9";
        /**
         * Gift messages use code 6 and are stored in message_type in the same way as the codes
         * listed above.
         */
        public static final String TYPE_GIFT ="6";
    }
}
