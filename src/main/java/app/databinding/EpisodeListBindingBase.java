/*
 * Holds the episode list layout's two views, a SmartMaterialSpinner and a RecyclerView, as final
 * fields set once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Views of the layout that EpisodeListBinding binds, one field per view of the binding.
public abstract class EpisodeListBindingBase extends ViewDataBinding {
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner planetsSpinner;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewEpisodes;

    /**
     * Both views are stored exactly as passed, and a null argument leaves its field null.
     */
    public EpisodeListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            com.chivorn.smartmaterialspinner.SmartMaterialSpinner planetsSpinner,
            androidx.recyclerview.widget.RecyclerView recyclerViewEpisodes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.planetsSpinner = planetsSpinner;
        this.recyclerViewEpisodes = recyclerViewEpisodes;
    }
}
