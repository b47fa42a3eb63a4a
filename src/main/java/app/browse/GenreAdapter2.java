package app.browse;

public class GenreAdapter2 {
    public static class GenreViewHolder {
    }
}
