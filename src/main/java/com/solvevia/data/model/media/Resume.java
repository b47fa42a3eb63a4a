/*
 * Room row of the "resumes" table recording where playback of a title stopped, keyed by a non-null
 * id. Gson parses it with snake_case keys, with media_key filling key. Setters fill the fields one
 * by one after construction.
 */
package com.solvevia.data.model.media;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** A resume (last position) row of a title. */
@Entity(tableName = "resumes")
public class Resume {

    @PrimaryKey
    @NonNull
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

    /**
     * duration, position and window are boxed and stay null until set, so an unset value can't be
     * unboxed.
     */
    private Integer duration;

    private Integer position;

    private Integer window;

    public Resume(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getTmdb() {
        return tmdb;
    }

    public void setTmdb(String tmdb) {
        this.tmdb = tmdb;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getPosition() {
        return position;
    }

    /**
     * getCurrentPosition and getResumePosition both return the same position field as getPosition.
     */
    public Integer getCurrentPosition() {
        return position;
    }

    public Integer getResumePosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getWindow() {
        return window;
    }

    public void setWindow(Integer window) {
        this.window = window;
    }

    @Ignore
    public Resume() {
    }
}
