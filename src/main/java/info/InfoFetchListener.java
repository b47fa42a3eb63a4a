package info;

import java.util.UUID;

/** Told when the info of a download request arrived (info set) or failed (error set). */
public interface InfoFetchListener {
    void onInfoFetched(UUID id, Object info, Throwable error);
}
