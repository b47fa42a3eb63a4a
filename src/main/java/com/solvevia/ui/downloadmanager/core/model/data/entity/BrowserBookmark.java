/*
 * Room row and Parcelable form of a page saved in the browser, keyed by its URL.
 */
package com.solvevia.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A page saved in the in-app browser. */
@Entity(tableName = "browser_bookmarks")
public class BrowserBookmark implements Parcelable {
    /**
     * The URL is the key, so a page has at most one row.
     */
    @PrimaryKey
    @NonNull
    public String url;
    public String name;
    public long dateAdded;

    public BrowserBookmark(@NonNull String url, String name, long dateAdded) {
        this.url = url;
        this.name = name;
        this.dateAdded = dateAdded;
    }

    /**
     * Room ignores this constructor and uses the public one. The fields are read in the order
     * writeToParcel writes them.
     */
    @Ignore
    protected BrowserBookmark(Parcel source) {
        this(source.readString(), source.readString(), source.readLong());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeLong(dateAdded);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild bookmarks, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<BrowserBookmark> CREATOR = new Creator<BrowserBookmark>() {
        @Override
        public BrowserBookmark createFromParcel(Parcel source) {
            return new BrowserBookmark(source);
        }

        @Override
        public BrowserBookmark[] newArray(int size) {
            return new BrowserBookmark[size];
        }
    };
}
