package com.solvevia.data.model.networks;

/** A network (channel brand). */
public class Network {

    private Integer id;

    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
