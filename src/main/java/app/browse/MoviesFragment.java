package app.browse;

public class MoviesFragment {
}
