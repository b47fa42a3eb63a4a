package adapters;

import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the paged list adapters: rows come from a PagedList through differ, which callers may
 * also feed directly.
 */
public abstract class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final AsyncPagedListDiffer<Object> differ;

    @SuppressWarnings("unchecked")
    protected ItemsAdapter(DiffUtil.ItemCallback diffCallback) {
        this.differ = new AsyncPagedListDiffer<Object>(this, diffCallback);
    }

    @SuppressWarnings("unchecked")
    public void submitList(PagedList list) {
        differ.submitList(list);
    }

    public PagedList getCurrentList() {
        return differ.getCurrentList();
    }

    protected Object getItem(int position) {
        return differ.getItem(position);
    }

    @Override
    public int getItemCount() {
        return differ.getItemCount();
    }
}
