package main;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.applovin.exoplayer2.a.e0_2;
import com.solvevia.corp.R;

import dialogs.AlertDialogHelper;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The download manager's main screen (no view of its own, beside the downloads list): its about
 * and permission-denied dialogs and the storage permission request; the dialogs' results arrive
 * through e0_2 kind 5 (the about dialog's changelog button, asking again).
 */
public class MainFragment extends Fragment {
    public static final String TAG = "main_fragment";

    public DialogFragment aboutDialog;
    public DialogFragment permDeniedDialog;
    /** Asks for the storage permission (shared storage before Android 10); a refusal says why it is needed. */
    public final ActivityResultLauncher<String> storagePermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (!granted) {
                    permDeniedDialog = AlertDialogHelper.newInstance(getString(R.string.dm_perm_denied_title),
                            getString(R.string.dm_perm_denied_message), 0, getString(R.string.ok),
                            getString(R.string.dm_perm_ask_again), null, false);
                    permDeniedDialog.show(getChildFragmentManager(), "perm_denied_dialog");
                }
            });
    private Disposable dialogEvents;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogEvents = AlertDialogHelper.observeEvents().subscribe(new e0_2(this, 5));
        if (savedInstanceState == null && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            storagePermission.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /** The about dialog: the app's version and description, and a button to its changelog. */
    public void showAboutDialog() {
        aboutDialog = AlertDialogHelper.newInstance(getString(R.string.dm_about), null, R.layout.dm_dialog_about,
                getString(R.string.ok), getString(R.string.changelog), null, true);
        aboutDialog.show(getChildFragmentManager(), "about_dialog");
    }

    @Override
    public void onDestroy() {
        dialogEvents.dispose();
        super.onDestroy();
    }
}
