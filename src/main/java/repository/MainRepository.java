package repository;

import api.ApiService;

/** The player's general data source. */
public class MainRepository {

    public final ApiService apiService;

    public MainRepository(ApiService apiService) {
        this.apiService = apiService;
    }
}
