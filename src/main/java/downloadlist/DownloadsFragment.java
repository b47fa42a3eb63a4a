/*
 * Shows every stored download in a list that follows the database: each change of the download
 * table's LiveData replaces the adapter's rows and toggles the empty view. Row clicks and row menu
 * items come back here through the adapter's host interface. Pause and resume go to the download
 * engine, and open plays the file. Deleting opens an AlertDialogHelper dialog after the download
 * is remembered in pendingDownload. Dialog events are observed through a subscription held in
 * disposables for the life of the view.
 */
package downloadlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.EasyPlexApp;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Download;
import com.solvevia.ui.downloadmanager.core.engine.DownloadEngine;
import com.solvevia.ui.downloadmanager.core.model.data.StatusCode;
import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.solvevia.ui.downloadmanager.ui.main.DownloadItem;

import com.applovin.exoplayer2.a.l0_2;
import dialogs.AlertDialogHelper;
import disposables.CompositeDisposable;
import downloads.DownloadMediaObserver;
import downloadstore.DownloadRepositoryImpl;
import reactive.Observable2;

import java.util.ArrayList;
import java.util.List;

/** The download manager's list: progress of each download, pause/resume, open, share, delete. */
public class DownloadsFragment extends Fragment implements DownloadAdapter.DownloadItemHolder {
    private static final String TAG_DELETE_DIALOG = "delete_download_dialog";

    /** What the list reads: the repository of stored downloads. */
    public static class ViewModel {
        /**
         * Built in onCreateView and null before it.
         */
        public DownloadRepositoryImpl repository;
        public DownloadEngine engine;
    }

    public final ViewModel viewModel = new ViewModel();
    public final CompositeDisposable disposables = new CompositeDisposable();
    public DownloadAdapter adapter;
    public DialogFragment deleteDialog;
    /** The download the open delete dialog is about. */
    public DownloadInfo pendingDownload;
    /** Rows picked for a bulk action, and the action mode while picking is on. */
    public final List<DownloadItem> selectedItems = new ArrayList<>();
    public ActionMode selectionMode;
    /** The current selection, given on subscribe. */
    public final Observable2<List<DownloadItem>> selectionSource =
            Observable2.wrap(io.reactivex.rxjava3.core.Observable.fromCallable(() -> new ArrayList<>(this.selectedItems)));
    private DownloadEngine engine;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dm_fragment_downloads, container, false);
        RecyclerView list = root.findViewById(R.id.download_list);
        TextView empty = root.findViewById(R.id.empty_view);
        // The same engine instance is kept in the field and in the view model.
        engine = viewModel.engine = DownloadEngine.getInstance(requireContext());
        viewModel.repository = new DownloadRepositoryImpl(requireContext());
        // The API client comes from the application's dependency holder, so the activity's
        // application must be EasyPlexApp.
        adapter = new DownloadAdapter(this, ((EasyPlexApp) requireActivity().getApplication()).appDependency.apiClientProvider.get());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed and
        // start again with a new view.
        viewModel.repository.database.downloadDao().observeAllInfoAndPieces().observe(getViewLifecycleOwner(), downloads -> {
            adapter.setItems(downloads);
            empty.setVisibility(downloads.isEmpty() ? View.VISIBLE : View.GONE);
        });
        // The delete dialog's buttons (l0_2 kind 6: delete, with the file when checked, or keep).
        disposables.add(AlertDialogHelper.observeEvents().subscribe(new l0_2(this, 6)));
        return root;
    }

    @Override
    public void onItemMenuClicked(int menuId, @NonNull DownloadItem item) {
        if (menuId == R.id.pause_resume_menu) {
            // A running download pauses and any other state but finished resumes. A finished
            // download is left alone.
            if (item.info.statusCode == StatusCode.STATUS_RUNNING) {
                engine.pauseDownload(item.info.id);
            } else if (item.info.statusCode != StatusCode.STATUS_SUCCESS) {
                engine.resumeDownload(item.info.id);
            }
        } else if (menuId == R.id.open_menu) {
            onItemClicked(item);
        } else if (menuId == R.id.share_menu) {
            // Shares the download's url as plain text through the system chooser, not the file.
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.info.url);
            startActivity(Intent.createChooser(share, getString(R.string.share_via)));
        } else if (menuId == R.id.delete_menu) {
            // Stored before the dialog opens, since a dialog event carries only the tag and the
            // button.
            pendingDownload = item.info;
            deleteDialog = AlertDialogHelper.newInstance(getString(R.string.delete), null, R.layout.dm_dialog_delete_download,
                    getString(R.string.ok), getString(R.string.cancel), null, true);
            // The tag lets the event subscriber pick this dialog's events out of the shared
            // stream.
            deleteDialog.show(getChildFragmentManager(), TAG_DELETE_DIALOG);
        }
    }

    /** Plays a finished download, with its saved title when there is one. */
    @Override
    public void onItemClicked(@NonNull DownloadItem item) {
        // String.matches needs the whole id to be digits, so an empty or mixed id plays without a
        // saved title.
        if (item.info.mediaId != null && item.info.mediaId.matches("\\d+")) {
            LiveData<Download> title = adapter.repository.downloadDao.getDownloadById(Integer.parseInt(item.info.mediaId));
            title.observe(getViewLifecycleOwner(), new Observer<Download>() {
                @Override
                public void onChanged(Download download) {
                    // Removed at the first value, so one click plays once even if the saved title
                    // changes later.
                    title.removeObserver(this);
                    DownloadMediaObserver.play(requireContext(), item, download);
                }
            });
        } else {
            DownloadMediaObserver.play(requireContext(), item, null);
        }
    }

    @Override
    public void onDestroyView() {
        // clear rather than dispose, since a disposed holder would cancel the subscription made by
        // the next onCreateView.
        disposables.clear();
        super.onDestroyView();
    }
}
