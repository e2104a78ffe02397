/*
 * Keeps the signed-in user's profile as one JSON string, cached in a static field and mirrored in
 * a named preferences file. Every getInstance call reloads that string from storage, so callers
 * read through getInstance, and all callers share the cache. Saving writes to both memory and
 * storage, while clearing stores an empty string. Each getter parses one key from the cached JSON
 * on demand and returns an empty string or -1 when no profile is held.
 */
package xyl.yoa.app.zjpbase.utils;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.StringUtils;

public class AccountManger {

    /**
     * Lazily created handle. The class keeps no per-instance state, so every read goes through the
     * static cache.
     */
    private static AccountManger instance;
    /**
     * Raw profile JSON shared by all callers. Null or empty means no user is stored.
     */
    private static String userInfoJson;


    public static AccountManger getInstance() {

        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AccountManger.class) {
                if (instance == null) {
                    instance = new AccountManger();
                }
            }
        }
        // Runs on every call, not only on creation, so the cache matches what storage holds at
        // that moment.
        getUserInfoJson();
        return instance;
    }

    /**
     * 获取用户信息Json串
     *
     */
    private static void getUserInfoJson() {
        userInfoJson = com.blankj.utilcode.util.SPUtils.getInstance("xiaoyoulu_spu").getString("key_user_info");
    }

    /**
     * 保存用户信息Json串
     * 例如该方法在登录成功后进行调用,以方便实时更新用户信息
     *
     * @param userInfoJson 用户信息的json串
     */
    public void saveUserInfoJson(String userInfoJson) {
        // Memory is updated first so getters see the new profile at once. The same string is then
        // persisted for later reloads by getInstance.
        AccountManger.userInfoJson = userInfoJson;
        com.blankj.utilcode.util.SPUtils.getInstance("xiaoyoulu_spu").put("key_user_info", AccountManger.userInfoJson);
    }

    /**
     * 清空用户信息Json串
     * 例如该方法在退出登录成功后进行调用,以清空用户信息
     *
     */
    public void clearUserInfoJson() {
        if (userInfoJson != null) {
            userInfoJson = null;
        }
        // Stores an empty string instead of removing the key, so the next reload reads an empty
        // value and every getter returns its default.
        com.blankj.utilcode.util.SPUtils.getInstance("xiaoyoulu_spu").put("key_user_info", "");
    }

    /**
     * All getters follow one pattern. An empty or null cache short-circuits to the default, an
     * empty string for text or -1 for numbers, without parsing. Otherwise the key is read from the
     * JSON on each call.
     */
    public String getUser_token() {
        String user_token = "";
        if (!StringUtils.isEmpty(userInfoJson)) {
            user_token = JsonUtils.getString(userInfoJson, "user_token");
        }
        return user_token;
    }

    /**
     * For example, with a cached profile whose id is 42 this returns 42, and with nothing cached
     * it returns -1.
     */
    public long getId() {
        long id = -1;
        if (!StringUtils.isEmpty(userInfoJson)) {
            id = JsonUtils.getLong(userInfoJson, "id");
        }
        return id;
    }

    public String getHead_img() {
        String head_img = "";
        if (!StringUtils.isEmpty(userInfoJson)) {
            head_img = JsonUtils.getString(userInfoJson, "head_img");
        }
        return head_img;
    }

    public String getUser_name() {
        String user_name = "";
        if (!StringUtils.isEmpty(userInfoJson)) {
            user_name = JsonUtils.getString(userInfoJson, "user_name");
        }
        return user_name;
    }

    public String getUser_nickname() {
        String user_nickname = "";
        if (!StringUtils.isEmpty(userInfoJson)) {
            user_nickname = JsonUtils.getString(userInfoJson, "user_nickname");
        }
        return user_nickname;
    }

    public String getUser_email() {
        String user_email = "";
        if (!StringUtils.isEmpty(userInfoJson)) {
            user_email = JsonUtils.getString(userInfoJson, "user_email");
        }
        return user_email;
    }

    /**
     * Here -1 means only that no profile is cached. The meaning of other values comes from the
     * stored JSON.
     */
    public int getSex() {
        int sex = -1;
        if (!StringUtils.isEmpty(userInfoJson)) {
            sex = JsonUtils.getInt(userInfoJson, "sex");
        }
        return sex;
    }

    public int getUser_type() {
        int user_type = -1;
        if (!StringUtils.isEmpty(userInfoJson)) {
            user_type = JsonUtils.getInt(userInfoJson, "user_type");
        }
        return user_type;
    }

    public int getUser_level() {
        int user_level = -1;
        if (!StringUtils.isEmpty(userInfoJson)) {
            user_level = JsonUtils.getInt(userInfoJson, "user_level");
        }
        return user_level;
    }

    public String getMobile() {
        String mobile = "";
        if (!StringUtils.isEmpty(userInfoJson)) {
            mobile = JsonUtils.getString(userInfoJson, "mobile");
        }
        return mobile;
    }

    /**
     * Read as a long rather than as text. With no profile cached the result is -1.
     */
    public long getBirthday() {
        long birthday = -1;
        if (!StringUtils.isEmpty(userInfoJson)) {
            birthday = JsonUtils.getLong(userInfoJson, "birthday");
        }
        return birthday;
    }

    public String getAddress() {
        String address = "";
        if (!StringUtils.isEmpty(userInfoJson)) {
            address = JsonUtils.getString(userInfoJson, "address");
        }
        return address;
    }

    public String getAddress_code() {
        String address_code = "";
        if (!StringUtils.isEmpty(userInfoJson)) {
            address_code = JsonUtils.getString(userInfoJson, "address_code");
        }
        return address_code;
    }

    public long getClient_id() {
        long client_id = -1;
        if (!StringUtils.isEmpty(userInfoJson)) {
            client_id = JsonUtils.getLong(userInfoJson, "client_id");
        }
        return client_id;
    }

    public String getInvite_code() {
        String invite_code = "";
        if (!StringUtils.isEmpty(userInfoJson)) {
            invite_code = JsonUtils.getString(userInfoJson, "invite_code");
        }
        return invite_code;
    }

    public String getIs_finger() {
        String is_finger = "";
        if (!StringUtils.isEmpty(userInfoJson)) {
            is_finger = JsonUtils.getString(userInfoJson, "is_finger");
        }
        return is_finger;
    }

    public String getUser_auth() {
        String user_auth = "";
        if (!StringUtils.isEmpty(userInfoJson)) {
            user_auth = JsonUtils.getString(userInfoJson, "user_auth");
        }
        return user_auth;
    }

    public String getSignature() {
        String signature = "";
        if (!StringUtils.isEmpty(userInfoJson)) {
            signature = JsonUtils.getString(userInfoJson, "signature");
        }
        return signature;
    }

    public String getIm_sign() {
        String im_sign = "";
        if (!StringUtils.isEmpty(userInfoJson)) {
            im_sign = JsonUtils.getString(userInfoJson, "im_sign");
        }
        return im_sign;
    }

}
