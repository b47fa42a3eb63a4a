/*
 * Sends the message typed in an episode's report sheet. onClick first takes the context,
 * MediaRepository and PlayerSettings from the adapter behind the owner row, chosen by kind, then
 * sends the settings token, the title and the text through sendReport. The call runs on the IO
 * scheduler and its result is handled on the main thread: success closes the sheet with a toast;
 * failure toasts the error's message and leaves the sheet open.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.solvevia.corp.R;

import android.content.Context;

import app.rx.android.SchedulerProvider;
import observers.ConsumerObserver;
import repository.MediaRepository;
import schedulers.IoScheduler;
import settings.PlayerSettings;
import utils.AppUtils;

/**
 * An episode's report sheet send button (EpisodeMenuListener): 1 = anime episode row
 * (AnimeEpisodesAdapter.DetailsViewHolder), 6 = serie episode row (SerieEpisodesAdapter.ViewHolder).
 * The typed message goes out under the episode's title; the sheet closes when it is sent.
 */
public final class ReportClickListener implements View.OnClickListener {
    public final Object owner;
    public final EditText message;
    public final String title;
    public final Dialog dialog;
    public final int kind;

    public ReportClickListener(Object owner, EditText message, String title, Dialog dialog, int kind) {
        this.owner = owner;
        this.message = message;
        this.title = title;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context;
        MediaRepository repository;
        PlayerSettings settings;
        // Only kind 1 is tested; any other kind, 6 included, is read as a serie row, so owner must
        // then be a SerieEpisodesAdapter.ViewHolder or the cast fails.
        if (kind == 1) {
            AnimeEpisodesAdapter adapter = ((AnimeEpisodesAdapter.DetailsViewHolder) owner).adapter;
            context = adapter.context;
            repository = adapter.api;
            settings = adapter.config;
        } else {
            series.SerieEpisodesAdapter adapter = ((series.SerieEpisodesAdapter.ViewHolder) owner).outer;
            context = adapter.context;
            repository = adapter.mediaRepository;
            settings = adapter.settings;
        }
        // Only a null Editable stops the send; an empty message is still sent.
        if (message.getText() == null) {
            return;
        }
        // observeOn the main thread lets the callbacks below dismiss the dialog and show toasts
        // from the UI thread.
        repository.sendReport(settings.getSettings().token, title, message.getText().toString())
                .subscribeOn(IoScheduler.IO).observeOn(SchedulerProvider.mainThread())
                .subscribe(new ConsumerObserver<>(report -> {
                    dialog.dismiss();
                    AppUtils.showToast(context.getApplicationContext(), context.getString(R.string.report_sent));
                }, error -> AppUtils.showToast(context.getApplicationContext(), error.getMessage())));
    }
}
