/*
 * Read-only holder of an update offer: version name, notes, url and is_force. Because the fields
 * keep underscores, the getters are named getVersion_name and getIs_force.
 */
package xyl.yoa.app.zjpbase.bean;

/**
 * An app version offered for update.
 */
public class VersionBean {
    private String version_name;
    private String readme;
    private String url;
    /**
     * Primitive int, so it reads 0 when absent.
     */
    private int is_force;

    public String getVersion_name() {
        return version_name;
    }

    public String getReadme() {
        return readme;
    }

    public String getUrl() {
        return url;
    }

    public int getIs_force() {
        return is_force;
    }
}
