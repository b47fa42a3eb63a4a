/*
 * Looks up the player_activity layout's views by id once and keeps each in a final public field,
 * so screen code reads them from the binding instead of searching the tree again. Either inflate
 * builds the layout detached from any parent and wraps it, or the constructor wraps a root that is
 * already inflated. In both cases getRoot hands that root back for the caller to put on screen.
 * Some fields are aliases that hold the same spinner instances rather than separate views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.solvevia.corp.R;
import com.solvevia.ui.player.views.EasyPlexPlayerView;

/** Views of the player screen (layout player_activity). */
public class PlayerActivityBinding {
    /**
     * The exact view passed to the constructor; every other field is found by searching within it.
     */
    public final View root;
    public final EasyPlexPlayerView playerView;
    public final WebView webView;
    public final FrameLayout adsLayout;
    public final FrameLayout controlsContainer;
    public final View controlsCover;
    public final TextView playerTitle;
    public final ProgressBar loader;
    public final ProgressBar progressBar;
    public final FrameLayout downloadFrame;
    public final LinearLayout bottomSheet;
    /** Genre and season pickers of the lists sheet (the other names are the same views). */
    public final SmartMaterialSpinner spinnerGenres;
    /**
     * Declared as separate fields, but the constructor copies these from spinnerGenres and
     * spinnerSeasons instead of looking them up.
     */
    public final SmartMaterialSpinner genreSpinner;
    public final SmartMaterialSpinner genresSpinner;
    public final SmartMaterialSpinner spinnerSeasons;
    public final SmartMaterialSpinner seasonSpinner;
    public final LinearLayout episodesLayout;
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView recyclerViewStreams;
    /** Next item / unlock preview (shown by the countdowns). */
    public final TextView next;
    public final TextView ratingNext;
    public final TextView nextMovieTitle;
    public final TextView unlockTime;
    public final TextView nextMovieOverview;
    public final TextView genreNext;
    public final TextView countdownText;
    public final TextView seasonText;
    public final TextView ratingText;
    public final TextView titleText;
    public final TextView episodeText;
    public final TextView seasonName;
    public final RatingBar nextVoteMovies;
    public final RatingBar ratingBar;
    public final ImageView moviesNextPreview;
    public final ImageView nextBackdrop;
    public final ImageView posterImage;
    public final ImageView backdropImage;
    public final ImageButton closeNext;
    public final ImageButton backButton;
    public final Button nextButton;
    public final LinearLayout tvShowsEpisodesLayout;
    public final LinearLayout nextViewMovies;
    public final LinearLayout infoLayout;
    public final LinearLayout skipLayout;
    public final LinearLayout nextEpisodeLayout;
    public final LinearLayout controlsLayout;
    public final LinearLayout playerChooserLayout;
    public final LinearLayout messageLayout;
    public final LinearLayout moviesLayout;
    /** Titles to watch next (app.ads.MediaAdapter), inside moviesLayout. */
    public final RecyclerView recyclerViewMovies;
    public final RecyclerView recyclerView;
    public final RecyclerView episodeRecycler;
    public final LinearLayout nextPanel;

    /**
     * Each findViewById searches root and its descendants. An id absent from that tree leaves the
     * field null. A view whose class doesn't match the field's type throws ClassCastException
     * here, because the generic result is cast on assignment.
     */
    public PlayerActivityBinding(View root) {
        this.root = root;
        playerView = root.findViewById(R.id.playerView);
        webView = root.findViewById(R.id.webView);
        adsLayout = root.findViewById(R.id.adsLayout);
        controlsContainer = root.findViewById(R.id.controlsContainer);
        controlsCover = root.findViewById(R.id.controlsCover);
        playerTitle = root.findViewById(R.id.playerTitle);
        loader = root.findViewById(R.id.loader);
        progressBar = root.findViewById(R.id.progressBar);
        downloadFrame = root.findViewById(R.id.downloadFrame);
        bottomSheet = root.findViewById(R.id.bottomSheet);
        spinnerGenres = root.findViewById(R.id.spinnerGenres);
        // No second lookup: genreSpinner and genresSpinner hold the very same object as
        // spinnerGenres, so an adapter or listener set through any of the three affects one view.
        genreSpinner = spinnerGenres;
        genresSpinner = spinnerGenres;
        spinnerSeasons = root.findViewById(R.id.spinnerSeasons);
        // seasonSpinner is likewise the same object as spinnerSeasons.
        seasonSpinner = spinnerSeasons;
        episodesLayout = root.findViewById(R.id.episodesLayout);
        recyclerViewEpisodes = root.findViewById(R.id.recyclerViewEpisodes);
        recyclerViewStreams = root.findViewById(R.id.recyclerViewStreams);
        next = root.findViewById(R.id.next);
        ratingNext = root.findViewById(R.id.ratingNext);
        nextMovieTitle = root.findViewById(R.id.nextMovieTitle);
        unlockTime = root.findViewById(R.id.unlockTime);
        nextMovieOverview = root.findViewById(R.id.nextMovieOverview);
        genreNext = root.findViewById(R.id.genreNext);
        countdownText = root.findViewById(R.id.countdownText);
        seasonText = root.findViewById(R.id.seasonText);
        ratingText = root.findViewById(R.id.ratingText);
        titleText = root.findViewById(R.id.titleText);
        episodeText = root.findViewById(R.id.episodeText);
        seasonName = root.findViewById(R.id.seasonName);
        nextVoteMovies = root.findViewById(R.id.nextVoteMovies);
        ratingBar = root.findViewById(R.id.ratingBar);
        moviesNextPreview = root.findViewById(R.id.moviesNextPreview);
        nextBackdrop = root.findViewById(R.id.nextBackdrop);
        posterImage = root.findViewById(R.id.posterImage);
        backdropImage = root.findViewById(R.id.backdropImage);
        closeNext = root.findViewById(R.id.closeNext);
        backButton = root.findViewById(R.id.backButton);
        nextButton = root.findViewById(R.id.nextButton);
        tvShowsEpisodesLayout = root.findViewById(R.id.tvShowsEpisodesLayout);
        nextViewMovies = root.findViewById(R.id.nextViewMovies);
        infoLayout = root.findViewById(R.id.infoLayout);
        skipLayout = root.findViewById(R.id.skipLayout);
        nextEpisodeLayout = root.findViewById(R.id.nextEpisodeLayout);
        controlsLayout = root.findViewById(R.id.controlsLayout);
        playerChooserLayout = root.findViewById(R.id.playerChooserLayout);
        messageLayout = root.findViewById(R.id.messageLayout);
        moviesLayout = root.findViewById(R.id.moviesLayout);
        recyclerViewMovies = root.findViewById(R.id.recyclerViewMovies);
        recyclerView = root.findViewById(R.id.recyclerView);
        episodeRecycler = root.findViewById(R.id.episodeRecycler);
        nextPanel = root.findViewById(R.id.nextPanel);
    }

    /**
     * Passing a null parent with attachToRoot false returns the layout's root view unattached.
     * With no parent to generate them, the root's layout_ attributes from the XML are not turned
     * into layout params. The caller must then add getRoot() to the screen, for example through
     * setContentView.
     */
    public static PlayerActivityBinding inflate(LayoutInflater inflater) {
        return new PlayerActivityBinding(inflater.inflate(R.layout.player_activity, (ViewGroup) null, false));
    }

    /**
     * Returns the view given to the constructor, the tree every non-null field here was found in.
     */
    public View getRoot() {
        return root;
    }
}
