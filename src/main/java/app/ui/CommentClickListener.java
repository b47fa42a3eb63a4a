package app.ui;

import com.solvevia.ui.animes.AnimeDetailsActivity;

import comments.CommentList;

/** Comments dialog of an anime: a reload request fetches the anime's comments again. */
public final class CommentClickListener implements CommentList.OnToggleListener {
    public final AnimeDetailsActivity host;
    public final String mediaId;

    public CommentClickListener(AnimeDetailsActivity host, String mediaId) {
        this.host = host;
        this.mediaId = mediaId;
    }

    @Override
    public void onToggled(boolean enabled) {
        if (enabled) {
            host.animeViewModel.loadComments(Integer.parseInt(mediaId));
        }
    }
}
