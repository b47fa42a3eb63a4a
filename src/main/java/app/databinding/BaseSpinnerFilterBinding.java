/*
 * Abstract binding for a filter screen: a constraint layout parent holds a title row, genre and
 * status rows, two selection spinners, a recycler view for results and two text views named for
 * no-result states. Callers read these final fields directly to fill the spinners and the list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseSpinnerFilterBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    public final android.widget.LinearLayout lytTitle;
    public final android.widget.LinearLayout lytGenres;
    public final android.widget.LinearLayout lytStatus;
    public final android.widget.TextView title;
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner planetsSpinner;
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner spinnerGenres;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView noMoviesFound;
    public final android.widget.TextView noResults;

    public BaseSpinnerFilterBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout parent
        , android.widget.LinearLayout lytTitle
        , android.widget.LinearLayout lytGenres
        , android.widget.LinearLayout lytStatus
        , android.widget.TextView title
        , com.chivorn.smartmaterialspinner.SmartMaterialSpinner planetsSpinner
        , com.chivorn.smartmaterialspinner.SmartMaterialSpinner spinnerGenres
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView noMoviesFound
        , android.widget.TextView noResults
        ) {
        // Each parameter is stored unchanged in the field of the same name, so a subclass must
        // pass the views in the declared order: parent, the three layout rows, title, the two
        // spinners, the recycler view, then the two texts.
        super(bindingComponent, root, localFieldCount);
        this.parent = parent;
        this.lytTitle = lytTitle;
        this.lytGenres = lytGenres;
        this.lytStatus = lytStatus;
        this.title = title;
        this.planetsSpinner = planetsSpinner;
        this.spinnerGenres = spinnerGenres;
        this.recyclerView = recyclerView;
        this.noMoviesFound = noMoviesFound;
        this.noResults = noResults;
    }
}
