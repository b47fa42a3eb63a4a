package app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import downloads.DownloadItem2;

/**
 * The add-download form: the item being edited (bound two-way by DownloadSettingsBinding), whether
 * its link is being fetched, the number of pieces, and the state of the link fetch.
 */
public class DownloadViewModel extends ViewModel {

    public final DownloadItem2 item = new DownloadItem2();
    public final ObservableBoolean isFetching = new ObservableBoolean();
    public final ObservableInt numberOfPieces = new ObservableInt();
    public final MutableLiveData<FetchResult> fetchState = new MutableLiveData<>(new FetchResult(Status.UNKNOWN, null));

    public enum Status { UNKNOWN, FETCHING, FETCHED, ERROR }

    /** A fetch state; error is set only with ERROR (null there clears the error). */
    public static class FetchResult {
        public final Status status;
        public final Throwable error;

        public FetchResult(Status status, Throwable error) {
            this.status = status;
            this.error = error;
        }
    }
}
