package gd;

/** Runs one download on the queue's executor and then frees its url. */
public final class o_2 implements Runnable {
    final r_2 queue;
    final r_2.a_2 runner;

    public o_2(r_2 queue, r_2.a_2 runner) {
        this.queue = queue;
        this.runner = runner;
    }

    @Override
    public void run() {
        try {
            runner.run();
        } finally {
            synchronized (queue.d) {
                y_2.b_2.a.a.remove(runner.request.i);
            }
        }
    }
}
