package com.solvevia.data.model.networks;

/** A network (channel brand); a genre is one too (the networks pages list either under "genres"). */
public class Network implements java.io.Serializable {

    private Integer id;

    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
