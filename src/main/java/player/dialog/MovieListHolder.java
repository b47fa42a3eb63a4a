package player.dialog;

public class MovieListHolder {
}
