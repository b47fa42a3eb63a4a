/*
 * Callback a list uses to ask its screen to reload; FavouritesFragment's implementation reloads
 * only when passed true.
 */
package app.ui.browse;

public interface RefreshListener {
    void onRefresh(boolean b);
}
