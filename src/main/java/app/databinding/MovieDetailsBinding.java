/*
 * Holds final, typed references to the views of one layout: a player view, a player container,
 * images, text views, frame containers, six lists and four spinners. The class is abstract. A
 * concrete subclass finds the views and passes them to the single constructor, which forwards the
 * binding component, root and observable-field count to ViewDataBinding and then stores the
 * arguments in their matching fields. Callers then reach the views through these fields instead of
 * looking them up. Nothing here binds data or adds listeners.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.solvevia.ui.player.views.EasyPlexPlayerView;
import com.solvevia.util.GridItemImageView;

public abstract class MovieDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final ImageView logoImage;

  @Nullable
  public final ImageView addToList;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView watchlistIcon;

  @NonNull
  public final ImageView menuIcon;

  /**
   * May be null, like movieGenre below; both are TextViews, so each text update must check its own
   * field.
   */
  @Nullable
  public final TextView titleText;

  @Nullable
  public final TextView movieGenre;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * First of eight FrameLayout fields that are also passed back to back in the constructor, from
   * trailer to download. Because their types match, swapping two arguments still compiles and
   * binds the wrong frame.
   */
  @NonNull
  public final FrameLayout trailerFrame;

  @NonNull
  public final FrameLayout seasonFrame;

  @NonNull
  public final FrameLayout episodeFrame;

  @NonNull
  public final FrameLayout castFrame;

  @NonNull
  public final FrameLayout similarFrame;

  @NonNull
  public final FrameLayout reviewFrame;

  @NonNull
  public final FrameLayout commentFrame;

  @NonNull
  public final FrameLayout downloadFrame;

  @NonNull
  public final RelativeLayout playRow;

  /**
   * Same GridItemImageView type as thumbnailImage, so the two can be swapped in the constructor
   * without a compile error.
   */
  @NonNull
  public final GridItemImageView coverImage;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout actorsLayout;

  @NonNull
  public final RelativeLayout qualityLayout;

  /**
   * One of four SmartMaterialSpinner fields, with languageSpinner, qualitySpinner and
   * speedSpinner. None is filled or given listeners here; that is left to callers.
   */
  @NonNull
  public final SmartMaterialSpinner serverSpinner;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout subtitleFrame;

  @NonNull
  public final SmartMaterialSpinner languageSpinner;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * First of six RecyclerView fields. As with any RecyclerView, nothing is shown until a caller
   * sets a layout manager and an adapter, and this class sets neither.
   */
  @NonNull
  public final RecyclerView castList;

  @NonNull
  public final RecyclerView similarList;

  @NonNull
  public final RecyclerView seasonList;

  @NonNull
  public final RecyclerView episodeList;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final SmartMaterialSpinner qualitySpinner;

  @NonNull
  public final SmartMaterialSpinner speedSpinner;

  @NonNull
  public final TextView genreText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView castText;

  @NonNull
  public final TextView directorText;

  @NonNull
  public final TextView countryText;

  /**
   * Non-null, unlike the ad and frame containers declared after it, which may be null.
   */
  @NonNull
  public final EasyPlexPlayerView playerView;

  @Nullable
  public final FrameLayout adContainer;

  @Nullable
  public final FrameLayout frameLayout;

  /**
   * Filled from the constructor's subtitleText parameter; the field keeps the underscore spelling,
   * so code must refer to subtitle_text.
   */
  @Nullable
  public final TextView subtitle_text;

  /**
   * May be null while timeRight below is not, so code that updates both times only needs to guard
   * this one.
   */
  @Nullable
  public final TextView timeLeftLabel;

  @NonNull
  public final TextView timeRight;

  @Nullable
  public final FrameLayout unblockThePlayer;

  /**
   * Receives the warningUrl argument, not the warningUrlLabel TextView passed just before it. The
   * same holds for warningWatching below, so keep each label and value pair in order when calling
   * the constructor.
   */
  @NonNull
  public final TextView warningUrl;

  @NonNull
  public final TextView warningWatching;

  /**
   * Both WebView fields may be null; check each one before loading content into it.
   */
  @Nullable
  public final WebView webviewTrailer;

  @Nullable
  public final WebView webviewVideo;

  @NonNull
  public final GridItemImageView thumbnailImage;

  /**
   * Last constructor argument; the only CardView among the fields.
   */
  @NonNull
  public final CardView infoCard;

  /**
   * Arguments are positional, and a subclass must supply them in exactly this order. Long runs
   * share a type, such as the FrameLayout and TextView groups, so a misplaced argument still
   * compiles and binds the wrong view. Each stored parameter carries the same nullability
   * annotation as its field.
   */
  public MovieDetailsBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final Button btRetry,
      @NonNull final FrameLayout playerContainer, @NonNull final ImageView posterImage,
      @NonNull final ImageView movieBack, @NonNull final ImageView backdropImage,
      @NonNull final ImageView logoImage, @Nullable final ImageView shareMovieIcon,
      @Nullable final ImageView addToList, @NonNull final ImageView favoriteIcon,
      @NonNull final ImageView downloadIcon, @NonNull final ImageView watchlistIcon,
      @NonNull final ImageView menuIcon,
      @NonNull final CoordinatorLayout collapsableToolbar, @Nullable final TextView titleText,
      @Nullable final TextView movieGenre, @NonNull final TextView yearText,
      @NonNull final RelativeLayout headerLayout,
      @NonNull final FrameLayout trailerFrame, @NonNull final FrameLayout seasonFrame,
      @NonNull final FrameLayout episodeFrame, @NonNull final FrameLayout castFrame,
      @NonNull final FrameLayout similarFrame, @NonNull final FrameLayout reviewFrame,
      @NonNull final FrameLayout commentFrame, @NonNull final FrameLayout downloadFrame,
      @NonNull final RelativeLayout playRow, @NonNull final GridItemImageView coverImage,
      @Nullable final ImageView movieSynopsis, @NonNull final LinearLayout descriptionLayout,
      @NonNull final TextView descriptionText, @Nullable final ImageView movieActors,
      @Nullable final ImageView movieServers, @NonNull final LinearLayout actorsLayout,
      @Nullable final ImageView movieSimilars, @NonNull final RelativeLayout qualityLayout,
      @NonNull final SmartMaterialSpinner serverSpinner,
      @Nullable final TextView shareTextViewMovie, @NonNull final ImageView closeIcon,
      @NonNull final FrameLayout subtitleFrame, @Nullable final LinearLayout movieCast,
      @NonNull final LinearLayout mirrorsLayout, @NonNull final SmartMaterialSpinner languageSpinner,
      @NonNull final ProgressBar loadingBar, @Nullable final NestedScrollView movieDetailsScrollView,
      @NonNull final AppCompatRatingBar ratingBar, @NonNull final RecyclerView castList,
      @NonNull final RecyclerView similarList, @Nullable final Button sumbitRating,
      @NonNull final RecyclerView seasonList, @NonNull final RecyclerView episodeList,
      @NonNull final RecyclerView reviewList, @NonNull final RecyclerView commentList,
      @Nullable final NestedScrollView playerDetailsScrollView,
      @NonNull final RelativeLayout footerLayout, @NonNull final SmartMaterialSpinner qualitySpinner,
      @NonNull final SmartMaterialSpinner speedSpinner, @Nullable final NestedScrollView scrollView,
      @NonNull final TextView genreText, @NonNull final TextView durationText,
      @NonNull final TextView castText, @NonNull final TextView directorText,
      @NonNull final TextView countryText, @NonNull final Guideline guideline,
      @NonNull final Guideline guideline2, @NonNull final Guideline guideline5,
      @NonNull final Guideline guideline6, @NonNull final Guideline guideline7,
      @NonNull final EasyPlexPlayerView playerView, @Nullable final FrameLayout adContainer,
      @Nullable final Button btRetryAPIFailed, @Nullable final FrameLayout frameLayout,
      @Nullable final TextView subtitleText, @Nullable final TextView timeLeftLabel,
      @NonNull final TextView timeRight, @Nullable final Button tryAgainLayout,
      @Nullable final FrameLayout unblockThePlayer, @NonNull final TextView warningUrlLabel,
      @NonNull final TextView warningUrl, @NonNull final TextView warningWatchingLabel,
      @NonNull final TextView warningWatching, @Nullable final WebView webviewTrailer,
      @Nullable final WebView webviewVideo, @NonNull final GridItemImageView thumbnailImage,
      @NonNull final CardView infoCard) {
    // Must be the first statement. The field assignments after it run only once ViewDataBinding
    // has been set up with the root view and the observable-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.playerContainer = playerContainer;
    this.posterImage = posterImage;
    this.backdropImage = backdropImage;
    this.logoImage = logoImage;
    this.addToList = addToList;
    this.favoriteIcon = favoriteIcon;
    this.watchlistIcon = watchlistIcon;
    this.menuIcon = menuIcon;
    this.titleText = titleText;
    this.movieGenre = movieGenre;
    this.yearText = yearText;
    this.headerLayout = headerLayout;
    this.trailerFrame = trailerFrame;
    this.seasonFrame = seasonFrame;
    this.episodeFrame = episodeFrame;
    this.castFrame = castFrame;
    this.similarFrame = similarFrame;
    this.reviewFrame = reviewFrame;
    this.commentFrame = commentFrame;
    this.downloadFrame = downloadFrame;
    this.playRow = playRow;
    this.coverImage = coverImage;
    this.descriptionLayout = descriptionLayout;
    this.descriptionText = descriptionText;
    this.actorsLayout = actorsLayout;
    this.qualityLayout = qualityLayout;
    this.serverSpinner = serverSpinner;
    this.closeIcon = closeIcon;
    this.subtitleFrame = subtitleFrame;
    this.languageSpinner = languageSpinner;
    this.loadingBar = loadingBar;
    this.ratingBar = ratingBar;
    this.castList = castList;
    this.similarList = similarList;
    this.seasonList = seasonList;
    this.episodeList = episodeList;
    this.reviewList = reviewList;
    this.commentList = commentList;
    this.footerLayout = footerLayout;
    this.qualitySpinner = qualitySpinner;
    this.speedSpinner = speedSpinner;
    this.genreText = genreText;
    this.durationText = durationText;
    this.castText = castText;
    this.directorText = directorText;
    this.countryText = countryText;
    this.playerView = playerView;
    this.adContainer = adContainer;
    this.frameLayout = frameLayout;
    this.subtitle_text = subtitleText;
    this.timeLeftLabel = timeLeftLabel;
    this.timeRight = timeRight;
    this.unblockThePlayer = unblockThePlayer;
    this.warningUrl = warningUrl;
    this.warningWatching = warningWatching;
    this.webviewTrailer = webviewTrailer;
    this.webviewVideo = webviewVideo;
    this.thumbnailImage = thumbnailImage;
    this.infoCard = infoCard;
  }
}
