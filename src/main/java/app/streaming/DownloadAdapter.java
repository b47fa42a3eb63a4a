/*
 * A RecyclerView adapter that lists stream links by server name, with a view holder that drives
 * the download flow. A row click hands the holder and link to ActionClickListener2.
 * showDownloadOptions opens a bottom dialog with three options, each bound to the chosen URL.
 * startDownload fills AddInitParams with defaults, opens the tagged add-download fragment unless
 * one already exists, then builds a Download record from the media and schedules work on the IO
 * scheduler. The holder shares the adapter's fields, so media must be set and context must be a
 * FragmentActivity before startDownload runs.
 */
package app.streaming;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.util.DialogUtils;
import androidx.recyclerview.widget.RecyclerView;

import rx.RxHelper;

import com.applovin.exoplayer2.a.l0_2;
import com.applovin.exoplayer2.a.t0_2;
import com.applovin.exoplayer2.a.u0_2;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Download;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.ui.downloadmanager.ui.adddownload.AddInitParams;

import app.streams.StreamLink;

import app.downloads.SearchFragment;

import app.hosts.CastListener;

import repository.ApiClient;

import java.util.List;
import java.util.Objects;

import app.databinding.DownloadBaseBinding;

import app.ui.ActionClickListener2;
import app.ui.ClickDismissListener;

import app.listeners.DialogClickListener;
import app.listeners.DialogOptionClickListener;

import settings.PlayerSettings;

import disposables.CompositeDisposable;

import completable.DisposableObservable;

import schedulers.IoScheduler;

import challenge.ChallengeUtils;

import preferences.PreferenceStore;
import preferences.ContextPreferenceStore;

public class DownloadAdapter extends RecyclerView.Adapter {
    /**
     * May be null; getItemCount then reports zero rows.
     */
    public List<StreamLink> items;
    /**
     * startDownload casts this to FragmentActivity, so it must be an activity context for the
     * download flow.
     */
    public Context context;
    public ApiClient downloadQueue;
    /**
     * Must be set before startDownload, which reads its genres, id, title, backdrop and other
     * details.
     */
    public Media media;
    /**
     * Collects the subscriptions created by startDownload so they can be disposed together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Replaced with a fresh record on each startDownload call.
     */
    public Download download;
    public CastListener qualityLoader;
    /**
     * Holds the add-download fragment, either found by its tag or newly created.
     */
    public SearchFragment addDownloadDialog;
    /**
     * Ends up holding the last genre's name after startDownload's loop.
     */
    public String genreName;
    public PlayerSettings settings;


    @Override
    public int getItemCount() {
        List<StreamLink> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadBaseBinding itemBinding = ((DownloadViewHolder) holder).binding;
        DownloadAdapter thisMovieListAdapter = this;
        StreamLink movie = thisMovieListAdapter.items.get(position);
        // The row shows only the server name, not the media title.
        itemBinding.movieTitle.setText(movie.getServer());
        // The listener gets the holder, the link and the index 8.
        itemBinding.downloadList.setOnClickListener(new ActionClickListener2(
                holder, movie, 8));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownloadViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.item_download, parent, false)
        );
    }

    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final DownloadBaseBinding binding;
        public static final int viewType = 0;

        public DownloadViewHolder(DownloadBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static, and takes the holder explicitly, so the quality callbacks can open the options
         * dialog using only a holder reference.
         */
        public static void showDownloadOptions(DownloadViewHolder adapter, StreamLink item, String url) {
            // Fails fast with NullPointerException before any dialog is built if no holder is
            // passed.
            Objects.requireNonNull(adapter);
            Dialog dialog = new Dialog(adapter.getDownloadAdapter().context);

            WindowManager.LayoutParams lp = t0_2.createColorWindowParams(0, DialogUtils.prepare(dialog, 1, R.layout.dialog_download_options, false));
            u0_2.copyWindowAttributes(dialog, lp);

            // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window
            // and is anchored to the bottom.
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;


            LinearLayout easy_plex = (LinearLayout) dialog.findViewById(R.id.withAdm);
            LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.withApp);
            LinearLayout mx = (LinearLayout) dialog.findViewById(R.id.with1DM);


            // Each option listener gets the holder, the URL and the dialog, plus its own index;
            // only the withApp option also receives the stream link.
            easy_plex.setOnClickListener(new ClickDismissListener(
                    adapter, url, dialog, 3)
            );
            mx.setOnClickListener(new DialogOptionClickListener(
                    adapter, url, dialog, 2)
            );
            vlc.setOnClickListener(new DialogClickListener(
                    adapter, item, url, dialog, 4)
            );

            dialog.show();
            // The prepared layout params are applied after show(), once the dialog window exists.
            dialog.getWindow().setAttributes(lp);

            app.util.DialogUtils.showDialog(dialog, 11, dialog.findViewById(R.id.bt_close), lp);
        }


        public final void startDownload(StreamLink item, String url) {
            DownloadAdapter downloadAdapter = DownloadAdapter.this;
            // Each pass overwrites genreName, so only the last genre's name is kept; with no
            // genres, any value from an earlier call stays.
            for (Genre genres : downloadAdapter.media.getGenres()) {
                downloadAdapter.genreName = genres.getName();
            }
            FragmentManager manager = ((FragmentActivity) downloadAdapter.context).getSupportFragmentManager();
            // Looking the fragment up by tag stops a second add-download dialog from stacking; if
            // one exists, no new one is shown, but the Download record below is still built and
            // the work is still scheduled.
            downloadAdapter.addDownloadDialog =
                    (SearchFragment) manager.findFragmentByTag("add_download_dialog");
            if (downloadAdapter.addDownloadDialog == null) {
                Intent intent = ((FragmentActivity) downloadAdapter.context).getIntent();
                // Parameters passed through the activity intent come first; each default below is
                // applied only to a field that is still null, so preset values always win.
                AddInitParams initParams = (intent == null) ? null :
                        (AddInitParams) intent.getParcelableExtra("init_params");
                if (initParams == null) {
                    initParams = new AddInitParams();
                }


                final PreferenceStore prefStore = ChallengeUtils.getPreferenceStore(downloadAdapter.context);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(downloadAdapter.context);


                if (initParams.url == null) {
                    initParams.url = url;
                }
                // User agent and header are copied only when non-empty and not already preset.
                if (item.getUserAgent() != null && !item.getUserAgent().isEmpty() && initParams.userAgent == null) {
                    initParams.userAgent = item.getUserAgent();
                }
                if (item.getHeader() != null && !item.getHeader().isEmpty() && initParams.header == null) {
                    initParams.header = item.getHeader();
                }
                if (initParams.type == null) {
                    initParams.type = "0";
                }
                if (initParams.mediaId == null) {
                    initParams.mediaId = downloadAdapter.media.getId();
                }
                if (initParams.fileName == null) {
                    // Removes every character except ASCII letters, digits, underscore and hyphen,
                    // so "Spider-Man: No Way Home" becomes "Spider-ManNoWayHome"; a title made
                    // only of other characters gives an empty name.
                    initParams.fileName = downloadAdapter.media.getTitle()
                            .replaceAll("[^a-zA-Z0-9_-]", "");
                }
                if (initParams.title == null) {
                    initParams.title = downloadAdapter.media.getTitle();
                }
                if (initParams.backdrop == null) {
                    initParams.backdrop = downloadAdapter.media.getBackdropPath();
                }
                if (initParams.dirPath == null) {
                    // Assumes the preference store returned for this context is a
                    // ContextPreferenceStore; any other type throws ClassCastException.
                    initParams.dirPath = Uri.parse(((ContextPreferenceStore) prefStore).getDownloadDir());
                }
                if (initParams.retry == null) {
                    // The shared-preference defaults are retry true, replace file false, unmetered
                    // only false and one piece, used when the user has saved no value.
                    initParams.retry = prefs.getBoolean(downloadAdapter.context.getString(R.string.add_download_retry_flag), true);
                }
                if (initParams.replaceFile == null) {
                    initParams.replaceFile = prefs.getBoolean(downloadAdapter.context.getString(R.string.add_download_replace_file_flag), false);
                }
                if (initParams.unmeteredConnectionsOnly == null) {
                    initParams.unmeteredConnectionsOnly = prefs.getBoolean(downloadAdapter.context.getString(R.string.add_download_unmetered_only_flag), false);
                }
                if (initParams.numPieces == null) {
                    initParams.numPieces = prefs.getInt(downloadAdapter.context.getString(R.string.add_download_num_pieces), 1);
                }

                downloadAdapter.addDownloadDialog = SearchFragment.newInstance(initParams);

                // Showing it under the same tag is what lets the lookup above find it on a later
                // call.
                downloadAdapter.addDownloadDialog.show(manager, "add_download_dialog");
            }
            downloadAdapter.download = new Download(
                    downloadAdapter.media.getId(),
                    downloadAdapter.media.getId(),
                    downloadAdapter.media.getBackdropPath(),
                    downloadAdapter.media.getTitle(), ""
            );
            // Uses the same type "0" as the default given to the init params.
            downloadAdapter.download.type = "0";
            downloadAdapter.download.setOverview(downloadAdapter.media.getOverview());
            downloadAdapter.download.setReleaseDate(downloadAdapter.media.getReleaseDate());
            downloadAdapter.download.setVoteAverage(downloadAdapter.media.getVoteAverage());
            downloadAdapter.download.runtime = downloadAdapter.media.getRuntime();
            downloadAdapter.download.setLang(item.getLang());
            // Takes the genre picked by the loop at the start of this method.
            downloadAdapter.download.genreName = downloadAdapter.genreName;
            downloadAdapter.download.setStatus(downloadAdapter.media.getStatus());

            CompositeDisposable disposable = downloadAdapter.disposables;
            l0_2 action = new l0_2(this, 7);
            // The action built from this holder is wrapped in a DisposableObservable and handed to
            // RxHelper.e with the IO scheduler and the adapter's disposables.
            RxHelper.e(new DisposableObservable(action), IoScheduler.INSTANCE, disposable);
        }

        public DownloadAdapter getDownloadAdapter() {
            return DownloadAdapter.this;
        }


    }
}
