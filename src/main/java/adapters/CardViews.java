/*
 * Looks up the views of one inflated item_home_card row once, by id, and keeps them in fields for
 * the row listeners. inflate creates such a row against its parent.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevia.corp.R;

/** The views of one item_home_card row, under the names the row listeners use. */
public final class CardViews {
    public final View root;
    public final View itemCard;
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    /** The watchlist toggle (favoriteButton and favoriteIcon are the same view). */
    public final ImageView favoriteButton;
    public final ImageView favoriteIcon;
    public final ImageView actionButton;

    public CardViews(View root) {
        this.root = root;
        // findViewById returns null when the layout has no such id, so a missing view leaves its
        // field null instead of failing here.
        this.itemCard = root.findViewById(R.id.row_card);
        this.image = root.findViewById(R.id.row_image);
        this.title = root.findViewById(R.id.row_title);
        this.subtitle = root.findViewById(R.id.row_subtitle);
        this.favoriteButton = root.findViewById(R.id.row_favorite);
        this.favoriteIcon = favoriteButton;
        this.actionButton = root.findViewById(R.id.row_action);
    }

    public static CardViews inflate(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself, while the parent
        // still supplies the layout params.
        return new CardViews(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_card, parent, false));
    }

    public View getRoot() {
        return root;
    }
}
