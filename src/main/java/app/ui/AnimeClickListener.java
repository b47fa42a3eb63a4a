package app.ui;

public class AnimeClickListener {
}
