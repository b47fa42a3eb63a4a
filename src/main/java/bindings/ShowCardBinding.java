/*
 * Finds the card frame, poster image and corner action button once, when the binding is made, so
 * callers read them from final fields instead of searching the view tree again.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvevia.corp.R;

/** The views of one item_show_card (a poster card with an action button in its corner). */
public class ShowCardBinding {
    public final View root;
    public final View itemCard;
    public final ImageView image;
    public final ImageView actionButton;

    public ShowCardBinding(View root) {
        this.root = root;
        this.itemCard = root.findViewById(R.id.item_card);
        this.image = root.findViewById(R.id.image);
        this.actionButton = root.findViewById(R.id.action_button);
    }

    /**
     * With attach true the inflater adds the card to parent and returns parent, so root is then
     * the parent and the lookups search it.
     */
    public static ShowCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new ShowCardBinding(inflater.inflate(R.layout.item_show_card, parent, attach));
    }

    public View getRoot() {
        return root;
    }
}
