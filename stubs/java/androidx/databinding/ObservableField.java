// Stand-in for androidx.databinding (runtime not served): an observable value. Callers read and
// write the value as d and call f() after writing it.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    public T d;

    // set: stores the value and notifies when it is another object
    public void j(T value) {
        if (value != d) {
            d = value;
            f();
        }
    }

    public void set(T value) {
        j(value);
    }

    public T get() {
        return d;
    }
}
