package mediautil;

import java.util.ArrayList;

import quality.QualityOption;

/** Turns a direct-link host's answer into the qualities the player offers. */
public final class MediaUtils {
    private MediaUtils() {
    }

    /** Adds url as one quality named label; a missing or non-http(s) url adds nothing. */
    public static void collectQualities(String url, String label, ArrayList<QualityOption> out) {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return;
        }
        QualityOption option = new QualityOption();
        option.name = option.label = option.quality = label;
        option.url = option.link = option.value = url;
        out.add(option);
    }
}
