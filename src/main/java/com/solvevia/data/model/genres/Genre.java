package com.solvevia.data.model.genres;

import java.io.Serializable;

/** A genre: an id and a name, like a network (the networks grid's spinner reads its items as networks). */
public class Genre extends com.solvevia.data.model.networks.Network implements Serializable {
}
