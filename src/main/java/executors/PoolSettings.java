/*
 * Groups the sizing values of the player's worker pools; PoolSettings is never instantiated and
 * only holds the nested ExecutorConfig value type.
 */
package executors;

/** Settings of the player's worker pools. */
public final class PoolSettings {

    /**
     * Private so the outer class stays a namespace.
     */
    private PoolSettings() {
    }

    /** Sizes of one pool; an immutable value. */
    public static final class ExecutorConfig {
        public final int corePoolSize;
        public final int maximumPoolSize;
        public final boolean allowCoreThreadTimeOut;
        public final int prestartThreads;
        public final int queueCapacity;

        /**
         * Stores each argument as given; no check ties the core size to the maximum or bounds the
         * queue capacity.
         */
        public ExecutorConfig(int corePoolSize, int maximumPoolSize, boolean allowCoreThreadTimeOut,
                int prestartThreads, int queueCapacity) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.allowCoreThreadTimeOut = allowCoreThreadTimeOut;
            this.prestartThreads = prestartThreads;
            this.queueCapacity = queueCapacity;
        }
    }
}
