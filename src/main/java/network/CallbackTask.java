package network;

import http.ApiCall;

/** A pending delivery of an ApiCall's outcome to its callback. */
public final class CallbackTask {

    public final ApiCall call;

    public CallbackTask(ApiCall call) {
        this.call = call;
    }
}
