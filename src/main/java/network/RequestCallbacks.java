package network;

/** Listeners of a queued request: one gets the answer, the other the failure. */
public interface RequestCallbacks {

    interface SuccessListener {
        void onSuccess(Object response);
    }

    interface ErrorListener {
        void onError(RequestError error);
    }
}
