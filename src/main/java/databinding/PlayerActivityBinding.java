package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.ui.player.views.EasyPlexPlayerView;

/** Views of the player screen (layout player_activity). */
public class PlayerActivityBinding {
    public final View root;
    public final EasyPlexPlayerView playerView;
    public final WebView webView;
    public final FrameLayout adsLayout;
    public final FrameLayout controlsContainer;
    public final View controlsCover;
    public final TextView playerTitle;
    public final ProgressBar loader;
    public final ProgressBar progressBar;
    public final FrameLayout downloadFrame;
    public final LinearLayout bottomSheet;
    public final LinearLayout episodesLayout;
    public final RecyclerView recyclerViewEpisodes;
    public final RecyclerView recyclerViewStreams;

    public PlayerActivityBinding(View root) {
        this.root = root;
        playerView = root.findViewById(R.id.playerView);
        webView = root.findViewById(R.id.webView);
        adsLayout = root.findViewById(R.id.adsLayout);
        controlsContainer = root.findViewById(R.id.controlsContainer);
        controlsCover = root.findViewById(R.id.controlsCover);
        playerTitle = root.findViewById(R.id.playerTitle);
        loader = root.findViewById(R.id.loader);
        progressBar = root.findViewById(R.id.progressBar);
        downloadFrame = root.findViewById(R.id.downloadFrame);
        bottomSheet = root.findViewById(R.id.bottomSheet);
        episodesLayout = root.findViewById(R.id.episodesLayout);
        recyclerViewEpisodes = root.findViewById(R.id.recyclerViewEpisodes);
        recyclerViewStreams = root.findViewById(R.id.recyclerViewStreams);
    }

    public static PlayerActivityBinding inflate(LayoutInflater inflater) {
        return new PlayerActivityBinding(inflater.inflate(R.layout.player_activity, (ViewGroup) null, false));
    }

    public View getRoot() {
        return root;
    }
}
