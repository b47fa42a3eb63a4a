package runnables;

import app.player.PlayerController;

/** The episode id a rebuilt request carries: the playing request's, else the controller's episode id. */
public final class ResumeProgressCalculator {
    private ResumeProgressCalculator() {
    }

    public static Integer c(PlayerController controller) {
        if (controller.request.mediaId != null) {
            return controller.request.mediaId;
        }
        try {
            return controller.F() == null ? null : Integer.valueOf(controller.F());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
