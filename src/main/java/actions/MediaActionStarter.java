package actions;

import android.content.Context;
import android.widget.Toast;

import com.solvevia.data.local.entity.Media;

/**
 * Long-press action of a media card: shows the media's title in a toast. The title is appended
 * to the given builder, so a null title reads "null".
 */
public final class MediaActionStarter {

    private MediaActionStarter() {
    }

    public static void start(Media media, StringBuilder text, Context context, int duration) {
        text.append(media.getTitle());
        Toast.makeText(context, text.toString(), duration).show();
    }
}
