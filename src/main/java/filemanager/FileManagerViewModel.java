package filemanager;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The folder chooser: the folder shown and its subfolders. */
public class FileManagerViewModel extends ViewModel {

    /** A value stream the dialog observes; publish() hands it a new value from any thread. */
    public static class Publisher<T> {
        private final MutableLiveData<T> data = new MutableLiveData<>();

        public void publish(T value) {
            data.postValue(value);
        }

        public LiveData<T> asLiveData() {
            return data;
        }
    }

    public final Publisher<List<File>> childItems = new Publisher<>();
    public File currentDir;

    /** Opens a folder and publishes its subfolders. */
    public void open(File dir) {
        currentDir = dir;
        childItems.publish(getChildItems());
    }

    /** The subfolders of the folder shown, by name. */
    public List<File> getChildItems() {
        List<File> dirs = new ArrayList<>();
        File[] files = currentDir != null ? currentDir.listFiles(File::isDirectory) : null;
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
            dirs.addAll(Arrays.asList(files));
        }
        return dirs;
    }
}
