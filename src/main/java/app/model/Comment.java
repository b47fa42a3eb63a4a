/*
 * Gson model of a title comment: userId and userName carry @Expose with snake_case JSON keys,
 * while id and comment have no annotation and map by field name only when Gson is not limited to
 * exposed fields.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A comment on a title. */
public class Comment {

    @Expose
    @SerializedName(value = "user_id")
    private String userId;

    private Integer id;

    private String comment;

    @Expose
    @SerializedName(value = "user_name")
    private String userName;

    public String getUserId() {
        return userId;
    }

    public Integer getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public String getUserName() {
        return userName;
    }
}
