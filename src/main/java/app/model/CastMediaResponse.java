package app.model;

/** The titles of a caster. */
public class CastMediaResponse {

}
