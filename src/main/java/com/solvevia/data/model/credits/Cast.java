/*
 * Gson model of one cast member, with profile_path read by that JSON key. The same class also
 * parses a paged answer: its "data" array becomes castList as nested Cast objects, and the person
 * fields of that wrapper stay null.
 */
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

    /**
     * The boxed Integers are null when the JSON omits them, so unboxing them without a check
     * throws.
     */
    private Integer gender;

    private String birthday;

    private String biography;

    private Integer views;

    /** A page of casters (cast/{id}/page answers with the page under "data"). */
    @Expose
    @SerializedName(value = "data")
    private java.util.List<Cast> castList;

    public java.util.List<Cast> getCastList() {
        return castList;
    }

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
