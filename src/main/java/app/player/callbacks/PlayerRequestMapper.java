package app.player.callbacks;

import com.solvevia.ui.player.activities.EasyPlexMainPlayer;
import settings.PlayerSettings;
import sources.OptionsSourceFactory;

import java.util.concurrent.Executor;

/**
 * Maps a URL string to a w3.o_2 request built from OptionsSourceFactory and ioExecutor. It builds
 * the same chain as ConfigRequestFactory's default kind, except for the source factory.
 */
public final class PlayerRequestMapper implements p.a_2 {
    public final EasyPlexMainPlayer player;

    public PlayerRequestMapper(EasyPlexMainPlayer championsViewModel){
        this.player = championsViewModel;
    }

    @Override
    public final Object apply(Object it) {

        EasyPlexMainPlayer owner = player;

        // Input that is not a String throws ClassCastException.
        String url = (String) it;
        PlayerSettings settings = owner.repository.playerSettings;
        OptionsSourceFactory subtitleFactory = new OptionsSourceFactory(url, settings);
        w3.y_2.b_2 subtitleWorker = owner.ioExecutor;
        z6.f_2.f(subtitleWorker, "config");
        ik.l1_2 scope = ik.l1_2.c;
        Executor backgroundExecutor = n.a_2.d;
        // Has no effect: the cast result is not used.
        if (backgroundExecutor instanceof ik.x0_2) {
            ik.x0_2 dispatcherExecutor = (ik.x0_2) backgroundExecutor;
        }

        // The same backgroundTasks instance is passed to subtitleRequest, to requestWrapper and as
        // the last argument of the request.
        ik.k1_2 backgroundTasks = new ik.k1_2(backgroundExecutor);
        w3.e_2 subtitleRequest = new w3.e_2(backgroundTasks, (w3.d_2.b_2) subtitleFactory);
        w3.h0_2 requestWrapper = new w3.h0_2<>(backgroundTasks, subtitleRequest);
        Executor mainExecutor = n.a_2.c;
        // Has no effect: the cast result is not used.
        if (mainExecutor instanceof ik.x0_2) {
            ik.x0_2 dispatcherExecutor = (ik.x0_2) mainExecutor;
        }

        ik.k1_2 mainTasks = new ik.k1_2(mainExecutor);
        return new w3.o_2<>(scope, null, subtitleWorker, requestWrapper, mainTasks, backgroundTasks);
    }
}
