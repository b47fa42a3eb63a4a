/*
 * Receives a loaded Media item and starts the countdown that previews it and then decides whether
 * it may play; errors and completion do nothing, so a failed load starts no countdown.
 */
package app.player.callbacks;

import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.player.activities.EasyPlexMainPlayer;

import org.jetbrains.annotations.NotNull;

public class MediaSubscriber implements reactive.DetailsCaptureHolder {
   public final EasyPlexMainPlayer player;

   @Override
   public void onError(@NotNull final Throwable e) {
   }

   @Override
   public void onSubscribe(@NotNull final disposables.Disposable d) {
   }

   @Override
   public void onNext(@NotNull final Object o) {
      final Media media = (Media) o;
      // The settings timer is in seconds and is scaled to milliseconds with a one-second tick, so
      // 10 gives a 10000 ms countdown. It is stored on the activity so other code can cancel it.
      this.player.countDownTimer = new UnlockCountdownTimer(this, this.player.settingsManager.getSettings().getNextContentTimer() * 1000L, 1000L, media);
      this.player.countDownTimer.start();
   }

   public MediaSubscriber(final EasyPlexMainPlayer activity) {
      this.player = activity;
   }

   @Override
   public void onComplete() {
   }
}
