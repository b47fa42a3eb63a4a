/*
 * Adapts an API callback to a LiveData, posting the body on success and null otherwise.
 */
package repository;

import androidx.lifecycle.MutableLiveData;

import http.ApiCall;
import http.ApiCallback;
import http.ApiResponse;

/** Posts a loaded list to a LiveData; a failed or unsuccessful request posts null. */
public class LoadItemsTask<T> implements ApiCallback<T> {

    public final ContentRepositoryHolder holder;
    public final MutableLiveData<T> liveData;

    public LoadItemsTask(ContentRepositoryHolder holder, MutableLiveData<T> liveData) {
        this.holder = holder;
        this.liveData = liveData;
    }

    @Override
    public void onFailure(ApiCall<T> call, Throwable t) {
        // postValue works from any thread. If several posts arrive before the main thread runs,
        // observers get only the last one.
        liveData.postValue(null);
    }

    @Override
    public void onResponse(ApiCall<T> call, ApiResponse<T> response) {
        // An unsuccessful response and a failed request both post null, so observers treat null as
        // no data.
        liveData.postValue(response.raw.successful ? response.body : null);
    }
}
