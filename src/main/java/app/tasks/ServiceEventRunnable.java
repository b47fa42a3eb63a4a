/*
 * Runs one of three deferred events, each combining a target with two values, chosen by the kind.
 * Kind 0 reports a query and its bind arguments to a Room query callback. Kind 1 forwards a DRM
 * session manager error to a listener. Any other kind hands an intent to a Firebase messaging
 * service and then completes a task.
 */
package app.tasks;

public final class ServiceEventRunnable implements java.lang.Runnable {

    public final java.lang.Object target;
    public final java.lang.Object extra;
    public final int kind;
    public final java.lang.Object value;

    /**
     * Argument order matters: the second argument becomes value and the third becomes extra.
     */
    public ServiceEventRunnable(java.lang.Object object, java.lang.Object object2, java.lang.Object object3, int number) {
        this.kind = number;
        this.target = object;
        this.value = object2;
        this.extra = object3;
    }

    @java.lang.Override
    public final void run() {
        switch (this.kind) {
            case 0:
                app.tasks.DatabaseSession databaseSession = (app.tasks.DatabaseSession) this.target;
                java.lang.String query = (String) this.value;
                java.util.List list = (java.util.List) this.extra;
                databaseSession.database.onQuery(query, list);
                break;
            case 1:
                com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher eventDispatcher = (com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher) this.target;
                com.google.android.exoplayer2.drm.DrmSessionEventListener drmSessionEventListener = (com.google.android.exoplayer2.drm.DrmSessionEventListener) this.value;
                java.lang.Exception exception = (Exception) this.extra;
                // The dispatcher supplies the window index and media period id that go with the
                // error.
                drmSessionEventListener.onDrmSessionManagerError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, exception);
                break;
            default:
                final com.google.firebase.messaging.EnhancedIntentService enhancedIntentService = (com.google.firebase.messaging.EnhancedIntentService) this.target;
                final android.content.Intent intent = (android.content.Intent) this.value;
                final com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = (com.google.android.gms.tasks.TaskCompletionSource) this.extra;
                int n = com.google.firebase.messaging.EnhancedIntentService.h;
                java.util.Objects.requireNonNull(enhancedIntentService);
                // The finally block sets the task result to null whether or not handling the
                // intent throws, so anything waiting on the task is released. An exception still
                // propagates out of run.
                try {
                    enhancedIntentService.c(intent);
                    break;
                } finally {
                    taskCompletionSource.setResult(null);
                }
        }
    }
}
