package adddownload;

import android.net.Uri;

import androidx.databinding.BaseObservable;

/** The folder part of the add-download form; views listening for field changes are told. */
public class DownloadParams extends BaseObservable {
    public Uri dirPath;

    public void notifyChanged(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
