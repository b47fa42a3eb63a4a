package main;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * The download manager's main screen: its about and permission-denied dialogs and the storage
 * permission request (their results arrive through e0_2 kind 5).
 */
public class MainFragment extends Fragment {
    public DialogFragment aboutDialog;
    public DialogFragment permDeniedDialog;
    /** Asks for a permission again; a refusal leaves things as they are. */
    public final ActivityResultLauncher<String> storagePermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            });
}
