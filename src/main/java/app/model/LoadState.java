package app.model;

/** A count the API sends back (days left of the subscription). */
public class LoadState {

    private Integer value;

    public Integer getValue() {
        return value;
    }
}
