package genres;

import api.ApiService;

/**
 * Pages of the titles of the genre picked on the browse tab's genre page (TabFragment, through
 * app.bind.GenresQueryFunction): media/category/{query}, as GenreSearchSourceFactory reads them.
 */
public class GenreQuerySourceFactory extends GenreSearchSourceFactory {
    public GenreQuerySourceFactory(String query, ApiService apiService) {
        super(query, apiService);
    }
}
