/*
 * Opens a bottom-anchored report sheet for one movie when the bound view is tapped. The sheet
 * shows the movie's title and poster and a text field, and wires a close button and a report
 * button. Each tap builds a fresh Dialog.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.moviedetails.MovieDetailsActivity;

import app.listeners.ActionClickListener;
import utils.AppUtils;

/**
 * Report sheet of the movie page (kind 6, its one use); the report goes out through
 * ActionClickListener kind 3.
 */
public final class FavoriteActionListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int kind;

    public FavoriteActionListener(Object target, Object item, int kind) {
        this.target = target;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // target must be a MovieDetailsActivity and item a Media; any other type throws
        // ClassCastException here.
        MovieDetailsActivity activity = (MovieDetailsActivity) target;
        Media movie = (Media) item;
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_report);
        // Not cancelable, so the back key and touches outside the sheet do not dismiss it.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Starts from the window's current attributes, so only the gravity and the full-screen
        // size set below change.
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        EditText post = dialog.findViewById(R.id.et_post);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(movie.getTitle());
        AppUtils.loadImage(activity, (ImageView) dialog.findViewById(R.id.image_movie_poster), movie.getPosterPath());
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));
        // Hands over the text field itself rather than its text.
        dialog.findViewById(R.id.view_report).setOnClickListener(new ActionClickListener(activity, post, movie.getTitle(), dialog, 3));
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }
}
