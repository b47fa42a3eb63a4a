package auth;

/** The login answer: the user's token and who the user is. */
public class LoginToken {

    public String token;

    private String id;

    private String user;

    /** 0 until a sign-in says otherwise (a signed-out user is not premium). */
    private Integer premium = 0;

    public String getToken() {
        return token;
    }

    public String getAccessToken() {
        return token;
    }

    public String getId() {
        return id;
    }

    public String getUser() {
        return user;
    }

    public String getName() {
        return user;
    }

    public Integer getPremium() {
        return premium;
    }
}
