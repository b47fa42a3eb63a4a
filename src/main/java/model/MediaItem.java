package model;

import java.io.Serializable;

/** A media item: its id and a value (an episode's number as text). */
public class MediaItem implements Serializable {

    private Integer id;

    private String value;

    public Integer getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
