/*
 * Creates a new MediaPagingSource on each create() call, reusing this factory's query, settings
 * provider and LiveData. The field named queryLiveData is passed as the source's totalPages
 * target, so it receives the total page count, not the query.
 */
package app.paging;

import androidx.lifecycle.MutableLiveData;

import com.solvevia.data.local.entity.Media;

import datasource.PagedSource;

import settings.PlayerSettings;

public class MediaPagingSourceFactory extends PagedSource.Factory<Integer, Media>
{
    public final PlayerSettings provider;
    public final MutableLiveData<String> queryLiveData;
    public final String query;

    public MediaPagingSourceFactory(String query, PlayerSettings provider, MutableLiveData<String> queryLiveData)
    {
        this.provider = provider;
        this.query = query;
        this.queryLiveData = queryLiveData;
    }

    @Override
    public PagedSource<Integer, Media> create()
    {
        return new MediaPagingSource(query, provider, queryLiveData);
    }
}
