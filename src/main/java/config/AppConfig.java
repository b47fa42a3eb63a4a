package config;

/** The user (profile) answer. */
public class AppConfig {

    private Integer premium;

    public Integer getPremium() {
        return premium;
    }
}
