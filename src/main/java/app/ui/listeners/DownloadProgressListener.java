/*
 * Mirrors download events in the views it shares with DownloadClickListener. d writes the size
 * received so far into the status text and a percentage into the progress bar. a marks the bar
 * complete, opens the package installer for the file at the given uri and closes the activity's
 * task stack.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.solvevia.ui.base.BaseActivity;

import gd.c0_2;
import gd.g_2;

import java.io.File;
import java.util.Locale;

public class DownloadProgressListener extends g_2 {

    public final BaseActivity activity;

    public final TextView statusText;
    public final LinearLayout downloadLayout;
    public final LinearLayout completeLayout;
    public final LinearLayout retryLayout;
    public final ProgressBar progressBar;

    public DownloadProgressListener(BaseActivity activity,
                                    TextView statusText,
                                    LinearLayout downloadLayout,
                                    LinearLayout completeLayout,
                                    LinearLayout retryLayout,
                                    ProgressBar progressBar) {
        this.activity = activity;
        this.statusText = statusText;

        this.downloadLayout = downloadLayout;
        this.completeLayout = completeLayout;
        this.retryLayout = retryLayout;

        this.progressBar = progressBar;
    }

    // Called when the download finishes; opens the package installer for the file
    public boolean a(Throwable throwable, Uri uri, String s, c0_2 c) {

        // The bar is forced to 100 here, whatever the last progress update set it to.
        this.statusText.setText("Completed");

        this.progressBar.setProgress(100);

        Intent intent = new Intent(Intent.ACTION_VIEW);

        // The extra tells the installer that the package does not come from an unknown source. The
        // new-task and read-permission flags let the installer start and read the file through the
        // content uri.
        intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // The file path from the uri is wrapped by FileProvider under the app's provider
        // authority, so the installer gets a content uri instead of a file path.
        Uri apkUri = FileProvider.getUriForFile(this.activity, "com.solvevia.corp.provider", new File(uri.getPath()));

        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

        this.activity.startActivity(intent);
        // finishAffinity closes this activity and the ones below it in the same task once the
        // installer has been launched.
        this.activity.finishAffinity();

        return false;
    }


    @Override
    public void d(String url, long progress, long max, long speed) {
        // The size text picks the largest unit that keeps the value at or above 1, using 1024
        // steps and one decimal in the default locale. For example, 1536 becomes "1.5KB", 5242880
        // becomes "5.0MB", and a negative count gives an empty string.
        String total = progress < 0L ? ""
                : progress < 1024L ? String.format(Locale.getDefault(), "%.1fB", (double) progress)
                : progress < 1048576L ? String.format(Locale.getDefault(), "%.1fKB", progress / 1024.0)
                : progress < 1073741824L ? String.format(Locale.getDefault(), "%.1fMB", progress / 1048576.0)
                : String.format(Locale.getDefault(), "%.1fGB", progress / 1073741824.0);

        // The speed argument is divided by 1000 with integer division and shown with an "s"
        // suffix. For example, 4500 shows as "4s".
        this.statusText.setText("Downloaded:" + total + " Total Time :" + (speed / 1000L) + "s");
        // The percentage is computed in float and then truncated. For example, progress 250 of max
        // 1000 gives 25.
        this.progressBar.setProgress((int) (((float) progress / max) * 100));
        kr.a_2.a.d(" progress:" + progress + " url:" + url);
    }
}
