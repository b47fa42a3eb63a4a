package functions;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** Shared do-nothing callbacks for observers that only care about some signals. */
public final class Functions {

    public static final EmptyAction EMPTY_ACTION = new EmptyAction();

    public static final EmptyConsumer EMPTY_CONSUMER = new EmptyConsumer();

    /** Hands an error nobody handles to RxJava's global error handler. */
    public static final ErrorConsumer ERROR_CONSUMER = e -> RxJavaPlugins.onError((Throwable) e);

    public static final Identity IDENTITY = new Identity();

    private Functions() {
    }

    /** Does nothing; usable wherever the app expects an action. */
    public static final class EmptyAction implements ActionConsumer, CompletionAction, consumers.ErrorConsumer, ri.a_2 {
        @Override
        public void run() {
        }
    }

    /** Ignores its value; usable wherever the app expects a consumer. */
    public static final class EmptyConsumer implements Consumer, ValueConsumer, ErrorConsumer, ri.c_2 {
        @Override
        public void accept(Object value) {
        }
    }

    /** Returns its input. */
    public static final class Identity implements Function, functional.MapFunction {
        @Override
        public Object apply(Object value) {
            return value;
        }
    }
}
