/*
 * Read-only holder of a forum comment and its replies. The outer class carries the comment itself.
 * Each reply is a ChildsBean with the same fields plus toUser. Fields are Strings or a list, and
 * have getters only.
 */
package xyl.yoa.app.zjpbase.bean;

import java.util.List;

/**
 * A comment of a forum post with its replies.
 */
public class CommentsListBean {
    private String id;
    private String createBy;
    private String fromUser;
    private String fromUserImg;
    private String content;
    private String createTime;
    /**
     * All images come as one String; this class does not split it.
     */
    private String images;
    /**
     * Null when no replies were filled in, so check it before iterating.
     */
    private List<ChildsBean> childs;

    public String getId() {
        return id;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getFromUser() {
        return fromUser;
    }

    public String getFromUserImg() {
        return fromUserImg;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getImages() {
        return images;
    }

    public List<ChildsBean> getChilds() {
        return childs;
    }

    /**
     * Static nested, so a reply can be built without an outer comment instance.
     */
    public static class ChildsBean {
        private String id;
        private String createBy;
        private String fromUser;
        private String fromUserImg;
        /**
         * Only replies carry the user being answered; the outer comment has no such field.
         */
        private String toUser;
        private String content;
        private String createTime;
        private String images;

        public String getId() {
            return id;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getFromUser() {
            return fromUser;
        }

        public String getFromUserImg() {
            return fromUserImg;
        }

        public String getToUser() {
            return toUser;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getImages() {
            return images;
        }
    }
}
