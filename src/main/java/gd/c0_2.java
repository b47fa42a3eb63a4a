package gd;

/** A download as its listener is told of it when it ends. */
public interface c0_2 {
}
