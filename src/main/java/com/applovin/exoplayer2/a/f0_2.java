package com.applovin.exoplayer2.a;

import app.ui.AnimeEpisodesAdapter;
import comments.CommentList;

/**
 * Kind 3: an anime episode's comments toggle (EpisodeMenuListener); turned on, the episode's
 * comments are fetched again into the row adapter's comment list (ListUpdateObserver).
 */
public final class f0_2 implements CommentList.OnToggleListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public f0_2(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onToggled(boolean isOn) {
        AnimeEpisodesAdapter.DetailsViewHolder holder = (AnimeEpisodesAdapter.DetailsViewHolder) target;
        AnimeEpisodesAdapter adapter = holder.adapter;
        Integer episodeId = (Integer) payload;
        if (isOn) {
            adapter.api.getComments(episodeId, adapter.config.getSettings().token)
                    .subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread())
                    .subscribe(new app.ui.ListUpdateObserver(holder));
        }
    }
}
