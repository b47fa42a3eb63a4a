package app.ui;

import android.content.Context;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.local.entity.Stream;
import com.solvevia.ui.streaming.StreamingetailsActivity;

import adapters.RowActions;
import app.ui.browse.StreamAdapter;
import completable.DisposableObservable;
import schedulers.IoScheduler;

/**
 * kind 0: the sign-in snackbar's button (item: the Snackbar) closes it and opens the login screen;
 * 8: a saved live channel's delete button (host: its StreamAdapter holder) removes it; 10: the live
 * channel screen's play button (host: the activity) plays it; every other kind: a card opens the
 * title's screen.
 */
public final class AnimeClickListener implements View.OnClickListener {
    public final Object host;
    public final Object item;
    public final int kind;

    public AnimeClickListener(Object host, Object item, int kind) {
        this.host = host;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Context context = view.getContext();
        switch (kind) {
            case 0:
                ((Snackbar) item).dismiss();
                RowActions.start(context, new android.content.Intent(context, com.solvevia.ui.login.LoginActivity.class));
                return;
            case 8: {
                StreamAdapter.StreamViewHolder holder = (StreamAdapter.StreamViewHolder) host;
                Stream stream = (Stream) item;
                StreamAdapter adapter = holder.adapter;
                int position = adapter.streams.indexOf(stream);
                if (position >= 0) {
                    adapter.streams.remove(position);
                    adapter.notifyItemRemoved(position);
                }
                adapter.disposables.add(new DisposableObservable(() -> adapter.imageLoader.streamDao.deleteStream(stream))
                        .subscribeOn(IoScheduler.IO).subscribe());
                return;
            }
            case 10:
                ((StreamingetailsActivity) host).handleMediaClick((Media) item);
                return;
            default:
                RowActions.openDetails(context, (Media) item);
        }
    }
}
