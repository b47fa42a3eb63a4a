package com.solvevia.data.model.plans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A subscription plan the settings screen offers: price in the configured currency, duration in days. */
public class Plan implements Serializable {

    private Integer id;

    private String name;

    private String description;

    private String price;

    @SerializedName("pack_duration")
    private String duration;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getDuration() {
        return duration;
    }
}
