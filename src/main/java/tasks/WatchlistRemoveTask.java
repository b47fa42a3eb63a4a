package tasks;

import com.solvevia.data.local.entity.Stream;

import app.ui.browse.StreamAdapter;
import com.solvevia.ui.viewmodels.StreamingDetailViewModel;
import io.reactivex.rxjava3.functions.Action;

/**
 * Background work of a channel row's "remove from my list" (kind 1): deletes the stored channel.
 * Runs off the main thread (the caller subscribes it on the IO scheduler).
 */
public final class WatchlistRemoveTask implements Action {
    public final StreamAdapter.StreamViewHolder holder;
    /** Kind 3: the channel details screen's view model (the holder is null then). */
    public final StreamingDetailViewModel viewModel;
    public final Stream stream;
    public final int kind;

    public WatchlistRemoveTask(StreamAdapter.StreamViewHolder holder, Stream stream, int kind) {
        this.holder = holder;
        this.viewModel = null;
        this.stream = stream;
        this.kind = kind;
    }

    public WatchlistRemoveTask(StreamingDetailViewModel viewModel, Stream stream, int kind) {
        this.holder = null;
        this.viewModel = viewModel;
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (viewModel != null) {
            viewModel.repository.streamDao.deleteStream(stream);
            return;
        }
        holder.adapter.imageLoader.streamDao.deleteStream(stream);
    }
}
