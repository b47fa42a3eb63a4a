package db;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Access to folders the user picked through the system picker (content:// trees). */
public class DatabaseHolder {
    public final FileSystems fileSystems;

    public DatabaseHolder(Context context) {
        this.fileSystems = new FileSystems(context.getApplicationContext());
    }

    public static class FileSystems {
        private final Context context;

        FileSystems(Context context) {
            this.context = context;
        }

        /** The file system serving the uri; picked trees are all served by the content resolver. */
        public FileSystems get(Uri uri) {
            return this;
        }

        /** Keeps read/write access to the picked folder across restarts. */
        public void takePermissions(Uri uri) {
            context.getContentResolver().takePersistableUriPermission(uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }
}
