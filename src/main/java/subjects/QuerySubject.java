package subjects;

import io.reactivex.rxjava3.subjects.PublishSubject;
import reactive.Observable2;

/** A stream fed by hand (e.g. the search box's text); subscribers get the values pushed after they subscribed. */
public class QuerySubject<T> extends Observable2<T> {

    private final PublishSubject<T> subject;

    public QuerySubject() {
        this(PublishSubject.create());
    }

    private QuerySubject(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public void onNext(T value) {
        subject.onNext(value);
    }
}
