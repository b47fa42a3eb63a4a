package com.solvevia.ui.animes;

public class AnimeDetailsViews {
}
