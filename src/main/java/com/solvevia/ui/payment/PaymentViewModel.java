/*
 * Sends a subscribe request for a paid plan with the stored token and wraps the single reply,
 * success or error, in an ApiResult on a new LiveData.
 */
package com.solvevia.ui.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.SubscriptionState;
import app.network.ApiResult;
import disposables.CompositeDisposable;
import repository.ApiClient;
import rx.RxHelper;
import schedulers.IoScheduler;
import settings.PlayerSettings;

/** Records a paid plan for the signed-in user once the payment provider has taken the payment. */
public class PaymentViewModel extends ViewModel {
    public final ApiClient repository;
    public final PlayerSettings settings;
    /**
     * Holds every pending subscribe request so that onCleared can drop them all together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public PaymentViewModel(ApiClient repository, PlayerSettings settings) {
        this.repository = repository;
        this.settings = settings;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clearing disposes the pending requests, so a reply that arrives after the view model is
        // gone never reaches setValue.
        disposables.clear();
    }

    /** transactionId is the payment's reference; method "paypal" or "stripe". One answer per call. */
    public LiveData<ApiResult<SubscriptionState>> subscribe(String planId, String transactionId, String planName,
            String duration, String method) {
        // Each call gets a new LiveData, so an observer sees only the answer to its own request,
        // and nothing is emitted until the reply arrives.
        MutableLiveData<ApiResult<SubscriptionState>> result = new MutableLiveData<>();
        // The token is read when the call is made. The request is subscribed on IoScheduler.IO,
        // and success and failure both end as setValue on the same LiveData, so observers tell
        // them apart by the ApiResult.
        disposables.add(RxHelper.observeOnMain(repository.apiService.subscribe(settings.getCredentials().getToken(),
                                planId, transactionId, planName, duration, method).subscribeOn(IoScheduler.IO))
                .subscribe(state -> result.setValue(ApiResult.success(state)),
                        throwable -> result.setValue(ApiResult.error(throwable))));
        return result;
    }
}
