/*
 * Trailer preview screen. onCreate reads the Media passed as the "movie" extra, resolves three
 * detail view models from one factory, and loads one of them by the item's id. The movie model is
 * used when a movie id is present; otherwise media type 1 uses the anime model and any other type
 * uses the series model. The other public methods fill labels, genres, poster and buttons on the
 * binding, and start playback. Playback either passes the link straight to the player or first
 * resolves a YouTube URL through CastListener. CastListener's callback then shows a quality
 * chooser or plays the first option, and the fallback variant plays a given URL when resolving
 * fails.
 */
package com.solvevia.ui.trailer;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.viewmodels.AnimeViewModel;
import com.solvevia.ui.viewmodels.MovieDetailViewModel;
import com.solvevia.ui.viewmodels.SerieDetailViewModel;

import util.AppConstants;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.databinding.BaseToolbarBinding;

import app.ui.PlayerObserver;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import callbacks.SourceObserver;

import app.hosts.CastListener;

import app.util.MediaUtils;

import settings.PlayerSettings;

import app.playback.PlaybackRequestFactory;


import quality.QualityOption;

import qualities.QualitySelectListener;


import m6.k_2;

public class TrailerPreviewActivity extends AppCompatActivity implements dh.c_2 {
    /**
     * Replaced with a new CastListener on each resolving play call; its callback is assigned
     * before resolve is started.
     */
    public CastListener extractor;
    /**
     * Returned unchanged by b(); null until something assigns it.
     */
    public injector.MembersInjector<Object> androidInjector;
    /**
     * Read for the cast URL and resolver key with no null check, so it must be set before either
     * play method resolves.
     */
    public PlayerSettings playerSettings;
    /**
     * Set in onCreate and cleared in onDestroy; every setter below dereferences it, so none may
     * run after destruction.
     */
    public BaseToolbarBinding binding;
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    public injector.MembersInjector<Object> b()
    {
        return androidInjector;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (BaseToolbarBinding) DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
        AppUtils.setImmersiveMode(this,true,0);
        Window window = getWindow();
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set;
        // transparent lets the layout show under the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // Null when the extra is missing, in which case no view model is loaded and the screen is
        // not filled.
        Media trailerTitle = (Media) getIntent().getSerializableExtra("movie");

        // Each view model is looked up in this activity's store and created when missing
        ViewModelProvider.Factory movieFactory = this.viewModelFactory;
        ViewModelStore movieStore = getViewModelStore();
        String movieName = MovieDetailViewModel.class.getCanonicalName();
        if (movieName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // All three models share one factory and one store but get distinct keys, one per class.
        String movieKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + movieName;
        ViewModel movieModel = movieStore.get(movieKey);
        if (MovieDetailViewModel.class.isInstance(movieModel)) {
            if (movieFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) movieFactory).onRequery(movieModel);
            }
        } else {
            movieModel = movieFactory.create(MovieDetailViewModel.class);
            movieStore.put(movieKey, movieModel);
        }
        MovieDetailViewModel movieDetailViewModel = (MovieDetailViewModel) movieModel;

        ViewModelProvider.Factory serieFactory = this.viewModelFactory;
        ViewModelStore serieStore = getViewModelStore();
        String serieName = SerieDetailViewModel.class.getCanonicalName();
        if (serieName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String serieKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + serieName;
        ViewModel serieModel = serieStore.get(serieKey);
        if (SerieDetailViewModel.class.isInstance(serieModel)) {
            if (serieFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) serieFactory).onRequery(serieModel);
            }
        } else {
            serieModel = serieFactory.create(SerieDetailViewModel.class);
            serieStore.put(serieKey, serieModel);
        }
        SerieDetailViewModel serieDetailViewModel = (SerieDetailViewModel) serieModel;

        ViewModelProvider.Factory animeFactory = this.viewModelFactory;
        ViewModelStore animeStore = getViewModelStore();
        String animeName = AnimeViewModel.class.getCanonicalName();
        if (animeName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String animeKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + animeName;
        ViewModel animeModel = animeStore.get(animeKey);
        if (AnimeViewModel.class.isInstance(animeModel)) {
            if (animeFactory instanceof ViewModelProvider.OnRequeryFactory) {
                ((ViewModelProvider.OnRequeryFactory) animeFactory).onRequery(animeModel);
            }
        } else {
            animeModel = animeFactory.create(AnimeViewModel.class);
            animeStore.put(animeKey, animeModel);
        }
        AnimeViewModel animeViewModel = (AnimeViewModel) animeModel;

        // A non-null movie id picks the movie model, but the load is keyed by getId, not by the
        // movie id.
        if (trailerTitle != null && trailerTitle.getMovieId() != null){
            movieDetailViewModel.loadMovie(trailerTitle.getId());
            movieDetailViewModel.movieLiveData.observe(this, new SourceObserver(this, 11));
        }else if (trailerTitle != null) {
        // For example, media type 1 loads the anime model; type 0 or any other value loads the
        // series model, and both report to the same observer type.
        if (trailerTitle.getMediaType() == 1){
            animeViewModel.loadAnime(trailerTitle.getId());
            animeViewModel.animeLiveData.observe(this, new PlayerObserver(this, 6));
        }else {
            serieDetailViewModel.loadSerie(trailerTitle.getId());
            serieDetailViewModel.serieLiveData.observe(this, new PlayerObserver(this, 6));
        }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding releases the view hierarchy it holds once the activity is gone.
        binding = null;
    }

    public final void setupToolbar(){
        AppUtils.setupToolbar(this,binding.logoImage);

    }

    public final void setMediaType(Media media){
            // Media type wins over seasons: type 1 shows ANIME even with seasons; otherwise
            // non-null seasons show SERIE, and none shows MOVIE.
            if (media.getMediaType() == 1){
                binding.tvLabel.setText("ANIME");
            } else{
                if (media.getSeasons() != null){
                    binding.tvLabel.setText("SERIE");
                }else {
                    binding.tvLabel.setText("MOVIE");
                }

            }
    }

    public final void setOverview(String overview){
        binding.movieTitle.setText(overview);
    }

    public final void setRating(String value)
    {
        binding.plot.setText(value);
    }

    public final void setGenres(List<Genre> genres)
    {
        // Null or empty lists give an empty string. The separator depends on the index: [Action,
        // null, Drama] gives "Action, Drama", but [Action, Drama, null] gives "Action, Drama, ".
        String genresString = "";
        if (genres != null)
        {
            for (int i = 0; i < genres.size(); i++) {
                if (genres.get(i) != null) {
                    if (i == genres.size() - 1) {
                        genresString = genresString.concat(genres.get(i).getName());
                    } else {
                        genresString = genresString.concat(genres.get(i).getName() + ", ");
                    }
                }
            }
        }
        binding.releaseDate.setText(genresString);
    }

    public final void loadPoster(String imagePath)
    {
        ((RequestBuilder) ((RequestBuilder) Glide.with(this.getApplicationContext())
                .asBitmap()
                .load(imagePath)
                .centerCrop())
                .transition(BitmapTransitionOptions.withCrossFade())
                .diskCacheStrategy(k_2.a))
                .into(binding.movieImage);
    }

    public final void setupPlayButton(){
     AppUtils.bindPlayButton(this, binding.toolbar, null);
    }

    @SuppressLint("StaticFieldLeak")
    public final void playTrailer(String youtubeTrailerId, String movieResume, String trailerLink,boolean castEnabled){

        // When false, the given id is sent to the player unchanged as the stream URL and this
        // screen finishes.
        if (castEnabled)
        {
            // initialize media cast listener
            if (!youtubeTrailerId.contains("youtube"))
                youtubeTrailerId = "https://www.youtube.com/watch?v="+youtubeTrailerId;
            extractor = new CastListener(this);
            // The static key, shared by every CastListener, is set only when the config has a cast
            // URL and the resolver key is non-empty; otherwise a previous value stays.
            if (playerSettings.getConfig().getCastUrl() != null) {
                if (!playerSettings.getSettings().getResolverKey().isEmpty())
                    CastListener.key = MediaUtils.getTitle(playerSettings,extractor);
            }

           Objects.requireNonNull(extractor);
           // referer is static as well, so it applies to all CastListener instances, not just this
           // one.
           CastListener.referer = AppConstants.baseUrl;
           extractor.callback = new CastListener.CastSelectorCallback() {
               @Override
               public void onQualitiesLoaded(ArrayList<QualityOption> res, boolean isSelect) {
                       // With isSelect true, the user picks a quality from a dialog; with false,
                       // the first option is played at once.
                       if(isSelect)
                       {
                           if(res!=null)
                           {
                               // Dialog rows follow the list order, so the chosen row index
                               // matches the same position in res for the listener.
                               CharSequence[] names = new CharSequence[res.size()];
                               for (int i = 0;i < res.size();i++){
                                   names[i] = res.get(i).quality;
                               }
                               final AlertDialog.Builder builder = new AlertDialog.Builder(TrailerPreviewActivity.this,R.style.MyAlertDialogTheme);
                               builder.setTitle(getString(R.string.select_qualities));
                               builder.setCancelable(true);
                               // This listener also receives the trailer link and the value 1; the
                               // fallback path uses the shorter constructor.
                               DialogInterface.OnClickListener listener = new QualitySelectListener(TrailerPreviewActivity.this,movieResume,res,trailerLink,1);
                               builder.setItems(names, listener);
                               builder.show();
                           }else Toast.makeText(TrailerPreviewActivity.this,"NULL",Toast.LENGTH_SHORT).show();
                       } else  {
                                   final Intent intent = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                                   // The resolved first option's url takes the place that the
                                   // non-cast path fills with the raw id.
                                   intent.putExtra("easyplex_media_key", PlaybackRequestFactory.create("4",null,null,"trailer", movieResume,
                                           res.get(0).url,trailerLink,null,null,null,null,null, null,null,
                                           null, null,null,0,null, null,
                                           null, 0, 0,null,null,0.0F,
                                           null,null,0));
                                   startActivity(intent);
                                   // This preview is removed after the player starts, so back does
                                   // not return to it.
                                   finish();
                       }
               }

               @Override
               public void onError() {

               }
           };
            // Resolution starts only after the callback is set, so results reach this callback.
            extractor.resolve(youtubeTrailerId);
        } else {
            Intent intent = new Intent(this, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", PlaybackRequestFactory.create("4",null,null,"trailer", movieResume, youtubeTrailerId,
                    trailerLink,null,null,null,null,null, null,null,
                    null, null,null,0,null, null,
                    null, 0, 0,null,null,0.0F,
                    null,null,0));
            startActivity(intent);
            finish();
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is applied again whenever focus returns, since system bars can reappear
        // while focus is lost, for example behind a dialog.
        if(hasFocus)
            AppUtils.setImmersiveMode(this,true,0);
    }

    /**
     * Always resolves, with no cast flag. Unlike playTrailer, it keeps this screen open after
     * starting the player and plays fallbackUrl when resolving fails.
     */
    public final void playTrailerWithFallback(String youtubeId, String overview, String posterPath, String fallbackUrl){
        if (!youtubeId.contains("youtube"))
            youtubeId = "https://www.youtube.com/watch?v=" + youtubeId;
        extractor = new CastListener(this);
        if (playerSettings.getConfig().getCastUrl() != null) {
            if (!playerSettings.getSettings().getResolverKey().isEmpty())
                CastListener.key = MediaUtils.getTitle(playerSettings, extractor);
        }
        Objects.requireNonNull(extractor);
        CastListener.referer = AppConstants.baseUrl;
        extractor.callback = new CastListener.CastSelectorCallback() {
            @Override
            public void onQualitiesLoaded(ArrayList<QualityOption> res, boolean isSelect) {
                if (isSelect) {
                    if (res != null) {
                        CharSequence[] names = new CharSequence[res.size()];
                        for (int i = 0; i < res.size(); i++) {
                            names[i] = res.get(i).quality;
                        }
                        final AlertDialog.Builder builder = new AlertDialog.Builder(TrailerPreviewActivity.this, R.style.MyAlertDialogTheme);
                        builder.setTitle(getString(R.string.select_qualities));
                        builder.setCancelable(true);
                        // Four-argument constructor: overview, options and poster path, without
                        // the extra value the cast path passes.
                        DialogInterface.OnClickListener listener = new QualitySelectListener(TrailerPreviewActivity.this, overview, res, posterPath);
                        builder.setItems(names, listener);
                        builder.show();
                    } else Toast.makeText(TrailerPreviewActivity.this, "NULL", Toast.LENGTH_SHORT).show();
                } else {
                    final Intent intent = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                    intent.putExtra("easyplex_media_key", PlaybackRequestFactory.create("4", null, null, "trailer", overview,
                            res.get(0).url, posterPath, null, null, null, null, null, null, null, null, null, null, 0, null, null,
                            null, 0, 0, null, null, 0.0F,
                            null, null, 0));
                    // No finish here, so back returns to this preview.
                    startActivity(intent);
                }
            }

            @Override
            public void onError() {
                // Fall back to playing the given URL directly
                Intent intent2 = new Intent(TrailerPreviewActivity.this, EasyPlexMainPlayer.class);
                // Same request as the direct path, but with fallbackUrl as the stream and the same
                // overview and poster path.
                intent2.putExtra("easyplex_media_key", PlaybackRequestFactory.create("4", null, null, "trailer", overview,
                        fallbackUrl, posterPath, null, null, null, null, null, null, null, null, null, null, 0, null, null,
                        null, 0, 0, null, null, 0.0F,
                        null, null, 0));
                startActivity(intent2);
            }
        };
        extractor.resolve(youtubeId);
    }
}
