/*
 * Pairs a token with a signed-in flag. Each is set on its own, so the flag is not derived from the
 * token here.
 */
package xyl.yoa.app.zjpbase.bean;

/**
 * Sign-in state built from the stored token.
 */
public class LoginBean {
    private String token;
    /**
     * False until setLogin(true) is called.
     */
    private boolean login;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }
}
