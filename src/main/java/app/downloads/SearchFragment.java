/*
 * Runs a dialog that collects a download link, file name and options and hands them to the
 * download engine. On first creation the arguments fill the view model's item. Each change to the
 * link field starts a background HEAD request whose size or failure is posted to
 * viewModel.fetchState, and one CompositeDisposable holds only the latest request. The add button
 * turns form and argument values into a DownloadInfo, queues it with DownloadEngine, opens
 * MainActivity and closes the dialog.
 */
package app.downloads;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;
import androidx.databinding.DataBindingUtil;
import app.databinding.DownloadSettingsBinding;
import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.core.engine.DownloadEngine;
import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.solvevia.ui.downloadmanager.ui.adddownload.AddInitParams;
import com.solvevia.ui.downloadmanager.ui.main.MainActivity;

import app.ui.ObserverDispatcher;
import app.viewmodel.DownloadViewModel;
import downloads.DownloadItem2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.HttpException;

/**
 * The add-download dialog (tag "add_download_dialog"): the link, file name and pieces, prefilled
 * from AddInitParams; it asks the link's size first, then hands the download to the engine and
 * opens the downloads list.
 */
public class SearchFragment extends DialogFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Bundle key under which newInstance stores the AddInitParams and onCreateDialog reads them
     * back.
     */
    private static final String TAG_INIT_PARAMS = "init_params";

    /** The dialog's views: the form's binding and the views the fetch observer reads. */
    public static class Binding {
        public DownloadSettingsBinding form;
        public TextInputLayout urlLayout;
        public EditText urlInput;
        public EditText nameInput;
        public View infoLayout;
        public TextView sizeText;
        public ProgressBar progressBar;
        public Button addButton;
    }

    /** The most pieces a download is split into. */
    public static final int MAX_PIECES = 16;

    /**
     * Filled in onCreateDialog; addButton stays null until the dialog is shown, which hideLoading
     * checks for.
     */
    public final Binding binding = new Binding();
    public DownloadViewModel viewModel;
    public DialogFragment userAgentDialog;
    private AddInitParams params;
    /**
     * Holds the running size request; clearing it disposes that request, so only the latest link's
     * result reaches the views.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /** The link whose size was asked last. */
    private String askedUrl;

    public static SearchFragment newInstance(AddInitParams params) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putParcelable(TAG_INIT_PARAMS, params);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments fall back to an empty AddInitParams, so the reads of params in
        // addDownload never meet a null reference.
        params = requireArguments().getParcelable(TAG_INIT_PARAMS);
        if (params == null) {
            params = new AddInitParams();
        }
        // Scoped to this fragment, so the item and the values already entered survive a
        // configuration change.
        viewModel = new ViewModelProvider(this).get(DownloadViewModel.class);
        // The form is bound two-way to viewModel.item (DownloadSettingsBinding).
        DownloadSettingsBinding form = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dm_dialog_add_download_settings, null, false);
        View view = form.getRoot();
        binding.form = form;
        binding.urlLayout = view.findViewById(R.id.layout_link);
        // The link and name fields come from confirmPasswordInput and phoneInput; other views are
        // found by id on the root.
        binding.urlInput = form.confirmPasswordInput;
        binding.nameInput = form.phoneInput;
        binding.infoLayout = view.findViewById(R.id.after_fetch_layout);
        binding.sizeText = form.downloadSizeText;
        binding.progressBar = view.findViewById(R.id.fetch_progress);

        DownloadItem2 item = viewModel.item;
        // Runs only on first creation; after recreation the view model's item already holds what
        // the user typed, and overwriting it would lose that.
        if (savedInstanceState == null) {
            item.url = params.url;
            item.name = params.fileName;
            item.referer = params.referer;
            item.userAgent = params.userAgent;
            item.dirPath = params.dirPath != null ? params.dirPath.toString() : null;
            // Clamped to 1..16: numPieces 40 gives 16, 0 gives 1, and null gives 1.
            item.pieceCount = params.numPieces != null ? Math.max(1, Math.min(MAX_PIECES, params.numPieces)) : 1;
            // Retry defaults to on when not given; replace and unmetered-only default to off.
            item.firstCheckBoxChecked = params.retry == null || params.retry;
            item.secondCheckBoxChecked = params.replaceFile != null && params.replaceFile;
            item.thirdCheckBoxChecked = params.unmeteredConnectionsOnly != null && params.unmeteredConnectionsOnly;
            item.freeSpace = freeSpace(item.dirPath);
        }
        viewModel.numberOfPieces.set(MAX_PIECES);
        form.piecesSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags write to the item, so changes made by the binding itself do not
                // write back; progress p becomes p + 1 pieces, so 0 gives one piece.
                if (fromUser) {
                    item.pieceCount = progress + 1;
                    item.notifyPropertyChanged(16);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        form.setViewModel(viewModel);
        // Pushes the initial item values into the views now rather than on a later frame.
        form.executePendingBindings();

        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.dm_add_download)
                .setView(view)
                .setPositiveButton(R.string.dm_add, null)
                .setNegativeButton(R.string.cancel, (d, which) -> dismiss())
                .create();
        // The fetch states go to the first commit's observer (ObserverDispatcher kind 1).
        viewModel.fetchState.observe(this, new ObserverDispatcher(this, 1));
        // AlertDialog buttons exist only after show, so the add button and the first size request
        // are wired here; setting the button's own click listener also replaces the default
        // dismiss.
        dialog.setOnShowListener(d -> {
            binding.addButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            binding.addButton.setOnClickListener(v -> addDownload());
            // Asks the size of a prefilled link at once, since the watcher below fires only on
            // later edits.
            onUrlChanged();
            // An edited link is asked again.
            binding.urlInput.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    onUrlChanged();
                }
            });
        });
        return dialog;
    }

    /** Asks the link's size and range support again for the URL in the form. */
    public void onUrlChanged() {
        String url = binding.urlInput.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            askedUrl = null;
            // Disposes any request still running, so a late answer for an older link cannot reopen
            // the info panel.
            disposables.clear();
            showEmptyState();
            return;
        }
        // A link equal to the last one asked, for example after an edit that only adds spaces the
        // trim removes, is not asked again.
        if (url.equals(askedUrl)) {
            return;
        }
        askedUrl = url;
        viewModel.item.url = url;
        viewModel.isFetching.set(true);
        showFetchState(new DownloadViewModel.FetchResult(DownloadViewModel.Status.FETCHING, null));
        disposables.clear();
        // A newer link cancels the older ask; its interruption then goes nowhere (tryOnError).
        disposables.add(Single.<Long>create(emitter -> {
                    try {
                        // askSize blocks on the network, so it runs on an io thread, and the
                        // result is handled on the main thread where views may be touched.
                        emitter.onSuccess(askSize(url));
                    } catch (Exception e) {
                        emitter.tryOnError(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(size -> {
                    // A size of -1 means the server sent no Content-Length.
                    viewModel.item.downloadSize = size;
                    showFetchState(new DownloadViewModel.FetchResult(DownloadViewModel.Status.FETCHED, null));
                }, error -> showFetchState(new DownloadViewModel.FetchResult(DownloadViewModel.Status.ERROR, error))));
    }

    /** The link's size from a HEAD request (-1 when not told). */
    private long askSize(String url) throws IOException {
        // HEAD fetches only headers, so the size is learned without downloading the body.
        Request.Builder request = new Request.Builder().head();
        try {
            // OkHttp rejects an unparsable link with IllegalArgumentException; rethrowing it as
            // MalformedURLException keeps it an IOException for the error path.
            request.url(url);
        } catch (IllegalArgumentException e) {
            throw new MalformedURLException(url);
        }
        if (!TextUtils.isEmpty(viewModel.item.userAgent)) {
            request.header("User-Agent", viewModel.item.userAgent);
        }
        // try-with-resources closes the response on every path, including the throw below.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // Any status outside 200-299 becomes an HttpException carrying the code and an empty
            // body, which the error callback receives.
            if (!response.isSuccessful()) {
                throw new HttpException(retrofit2.Response.error(response.code(),
                        okhttp3.ResponseBody.create(new byte[0], null)));
            }
            String length = response.header("Content-Length");
            // A non-numeric header makes Long.parseLong throw NumberFormatException, which the
            // emitter's catch turns into an error state.
            return length != null ? Long.parseLong(length) : -1L;
        }
    }

    private void showFetchState(DownloadViewModel.FetchResult result) {
        // Only a fetched result reveals the info panel and refreshes the size; every status,
        // including FETCHING and ERROR, is still posted to fetchState.
        if (result.status == DownloadViewModel.Status.FETCHED) {
            binding.infoLayout.setVisibility(View.VISIBLE);
            // The form shows the size (item field 23).
            viewModel.item.notifyPropertyChanged(23);
            binding.form.executePendingBindings();
        }
        viewModel.fetchState.setValue(result);
    }

    /**
     * addButton is null until the dialog is shown, hence the check.
     */
    public void hideLoading() {
        viewModel.isFetching.set(false);
        binding.progressBar.setVisibility(View.GONE);
        if (binding.addButton != null) {
            binding.addButton.setEnabled(true);
        }
    }

    public void showEmptyState() {
        hideLoading();
        binding.infoLayout.setVisibility(View.GONE);
    }

    private void addDownload() {
        DownloadItem2 item = viewModel.item;
        String url = binding.urlInput.getText().toString().trim();
        // An empty link marks the field with an error and leaves the dialog open, since this
        // listener replaced the default one that dismisses.
        if (TextUtils.isEmpty(url)) {
            binding.urlLayout.setErrorEnabled(true);
            binding.urlLayout.setError(getString(R.string.dm_error_empty_link));
            return;
        }
        DownloadInfo info = new DownloadInfo();
        info.url = url;
        info.fileName = binding.nameInput.getText().toString().trim();
        info.dirPath = item.dirPath;
        info.userAgent = item.userAgent;
        info.referer = item.referer;
        info.header = params.header;
        info.mediaId = params.mediaId;
        info.type = params.type;
        // When params.title is null the trimmed file name is used, so a name movie.mp4 gives the
        // title movie.mp4.
        info.title = params.title != null ? params.title : info.fileName;
        info.backdrop = params.backdrop;
        info.description = item.description;
        info.checksum = item.checksum;
        // This is -1 when the HEAD answer had no Content-Length.
        info.totalBytes = item.downloadSize;
        info.retry = item.firstCheckBoxChecked;
        info.unmeteredConnectionsOnly = item.thirdCheckBoxChecked;
        // At least one piece, even if pieceCount was left at 0.
        info.numPieces = Math.max(1, item.pieceCount);
        DownloadEngine.getInstance(requireContext()).addDownload(info);
        // The downloads list shows the progress.
        startActivity(new Intent(requireContext(), MainActivity.class));
        dismiss();
    }

    /** Free bytes where the download goes (the app's storage when the folder is not a file path). */
    private long freeSpace(String dirPath) {
        // A folder given as a plain path or a file: URI is measured directly; any other scheme,
        // such as content:, falls back to the app's files folder.
        Uri uri = dirPath != null ? Uri.parse(dirPath) : null;
        File dir = uri != null && (uri.getScheme() == null || "file".equals(uri.getScheme())) && uri.getPath() != null
                ? new File(uri.getPath()) : requireContext().getFilesDir();
        // Walks up to the nearest existing ancestor, since getUsableSpace reports 0 for a path
        // that does not exist; for /x/a/b where only /x exists, /x is measured.
        while (dir != null && !dir.exists()) {
            dir = dir.getParentFile();
        }
        // The result is -1 only when no ancestor exists, as with a relative path whose parents run
        // out.
        return dir != null ? dir.getUsableSpace() : -1;
    }

    @Override
    public void onDestroy() {
        // Disposes a size request still in flight, so it cannot touch views after the fragment is
        // gone.
        disposables.clear();
        super.onDestroy();
    }
}
