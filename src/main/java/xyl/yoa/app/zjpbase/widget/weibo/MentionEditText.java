/*
 * Keeps each "@name" mention as a MentionSpan that holds the user and covers exactly the label
 * text, and treats the spans as the record of who is mentioned. insertMention adds spans,
 * handleDelete and removeMention delete them with their trailing space, and a text watcher drops
 * spans whose text no longer matches their label. All three removal paths report the user id to
 * the delete listener, and the getters read users from the spans sorted by position.
 */
package xyl.yoa.app.zjpbase.widget.weibo;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import xyl.yoa.app.zjpbase.bean.FriendslistBean;

/**
 * Comment field with "@name" mentions: each mention is one unit that a delete key removes whole,
 * and the field reports the mentioned users in the order they appear.
 */
public class MentionEditText extends AppCompatEditText {

    public interface OnMentionDeleteListener {
        void onMentionDeleted(String userId);
    }

    private OnMentionDeleteListener mentionDeleteListener;

    public MentionEditText(Context context) {
        this(context, null);
    }

    public MentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the ones insertMention and deleteMention make.
                dropBrokenMentions(s);
            }
        });
    }

    public void setOnMentionDeleteListener(OnMentionDeleteListener listener) {
        mentionDeleteListener = listener;
    }

    /**
     * Replaces the text from the "@" at atPosition to the cursor with the user's "@name ".
     */
    public void insertMention(FriendslistBean user, int atPosition) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        int end = Math.max(getSelectionStart(), 0);
        // atPosition is used only when it holds '@' and lies at or before the cursor; otherwise
        // the label goes in at the cursor and nothing is replaced. For "hi @jo" with the cursor at
        // 6 and atPosition 3, "@jo" becomes "@name " with the span over 3..8 and the cursor at 9.
        int start = atPosition >= 0 && atPosition <= end && atPosition < text.length()
                && text.charAt(atPosition) == '@' ? atPosition : end;
        MentionSpan span = new MentionSpan(user);
        String label = span.label();
        // The watcher runs during replace, before the span exists, so it cannot drop the new
        // mention.
        text.replace(start, end, label + " ");
        text.setSpan(span, start, start + label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(start + label.length() + 1);
    }

    public void removeMention(String userId) {
        Editable text = getText();
        if (text == null) {
            return;
        }
        // Removes every mention of that user, in text order.
        for (MentionSpan span : spans(text)) {
            if (span.user.getId().equals(userId)) {
                deleteMention(text, span);
            }
        }
    }

    /**
     * Deletes the mention that ends at (or holds) the cursor as one unit.
     *
     * @return whether a mention was deleted, in which case the key press is used up
     */
    public boolean handleDelete() {
        Editable text = getText();
        int cursor = getSelectionStart();
        // A selected range is left to the normal delete.
        if (text == null || cursor != getSelectionEnd()) {
            return false;
        }
        for (MentionSpan span : spans(text)) {
            // Matches a cursor inside the label or just after it; a cursor after the trailing
            // space is one past the end, so the first delete removes the space and the next
            // removes the mention.
            if (cursor > text.getSpanStart(span) && cursor <= text.getSpanEnd(span)) {
                deleteMention(text, span);
                return true;
            }
        }
        return false;
    }

    public List<String> getMentionedUserIds() {
        List<String> ids = new ArrayList<>();
        // Ids follow text order, and a user mentioned twice appears twice.
        for (FriendslistBean user : getSelsctFriendsList()) {
            ids.add(user.getId());
        }
        return ids;
    }

    public List<FriendslistBean> getSelsctFriendsList() {
        List<FriendslistBean> users = new ArrayList<>();
        Editable text = getText();
        if (text != null) {
            for (MentionSpan span : spans(text)) {
                users.add(span.user);
            }
        }
        return users;
    }

    private void deleteMention(Editable text, MentionSpan span) {
        int start = text.getSpanStart(span);
        int end = text.getSpanEnd(span);
        // The space that insertMention adds goes with the mention when it is still there.
        if (end < text.length() && text.charAt(end) == ' ') {
            end++;
        }
        // Removing the span before the text means the watcher run by delete no longer finds it, so
        // the listener hears of this user once.
        text.removeSpan(span);
        text.delete(start, end);
        if (mentionDeleteListener != null) {
            mentionDeleteListener.onMentionDeleted(span.user.getId());
        }
    }

    /** A mention whose "@name" was partly edited away is no longer a mention. */
    private void dropBrokenMentions(Editable text) {
        for (MentionSpan span : spans(text)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // Typing inside the label widens the span and deleting part of it narrows it; either
            // way the text stops matching, e.g. "@nme" for "@name", and the span goes while the
            // text stays.
            if (!text.subSequence(start, end).toString().equals(span.label())) {
                text.removeSpan(span);
                if (mentionDeleteListener != null) {
                    mentionDeleteListener.onMentionDeleted(span.user.getId());
                }
            }
        }
    }

    private static List<MentionSpan> spans(Spanned text) {
        List<MentionSpan> list = new ArrayList<>(Arrays.asList(text.getSpans(0, text.length(), MentionSpan.class)));
        // Sorting by start gives the mentions in the order they appear in the text.
        list.sort(Comparator.comparingInt(text::getSpanStart));
        return list;
    }
}
