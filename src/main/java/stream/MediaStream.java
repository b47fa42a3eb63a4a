package stream;

import app.streams.StreamLink;

/** A stream link as the player reads it. */
public class MediaStream extends StreamLink {

}
