package com.bribero.networklib;

/**
 * The OAuth token the login call returns and SPUtil keeps under "token". Before a login the token is
 * the app's own client credentials (Basic, no refresh token), so a refresh token marks a signed-in user.
 */
public class LoginInfo {

    private String access_token;
    private String token_type;
    private String refresh_token;
    private long expires_in;
    private String scope;

    public LoginInfo(String access_token, String token_type, String refresh_token, long expires_in, String scope) {
        this.access_token = access_token;
        this.token_type = token_type;
        this.refresh_token = refresh_token;
        this.expires_in = expires_in;
        this.scope = scope;
    }

    /**
     * The value of the Authorization header, e.g. "Bearer abc".
     */
    public String getAuthorization() {
        return token_type + " " + access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public boolean isLogin() {
        return refresh_token != null && !refresh_token.isEmpty();
    }
}
