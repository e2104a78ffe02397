/*
 * Holds one forum post as a list row. It has title, type, author, school, four counts and the like
 * and favourite flags, but no body. The counts and flags have setters so a row can be updated in
 * place. select is a further flag with its own setter.
 */
package xyl.yoa.app.zjpbase.bean;

/**
 * A forum post of system/bbs/list, myList and topList.
 */
public class SystemBbsListBean {
    private String id;
    private String title;
    private String typeCode;
    private String typeName;
    private String typeLogo;
    private String createName;
    private String createImg;
    private String createTime;
    private String schoolId;
    private String userId;
    /**
     * Counts are text. Parse to change one, e.g. "7" becomes "8", then store it with its setter.
     */
    private String viewCount;
    private String likeCount;
    private String favoriteCount;
    private String commentCount;
    /**
     * Primitive booleans, false when absent.
     */
    private boolean like;
    private boolean favorite;
    /**
     * Starts false and changes only through setSelect.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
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

    public String getUserId() {
        return userId;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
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

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
