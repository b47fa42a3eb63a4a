package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public class AnimeEpisodesAdapter extends RecyclerView.Adapter<AnimeEpisodesAdapter.DetailsViewHolder> {
    public class DetailsViewHolder extends RecyclerView.ViewHolder {
        public DetailsViewHolder(android.view.View v) { super(v); }
        public class DetailsFooterHolder {}
    }
    @Override public DetailsViewHolder onCreateViewHolder(android.view.ViewGroup p, int t) { return null; }
    @Override public void onBindViewHolder(DetailsViewHolder h, int p) {}
    @Override public int getItemCount() { return 0; }
}
