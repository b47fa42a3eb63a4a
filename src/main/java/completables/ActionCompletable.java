package completables;

import completable.DisposableObservable;
import io.reactivex.rxjava3.functions.Action;

/** Background work with no result; the name the player and details screens use. */
public class ActionCompletable extends DisposableObservable {

    public ActionCompletable(Action action) {
        super(action);
    }
}
