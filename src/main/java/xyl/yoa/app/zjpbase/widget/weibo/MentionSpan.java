package xyl.yoa.app.zjpbase.widget.weibo;

import android.graphics.Color;
import android.text.style.ForegroundColorSpan;

import xyl.yoa.app.zjpbase.bean.FriendslistBean;

/**
 * Marks one "@name" in a comment as a mention of that user; the text is coloured.
 */
public class MentionSpan extends ForegroundColorSpan {

    final FriendslistBean user;

    MentionSpan(FriendslistBean user) {
        super(Color.parseColor("#015FAC"));
        this.user = user;
    }

    String label() {
        return "@" + user.getName();
    }
}
