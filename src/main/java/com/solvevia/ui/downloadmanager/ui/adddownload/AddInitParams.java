/*
 * Parcelable set of initial values for the add-download form, so it can travel in an Intent or
 * Bundle. The parcel constructor reads the fields in exactly the order writeToParcel writes them,
 * and CREATOR lets Android rebuild the object. The Boolean and Integer fields are boxed so that
 * null can mean "not set", which is why they are sent with writeValue rather than primitive
 * writes.
 */
package com.solvevia.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** What the add-download form starts with; null fields take the settings' defaults. */
public class AddInitParams implements Parcelable {
    public String url;
    public String fileName;
    public String description;
    public String userAgent;
    public String referer;
    public String header;
    public String type;
    public String mediaId;
    public String title;
    public String backdrop;
    public Uri dirPath;
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredConnectionsOnly;
    public Integer numPieces;

    public AddInitParams() {
    }

    /**
     * Must read in the same order writeToParcel writes: the ten strings, the Uri, then the three
     * Booleans and the Integer. Reordering either side shifts every field after the change.
     */
    protected AddInitParams(Parcel source) {
        url = source.readString();
        fileName = source.readString();
        description = source.readString();
        userAgent = source.readString();
        referer = source.readString();
        header = source.readString();
        type = source.readString();
        mediaId = source.readString();
        title = source.readString();
        backdrop = source.readString();
        // A null Uri written by writeParcelable comes back as null, so an unset directory survives
        // the round trip.
        dirPath = source.readParcelable(Uri.class.getClassLoader());
        // readValue brings back null as null; a primitive read could not, and the unset state
        // would be lost.
        retry = (Boolean) source.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) source.readValue(Boolean.class.getClassLoader());
        unmeteredConnectionsOnly = (Boolean) source.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(fileName);
        dest.writeString(description);
        dest.writeString(userAgent);
        dest.writeString(referer);
        dest.writeString(header);
        dest.writeString(type);
        dest.writeString(mediaId);
        dest.writeString(title);
        dest.writeString(backdrop);
        // writeParcelable writes a null marker for a null Uri, which readParcelable expects.
        dest.writeParcelable(dirPath, flags);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredConnectionsOnly);
        dest.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel source) {
            return new AddInitParams(source);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}
