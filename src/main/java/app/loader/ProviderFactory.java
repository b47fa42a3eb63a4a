package app.loader;

import http.Call;
import http.Request;

import inject.Provider;

public final class ProviderFactory implements Call.Factory {

    public final Provider provider;

    public ProviderFactory(Provider provider) {
        this.provider = provider;
    }

    /**
     * Calls provider.get() for every request, so a provider returning fresh objects gives a new
     * factory per call. The result must be a Call.Factory.
     */
    @Override
    public final Call newCall(Request request) {
        return ((Call.Factory) provider.get()).newCall(request);
    }

}
