/*
 * Wraps one SharedPreferences file held in a static field. init must run first, and after that
 * save, get, contain, remove and clear all act on that file. Values are written according to their
 * runtime type, and each write goes through an apply-or-commit helper.
 */
package xyl.yoa.app.zjpbase.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Method;

/**
 * 描述：SharedPreferences的工具类
 * <p>  存储存储一些基本的数据类型，超过键值对这些格式的数据就不行了
 * <p>
 */

public class SPUtils {

    private static SharedPreferences mSp;

    /**
     * 初始化SharedPreferences
     * @param context 上下文
     * @param spName  存储的文件名
     */
    public static void init(Context context,String spName){
        // Calling init again switches every later call to the new file.
        mSp = context.getSharedPreferences(spName,Context.MODE_PRIVATE);
    }

    /**
     * 保存数据到sp
     * @param key 存储数据的键
     * @param value  存储数据的值
     */
    public static void save(String key,Object value){
        SharedPreferences.Editor editor = mSp.edit();
        if (value instanceof String){
            editor.putString(key, (String) value);
        }else if (value instanceof Integer){
            editor.putInt(key, (Integer) value);
        }else if (value instanceof Boolean){
            editor.putBoolean(key, (Boolean) value);
        }else if (value instanceof Float){
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }else {
            // Types without a matching putter are saved as their toString text, so a Double 1.5 is
            // stored as the string 1.5.
            editor.putString(key,value.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }


    /**
     * 功能：从sp获取数据
     * @param key   存储数据的键
     * @param defValue 默认值
     * @return Object
     */
    public static Object get(String key,Object defValue){
        // The default's type picks the getter, so it must match the type the key was saved with,
        // or SharedPreferences throws ClassCastException. A null default or any other type returns
        // null.
        if (defValue instanceof String){
            return mSp.getString(key, (String) defValue);
        }else if (defValue instanceof Integer){
            return mSp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Boolean){
            return mSp.getBoolean(key, (Boolean) defValue);
        }else if (defValue instanceof Float){
            return mSp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Long) {
            return mSp.getLong(key, (Long) defValue);
        }
        return null;
    }

    /**
     * 功能：判断是否包含key
     * @param key  键
     */
    public static Boolean contain(String key) {
        return mSp.contains(key);
    }

    /**
     * 功能：通过key删除数据
     * @param key  键
     */
    public static void remove(String key) {
        SharedPreferences.Editor editor = mSp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 功能：清空数据
     */
    public static void clear(){
        SharedPreferences.Editor editor = mSp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    private static class SharedPreferencesCompat {
        /**
         * Resolved once when the nested class loads. It is null if Editor has no apply method.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * apply writes to disk in the background and returns at once. When apply cannot be found
         * or invoking it throws, commit writes synchronously instead.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (Exception e) {
            }
            editor.commit();
        }
    }
}
