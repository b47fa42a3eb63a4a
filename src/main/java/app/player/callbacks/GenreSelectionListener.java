/*
 * Reacts to a season chosen in the player's spinner by rebuilding the horizontal episode list.
 * onItemSelected records the index in player.retryCount, which GenresLoadCallback later passes to
 * setSelection. It then configures player.binding.recyclerViewEpisodes and installs a new
 * EpisodeAdapter, kept in player.subtitleController. Both callbacks call AppUtils.hideSystemUi
 * with the same arguments.
 */
package app.player.callbacks;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.ads.EpisodeAdapter;
import seasons.EpisodeGroup;
import utils.AppUtils;
import utils.SpacingItemDecoration;

public class GenreSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public GenreSelectionListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // The stored index is what GenresLoadCallback restores on the spinner the next time genres
        // load.
        player.retryCount = i;
        AppUtils.hideSystemUi(player, true, 5000);
        // The spinner must hold EpisodeGroup items, or the cast throws ClassCastException.
        EpisodeGroup selectedSeason = (EpisodeGroup) adapterView.getItemAtPosition(i);
        String seasonId = String.valueOf(selectedSeason.getId());
        String nameSeason = selectedSeason.getName();
        String mediaId = String.valueOf(media.getId());
        String seasonNum = selectedSeason.getSeasonNumber();
        player.binding.seasonName.setText(selectedSeason.getName());

        player.binding.recyclerViewEpisodes.setHasFixedSize(true);
        player.binding.recyclerViewEpisodes.setNestedScrollingEnabled(false);
        player.binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(player, LinearLayoutManager.HORIZONTAL, false));
        player.binding.recyclerViewEpisodes.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(player, 0), true));
        player.binding.recyclerViewEpisodes.setItemViewCacheSize(20);

        // A new adapter is created for every selection. episodes is set before setAdapter, so
        // the first bind already sees the season's episodes.
        player.subtitleController = new EpisodeAdapter(mediaId, seasonNum, seasonId, nameSeason, player.playerListener, player.accountManager, player.settingsManager, player.tokenManager, player.sharedPreferences, player.viewModel.repository, player);
        // PREVENT_WHEN_EMPTY keeps the RecyclerView from restoring a saved scroll position until
        // the adapter has items.
        player.subtitleController.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        player.subtitleController.episodes = selectedSeason.getEpisodes();
        player.subtitleController.notifyDataSetChanged();
        player.binding.recyclerViewEpisodes.setAdapter(player.subtitleController);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        // No season change happens here, and only the system UI is hidden again.
        AppUtils.hideSystemUi(player, true, 5000);
    }
}
