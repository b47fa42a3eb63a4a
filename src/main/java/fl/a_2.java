package fl;

import android.widget.Toast;

/** Told when a toast could not be shown because its window token was no longer valid. */
public interface a_2 {
    void a(Toast toast);
}
