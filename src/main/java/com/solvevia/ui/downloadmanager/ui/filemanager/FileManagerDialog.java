/*
 * Lets the user walk folders and returns the folder being shown. The view model holds currentDir
 * and publishes childItems. The observer rebuilds items and the adapter together, so a row
 * position in the list indexes the same File in items. A tap opens that File through the view
 * model. OK sends currentDir as a file URI through the parent fragment manager, and cancel sends
 * nothing. The start folder is opened only when the view model has no folder yet, so a recreated
 * dialog keeps its place.
 */
package com.solvevia.ui.downloadmanager.ui.filemanager;

import com.applovin.exoplayer2.a.e0_2;
import com.applovin.exoplayer2.a.p0_2;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvevia.corp.R;

import filemanager.FileManagerViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Chooses a folder under the app's storage; the chosen folder goes back as a file:// URI under
 * KEY_URI in the fragment result REQUEST_KEY.
 */
public class FileManagerDialog extends DialogFragment {
    public static final String REQUEST_KEY = "file_manager_dialog";
    public static final String KEY_URI = "uri";
    private static final String KEY_START_DIR = "start_dir";

    /** The dialog's views. */
    public static class Binding {
        public SwipeRefreshLayout swipeContainer;
        public TextView path;
        public ListView list;
    }

    public final Binding binding = new Binding();
    public FileManagerViewModel viewModel;
    /**
     * Parallel to the adapter's names by position. The ".." row is a placeholder File whose name
     * alone marks "go up".
     */
    private final List<File> items = new ArrayList<>();

    public static FileManagerDialog newInstance(String startDir) {
        FileManagerDialog dialog = new FileManagerDialog();
        Bundle args = new Bundle();
        args.putString(KEY_START_DIR, startDir);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this).get(FileManagerViewModel.class);
        View view = getLayoutInflater().inflate(R.layout.dm_dialog_file_manager, null);
        binding.swipeContainer = view.findViewById(R.id.swipe_container);
        binding.path = view.findViewById(R.id.current_path);
        binding.list = view.findViewById(R.id.folder_list);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        binding.list.setAdapter(adapter);
        binding.list.setOnItemClickListener((parent, v, position, id) -> {
            File item = items.get(position);
            // The placeholder has no real path, so going up uses currentDir's parent instead of
            // the item itself.
            viewModel.open(item.getName().equals("..") ? viewModel.currentDir.getParentFile() : item);
        });
        // Pulling the list reads the folder again (e0_2), and the new list ends the refresh (p0_2 kind 4).
        binding.swipeContainer.setOnRefreshListener(new e0_2(this, 0));
        viewModel.childItems.asLiveData().observe(this, dirs -> {
            // Ends the pull-to-refresh once the new listing arrives, before the rows are rebuilt.
            new p0_2(this, 4).accept(dirs);
            binding.path.setText(viewModel.currentDir.getAbsolutePath());
            items.clear();
            adapter.clear();
            File root = requireContext().getExternalFilesDir(null);
            // The up row appears only inside the storage root: at getExternalFilesDir itself, or
            // when the folder has no parent, the list starts straight with subfolders.
            if (root != null && !viewModel.currentDir.equals(root) && viewModel.currentDir.getParentFile() != null) {
                items.add(new File(".."));
                adapter.add("..");
            }
            for (File dir : dirs) {
                items.add(dir);
                adapter.add(dir.getName());
            }
        });
        if (viewModel.currentDir == null) {
            String start = requireArguments().getString(KEY_START_DIR);
            File dir = start != null ? new File(Uri.parse(start).getPath()) : null;
            if (dir == null || !dir.isDirectory()) {
                // A missing, unparsable or non-folder start falls back to the app's external files
                // folder.
                dir = requireContext().getExternalFilesDir(null);
            }
            // When external storage gives no folder (null), the app's internal files folder is
            // used instead.
            viewModel.open(dir != null ? dir : requireContext().getFilesDir());
        }
        return new AlertDialog.Builder(requireContext())
                .setView(view)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    Bundle result = new Bundle();
                    // Reads currentDir when OK is pressed, so the result is the folder being
                    // shown, not the start folder.
                    result.putString(KEY_URI, Uri.fromFile(viewModel.currentDir).toString());
                    // Sent through the fragment manager that showed the dialog, so the listener
                    // must be registered there under REQUEST_KEY.
                    getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }
}
