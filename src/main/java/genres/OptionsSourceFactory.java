package genres;

import api.ApiService;

/**
 * Pages of the titles of the genre picked on the browse tab's movies page (MoviesFragment, through
 * app.bind.GenresLookupFunction): media/category/{query}, as GenreSearchSourceFactory reads them.
 */
public class OptionsSourceFactory extends GenreSearchSourceFactory {
    public OptionsSourceFactory(String query, ApiService apiService) {
        super(query, apiService);
    }
}
