package parts;

/** A part put between two texts; its text is its toString(). */
public interface ConcatPart {
}
