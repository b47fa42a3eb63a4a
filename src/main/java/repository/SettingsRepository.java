package repository;

import api.ApiService;

import settings.PlayerSettings;

/** Account and settings requests: the API service and the settings holding the token. */
public class SettingsRepository {

    public final ApiService apiService;
    public final PlayerSettings settings;

    public SettingsRepository(ApiService apiService, PlayerSettings settings) {
        this.apiService = apiService;
        this.settings = settings;
    }
}
