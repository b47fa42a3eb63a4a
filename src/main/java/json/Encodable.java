package json;

/** A value that writes itself as JSON text. */
public interface Encodable {
    String toJson();
}
