package app.ui;

public class GenreClickListener {
}
