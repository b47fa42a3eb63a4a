package config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The user (profile) answer: the app settings with the signed-in user's premium flag and last day of the subscription. */
public class AppConfig extends ConfigModel {

    @Expose
    @SerializedName(value = "expired_in")
    private String expiredIn;

    /** 0 unless the server says otherwise (a signed-out user is not premium). */
    private Integer premium = 0;

    private String email;

    private String avatar;

    public String getExpiredIn() {
        return expiredIn;
    }

    public Integer getPremium() {
        return premium;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }
}
