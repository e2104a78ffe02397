/*
 * Names the conversations table, which holds one summary row per class id, and its columns.
 */
package xyl.yoa.app.xmpp.group;

import android.provider.BaseColumns;

public final class ConversationGroupContract {
    private ConversationGroupContract() {}

    public static class ConversationEntry implements BaseColumns {
        public static final String TABLE_NAME = "conversations";
        public static final String COLUMN_NAME_CLASS_ID = "class_id";
        public static final String COLUMN_NAME_LAST_MESSAGE = "last_message";
        public static final String COLUMN_NAME_LAST_MESSAGE_TIME = "last_message_time";
        /**
         * Written only as 0, by markMessagesAsRead.
         */
        public static final String COLUMN_NAME_UNREAD_COUNT = "unread_count";
    }
}
