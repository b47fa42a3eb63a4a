package playerui;

/** What the player screen shows and reads back about the item playing (see app.player.PlayerController). */
public interface UIController {
}
