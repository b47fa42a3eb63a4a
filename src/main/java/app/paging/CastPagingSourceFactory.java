/*
 * Supplies new CastPagingSource instances, each built from the media id and settings provider
 * given to this factory. Because loadInitial always requests page 1, every new source starts again
 * from the first page.
 */
package app.paging;

import com.solvevia.data.model.credits.Cast;

import datasource.PagedSource;

import settings.PlayerSettings;

public class CastPagingSourceFactory extends PagedSource.Factory<Integer, Cast>
{
    public final PlayerSettings provider;
    public final String mediaId;

    public CastPagingSourceFactory(String mediaId, PlayerSettings provider)
    {
        this.provider = provider;
        this.mediaId = mediaId;
    }

    @Override
    public PagedSource<Integer, Cast> create()
    {
        return new CastPagingSource(mediaId, provider);
    }
}
