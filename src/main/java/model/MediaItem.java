package model;

import java.io.Serializable;

/** A media item: its id and a value (as text; the id's when the answer names none, as for a player episode row). */
public class MediaItem implements Serializable {

    private Integer id;

    private String value;

    public Integer getId() {
        return id;
    }

    public String getValue() {
        return value != null || id == null ? value : String.valueOf(id);
    }
}
