package com.solvevia.data.model.genres;

import java.io.Serializable;

/** A genre. */
public class Genre implements Serializable {

    private Integer id;

    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
