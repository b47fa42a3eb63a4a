/*
 * Handles taps on episode rows by deciding whether to play, to lock the item behind a
 * watch-to-unlock dialog, or to refuse. The mode picks the holder type: 0 treats it as a
 * resume-list holder and any other value as an episode holder. Both branches walk the same checks
 * in order: an empty link list, the player controller's progress value together with the user's
 * premium flag, the remote watch-to-unlock setting, and then a premium-only fallback. Playback is
 * delegated to the holder's loadStream or startPlayback, using the adapter's context.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import app.actions.ContextActionListener;
import app.util.ErrorDialogs;
import app.model.MediaItem2;
import app.player.PlayerController;
import app.ui.ActionClickListener;
import app.ui.DialogCloseListener;
import app.ui.DialogDismissListener;
import app.ui.MediaOptionClickListener;
import app.ui.DialogOptionClickListener;

final public class MediaItemClickListener implements View.OnClickListener {
    /**
     * 0 selects the resume-holder branch; every other value selects the episode-holder branch.
     */
    public final int mode;
    /**
     * Kept as Object and cast in onClick to the type the mode implies, so a mode that does not
     * match the holder throws ClassCastException.
     */
    public final Object holder;
    public final MediaItem2 item;
    public final int position;



    public MediaItemClickListener(RecyclerView.ViewHolder holder, MediaItem2 item, int position,int type) {
        this.mode = type;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Checks run top to bottom and the first match wins. For example, watch-to-unlock 1,
        // progress 0 and premium 1 skips the first three branches and plays through the fourth,
        // while progress 1 with premium 0 matches nothing and shows the premium-only dialog.
        switch (mode) {
            case 0:
                {
                    ResumeAdapter.ResumeViewHolder resHolder = (ResumeAdapter.ResumeViewHolder) holder;
                    // An item without links stops here, before any player or account lookup.
                    if (item.getLink().isEmpty()) {
                        ErrorDialogs.showNoLinks(resHolder.outer.context);
                    } else if (((PlayerController) ((EasyPlexMainPlayer) resHolder.outer.context).getPlayerController()).getProgressValue().intValue() == 1
                            && resHolder.outer.authManager.getUserInfo().getPremium().intValue() == 1) {
                        // With progress value and premium both at 1, the adapter's premium handler
                        // is invoked and then the stream loads directly, with no dialog.
                        resHolder.outer.premiumHandler.handle();
                        resHolder.loadStream(item, position, resHolder.outer.context);
                    } else if (resHolder.outer.settingsManager.getSettings().getWatchToUnlock() == 1
                            && ((PlayerController) ((EasyPlexMainPlayer) resHolder.outer.context).getPlayerController()).getProgressValue().intValue() != 1
                            && resHolder.outer.authManager.getUserInfo().getPremium().intValue() == 0) {
                        // Locked content: offer watching an ad or going pro
                        Context context = resHolder.outer.context;
                        Dialog dialog = new Dialog(context);
                        // Feature 1 is Window.FEATURE_NO_TITLE, so the custom layout fills the
                        // dialog without a title bar.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.watch_to_unlock);
                        // Not cancelable, so the back key does not close it and the user leaves
                        // through the views wired below.
                        dialog.setCancelable(false);
                        // A ColorDrawable of 0 is fully transparent, so the layout's own
                        // background shows.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        // -2 is WRAP_CONTENT, which sizes the window to the layout in both
                        // directions.
                        params.width = -2;
                        params.height = -2;
                        // The watch-ad view is given the holder, item, position and dialog of this
                        // tap.
                        dialog.findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new MediaOptionClickListener(resHolder, context, item, position, dialog, 5));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ContextActionListener(context, dialog, 9));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 9));
                        dialog.show();
                        // The wrap-content params are applied only after show(), once the dialog's
                        // window is displayed.
                        dialog.getWindow().setAttributes(params);
                    } else if (resHolder.outer.settingsManager.getSettings().getWatchToUnlock() == 0
                            && ((PlayerController) ((EasyPlexMainPlayer) resHolder.outer.context).getPlayerController()).getProgressValue().intValue() == 0) {
                        // With watch-to-unlock off and progress value 0, the item plays whatever
                        // the user's premium flag is.
                        resHolder.loadStream(item, position, resHolder.outer.context);
                    } else if (resHolder.outer.authManager.getUserInfo().getPremium().intValue() == 1
                            && ((PlayerController) ((EasyPlexMainPlayer) resHolder.outer.context).getPlayerController()).getProgressValue().intValue() == 0) {
                        // This branch is reached with premium 1 and progress 0 only when
                        // watch-to-unlock is not 0, so a premium user skips the unlock dialog.
                        resHolder.loadStream(item, position, resHolder.outer.context);
                    } else {
                        // Every remaining combination is refused, for example progress value 1 for
                        // a non-premium user.
                        ErrorDialogs.showPremiumOnly(resHolder.outer.context);
                    }
                    return;
                }
            default:
                {
                    // Episode-holder branch: the checks are the same as above, but the account and
                    // settings lookups go through the episode adapter's adConfigProvider and
                    // remoteConfig.
                    EpisodeAdapter.EpisodeViewHolder adHost = (EpisodeAdapter.EpisodeViewHolder) holder;
                    int unused = EpisodeAdapter.EpisodeViewHolder.ITEM_TYPE;
                    if (item.getLink().isEmpty()) {
                        ErrorDialogs.showNoLinks(adHost.episodeAdapter.context);
                    } else if (((PlayerController) ((EasyPlexMainPlayer) adHost.episodeAdapter.context).getPlayerController()).getProgressValue().intValue() == 1
                            && adHost.episodeAdapter.adConfigProvider.getUserInfo().getPremium().intValue() == 1) {
                        // (the player's episode adapter has no premium handler; startPlayback resets its ad state)
                        adHost.startPlayback(item, position, adHost.episodeAdapter.context);
                    } else if (adHost.episodeAdapter.remoteConfig.getSettings().getWatchToUnlock() == 1
                            && ((PlayerController) ((EasyPlexMainPlayer) adHost.episodeAdapter.context).getPlayerController()).getProgressValue().intValue() != 1
                            && adHost.episodeAdapter.adConfigProvider.getUserInfo().getPremium().intValue() == 0) {
                        // Locked content: offer watching an ad or going pro
                        Context context = adHost.episodeAdapter.context;
                        // Built like the resume dialog, except that the watch-ad view uses
                        // DialogOptionClickListener, go-pro passes 8 and close uses
                        // DialogDismissListener.
                        Dialog dialog = new Dialog(context);
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.watch_to_unlock);
                        dialog.setCancelable(false);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.copyFrom(dialog.getWindow().getAttributes());
                        params.width = -2;
                        params.height = -2;
                        dialog.findViewById(R.id.view_watch_ads_to_play)
                                .setOnClickListener(new DialogOptionClickListener(adHost, context, item, position, dialog));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ContextActionListener(context, dialog, 8));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 9));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else if (adHost.episodeAdapter.remoteConfig.getSettings().getWatchToUnlock() == 0
                            && ((PlayerController) ((EasyPlexMainPlayer) adHost.episodeAdapter.context).getPlayerController()).getProgressValue().intValue() == 0) {
                        // Same rule as the resume branch: watch-to-unlock off and progress 0 plays
                        // for every user.
                        adHost.startPlayback(item, position, adHost.episodeAdapter.context);
                    } else if (adHost.episodeAdapter.adConfigProvider.getUserInfo().getPremium().intValue() == 1
                            && ((PlayerController) ((EasyPlexMainPlayer) adHost.episodeAdapter.context).getPlayerController()).getProgressValue().intValue() == 0) {
                        adHost.startPlayback(item, position, adHost.episodeAdapter.context);
                    } else {
                        ErrorDialogs.showPremiumOnly(adHost.episodeAdapter.context);
                    }
                    return;
                }
        }
    }

}
