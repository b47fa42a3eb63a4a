package callbacks;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.splash.SplashActivity;
import com.solvevia.ui.trailer.TrailerPreviewActivity;

import account.Account;

/** A LiveData observer of the app's screens; the kind picks the job. */
public final class SourceObserver implements Observer<Object> {
    /** Preference key of the last account (plans) answer, as JSON. */
    public static final String ACCOUNT_KEY = "account";

    public final Object target;
    public final int kind;

    public SourceObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 10:
                saveAccount((SplashActivity) target, (Account) value);
                return;
            case 11:
                showTrailerPreview((TrailerPreviewActivity) target, (Media) value);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }

    /** Keeps the account answer the splash loaded, for the screens after it; null is ignored. */
    static void saveAccount(SplashActivity activity, Account account) {
        if (account != null) {
            activity.mediaDataSource.editor.putString(ACCOUNT_KEY, new Gson().toJson(account)).apply();
        }
    }

    /** Fills the preview with the loaded movie: type, overview, rating, genres and poster. */
    static void showTrailerPreview(TrailerPreviewActivity activity, Media media) {
        if (media == null) {
            return;
        }
        activity.setupToolbar();
        activity.setMediaType(media);
        activity.setOverview(media.getOverview());
        activity.setRating(String.valueOf(media.getVoteAverage()));
        activity.setGenres(media.getGenres());
        activity.loadPoster(media.getBackdropPath());
        activity.setupPlayButton();
    }
}
