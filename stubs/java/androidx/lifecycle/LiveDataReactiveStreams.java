// Stand-in for lifecycle-reactivestreams (not served): a LiveData fed by a Reactive Streams Publisher.
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    /** Subscribes while the LiveData has active observers; each item is posted, the subscription is cancelled when inactive. */
    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new LiveData<T>() {
            final AtomicReference<Subscription> current = new AtomicReference<>();

            @Override
            protected void onActive() {
                publisher.subscribe(new Subscriber<T>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        if (current.compareAndSet(null, s)) s.request(Long.MAX_VALUE);
                        else s.cancel();
                    }

                    @Override
                    public void onNext(T item) {
                        postValue(item);
                    }

                    @Override
                    public void onError(Throwable t) {
                        current.set(null);
                        // Throws on whatever thread the publisher calls onError from, whereas the
                        // library posts this throw to the main thread.
                        throw new RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream", t);
                    }

                    @Override
                    public void onComplete() {
                        current.set(null);
                    }
                });
            }

            @Override
            protected void onInactive() {
                Subscription s = current.getAndSet(null);
                if (s != null) s.cancel();
            }
        };
    }
}
