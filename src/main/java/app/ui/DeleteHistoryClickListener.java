/*
 * Handler that casts its holder to an anime row holder and its item to the stored anime, then
 * removes that anime from the database, from the adapter's list and from the screen; kind is
 * stored but never read.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Animes;

import app.ui.browse.AnimeAdapter;
import completable.DisposableObservable;
import schedulers.IoScheduler;

/**
 * "Delete" of the remove-from-history dialog (kind 4: an anime row): deletes the stored entry in
 * the background, drops the row and closes the dialog.
 */
public final class DeleteHistoryClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    public final Dialog dialog;
    public final int kind;

    public DeleteHistoryClickListener(Object holder, Object item, Dialog dialog, int kind) {
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AnimeAdapter.AnimeViewHolder viewHolder = (AnimeAdapter.AnimeViewHolder) holder;
        Animes animes = (Animes) item;
        AnimeAdapter adapter = viewHolder.adapter;
        // The delete is queued on the IO scheduler and not awaited, so the row disappears before
        // the database write finishes.
        adapter.disposables.add(new DisposableObservable(() -> adapter.navigator.animeDao.deleteAnime(animes))
                .subscribeOn(IoScheduler.INSTANCE).subscribe());
        if (adapter.animes != null) {
            int position = adapter.animes.indexOf(animes);
            // indexOf gives -1 when the anime is no longer in the list, and then nothing is
            // removed, though the dialog is still dismissed.
            if (position >= 0) {
                adapter.animes.remove(position);
                adapter.notifyItemRemoved(position);
            }
        }
        dialog.dismiss();
    }
}
