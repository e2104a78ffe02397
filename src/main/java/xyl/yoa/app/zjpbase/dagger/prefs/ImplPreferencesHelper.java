/*
 * Stores simple settings in one private SharedPreferences file that is opened when the helper is
 * built. The Java type of each value picks the matching typed editor method or getter. Every write
 * goes through a fresh Editor and is flushed by SharedPreferencesCompat, which prefers the
 * asynchronous apply() and otherwise commits synchronously.
 */
package xyl.yoa.app.zjpbase.dagger.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Method;

import javax.inject.Inject;

import xyl.yoa.app.zjpbase.utils.Utils;

public class ImplPreferencesHelper implements PreferencesHelper {
    /**
     * Opened once per helper, and each operation below reads or edits this same file.
     */
    private final SharedPreferences mSPrefs;

    @Inject
    public ImplPreferencesHelper() {
        // Utils.getApplication() must already return a Context when this is injected.
        this.mSPrefs = Utils.getApplication().getSharedPreferences("xiaoyoulu_spu", Context.MODE_PRIVATE);
    }

    /**
     * obj must not be null, because a type that is not matched falls through to obj.toString().
     * For example, save("k", 2.5d) stores the String "2.5", which get returns only when given a
     * String default.
     */
    @Override
    public void save(String str, Object obj) {
        SharedPreferences.Editor edit = this.mSPrefs.edit();
        if (obj instanceof String) {
            edit.putString(str, (String) obj);
        } else if (obj instanceof Integer) {
            edit.putInt(str, ((Integer) obj).intValue());
        } else if (obj instanceof Boolean) {
            edit.putBoolean(str, ((Boolean) obj).booleanValue());
        } else if (obj instanceof Float) {
            edit.putFloat(str, ((Float) obj).floatValue());
        } else if (obj instanceof Long) {
            edit.putLong(str, ((Long) obj).longValue());
        } else {
            edit.putString(str, obj.toString());
        }
        SharedPreferencesCompat.apply(edit);
    }

    /**
     * The runtime type of the default chooses the getter, so it should match the type that was
     * saved under the key. A default of any other type, or a null default, makes this return null
     * without reading.
     */
    @Override
    public Object get(String str, Object obj) {
        if (obj instanceof String) {
            return this.mSPrefs.getString(str, (String) obj);
        }
        if (obj instanceof Integer) {
            return Integer.valueOf(this.mSPrefs.getInt(str, ((Integer) obj).intValue()));
        }
        if (obj instanceof Boolean) {
            return Boolean.valueOf(this.mSPrefs.getBoolean(str, ((Boolean) obj).booleanValue()));
        }
        if (obj instanceof Float) {
            return Float.valueOf(this.mSPrefs.getFloat(str, ((Float) obj).floatValue()));
        }
        if (obj instanceof Long) {
            return Long.valueOf(this.mSPrefs.getLong(str, ((Long) obj).longValue()));
        }
        return null;
    }

    @Override
    public boolean contain(String str) {
        return this.mSPrefs.contains(str);
    }

    @Override
    public void remove(String str) {
        SharedPreferences.Editor edit = this.mSPrefs.edit();
        edit.remove(str);
        SharedPreferencesCompat.apply(edit);
    }

    @Override
    public void clear() {
        SharedPreferences.Editor edit = this.mSPrefs.edit();
        edit.clear();
        SharedPreferencesCompat.apply(edit);
    }

    // Uses Editor.apply() when available, otherwise falls back to commit().
    private static class SharedPreferencesCompat {
        /**
         * Looked up once, when the nested class is first used; it is null when Editor has no
         * apply() method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                // An empty parameter array selects the no-argument apply() overload.
                return SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                Method method = sApplyMethod;
                if (method != null) {
                    method.invoke(editor, new Object[0]);
                    return;
                }
            } catch (Exception unused) {
            }
            // Reached when apply() is absent or its reflective call threw; commit() writes
            // synchronously and its boolean result is ignored.
            editor.commit();
        }
    }
}
