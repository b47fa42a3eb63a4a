/*
 * Given a season code, invoke reads the anime currently held in the view model's animeLiveData,
 * finds the first season whose id, number or season number equals the code, and copies that
 * season's episodes into a new list. That list is wrapped in a ListSourceFactory and handed to
 * LivePagedListBuilder, which pages through it in memory in pages of PAGE_SIZE. When no anime is
 * loaded yet, the code is null or no season matches, the result is a paged list with no items.
 */
package mapping;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.viewmodels.AnimeViewModel;

import java.util.ArrayList;
import java.util.List;

import app.model.MediaItem2;
import kotlin.jvm.functions.Function1;
import seasons.EpisodeGroup;

/**
 * Maps the season code chosen on the anime page to a paged list of that season's episodes, taken
 * from the anime the view model loaded (its seasons carry their episodes).
 */
public class AnimeEpisodesFunction implements Function1<String, LiveData<PagedList<MediaItem2>>> {
    static final int PAGE_SIZE = 12;
    public final AnimeViewModel viewModel;
    public final int kind;

    public AnimeEpisodesFunction(AnimeViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public LiveData<PagedList<MediaItem2>> invoke(String code) {
        // A new list on each call, so each season choice pages over its own copy of that season's
        // episodes.
        List<MediaItem2> episodes = new ArrayList<>();
        Media anime = viewModel.animeLiveData.getValue();
        if (anime != null && anime.getSeasons() != null) {
            for (EpisodeGroup season : anime.getSeasons()) {
                // A code matches a season whether it holds the season's id or either of its
                // numbers; the break stops at the first match, so a later season with an equal
                // code is never read.
                if (code != null && (code.equals(season.getId()) || code.equals(season.getNumber()) || code.equals(season.getSeasonNumber()))) {
                    if (season.getEpisodes() != null) {
                        episodes.addAll(season.getEpisodes());
                    }
                    break;
                }
            }
        }
        return new LivePagedListBuilder<>(new ListSourceFactory(episodes), PAGE_SIZE).build();
    }

    static class ListSourceFactory extends DataSource.Factory<Integer, MediaItem2> {
        final List<MediaItem2> items;

        ListSourceFactory(List<MediaItem2> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public DataSource<Integer, MediaItem2> create() {
            return new ListSource(items);
        }
    }

    /** Pages over a list already in memory. */
    static class ListSource extends PositionalDataSource<MediaItem2> {
        final List<MediaItem2> items;

        ListSource(List<MediaItem2> items) {
            this.items = items;
        }

        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<MediaItem2> callback) {
            // These library helpers clamp the request to the list: with 30 episodes and the
            // default first request of three pages (36 from position 0), start is 0 and size is
            // 30.
            int start = computeInitialLoadPosition(params, items.size());
            int size = computeInitialLoadSize(params, start, items.size());
            // Passing the total count lets the paged list know its full size from the first load.
            callback.onResult(items.subList(start, start + size), start, items.size());
        }

        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<MediaItem2> callback) {
            // The end is clamped to the list: with 30 items, startPosition 24 and loadSize 12, the
            // range is 24 to 30.
            int end = Math.min(items.size(), params.startPosition + params.loadSize);
            callback.onResult(items.subList(params.startPosition, end));
        }
    }
}
