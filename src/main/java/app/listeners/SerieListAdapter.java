package app.listeners;

/** The series list of a details screen: the same rows as SerieAdapter. */
public class SerieListAdapter extends SerieAdapter {
}
