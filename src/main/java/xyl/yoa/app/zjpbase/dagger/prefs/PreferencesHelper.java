/*
 * Abstracts a string-keyed store of settings with writes, typed reads, presence checks and
 * removal.
 */
package xyl.yoa.app.zjpbase.dagger.prefs;

public interface PreferencesHelper {
    void clear();

    boolean contain(String str);

    Object get(String str, Object obj);

    void remove(String str);

    void save(String str, Object obj);
}
