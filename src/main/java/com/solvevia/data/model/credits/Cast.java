package com.solvevia.data.model.credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** A caster (actor) with the person's details. */
public class Cast implements Serializable {

    private Integer id;

    private String name;

    @Expose
    @SerializedName(value = "profile_path")
    private String profilePath;

    private Integer gender;

    private String birthday;

    private String biography;

    private Integer views;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public Integer getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBiography() {
        return biography;
    }

    public Integer getViews() {
        return views;
    }
}
