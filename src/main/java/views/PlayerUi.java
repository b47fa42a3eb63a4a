package views;

/** Player part that draws the player's overlays (kept by the presenter). */
public class PlayerUi {
}
