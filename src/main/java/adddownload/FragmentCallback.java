package adddownload;

import downloadlist.DownloadsFragment;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/** Keeps a screen's subscription with the screen's others, so it ends with the screen (kind 1: the downloads list). */
public class FragmentCallback implements Consumer<Disposable> {
    public final Object fragment;
    public final int kind;

    public FragmentCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Disposable disposable) {
        ((DownloadsFragment) fragment).disposables.add(disposable);
    }
}
