package subjects;

import disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import reactive.DetailsCaptureHolder;
import reactive.Observable2;

/**
 * Both an observer and a stream: subscribed to a source, it keeps the latest value and hands it
 * (and what follows) to its own subscribers.
 */
public class Subject<T> extends Observable2<T> implements DetailsCaptureHolder<T> {

    private final BehaviorSubject<T> subject;

    public Subject() {
        this(BehaviorSubject.create());
    }

    private Subject(BehaviorSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
