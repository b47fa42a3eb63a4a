package app.player.callbacks;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import loaders.SubtitleSourceFactory;
import settings.PlayerSettings;
import sources.SubtitleSourceFactoryAlt;

import java.util.concurrent.Executor;

/**
 * Maps a URL string to a w3.o_2 request. Kind 0 uses SubtitleSourceFactory with computeExecutor;
 * any other kind uses SubtitleSourceFactoryAlt with ioExecutor.
 */
public final class ConfigRequestFactory implements p.a_2 {
    public final int kind;
    public final EasyPlexMainPlayer player;

    @Override
    public final Object apply(Object it) {
        w3.o_2 request;
        switch (kind) {
            case 0: {
                EasyPlexMainPlayer owner = player;
                // The input must be a String, or the cast throws ClassCastException.
                String url = (String) it;
                // Settings are read each time apply runs, so every new URL picks up the current
                // playerSettings.
                PlayerSettings settings = owner.repository.playerSettings;
                SubtitleSourceFactory subtitleFactory = new SubtitleSourceFactory(url, settings);
                w3.y_2.b_2 subtitleWorker = owner.computeExecutor;
                z6.f_2.f(subtitleWorker, "config");
                ik.l1_2 scope = ik.l1_2.c;
                Executor backgroundExecutor = n.a_2.d;
                // Has no effect: the cast result is not used.
                if (backgroundExecutor instanceof ik.x0_2) {
                    ik.x0_2 dispatcherExecutor = (ik.x0_2) backgroundExecutor;
                }

                // The same backgroundTasks instance is passed to subtitleRequest, to
                // requestWrapper and as the last argument of the request.
                ik.k1_2 backgroundTasks = new ik.k1_2(backgroundExecutor);
                w3.e_2 subtitleRequest = new w3.e_2(backgroundTasks, (w3.d_2.b_2) subtitleFactory);
                w3.h0_2 requestWrapper = new w3.h0_2<>(backgroundTasks, subtitleRequest);
                Executor mainExecutor = n.a_2.c;
                // Has no effect: the cast result is not used.
                if (mainExecutor instanceof ik.x0_2) {
                    ik.x0_2 dispatcherExecutor = (ik.x0_2) mainExecutor;
                }

                ik.k1_2 mainTasks = new ik.k1_2(mainExecutor);
                request = new w3.o_2<>(scope, null, subtitleWorker, requestWrapper, mainTasks, backgroundTasks);
                return request;
            }
            // Kind 1 and any value other than 0 land here.
            default: {
                EasyPlexMainPlayer requestsConfig = player;
                String url = (String) it;
                PlayerSettings settings = requestsConfig.repository.playerSettings;
                SubtitleSourceFactoryAlt subtitleFactory = new SubtitleSourceFactoryAlt(url, settings);
                // Apart from the source factory, the only difference from kind 0 is ioExecutor in
                // place of computeExecutor. The chain built below is otherwise identical.
                w3.y_2.b_2 config = requestsConfig.ioExecutor;
                z6.f_2.f(config, "config");
                ik.l1_2 scope = ik.l1_2.c;
                Executor backgroundExecutor = n.a_2.d;
                // Has no effect: the cast result is not used.
                if (backgroundExecutor instanceof ik.x0_2) {
                    ik.x0_2 dispatcherExecutor = (ik.x0_2) backgroundExecutor;
                }

                // The same subtitleLoader instance is passed to subtitleRequest, to requestWrapper
                // and as the last argument of the request.
                ik.k1_2 subtitleLoader = new ik.k1_2(backgroundExecutor);
                w3.e_2 subtitleRequest = new w3.e_2(subtitleLoader, (w3.d_2.b_2) subtitleFactory);
                w3.h0_2 requestWrapper = new w3.h0_2<>(subtitleLoader, subtitleRequest);
                Executor mainExecutor = n.a_2.c;
                // Has no effect: the cast result is not used.
                if (mainExecutor instanceof ik.x0_2) {
                    ik.x0_2 dispatcherExecutor = (ik.x0_2) mainExecutor;
                }

                ik.k1_2 mainTasks = new ik.k1_2(mainExecutor);
                request = new w3.o_2(scope, null, config, requestWrapper, mainTasks, subtitleLoader);
                return request;
            }
        }
    }

    /**
     * The arguments come in the order (player, kind).
     */
    public ConfigRequestFactory(EasyPlexMainPlayer champ, int kind) {
        this.kind = kind;
        this.player = champ;
    }
}
