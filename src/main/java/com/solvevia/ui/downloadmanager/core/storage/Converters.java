package com.solvevia.ui.downloadmanager.core.storage;

import androidx.room.TypeConverter;

import java.util.UUID;

/** Column forms of the types Room does not store itself. */
public class Converters {

    @TypeConverter
    public static String fromUUID(UUID uuid) {
        return uuid == null ? null : uuid.toString();
    }

    @TypeConverter
    public static UUID toUUID(String value) {
        return value == null ? null : UUID.fromString(value);
    }
}
