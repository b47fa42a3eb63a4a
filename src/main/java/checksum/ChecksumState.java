package checksum;

import androidx.databinding.BaseObservable;

/** The checksum dialog's state: the computed hash and how far its calculation got. */
public class ChecksumState extends BaseObservable {
    public enum Status { UNKNOWN, CALCULATION, CALCULATED }

    public String hash;
    public Status status = Status.UNKNOWN;

    public void setStatus(Status status) {
        this.status = status;
        notifyPropertyChanged(0);
    }
}
