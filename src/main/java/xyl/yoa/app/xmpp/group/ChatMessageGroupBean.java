package xyl.yoa.app.xmpp.group;

import xyl.yoa.app.xmpp.bean.ChatMessageBean;

/**
 * A class-chat message as stored in chat_messages; id is the row's _id.
 */
public class ChatMessageGroupBean extends ChatMessageBean {
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
