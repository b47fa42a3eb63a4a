/*
 * Holds a cast member's Facebook and Twitter strings and a list of Cast credits behind read-only
 * getters; nothing in the class assigns the fields.
 */
package credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.solvevia.data.model.credits.Cast;
import java.util.List;

/** A caster's social links and credits. */
public class CastMember {

    private String facebook;

    /**
     * Gson maps this field to the JSON key facebook_id, while the other fields use their own names
     * as keys.
     */
    @Expose
    @SerializedName(value = "facebook_id")
    private String facebookId;

    private String twitter;

    private List<Cast> casts;

    public String getFacebook() {
        return facebook;
    }

    public String getFacebookId() {
        return facebookId;
    }

    public String getTwitter() {
        return twitter;
    }

    public List<Cast> getCasts() {
        return casts;
    }
}
