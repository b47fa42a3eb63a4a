package playerui;

/** Player part that leads from one item to the next (kept in PlayerBundle.renderer). */
public class PlayerNavigator {
}
