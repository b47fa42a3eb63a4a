/*
 * A click listener with three behaviours chosen by the kind code, its untyped fields cast back for
 * each kind. Kinds 0 and 1 play the first episode of the first season in the default player and
 * hide the dialog. They differ only in where the URL comes from: a plain string, or the first
 * stream link of a list. Any other kind posts an episode comment.
 */
package app.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;

import java.util.ArrayList;

public final class CommentClickListener implements View.OnClickListener {
    /**
     * 0 and 1 select the playback branches; every other value takes the comment branch.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;
    public final Object item;
    public final Object target;

    public CommentClickListener(Object owner, Object extra, Object item, Object target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.item = item;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeaturedAdapter.FeaturedItemHolder movieDetailsHolder = (FeaturedAdapter.FeaturedItemHolder)this.owner;
                String link = (String)this.extra;
                Media media = (Media)this.item;
                Dialog dialog = (Dialog)this.target;
                utils.AppUtils.playEpisodeInDefaultPlayer(movieDetailsHolder.outer.context, link, (app.model.Episode) ((ea.Season) media.getSeasons().get(0)).getEpisodes().get(0), movieDetailsHolder.outer.settingsManager);
                dialog.hide();
                return;
            case 1:
                StreamChoiceHandler linksCallback = (StreamChoiceHandler)this.owner;
                ArrayList arrayList = (ArrayList)this.extra;
                Media linkMedia = (Media)this.item;
                Dialog linksDialog = (Dialog)this.target;
                // An empty link list, season list or episode list throws IndexOutOfBoundsException
                // here, before the dialog is hidden.
                utils.AppUtils.playEpisodeInDefaultPlayer(linksCallback.host.outer.context, ((app.streams.StreamLink) arrayList.get(0)).url, (app.model.Episode) ((ea.Season) linkMedia.getSeasons().get(0)).getEpisodes().get(0), linksCallback.host.outer.settingsManager);
                linksDialog.hide();
                return;
            default:
                app.ads.callbacks.CommentsLoadSubscriber commentsHelper = (app.ads.callbacks.CommentsLoadSubscriber)this.owner;
                EditText editText = (EditText)this.extra;
                Integer episodeId = (Integer)this.item;
                RecyclerView recyclerView = (RecyclerView)this.target;
                // TextUtils.isEmpty is true for null or zero-length text, so only empty input is
                // stopped; text made of spaces passes.
                if (!TextUtils.isEmpty(editText.getText())) {
                    // The episode id is sent as a string; the request runs on the IO scheduler,
                    // and EpisodeCommentObserver gets the result on the main thread along with the
                    // field and list it needs.
                    commentsHelper.owner.mediaRepository.addEpisodeComment(editText.getText().toString(), String.valueOf(episodeId)).subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread()).subscribe(new app.ads.callbacks.EpisodeCommentObserver(commentsHelper, editText, episodeId, recyclerView));
                    return;
                }
                Toast.makeText(commentsHelper.owner.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
