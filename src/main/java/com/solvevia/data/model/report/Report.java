package com.solvevia.data.model.report;

/** The answer to a sent report. */
public class Report {

}
