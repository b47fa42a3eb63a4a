/*
 * Immutable sort spec made of a column name and a direction, with a lenient parser for the
 * direction.
 */
package app.util;

public class BaseSorting {
    public enum SortDirection {
        ASC,
        DESC;

        /**
         * Matches case-insensitively, so "desc", "Desc" and "DESC" all give DESC; null or any
         * unknown text falls through to ASC.
         */
        public static SortDirection fromValue(String value) {
            for (SortDirection sd : SortDirection.class.getEnumConstants()) {
                if (sd.toString().equalsIgnoreCase(value)) return sd;
            }

            //default value
            return ASC;
        }
    }

    public final String columnName;
    public final SortDirection direction;

    public BaseSorting(String columnName, SortDirection direction) {
        this.direction = direction;
        this.columnName = columnName;
    }

    @Override
    public String toString() {
        return "BaseSorting{" +
                "direction=" + direction +
                ", columnName='" + columnName + '\'' +
                '}';
    }
}
