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

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<Media> getMovies() {
        return movies;
    }

    public List<Media> getMediaList() {
        return movies;
    }

    public List<Media> getItems() {
        return movies;
    }

    public List<Media> getSeries() {
        return series;
    }
}
