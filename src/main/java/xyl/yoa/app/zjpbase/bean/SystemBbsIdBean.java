/*
 * Holds one forum post in full: text, type, author, school, counts, the current user's like and
 * favourite flags, and the comments. Only the like and favourite flags and their counts have
 * setters. Those can change in place while every other field stays as filled.
 */
package xyl.yoa.app.zjpbase.bean;

import java.util.List;

/**
 * A forum post with its comments, of system/bbs/{id}.
 */
public class SystemBbsIdBean {
    private String id;
    private String title;
    private String content;
    private String typeCode;
    private String typeName;
    private String typeLogo;
    private String createName;
    private String createImg;
    private String createTime;
    private String schoolId;
    private String schoolName;
    private String userId;
    /**
     * Counts are text. To change one, parse and write it back, e.g. "12" becomes "13".
     */
    private String likeCount;
    private String favoriteCount;
    private String commentCount;
    /**
     * Primitive booleans read false when the value is absent.
     */
    private boolean like;
    private boolean favorite;
    /**
     * May be null. Each entry is a CommentsListBean with its own replies.
     */
    private List<CommentsListBean> commentsList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTypeLogo() {
        return typeLogo;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateImg() {
        return createImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getUserId() {
        return userId;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getFavoriteCount() {
        return favoriteCount;
    }

    public void setFavoriteCount(String favoriteCount) {
        this.favoriteCount = favoriteCount;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public List<CommentsListBean> getCommentsList() {
        return commentsList;
    }
}
