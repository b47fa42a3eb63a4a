/*
 * Adapts a Provider into an OkHttp Call.Factory: each newCall fetches provider.get(), casts it to
 * Call.Factory and delegates the request to it.
 */
package app.loader;

import okhttp3.Call;
import okhttp3.Request;

import provider.Provider;

public final class ProviderFactory implements Call.Factory {

    public final Provider provider;

    public ProviderFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Call newCall(Request request) {
        return ((Call.Factory) provider.get()).newCall(request);
    }

}
