/*
 * Opens a dialog whose views and window params were prepared by the caller. Each click enqueues an
 * item fetch through the repository held by contentViewModel, delivering into a new LiveData that
 * a ProfileObserver over the fragment and the three buttons watches. The close button gets a
 * ClickDismissListener built from the title, done button and image button. SubtitlePathResolver
 * then shows the dialog with the stored params.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.solvevia.corp.R;

import files.SubtitlePathResolver;
import app.ui.ClickDismissListener;
import repository.ContentRepositoryHolder;
import repository.LoadItemsTask;

// Loads the dialog's data, wires its close button and shows it.
public final class DialogOpenListener implements View.OnClickListener {

    public final HomeFragment fragment;
    public final Button doneButton;
    public final Button cancelButton;
    public final ImageButton imageButton;
    public final Dialog dialog;
    public final TextView titleView;
    /**
     * Passed unchanged to showDialog on every click.
     */
    public final android.view.WindowManager.LayoutParams layoutParams;

    public DialogOpenListener(HomeFragment fragment, Button doneButton,
                       Button cancelButton, ImageButton imageButton,
                       Dialog dialog, TextView titleView,
                       android.view.WindowManager.LayoutParams layoutParams) {
        this.fragment = fragment;
        this.doneButton = doneButton;
        this.cancelButton = cancelButton;
        this.imageButton = imageButton;
        this.dialog = dialog;
        this.titleView = titleView;
        this.layoutParams = layoutParams;
    }

    @Override
    public void onClick(View v) {
        ContentRepositoryHolder repositoryHolder = fragment.contentViewModel.repositoryHolder;
        // Each click gets its own LiveData, so the result of one fetch never reaches another
        // click's observer; earlier observers stay attached until the view lifecycle is destroyed.
        MutableLiveData liveData = new MutableLiveData<>();
        // The fetch is enqueued before the observer is attached; a new observer still receives the
        // latest value a LiveData holds, so a result that arrives first is not lost.
        repositoryHolder.repository.fetchItems().enqueue(new LoadItemsTask(repositoryHolder, liveData));
        liveData.observe(fragment.getViewLifecycleOwner(), new ProfileObserver(fragment, doneButton, cancelButton, imageButton));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new ClickDismissListener(titleView, doneButton, imageButton, 1));
        SubtitlePathResolver.showDialog(dialog, layoutParams);
    }
}
