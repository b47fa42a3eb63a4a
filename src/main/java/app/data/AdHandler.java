package app.data;

import api.ApiService;

import settings.PlayerSettings;

/** The data source as the list adapters and anime screens hold it. */
public class AdHandler extends repository.ApiClient {

    public AdHandler(ApiService apiService, PlayerSettings settings, String packageName) {
        super(apiService, settings, packageName);
    }
}
