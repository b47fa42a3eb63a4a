/*
 * On OK, rewrites every renderer's disabled flag and override from the dialog's state, starting
 * from the parameters captured when the dialog was built. It then hands the result to the selector
 * in a single setParameters call.
 */
package settings;

import android.content.DialogInterface;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

/** OK of the track dialog: puts each renderer's choice (off / track override) on the track selector. */
public class TrackSelectionApplier implements DialogInterface.OnClickListener {
    public final DefaultTrackSelector.Parameters parameters;
    public final MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    public final TrackSelectionDialog dialog;
    public final DefaultTrackSelector trackSelector;
    public final int kind;

    public TrackSelectionApplier(DefaultTrackSelector.Parameters parameters, MappingTrackSelector.MappedTrackInfo mappedTrackInfo,
            TrackSelectionDialog dialog, DefaultTrackSelector trackSelector, int kind) {
        this.parameters = parameters;
        this.mappedTrackInfo = mappedTrackInfo;
        this.dialog = dialog;
        this.trackSelector = trackSelector;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface d, int which) {
        // buildUpon keeps every other setting of the captured parameters; only per-renderer flags
        // and overrides are changed.
        DefaultTrackSelector.Parameters.Builder builder = parameters.buildUpon();
        for (int i = 0; i < mappedTrackInfo.getRendererCount(); i++) {
            // Clearing first drops any older override, so a renderer left on Auto returns to
            // automatic selection. Renderers the dialog does not offer report not disabled and no
            // override, so they are reset to enabled and automatic as well.
            builder.clearSelectionOverrides(i).setRendererDisabled(i, dialog.isDisabled(i));
            DefaultTrackSelector.SelectionOverride override = dialog.override(i);
            if (override != null) {
                // The override is keyed to this renderer's current track groups, so it only takes
                // effect while those groups are the ones being played.
                builder.setSelectionOverride(i, mappedTrackInfo.getTrackGroups(i), override);
            }
        }
        trackSelector.setParameters(builder);
    }
}
