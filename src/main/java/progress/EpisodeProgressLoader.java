package progress;

import androidx.lifecycle.LiveData;

import com.solvevia.data.model.media.Resume;

import app.model.MediaItem2;
import repository.ApiClient;

/** The resume point saved on this device for an episode (offline progress source). */
public final class EpisodeProgressLoader {
    private EpisodeProgressLoader() {
    }

    public static LiveData<Resume> load(MediaItem2 episode, ApiClient client) {
        return client.resumeDao.getResume(episode.getId());
    }
}
