/*
 * Gson wrapper for a list answer that carries genres or networks; whichever key is absent stays
 * null.
 */
package com.solvevia.data.model.genres;

import com.solvevia.data.model.networks.Network;
import java.util.List;

/** The genres (or networks) list answer. */
public class GenresByID {

    private List<Genre> genres;

    private List<Network> networks;

    public List<Genre> getGenres() {
        return genres;
    }

    public List<Network> getNetworks() {
        return networks;
    }
}
