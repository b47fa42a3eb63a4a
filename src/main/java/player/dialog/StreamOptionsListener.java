/*
 * Decides how to play the stream the user picked, where the item position n indexes the streams of
 * the first episode in the first episode group. An embed stream opens EmbedActivity with its link.
 * A stream whose supported-hosts flag is not 1 is cast when a cast session is connected. Otherwise
 * it either opens a bottom chooser of players when player type is 1, or plays directly through
 * playLinkAt. A stream with the flag equal to 1 goes to a fresh CastListener for resolve, with
 * ResolutionChoiceCallback attached.
 */
package player.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.exoplayer2.a.t0_2;
import com.applovin.exoplayer2.a.u0_2;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.Session;

import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.util.MediaUtils;
import seasons.EpisodeGroup;
import util.AppConstants;
import app.hosts.CastListener;
import cast.CastSessionHelper;
import app.util.DialogUtils;
import app.listeners.MxPlayerClick;

public final class StreamOptionsListener implements DialogInterface.OnClickListener {

    public final ListItemPresenter.ListItemHolder owner;
    public final Media media;

    public StreamOptionsListener(final ListItemPresenter.ListItemHolder f_owner, final Media f_media) {
        this.owner = f_owner;
        this.media = f_media;
    }

    @Override
    public final void onClick(final DialogInterface anInterface, final int n) {

        // Every branch re-reads the same chain down to get(n), so n must be a valid index into
        // those streams.
        if (((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getEpisodes().get(0)).getStreams().get(n)).getEmbed() == 1) {

            final Intent intent = new Intent(owner.presenter.context, EmbedActivity.class);
            // EmbedActivity receives the stream link under the extra key "link".
            intent.putExtra("link", ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getEpisodes().get(0)).getStreams().get(n)).getLink());
            owner.presenter.context.startActivity(intent);
        } else {
            // Any value other than 1 uses the link without resolution; only a value of 1 falls
            // past this block to the CastListener path.
            if (((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getEpisodes().get(0)).getStreams().get(n)).getSupportedHosts() != 1) {
                final Session session = CastSessionHelper.getSession(owner.presenter.context);
                // A connected cast session is checked first, so casting wins over the player-type
                // setting.
                if (session != null && session.isConnected()) {
                    owner.castLink(media, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getEpisodes().get(0)).getStreams().get(n)).getLink());
                } else if (owner.presenter.settings.getSettings().getPlayerType() == 1) {
                    // Builds a chooser whose four rows each get a listener bound to the same
                    // media, position n and dialog, so whichever row is tapped plays that stream
                    // and hides this dialog.
                    final Dialog dialog = new Dialog(owner.presenter.context);
                    final WindowManager.LayoutParams colorWindowParams = t0_2.createColorWindowParams(0, app.util.DialogUtils.prepare(dialog, 1, R.layout.dialog_bottom_stream, false));
                    u0_2.copyWindowAttributes(dialog, colorWindowParams);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the chooser is anchored to
                    // the bottom and spans the full width and height.
                    colorWindowParams.gravity = 80;
                    colorWindowParams.width = -1;
                    colorWindowParams.height = -1;
                    final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    final LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    final LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    final LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // vlc plays via playDownload, mxPlayer uses mode 2, webCast uses
                    // ChooserOptionClick mode 1 (playStream), and easyplexPlayer uses
                    // CastOrHideClick mode 1 (playLinkAt at the media position).
                    linearLayout.setOnClickListener(new VlcChooserClick(owner, media, n, dialog));
                    linearLayout2.setOnClickListener(new MxPlayerClick(owner, media, n, dialog, 2));
                    linearLayout4.setOnClickListener(new ChooserOptionClick(owner, media, n, dialog, 1));
                    linearLayout3.setOnClickListener(new CastOrHideClick(owner, media, n, dialog, 1));
                    dialog.show();
                    // The attributes are applied after show(), on the shown window;
                    // DialogUtils.showDialog then receives the close button and the same params.
                    dialog.getWindow().setAttributes(colorWindowParams);
                    DialogUtils.showDialog(dialog, 8, dialog.findViewById(R.id.bt_close), colorWindowParams);
                } else if (session != null && session.isConnected()) {
                    owner.castLink(media, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getEpisodes().get(0)).getStreams().get(n)).getLink());
                } else {
                    owner.playLinkAt(media, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getEpisodes().get(0)).getStreams().get(n)).getLink(), media.getPosition());
                }
                // Returning keeps the direct-link cases out of the resolution path below.
                return;
            }
            // A new CastListener replaces the presenter's previous one each time, and its static
            // key and referer are set before resolve runs.
            owner.presenter.castListener = new CastListener(owner.presenter.context);
            // The key is refreshed only when a cast URL is set and the resolver key is non-empty;
            // otherwise CastListener.key keeps its earlier value.
            if (owner.presenter.settings.getSettings().getCastUrl() != null && !owner.presenter.settings.getSettings().getResolverKey().isEmpty()) {
                final ListItemPresenter presenter = owner.presenter;
                CastListener.key = MediaUtils.getTitle(presenter.settings, presenter.castListener);
            }
            CastListener.referer = AppConstants.userAgent;
            // The callback is attached before resolve is called, so it is already in place when
            // the result arrives.
            owner.presenter.castListener.callback = new ResolutionChoiceCallback(owner, media);
            owner.presenter.castListener.resolve(((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getEpisodes().get(0)).getStreams().get(n)).getLink());
        }
    }
}
