package app.model;

import com.solvevia.data.local.entity.Media;
import java.util.List;

/** The user's profile with the lists of the account. */
public class SubscriptionState {

    private String name;

    private String email;

    private String avatar;

    private List<Media> movies;

    private List<Media> series;

    private List<Media> animes;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    /** The account's animes: the online anime tab (ScreenObserver 8) lists them; its rows open anime pages. */
    public List<Media> getMovies() {
        return animes;
    }

    public List<Media> getMediaList() {
        return movies;
    }

    /** The account's series: My List's series tab (ScreenObserver 4) lists them. */
    public List<Media> getItems() {
        return series;
    }

    public List<Media> getSeries() {
        return series;
    }
}
