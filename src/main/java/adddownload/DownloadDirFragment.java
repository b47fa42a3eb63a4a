/*
 * Lets the add-download form pick a folder through the system document-tree picker, with the
 * result going to l0_2. The form's DownloadParams are kept in a plain view model object.
 */
package adddownload;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.applovin.exoplayer2.a.l0_2;

import db.DatabaseHolder;

/** The folder choice of the add-download form: the picked tree becomes params.dirPath (l0_2 kind 0). */
public class DownloadDirFragment extends Fragment {
    public static class ViewModel {
        public Object fileSystemHelper;
        public final DownloadParams params = new DownloadParams();
    }

    public final ViewModel viewModel = new ViewModel();
    /**
     * It is registered in a field initializer, before the fragment is created, because
     * registerForActivityResult must be called before then.
     */
    private final ActivityResultLauncher<Uri> openDir =
            registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), new l0_2(this, 0));

    /** Opens the system folder picker. */
    public void chooseDir() {
        if (viewModel.fileSystemHelper == null) {
            viewModel.fileSystemHelper = new DatabaseHolder(requireContext());
        }
        // The current dirPath is passed as the picker's starting location, and it may be null
        // before any folder is chosen.
        openDir.launch(viewModel.params.dirPath);
    }
}
