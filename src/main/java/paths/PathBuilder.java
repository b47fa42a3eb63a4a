package paths;

import android.content.Context;

/** Builds the path of a file under the app's own folder. */
public final class PathBuilder {

    private PathBuilder() {
    }

    /** prefix (in sb) + package name + folder + name. */
    public static String build(Context context, StringBuilder sb, String folder, String name) {
        return sb.append(context.getPackageName()).append(folder).append(name).toString();
    }
}
