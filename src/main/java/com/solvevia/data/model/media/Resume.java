package com.solvevia.data.model.media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A resume (last position) row of a title. */
public class Resume {

    private String id;

    private String tmdb;

    @Expose
    @SerializedName(value = "media_id")
    private String mediaId;

    @Expose
    @SerializedName(value = "media_key")
    private String key;

    @Expose
    @SerializedName(value = "user_id")
    private Integer userId;

    @Expose
    @SerializedName(value = "profile_id")
    private Integer profileId;

    @Expose
    @SerializedName(value = "device_id")
    private String deviceId;

    private Integer duration;

    private Integer position;

    public String getId() {
        return id;
    }

    public String getTmdb() {
        return tmdb;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getKey() {
        return key;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getCurrentPosition() {
        return position;
    }

    public Integer getResumePosition() {
        return position;
    }
}
