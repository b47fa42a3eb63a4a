/*
 * Dialog click handler in which kind picks one of four stream-selection flows. owner, media and
 * session are untyped slots whose real types depend on kind, and index is the tapped row. Kind 0
 * plays an anime episode from a Media by embed page, host resolver, connected cast,
 * external-player picker or the built-in player. Kind 1 plays a chosen quality of a latest episode
 * by cast, picker or holder playback. Kind 2 hands the chosen quality URL to startPlayer. Any
 * other kind rebuilds the request from the open player's controller and swaps the stream in place.
 */
package app.listeners;

import app.ads.QualityDialogCallback;
import app.ads.QualityDialogListener;
import app.hosts.CastListener;
import util.AppConstants;
import app.streams.StreamLink;
import app.playback.PlaybackRequestFactory;
import app.player.PlayerController;
import quality.QualityOption;
import app.ui.DialogClickListener;
import app.ui.DialogCloseListener;
import app.ui.DialogDismissListener3;
import app.ui.DialogOptionClickListener;
import app.ui.MediaOptionClickListener;
import app.ui.PlayerIntentClickListener;
import app.ui.PlayerOptionClickListener;
import app.ui.ServerSecondaryListener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.data.model.genres.Genre;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import com.solvevia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import java.util.ArrayList;

public final class StreamOptionsClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Each branch casts the three slots to its own types, so a kind
     * that does not match the objects passed in throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object media;
    public final Object session;

    public StreamOptionsClickListener(Object owner, Object media, Object session, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
        this.session = session;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
           switch (this.kind) {
               case 0: {
                  FeaturedAdapter.FeaturedItemHolder host = (FeaturedAdapter.FeaturedItemHolder) this.owner;
                  Media media = (Media) this.media;
                  CastSession session = (CastSession) this.session;
                  // For season "1", episode "3" and title "Pilot" this gives "S01E3 : Pilot". The
                  // fixed "S0" prefix turns season "12" into "S012".
                  String season_name = "S0" + media.getEpisodeGroups().get(0).getSeasonNumber() + "E" + media.getEpisodeGroups().get(0).getMediaItems().get(0).getEpisodeNumber() + " : " + media.getEpisodeGroups().get(0).getMediaItems().get(0).getTitle();
                  // Throws NumberFormatException when the episode number text is not a plain
                  // integer.
                  Integer ep_number = Integer.parseInt(media.getEpisodeGroups().get(0).getMediaItems().get(0).getEpisodeNumber());
                    String ep_server = String.valueOf(media.getEpisodeGroups().get(0).getMediaItems().get(0).getEpisodeId());
                    // ep_key and ep_season hold the same season string. ep_server and season_id
                    // both hold the episode id as text.
                    String ep_key = media.getEpisodeGroups().get(0).getSeasonNumber();
                    String ep_season = media.getEpisodeGroups().get(0).getSeasonNumber();
                    String season_id =  String.valueOf(media.getEpisodeGroups().get(0).getMediaItems().get(0).getEpisodeId());
                    String overview = media.getEpisodeGroups().get(0).getMediaItems().get(0).getOverview();
                    String title =  media.getEpisodeGroups().get(0).getMediaItems().get(0).getTitle();
                    String main_title = media.getDescription();
                    Integer date = media.getEpisodeGroups().get(0).getMediaItems().get(0).getYear();
                    Integer runtime = media.getEpisodeGroups().get(0).getMediaItems().get(0).getRuntime();
                    // A null or non-numeric rating is read as 0.
                    float rating = utils.AppUtils.parseVoteAverage(media.getEpisodeGroups().get(0).getMediaItems().get(0).getRating());
                    // mediaId is the group's number as text, not the Media id.
                    String mediaId = String.valueOf(media.getEpisodeGroups().get(0).getNumber());

                  // Each genre overwrites genreName, so the last genre in the list is kept. An
                  // empty list leaves the value from an earlier click.
                  for (Genre genre : media.getGenres()) {
                      host.owner.genreName = genre.getName();
                  }

                  // The order of the checks sets the priority. An embed flag of 1 opens the link
                  // in EmbedActivity before host support, cast or player mode are looked at.
                  if (media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getEmbed() == 1) {
                      Intent inte = new Intent(host.owner.context, EmbedActivity.class);
                      inte.putExtra("link", media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getLink());
                      host.owner.context.startActivity(inte);
                  } else if (
                          media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getSupportedHosts() == 1) {
                      // Each click that takes this path replaces the owner's resolver with a new
                      // one.
                      host.owner.castListener = new CastListener(host.owner.context);

                      // key and referer are static on CastListener, so they apply to every
                      // resolver. key keeps its earlier value when the receiver id is null or
                      // empty.
                      if (host.owner.preferences.getSettings().getReceiverAppId() != null && !host.owner.preferences.getSettings().getReceiverAppId().isEmpty()) {
                          CastListener.key = host.owner.preferences.getSettings().getReceiverAppId();
                      }


                      CastListener.referer = AppConstants.BASE_URL;

                      // The callback is set before resolve is called, so a result reported during
                      // resolve reaches this StreamChoiceHandler. The handler carries the same
                      // episode metadata and the cast session.
                      host.owner.castListener.callback = new StreamChoiceHandler(host, session, media, index, "anime", season_name, overview, ep_number, ep_key, season_id, mediaId, title, ep_season, ep_server, main_title, date, runtime, rating);

                      host.owner.castListener.resolve(media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getLink());
                  } else if (session != null && session.isConnected()) {
                      host.castStream(media.getEpisodeGroups().get(0).getMediaItems().get(0), session, media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getLink(), media);

                  } else if (host.owner.preferences.getSettings().getPlayerMode() == 1) {

                      // Player mode 1 shows a bottom sheet with vlc, mxPlayer, easyplexPlayer and
                      // webCast options. Each option listener is given the same dialog.
                      final Dialog dialog = new Dialog(host.owner.context);
                      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                      dialog.setContentView(R.layout.dialog_bottom_stream);
                      // Not cancelable, so back presses and outside taps do not close it; only
                      // bt_close or an option listener can.
                      dialog.setCancelable(false);
                      Window window = dialog.getWindow();
                      window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                      // Copies the current window attributes, then sets bottom gravity and full
                      // width and height. These take effect only through the setAttributes calls
                      // after show.
                      WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                      wlp.copyFrom(dialog.getWindow().getAttributes());
                      wlp.gravity = Gravity.BOTTOM;
                      wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                      wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                      LinearLayout bt_vlc = dialog.findViewById(R.id.vlc);
                      LinearLayout bt_mx = dialog.findViewById(R.id.mxPlayer);
                      LinearLayout bt_easy = dialog.findViewById(R.id.easyplexPlayer);
                      LinearLayout webCast = dialog.findViewById(R.id.webCast);

                      bt_vlc.setOnClickListener(new VlcOptionClickListener(host, media, index, dialog, 0));
                      bt_mx.setOnClickListener(new PlayerIntentClickListener(host, media, index, dialog, 3));
                      bt_easy.setOnClickListener(new EasyPlexOptionClickListener(host, media, index, "anime", season_name, overview, ep_number, ep_key, season_id, mediaId, title, ep_season, ep_server, main_title, date, runtime, rating, dialog));
                      webCast.setOnClickListener(new ServerSecondaryListener(host, media, index, dialog, 1));
                      dialog.show();
                      dialog.getWindow().setAttributes(wlp);
                      dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 3));
                      dialog.show();
                      dialog.getWindow().setAttributes(wlp);

                  } else {

                      // Default path, with no embed, no host support, no connected cast and a
                      // player mode other than 1. The built-in player starts at once with the raw
                      // link, and stream fields are again read from group 0, item 0, stream index.
                      host.owner.playbackRequest = PlaybackRequestFactory.create(media.getId(), null, media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getServer(), "anime", season_name, media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getLink(), overview, null, ep_number, ep_key, season_id, mediaId, title, ep_season, null, ep_server, media.getSourceId(), media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getHls(), null, null, main_title, date, runtime, host.owner.genreName, media.getTitle(), rating, media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getDrmUuid(), media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getDrmLicenceUri(), media.getEpisodeGroups().get(0).getMediaItems().get(0).getStreams().get(index).getDrm());
                      Intent intent = new Intent(host.owner.context, EasyPlexMainPlayer.class);
                      intent.putExtra("easyplex_media_key", host.owner.playbackRequest);
                      intent.putExtra("movie", media);
                      host.owner.context.startActivity(intent);
                  }
                break;
               }
               case 1: {
                   // Kind 1: owner is a QualitySelectionCallback, media is a LatestEpisodes, and
                   // session is the list of QualityOption rows the dialog showed.
                   QualitySelectionCallback holder = (QualitySelectionCallback) this.owner;
                   LatestEpisodes episodes = (LatestEpisodes) this.media;
                   ArrayList qualities = (ArrayList) this.session;
                   // The cast session is looked up at click time from the shared CastContext
                   // rather than passed in, so it reflects the connection state when the user
                   // taps.
                   CastContext mCastContext = CastContext.getSharedInstance(holder.holder.owner.context);
                   CastSession mCastSession = mCastContext.getSessionManager().getCurrentCastSession();
                   if (mCastSession != null && mCastSession.isConnected()) {
                       // In every path of this branch, the quality at index is the one cast,
                       // offered in the picker, or played.
                       EpisodeAdapter.EpisodeViewHolder.castEpisode(holder.holder, episodes, mCastSession, ((QualityOption) qualities.get(index)).url);
                   } else if (holder.holder.owner.preferences.getSettings().getPlayerMode() == 1) {

                       final Dialog dialog = new Dialog(holder.holder.owner.context);
                       dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                       dialog.setContentView(R.layout.dialog_bottom_stream);
                       dialog.setCancelable(false);
                       Window window = dialog.getWindow();
                       window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                       WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
                       wlp.copyFrom(dialog.getWindow().getAttributes());
                       wlp.gravity = Gravity.BOTTOM;
                       wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                       wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                       LinearLayout bt_vlc = dialog.findViewById(R.id.vlc);
                       LinearLayout bt_mx = dialog.findViewById(R.id.mxPlayer);
                       LinearLayout bt_easy = dialog.findViewById(R.id.easyplexPlayer);
                       LinearLayout webCast = dialog.findViewById(R.id.webCast);

                       // The four option listeners share the holder, quality list, index, episode
                       // and dialog. The trailing int passed to each one selects a variant inside
                       // that listener.
                       bt_vlc.setOnClickListener(new MediaOptionClickListener(holder, qualities, index, episodes, dialog, 4));
                       bt_mx.setOnClickListener(new DialogOptionClickListener(holder, qualities, index, episodes, dialog, 6));
                       webCast.setOnClickListener(new DialogClickListener(holder, qualities, index, episodes, dialog, 3));
                       bt_easy.setOnClickListener(new PlayerOptionClickListener(holder, episodes, qualities, index, dialog, 3));

                       dialog.show();
                       dialog.getWindow().setAttributes(wlp);
                       dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener3(dialog, 2));
                       dialog.show();
                       dialog.getWindow().setAttributes(wlp);

                   } else {

                       // Without a connected cast or player mode 1, the holder plays the chosen
                       // quality URL directly.
                       holder.holder.playEpisodeStream(episodes, ((QualityOption) qualities.get(index)).url, 0);
                   }
                   break;
               }

               case 2: {
                   // Kind 2 makes no cast or player-mode checks. owner is a QualityDialogCallback,
                   // media is the Media, and session is the quality list.
                   QualityDialogCallback callback = (QualityDialogCallback) this.owner;
                   Media media = (Media) this.media;
                   ArrayList qualities = (ArrayList) this.session;
                   callback.owner.startPlayer(media, ((QualityOption) qualities.get(index)).url);
                   break;
               }

               default: {
                   // Default kind: owner is a QualityDialogListener, media is the quality list,
                   // and session is the StreamLink. It rebuilds the request for the player that is
                   // already open.
                   QualityDialogListener listener = (QualityDialogListener) this.owner;
                   ArrayList qualities = (ArrayList) this.media;
                   StreamLink streamLink = (StreamLink) this.session;
                   // listener.holder.adapter.context must be an EasyPlexMainPlayer, or the cast
                   // throws. Each value is read from the running controller at click time.
                   String tmdb = ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getTmdbMediaId();
                   String res = ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getResolution();
                   String type = ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getMediaType();
                   String server = ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getSubsLabel();
                   String playUri = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getPlayUri());
                   String language = ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getAudioLanguage();

                   // Most arguments are copied from the running controller, so show, episode,
                   // season, artwork, language and progress carry over. The chosen quality URL and
                   // the StreamLink URL are the new inputs, and getShowId fills two slots. The new
                   // request is stored on the adapter and passed to updatePlayback on the same
                   // activity, and then controls are made visible through adapter.host, which must
                   // also be an EasyPlexMainPlayer.
                   listener.holder.adapter.request = PlaybackRequestFactory.create(tmdb, res, server, type, language, ((QualityOption) qualities.get(index)).url, playUri, null, null, null,
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getShowId(),
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getEpisodeNumber(),
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getSeasonNumber(),
                           null,
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).selectedTrack.d,
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getShowId(),
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getProgressValue(),
                           streamLink.getUrl(),
                           null,
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getImdbId(),
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getServerLabel(),
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).bufferedPercent.d,
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).adCountdown.d,
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getLanguageCode(),
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getThumbnailUrl(),
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).overview.d,
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getVolume(),
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).getBackdropUrl(),
                           ((PlayerController) ((EasyPlexMainPlayer) listener.holder.adapter.context).getPlayerController()).poster.d);

                   ((EasyPlexMainPlayer) listener.holder.adapter.context).updatePlayback(listener.holder.adapter.request);

                   ((EasyPlexMainPlayer) listener.holder.adapter.host).setControlsVisible(true);

                  // When this break is reached, playback has already been switched to the request
                  // stored on the adapter.
                  break;
               }
           }
    }
}
