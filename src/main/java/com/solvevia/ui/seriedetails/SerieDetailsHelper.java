package com.solvevia.ui.seriedetails;

public class SerieDetailsHelper {
}
