/*
 * Supplies a page-keyed paging source whose keys are page numbers. loadInitial fetches page 1 and
 * offers 2 as the next key, each loadAfter fetches its key and offers key + 1, and loadBefore
 * returns nothing, so the list only grows forward. Every page comes from blocking on the first
 * item of the category request, so each load waits for the network on whatever thread the paging
 * library calls it from.
 */
package genres;

import androidx.annotation.NonNull;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.solvevia.data.local.entity.Media;

import java.util.Collections;
import java.util.List;

import api.ApiService;
import model.MediaResponse;

/**
 * Pages of the titles of one genre (the id picked in the genres grid): media/category/{query}, page
 * 1 first. Pages are read on the paging fetch thread; a failed page ends the list.
 */
public class GenreSearchSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String query;
    public final ApiService apiService;

    public GenreSearchSourceFactory(String query, ApiService apiService) {
        this.query = query;
        this.apiService = apiService;
    }

    @NonNull
    @Override
    public DataSource<Integer, Media> create() {
        return new PageKeyedDataSource<Integer, Media>() {
            @Override
            public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                List<Media> items = page(1);
                // An empty first page leaves the next key null, so paging stops at once; otherwise
                // page 2 follows.
                callback.onResult(items, null, items.isEmpty() ? null : 2);
            }

            @Override
            public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                callback.onResult(Collections.emptyList(), null);
            }

            @Override
            public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                List<Media> items = page(params.key);
                // Example: a non-empty page 3 asks for page 4 next, while an empty page 3 gives a
                // null key and no further loads.
                callback.onResult(items, items.isEmpty() ? null : params.key + 1);
            }
        };
    }

    List<Media> page(int page) {
        try {
            MediaResponse response = apiService.getCategoryPage(query, page).source.blockingFirst();
            return response.getMediaList() != null ? response.getMediaList() : Collections.emptyList();
        } catch (RuntimeException e) {
            return Collections.emptyList();
        }
    }
}
