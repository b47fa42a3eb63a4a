package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A comment on a title. */
public class Comment {

    @Expose
    @SerializedName(value = "user_id")
    private String userId;

    public String getUserId() {
        return userId;
    }
}
