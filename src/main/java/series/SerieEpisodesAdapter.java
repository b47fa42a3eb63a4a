package series;

import androidx.recyclerview.widget.RecyclerView;

public class SerieEpisodesAdapter extends RecyclerView.Adapter<SerieEpisodesAdapter.ViewHolder> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(android.view.View v) { super(v); }
    }
    @Override public ViewHolder onCreateViewHolder(android.view.ViewGroup p, int t) { return null; }
    @Override public void onBindViewHolder(ViewHolder h, int p) {}
    @Override public int getItemCount() { return 0; }
}
