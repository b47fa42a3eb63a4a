package ads;

/** Player part kept by the player screen while it shows (released on back). */
public class ControlsHelper {
}
