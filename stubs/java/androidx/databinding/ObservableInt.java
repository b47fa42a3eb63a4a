// Stand-in for androidx.databinding (runtime not served): an observable int.
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int value;

    public int get() {
        return value;
    }

    public void set(int value) {
        if (value != this.value) {
            this.value = value;
            f();
        }
    }
}
