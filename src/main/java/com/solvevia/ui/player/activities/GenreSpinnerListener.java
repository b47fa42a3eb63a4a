package com.solvevia.ui.player.activities;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import app.player.callbacks.GenresLoadCallback;
import app.player.callbacks.GenresObserver;
import app.player.callbacks.GenresSelectObserver;
import app.player.callbacks.PlayerRequestMapper;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;

/**
 * The player's genre picker (filled by GenresSelectObserver): the picked genre's titles, paged by
 * PlayerRequestMapper, take the list under the video (GenresObserver and GenresLoadCallback fill theirs the same way). The picked position is kept in retryCount.
 */
public class GenreSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    LiveData<PagedList<Media>> titles;

    public GenreSpinnerListener(GenresSelectObserver observer) {
        this.player = observer.player;
    }

    /** GenresObserver's spinner (the twin of GenresSelectObserver's). */
    public GenreSpinnerListener(GenresObserver observer) {
        this.player = observer.player;
    }

    /** PlayerObserver kind 0's spinner (the player's spinnerGenres). */
    public GenreSpinnerListener(EasyPlexMainPlayer player) {
        this.player = player;
    }

    /** GenresLoadCallback's spinner (the player's genresSpinner). */
    public GenreSpinnerListener(GenresLoadCallback callback) {
        this.player = callback.player;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        player.retryCount = position;
        Genre genre = (Genre) parent.getItemAtPosition(position);
        if (titles != null) {
            titles.removeObservers(player);
        }
        titles = (LiveData<PagedList<Media>>) new PlayerRequestMapper(player).apply(String.valueOf(genre.getId()));
        titles.observe(player, list -> {
            player.playbackHelper.submitList(list);
            player.binding.moviesLayout.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
