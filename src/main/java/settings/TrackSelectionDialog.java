/*
 * Builds a scrollable dialog with a typed header and a radio group for each renderer fragment in
 * c. TrackSelectionApplier reads the outcome back through isDisabled and override. Each
 * TrackSelectionViewFragment holds one renderer's state: g marks it switched off, and h holds at
 * most one single-track override. Its radio buttons rewrite g and h as they are tapped. l decides
 * which renderers qualify; only the OK button runs f, and every dismissal is forwarded to g.
 */
package settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Track picker: one radio list per offered renderer (c, keyed by renderer index; d their track
 * types), "Off" / "Auto" / each track. e title, f called on OK, g told on dismiss.
 */
public class TrackSelectionDialog extends DialogFragment {
    /** Selection flags given to the overrides (none). */
    public static final int h = 0;
    public final SparseArray<TrackSelectionViewFragment> c = new SparseArray<>();
    public final ArrayList<Integer> d = new ArrayList<>();
    public int e;
    public DialogInterface.OnClickListener f;
    public DialogInterface.OnDismissListener g;

    /** A renderer is offered when it plays video, audio or text and has tracks. */
    public static boolean l(MappingTrackSelector.MappedTrackInfo info, int renderer) {
        // A renderer without track groups has nothing to pick, so it is rejected even when its
        // type matches.
        if (info.getTrackGroups(renderer).length == 0) {
            return false;
        }
        int type = info.getRendererType(renderer);
        return type == C.TRACK_TYPE_VIDEO || type == C.TRACK_TYPE_AUDIO || type == C.TRACK_TYPE_TEXT;
    }

    public boolean isDisabled(int renderer) {
        TrackSelectionViewFragment fragment = c.get(renderer);
        // A renderer with no fragment counts as enabled.
        return fragment != null && fragment.g;
    }

    public DefaultTrackSelector.SelectionOverride override(int renderer) {
        TrackSelectionViewFragment fragment = c.get(renderer);
        // Only the first override is read, and an empty list means automatic choice. For example,
        // after tapping track 2 of group 0, this returns SelectionOverride(0, 2).
        return fragment == null || fragment.h.isEmpty() ? null : fragment.h.get(0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < c.size(); i++) {
            TrackSelectionViewFragment fragment = c.valueAt(i);
            TextView header = new TextView(requireContext());
            // SparseArray.valueAt walks the keys in ascending order, so d must list the types in
            // ascending renderer-index order for each header to match its group.
            int type = d.get(i);
            // Every type other than video or audio is labelled Text; l only lets text through
            // besides those two.
            header.setText(type == C.TRACK_TYPE_VIDEO ? "Video" : type == C.TRACK_TYPE_AUDIO ? "Audio" : "Text");
            content.addView(header);
            // The radios are rebuilt from the fragment's current g and h each time the dialog is
            // created, so a recreated dialog shows the latest choice.
            content.addView(fragment.radios(requireContext()));
        }
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(content);
        // Cancel has no listener, so it only closes the dialog and leaves the selector unchanged.
        return new AlertDialog.Builder(requireContext()).setTitle(e).setView(scroll)
                .setPositiveButton(android.R.string.ok, f).setNegativeButton(android.R.string.cancel, null).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // g is optional; dismissal by OK, Cancel or Back all arrive here.
        if (g != null) {
            g.onDismiss(dialog);
        }
    }

    /** One renderer's choice: c tracks, d renderer index, g off, h override (0 or 1), e/f adaptive/multiple allowed. */
    public static class TrackSelectionViewFragment extends Fragment {
        public MappingTrackSelector.MappedTrackInfo c;
        public int d;
        public boolean e;
        public boolean f;
        public boolean g;
        /**
         * h starts empty, so a new fragment shows Auto unless g is set.
         */
        public List<DefaultTrackSelector.SelectionOverride> h = new ArrayList<>();

        RadioGroup radios(android.content.Context context) {
            RadioGroup group = new RadioGroup(context);
            TrackGroupArray groups = c.getTrackGroups(d);
            RadioButton off = new RadioButton(context);
            off.setText("Off");
            group.addView(off);
            RadioButton auto = new RadioButton(context);
            auto.setText("Auto");
            group.addView(auto);
            // RadioGroup gives its children ids when they are added.
            int checked = g ? off.getId() : auto.getId();
            // Off or Auto stays checked unless a track button matches the stored override.
            for (int gi = 0; gi < groups.length; gi++) {
                TrackGroup trackGroup = groups.get(gi);
                for (int t = 0; t < trackGroup.length; t++) {
                    RadioButton button = new RadioButton(context);
                    button.setText(label(trackGroup.getFormat(t)));
                    final int groupIndex = gi;
                    final int trackIndex = t;
                    // Picking a track switches the renderer on and replaces any override with one
                    // that selects only this track of this group.
                    button.setOnClickListener(v -> {
                        g = false;
                        h = new ArrayList<>();
                        h.add(new DefaultTrackSelector.SelectionOverride(groupIndex, trackIndex));
                    });
                    group.addView(button);
                    // Example: with h holding SelectionOverride(1, 0), the button for group 1
                    // track 0 is checked. When g is true, Off stays checked regardless of h.
                    if (!g && !h.isEmpty() && h.get(0).groupIndex == gi && h.get(0).containsTrack(t)) {
                        checked = button.getId();
                    }
                }
            }
            // Off disables the renderer and drops its override; Auto below keeps the renderer on
            // with no override, so the selector chooses.
            off.setOnClickListener(v -> {
                g = true;
                h = new ArrayList<>();
            });
            auto.setOnClickListener(v -> {
                g = false;
                h = new ArrayList<>();
            });
            // Checking after all buttons are added ensures the chosen id belongs to a child of the
            // group.
            group.check(checked);
            return group;
        }

        /**
         * Height wins, so 720 gives "720p". Without a positive height (Format.NO_VALUE is -1), the
         * label is used, then the language, then the id, which prints as "null" when missing.
         */
        static String label(Format format) {
            if (format.height > 0) {
                return format.height + "p";
            }
            if (format.label != null) {
                return format.label;
            }
            return format.language != null ? format.language : String.valueOf(format.id);
        }
    }
}
