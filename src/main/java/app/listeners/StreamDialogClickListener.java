/*
 * Handles the link picked from a stream dialog list, using the which argument as the index of the
 * picked quality option. Kind 0 casts to a connected Cast session if one exists. Otherwise,
 * depending on the player-choice setting, it either opens a bottom dialog with one listener per
 * player or builds a playback request and starts the built-in player. Kind 1 always builds the
 * request and starts the built-in player. Both built-in paths store the request on the owner
 * before putting it into the intent.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;
import java.util.Objects;

import quality.QualityOption;
import app.model.EpisodeStream;
import app.model.MediaItem2;
import app.playback.PlaybackRequestFactory;
import seasons.EpisodeGroup;
import app.ui.DialogChoiceListener;
import app.ui.DialogCloseListener;
import app.ui.LocalPlayClickListener;

/**
 * Handles the link picked in the stream dialog.
 *
 * <p>Kind 0 casts to a connected session, otherwise shows the player picker or starts the
 * built-in player depending on the settings; kind 1 starts the built-in player.</p>
 */
public final class StreamDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object handler;
    /**
     * Kind 0 stores a CastSession here, while kind 1 stores a String, so the field is an Object
     * and each branch casts it to its own type.
     */
    public final Object castSession;
    public final Media media;
    public final ArrayList items;
    public final int index;
    public final String title;
    public final String url;
    public final String server;
    public final Integer season;
    public final String language;
    public final String quality;
    public final String label;
    public final String sourceName;
    public final String path;
    public final String referer;
    public final String cookie;
    public final Integer episode;
    public final Integer duration;
    public final float scale;

    public StreamDialogClickListener(StreamChoiceHandler handler, CastSession castSession, Media media, ArrayList items, int index, String title, String url, String server, Integer season, String language, String quality, String label, String sourceName, String path, String referer, String cookie, Integer episode, Integer duration, float scale) {
        this.kind = 0;
        this.handler = handler;
        this.castSession = castSession;
        this.media = media;
        this.items = items;
        this.index = index;
        this.title = title;
        this.url = url;
        this.server = server;
        this.season = season;
        this.language = language;
        this.quality = quality;
        this.label = label;
        this.sourceName = sourceName;
        this.path = path;
        this.referer = referer;
        this.cookie = cookie;
        this.episode = episode;
        this.duration = duration;
        this.scale = scale;
    }

    /**
     * The argument order differs from the kind 0 constructor. Here the index comes late and a
     * string fills the cast-session field, so callers must match this exact order.
     */
    public StreamDialogClickListener(FeaturedAdapter.FeaturedItemHolder.StreamSourcesFragment handler, Media media, String title, String url, String server, ArrayList items, String language, Integer season, String quality, String label, String sourceName, String path, String referer, String cookie, int index, String castSession, Integer episode, Integer duration, float scale) {
        this.kind = 1;
        this.handler = handler;
        this.media = media;
        this.title = title;
        this.url = url;
        this.server = server;
        this.items = items;
        this.language = language;
        this.season = season;
        this.quality = quality;
        this.label = label;
        this.sourceName = sourceName;
        this.path = path;
        this.referer = referer;
        this.cookie = cookie;
        this.index = index;
        this.castSession = castSession;
        this.episode = episode;
        this.duration = duration;
        this.scale = scale;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                StreamChoiceHandler handler = (StreamChoiceHandler) this.handler;
                CastSession castSession = (CastSession) this.castSession;
                Media media = this.media;
                ArrayList items = this.items;
                int index = this.index;
                String title = this.title;
                String url = this.url;
                String server = this.server;
                Integer season = this.season;
                String language = this.language;
                String quality = this.quality;
                String label = this.label;
                String sourceName = this.sourceName;
                String path = this.path;
                String referer = this.referer;
                String cookie = this.cookie;
                Integer episode = this.episode;
                Integer duration = this.duration;
                float scale = this.scale;
                Objects.requireNonNull(handler);
                // A null or disconnected session falls through to the player-choice check, so
                // casting is never attempted without a live connection.
                if (castSession != null && castSession.isConnected()) {
                    // The cast uses the first item of the first episode group, the clicked quality
                    // URL and the media, all passed to the host's castStream.
                    handler.host.castStream((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getItems().get(0), castSession, ((QualityOption) items.get(i)).url, media);
                } else if (handler.host.owner.settingsManager.getSettings().getPlayerChoice() == 1) {
                    // The picker dialog is not cancelable, so it can be closed only by a player
                    // row handling the choice or by the close button.
                    Dialog dialog = new Dialog(handler.host.owner.context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_bottom_stream);
                    dialog.setCancelable(false);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    // Each player row gets its own listener with the same items, clicked index,
                    // media and dialog. The VLC row uses ListItemClickListener kind 0, which opens
                    // the URL with VLC and then hides the dialog.
                    linearLayout.setOnClickListener(new ListItemClickListener(handler, items, i, media, dialog, 0));
                    linearLayout2.setOnClickListener(new LocalPlayClickListener(handler, items, i, media, dialog, 2));
                    linearLayout4.setOnClickListener(new DialogChoiceListener(handler, items, i, media, dialog, 2));
                    // The built-in player row receives every stored field plus the clicked index
                    // and the dialog, so it can build the same request that the no-dialog path
                    // builds.
                    linearLayout3.setOnClickListener(new AppLovinAdListener(handler, media, index, title, url, items, i, server, season, language, quality, label, sourceName, path, referer, cookie, episode, duration, scale, dialog));
                    // The window attributes are applied only after show, because the copied layout
                    // params are set on the window that show produces.
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 8));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    // The stream at the stored index of the first item in the first episode group
                    // supplies the server, HLS flag, header, user agent and DRM. The clicked index
                    // only picks the quality URL. Both lists must have elements at those
                    // positions.
                    handler.host.owner.playbackRequest = PlaybackRequestFactory.create(media.getId(), null, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getItems().get(0)).getStreams().get(index)).getServer(), title, url, ((QualityOption) items.get(i)).url, server, null, season, language, quality, label, sourceName, path, null, referer, media.getBackdropPath(), ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getItems().get(0)).getStreams().get(index)).getHls(), null, null, cookie, episode, duration, handler.host.owner.genreName, media.getTitle(), scale, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getItems().get(0)).getStreams().get(index)).getHeader(), ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getItems().get(0)).getStreams().get(index)).getUserAgent(), ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media.getEpisodeGroups().get(0)).getItems().get(0)).getStreams().get(index)).getDrm());
                    Intent intent = new Intent(handler.host.owner.context, EasyPlexMainPlayer.class);
                    // The request is kept on the owner as well as passed in the intent, so the
                    // owner holds the most recently started request.
                    intent.putExtra("easyplex_media_key", handler.host.owner.playbackRequest);
                    intent.putExtra("movie", media);
                    handler.host.owner.context.startActivity(intent);
                }
                return;
            default:
                FeaturedAdapter.FeaturedItemHolder.StreamSourcesFragment handler2 = (FeaturedAdapter.FeaturedItemHolder.StreamSourcesFragment) this.handler;
                Media media2 = this.media;
                String title2 = this.title;
                String url2 = this.url;
                String server2 = this.server;
                ArrayList items2 = this.items;
                String language2 = this.language;
                Integer season2 = this.season;
                String quality2 = this.quality;
                String label2 = this.label;
                String sourceName2 = this.sourceName;
                String path2 = this.path;
                String referer2 = this.referer;
                String cookie2 = this.cookie;
                int index2 = this.index;
                // For kind 1 this field holds a String, which is passed into the request in the
                // same argument slot the kind 0 path fills with null.
                String castSession2 = (String) this.castSession;
                Integer episode2 = this.episode;
                Integer duration2 = this.duration;
                float scale2 = this.scale;
                // Unlike kind 0, the header, user agent and DRM always come from stream 0 of the
                // first item, whatever the stored index. The stored index is passed into the
                // request as an argument of its own.
                handler2.owner.owner.playbackRequest = PlaybackRequestFactory.create(media2.getId(), null, title2, url2, server2, ((QualityOption) items2.get(i)).url, language2, null, season2, quality2, label2, sourceName2, path2, referer2, null, cookie2, media2.getBackdropPath(), index2, null, null, castSession2, episode2, duration2, handler2.owner.owner.genreName, media2.getTitle(), scale2, ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media2.getEpisodeGroups().get(0)).getItems().get(0)).getStreams().get(0)).getHeader(), ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media2.getEpisodeGroups().get(0)).getItems().get(0)).getStreams().get(0)).getUserAgent(), ((EpisodeStream) ((MediaItem2) ((EpisodeGroup) media2.getEpisodeGroups().get(0)).getItems().get(0)).getStreams().get(0)).getDrm());
                Intent intent2 = new Intent(handler2.owner.owner.context, EasyPlexMainPlayer.class);
                intent2.putExtra("easyplex_media_key", handler2.owner.owner.playbackRequest);
                intent2.putExtra("movie", media2);
                handler2.owner.owner.context.startActivity(intent2);
                return;
        }
    }
}
