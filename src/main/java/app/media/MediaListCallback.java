/*
 * Turns an API callback for a MediaEntry into quality options for a cast selector listener. On a
 * successful response, the body's url goes to MediaUtils.collectQualities under the label "Normal"
 * with a fresh list. The list then decides the outcome: if it is non-empty it goes to
 * onQualitiesLoaded, and if it is empty, or the call failed, onError is called.
 */
package app.media;

import app.hosts.CastListener.CastSelectorCallback;
import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

import java.util.ArrayList;

import quality.QualityOption;

import org.jetbrains.annotations.NotNull;

import mediautil.MediaUtils;

public class MediaListCallback implements ApiCallback<MediaEntry> {

    public final CastSelectorCallback listener;

    public MediaListCallback(CastSelectorCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(@NotNull ApiCall<MediaEntry> call, @NotNull Throwable t) {
        listener.onError();
    }

    @Override
    public void onResponse(@NotNull ApiCall<MediaEntry> call, @NotNull ApiResponse<MediaEntry> response) {
        ArrayList<QualityOption> hlsObj = new ArrayList<>();
        // Only a successful response carries a usable stream url.
        if (response.raw.successful) {
            MediaUtils.collectQualities(response.body.getUrl(), "Normal", hlsObj);
        }

        // An unsuccessful response never touches the list, so it also ends in onError.
        if (!hlsObj.isEmpty()) {
            listener.onQualitiesLoaded(hlsObj, false);
        } else {
            listener.onError();
        }
    }
}
