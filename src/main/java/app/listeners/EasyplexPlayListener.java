/*
 * Click handler for an in-app play button chosen by kind; kind 3 casts the owner to
 * ResolutionChoiceCallback and the item to Media, starts streaming the quality at position through
 * the callback's host using the media's title, then hides the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.solvevia.data.local.entity.Media;

import java.util.ArrayList;

import player.dialog.ResolutionChoiceCallback;
import quality.QualityOption;

/**
 * In-app player button of a player chooser sheet: plays the picked quality, then hides the sheet.
 * 3: a movie row's resolved qualities (ResolutionChoiceCallback, Media).
 */
public final class EasyplexPlayListener implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final ArrayList qualities;
    public final int position;
    public final Dialog dialog;
    /**
     * Only 3 is handled; other values pass the constructor but throw IllegalStateException on
     * click.
     */
    public final int kind;

    public EasyplexPlayListener(Object owner, Object item, ArrayList qualities, int position, Dialog dialog, int kind) {
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
                ResolutionChoiceCallback callback = (ResolutionChoiceCallback) owner;
                Media media = (Media) item;
                // The element at position must be a QualityOption; its url is what gets streamed.
                callback.host.startStreaming(media, ((QualityOption) qualities.get(position)).url, media.getTitle());
                dialog.hide();
                break;
            default:
                throw new IllegalStateException("EasyplexPlayListener kind " + kind + " is not handled");
        }
    }
}
