package downloadlist;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.core.model.data.StatusCode;
import com.solvevia.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.solvevia.ui.downloadmanager.ui.main.DownloadItem;

import app.ui.ActionClickListener3;
import app.ui.AdClickListener;
import repository.ApiClient;

import app.util.DownloadItemComparator;
import app.util.DownloadSortSpec;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The downloads list: name, progress and state of each download, and its menu. */
public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {

    /** What the list's host does with a row's menu item. */
    public interface ClickListener {
        void onItemMenuClicked(int menuId, @NonNull DownloadItem item);
    }

    /** What the list's host does with a click on a row. */
    public interface DownloadActionHandler {
        void onItemClicked(@NonNull DownloadItem item);
    }

    /** The list's host: row clicks and row menus. */
    public interface DownloadItemHolder extends ClickListener, DownloadActionHandler {
    }

    public static final class DownloadActionConstants {
        public static final int actionCount = 0;
    }

    private final DownloadItemHolder listener;
    private final List<DownloadItem> items = new ArrayList<>();
    /** Looks up the saved titles of the downloads (may be null). */
    public final ApiClient repository;

    public DownloadAdapter(DownloadItemHolder listener, ApiClient repository) {
        this.listener = listener;
        this.repository = repository;
    }

    /** The order of the rows; null keeps the order given. */
    private Comparator<Object> sorting;

    /** Replaces the rows with these downloads. */
    public void setItems(List<? extends InfoAndPieces> downloads) {
        items.clear();
        for (InfoAndPieces download : downloads) {
            items.add(download instanceof DownloadItem ? (DownloadItem) download : new DownloadItem(download));
        }
        if (sorting != null) {
            items.sort(sorting);
        }
        notifyDataSetChanged();
    }

    /** Orders the rows by a column, both ways (DownloadItemComparator). */
    @SuppressWarnings("unchecked")
    public void setSorting(DownloadSortSpec spec) {
        sorting = new DownloadItemComparator(spec);
        items.sort(sorting);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dm_item_download, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadItem item = items.get(position);
        holder.name.setText(item.info.title != null ? item.info.title : item.info.fileName);
        long done = item.downloadedBytes();
        String size = item.info.totalBytes > 0
                ? Formatter.formatFileSize(holder.itemView.getContext(), done) + " / "
                  + Formatter.formatFileSize(holder.itemView.getContext(), item.info.totalBytes)
                : Formatter.formatFileSize(holder.itemView.getContext(), done);
        holder.status.setText(holder.itemView.getContext().getString(statusText(item.info.statusCode), size));
        holder.progress.setIndeterminate(item.info.totalBytes <= 0 && item.info.statusCode == StatusCode.STATUS_RUNNING);
        holder.progress.setProgress(item.info.statusCode == StatusCode.STATUS_SUCCESS ? 100 : item.progress());
        // A row plays its finished file: with the saved title of its media (AdClickListener kind 2),
        // or through the list's host when it has no media (ActionClickListener3 kind 4, a page's
        // file). Its menu button opens the row's menu (ActionClickListener3 kind 3) for the host.
        boolean titled = item.info.mediaId != null && item.info.mediaId.matches("\\d+");
        holder.itemView.setOnClickListener(titled
                ? new AdClickListener(holder, item, holder.itemView.getContext(), 2)
                : new ActionClickListener3(listener, item, 4));
        holder.menu.setOnClickListener(new ActionClickListener3(listener, item, 3));
    }

    private static int statusText(int code) {
        if (code == StatusCode.STATUS_SUCCESS) {
            return R.string.dm_status_finished;
        } else if (code == StatusCode.STATUS_PAUSED) {
            return R.string.dm_status_paused;
        } else if (StatusCode.isStatusError(code)) {
            return R.string.dm_status_error;
        } else if (code == StatusCode.STATUS_RUNNING) {
            return R.string.dm_status_running;
        }
        return R.string.dm_status_pending;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final DownloadAdapter outer = DownloadAdapter.this;
        public final TextView name;
        public final TextView status;
        public final ProgressBar progress;
        public final ImageButton menu;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.download_name);
            status = itemView.findViewById(R.id.download_status);
            progress = itemView.findViewById(R.id.download_progress);
            menu = itemView.findViewById(R.id.download_menu);
        }
    }
}
