package com.solvevia.data.model.suggestions;

/** The answer to a sent suggestion. */
public class Suggest {

}
