package checksum;

import androidx.lifecycle.ViewModel;

/** Holds the checksum dialog's state; the sha256 result (c_2 kind 4) or its error (e0_2 kind 3) end it. */
public class ChecksumViewModel extends ViewModel {
    public final ChecksumState state = new ChecksumState();
}
