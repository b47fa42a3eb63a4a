/*
 * A click listener that stores an owner, an item list, an extra object, a dialog and a position,
 * and on click casts them according to its action code. Each numbered branch takes a URL from the
 * list of quality options, hands it to a player, a link opener or the owner's host, and then hides
 * the dialog. Three constructors fix the action code and one lets the caller choose it. Each
 * branch casts the fields to fixed types, so the objects given at construction must match the
 * branch chosen, or the click fails with a ClassCastException.
 */
package app.ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.solvevia.data.local.entity.History;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.episode.LatestEpisodes;
import com.solvevia.ui.animes.AnimeStreamCallback;
import com.paypal.pyplcheckout.utils.DialogMaker;

import java.util.ArrayList;
import java.util.Objects;

import ads.AdPlacement;
import app.playback.dialog.FallbackLinkCallback;
import app.playback.dialog.QualitySelectionCallback2;
import app.listeners.QualitySelectionCallback;
import app.listeners.StreamChoiceHandler;
import app.listeners.FeaturedAdapter.FeaturedItemHolder.FeaturedItemFooterHolder;
import quality.QualityOption;
import utils.AppUtils;

import player.dialog.ListItemPresenter.ListItemHolder.ListItemDetailHolder;
import player.dialog.QualityChoiceCallback;

/**
 * One class serves every branch, so every field is typed as Object and is only given a meaning by
 * the branch that `action` selects.
 */
public final class DialogChoiceListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It is fixed at construction, so a listener can never switch
     * behaviour later.
     */
    public final int action;
    /**
     * Index into the quality list for most branches. The default branch forwards it unchanged.
     */
    public final int position;
    /**
     * Cast per branch to the callback whose host holds the context, settings or repository the
     * branch needs.
     */
    public final Object owner;
    /**
     * For actions 0 to 8 this is cast to an ArrayList of QualityOption. In the radio-button
     * variant it holds the first RadioButton.
     */
    public final Object items;
    /**
     * Holds History, LatestEpisodes, Media or AdPlacement depending on the action, or a
     * RadioButton in the radio-button variant.
     */
    public final Object extra;
    /**
     * For actions 0 to 8 this is the Dialog hidden after a link is opened. In the radio-button
     * variant it is the third RadioButton.
     */
    public final Object dialog;

    /**
     * Sets action 9, which no numbered case handles, so clicks always reach the default branch.
     * That branch casts items, extra and dialog back to RadioButton.
     */
    public DialogChoiceListener(DialogMaker owner, RadioButton items, RadioButton extra, RadioButton dialog, int position) {
        this.action = 9;
        this.owner = owner;
        this.items = items;
        this.extra = extra;
        this.dialog = dialog;
        this.position = position;
    }

    /**
     * The caller supplies the action. This overload fits the branches whose extra is History (0),
     * LatestEpisodes (1) or AdPlacement (8).
     */
    public DialogChoiceListener(Object owner, ArrayList items, int position, Object extra, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.extra = extra;
        this.dialog = dialog;
    }

    /**
     * This overload differs from the previous one only in argument order and in taking a Media
     * extra, so a Media argument in third place selects it. It fits actions 2, 3, 5, 6 and 7.
     */
    public DialogChoiceListener(Object owner, ArrayList items, Media extra, int position, Dialog dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.items = items;
        this.extra = extra;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Fixed to action 4, which passes the Media and the chosen URL to the owner's host for
     * playback.
     */
    public DialogChoiceListener(QualityChoiceCallback owner, Media extra, ArrayList items, int position, Dialog dialog) {
        this.action = 4;
        this.owner = owner;
        this.extra = extra;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Each case reads the fields into local variables of the concrete type before using them.
        // An out-of-range position throws IndexOutOfBoundsException before anything is opened or
        // hidden.
        switch (action) {
            case 0:
                AnimeStreamCallback animeStreamCallBack = (AnimeStreamCallback) owner;
                ArrayList<QualityOption> seasonLinkAdapter_5_response = (ArrayList<QualityOption>) items;
                int position1 = position;
                History history6 = (History) extra;
                Dialog dialogOptionLink = (Dialog) dialog;

                // A null owner fails here with a NullPointerException, before any intent is built.
                Objects.requireNonNull(animeStreamCallBack);
                Intent intentOption = new Intent(Intent.ACTION_VIEW);
                intentOption.setDataAndType(Uri.parse(seasonLinkAdapter_5_response.get(position1).url), "video/*");
                // Restricting the intent to one package means startActivity throws
                // ActivityNotFoundException when that package is absent. The catch below handles
                // that case.
                intentOption.setPackage("com.mxtech.videoplayer.ad");
                intentOption.putExtra("title", history6.getName());
                intentOption.putExtra("poster", history6.getPosterUrl());
                // The User-Agent from the host's settings goes into one Bundle, which is attached
                // under both the standard HTTP headers key and a plain "headers" key. A player
                // reading either key then sends the same agent.
                Bundle bundleOption = new Bundle();
                bundleOption.putString("User-Agent", animeStreamCallBack.callbackOwner.outer.prefs.getSettings().getUserAgent());
                intentOption.putExtra("android.media.intent.extra.HTTP_HEADERS", bundleOption);
                intentOption.putExtra("headers", bundleOption);
                intentOption.putExtra("secure_uri", true);
                // The dialog is hidden only after a successful launch. If the player is missing,
                // the dialog stays open and a market URI for the same package is opened instead.
                try {
                    animeStreamCallBack.callbackOwner.outer.startActivity(intentOption);
                    dialogOptionLink.hide();
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    animeStreamCallBack.callbackOwner.outer.startActivity(intent);
                }
                break;
            case 1:
                QualitySelectionCallback episodeCallback = (QualitySelectionCallback) owner;
                ArrayList<QualityOption> seasonLinkAdapter_50 = (ArrayList<QualityOption>) items;
                int position4 = position;
                LatestEpisodes episodes11 = (LatestEpisodes) extra;
                Dialog dialogOptionEpisode = (Dialog) dialog;

                // Case 1 delegates to AppUtils.openEpisodeLink with the host's context and anime
                // repository, so episode history handling stays in that helper.
                AppUtils.openEpisodeLink(episodeCallback.holder.outer.context,
                        seasonLinkAdapter_50.get(position4).url,
                        episodes11,
                        episodeCallback.holder.outer.animeRepository);
                dialogOptionEpisode.hide();
                break;
            case 2:
                StreamChoiceHandler itemSelectionCallback = (StreamChoiceHandler) owner;
                ArrayList<QualityOption> seasonLinkAdapter_51 = (ArrayList<QualityOption>) items;
                int position5 = position;
                Media movie_1 = (Media) extra;
                Dialog dialogOption0 = (Dialog) dialog;

                // The third argument is the first link of the first episode group. A media item
                // with no groups or no links throws IndexOutOfBoundsException here.
                AppUtils.openLink(itemSelectionCallback.host.outer.context,
                        seasonLinkAdapter_51.get(position5).url,
                        movie_1.getEpisodeGroups().get(0).getLinks().get(0),
                        itemSelectionCallback.host.outer.settings);
                dialogOption0.hide();
                break;
            case 3:
                FeaturedItemFooterHolder castSelectorCallback = (FeaturedItemFooterHolder) owner;
                ArrayList<QualityOption> seasonLinkAdapter_52 = (ArrayList<QualityOption>) items;
                int position6 = position;
                Media movie_2 = (Media) extra;
                Dialog dialogOption1 = (Dialog) dialog;

                // Same inputs as case 2, but routed to the casting variant of the opener.
                AppUtils.openLinkWithCast(castSelectorCallback.parent.outer.context,
                        seasonLinkAdapter_52.get(position6).url,
                        movie_2.getEpisodeGroups().get(0).getLinks().get(0),
                        castSelectorCallback.parent.outer.settings);
                dialogOption1.hide();
                break;
            case 4:
                QualityChoiceCallback qualityChoiceCallback = (QualityChoiceCallback) owner;
                Media movie = (Media) extra;
                ArrayList<QualityOption> items_2 = (ArrayList<QualityOption>) items;
                int position_1 = position;
                Dialog dialog_1 = (Dialog) dialog;

                // Case 4 skips AppUtils and calls playQuality on the host directly, passing the
                // media's own source alongside the chosen URL.
                qualityChoiceCallback.host.playQuality(movie, items_2.get(position_1).url, movie.getSource());
                dialog_1.hide();
                break;
            case 5:
                player.dialog.ResolutionChoiceCallback resolutionChoiceCallback = (player.dialog.ResolutionChoiceCallback) owner;
                ArrayList<QualityOption> seasonLinkAdapter_53 = (ArrayList<QualityOption>) items;
                int position7 = position;
                Media movie_3 = (Media) extra;
                Dialog dialogOption2 = (Dialog) dialog;

                // Case 5 has the same shape as case 2, but reaches its context and settings
                // through a different callback type.
                AppUtils.openLink(resolutionChoiceCallback.host.outer.context,
                        seasonLinkAdapter_53.get(position7).url,
                        movie_3.getEpisodeGroups().get(0).getLinks().get(0),
                        resolutionChoiceCallback.host.outer.settings);
                dialogOption2.hide();
                break;
            case 6:
                ListItemDetailHolder listItemDetailHolderSeasonLink = (ListItemDetailHolder) owner;
                Media mediaitem = (Media) extra;
                ArrayList<QualityOption> seasonLinkAdapter = (ArrayList<QualityOption>) items;
                int position0 = position;
                Dialog dialogOptionlink = (Dialog) dialog;
                // The selected stream link is looked up but not passed on
                mediaitem.getStreamLinks().get(position0);
                AppUtils.openSourceLink(listItemDetailHolderSeasonLink.parent.outer.context,
                        seasonLinkAdapter.get(0).url,
                        mediaitem,
                        listItemDetailHolderSeasonLink.parent.outer.settings);
                dialogOptionlink.hide();
                break;
            case 7:
                QualitySelectionCallback2 qualityDialogCallback2WatchOption = (QualitySelectionCallback2) owner;
                ArrayList<QualityOption> seasonLinkAdapter_2 = (ArrayList<QualityOption>) items;
                Media movie_4 = (Media) extra;
                int position2 = position;
                Dialog dialogOption = (Dialog) dialog;

                // The selected stream link is looked up but not passed on
                movie_4.getStreamLinks().get(position2);
                AppUtils.openSourceLinkFromDetails(qualityDialogCallback2WatchOption.owner.parent.outer.context,
                        seasonLinkAdapter_2.get(0).url,
                        movie_4,
                        qualityDialogCallback2WatchOption.owner.parent.outer.settings);
                dialogOption.hide();
                break;
            case 8:
                FallbackLinkCallback fallbackLinkCallback = (FallbackLinkCallback) owner;
                ArrayList<QualityOption> seasonLinkAdapter_3 = (ArrayList<QualityOption>) items;
                int position3 = position;
                AdPlacement ad_1 = (AdPlacement) extra;
                Dialog dialogFallback = (Dialog) dialog;

                // The fallback opener receives the chosen URL and the first link of the ad
                // placement. An empty link list throws before the dialog is hidden.
                AppUtils.openFallbackLink(fallbackLinkCallback.owner.parent.outer.context,
                        seasonLinkAdapter_3.get(position3).url, ad_1.getLinks().get(0),
                        fallbackLinkCallback.owner.parent.outer.settings);
                dialogFallback.hide();
                break;
            default:
                // Every action not numbered above, including the 9 set by the radio-button
                // constructor, ends here. The fields are cast back to DialogMaker and three
                // RadioButtons and passed with the clicked view and the position.
                DialogMaker.n((DialogMaker) owner, (RadioButton) items, (RadioButton) extra, (RadioButton) dialog, position, view);
                break;
        }
    }
}
