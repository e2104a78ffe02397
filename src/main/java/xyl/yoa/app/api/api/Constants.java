/*
 * Holds two shared string constants as public static final fields.
 */
package xyl.yoa.app.api.api;

public class Constants {
    public static final String SINGLE = "single";
    public static final String USER_VALUE = "user_bean";
}
