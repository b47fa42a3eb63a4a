/*
 * A stateless predicate, shared through INSTANCE, that passes any DownloadInfo that is not null
 * and drops null entries.
 */
package filters;

import com.solvevia.ui.downloadmanager.core.model.data.entity.DownloadInfo;

import io.reactivex.rxjava3.functions.Predicate;

/** Lets present downloads through. */
public final class DownloadInfoFilter implements Predicate<DownloadInfo> {
    public static final DownloadInfoFilter INSTANCE = new DownloadInfoFilter();

    @Override
    public boolean test(DownloadInfo info) {
        return info != null;
    }
}
