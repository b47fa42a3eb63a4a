package app.model.account;

import config.AppConfig;

/** The login answer: the signed-in user and a message. */
public class LoginResponse extends AppConfig {

    private String message;

    public String getMessage() {
        return message;
    }
}
