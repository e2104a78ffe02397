package xyl.yoa.app.zjpbase.bean;

/**
 * A friend of system/friends/getFriendslist; selected marks it in the share picker.
 */
public class FriendslistBean {
    private String id;
    private String name;
    private String avatar;
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
