package com.solvevia.ui.animes;

import androidx.appcompat.app.AppCompatActivity;

public class AnimeDetailsActivity extends AppCompatActivity {
    public AnimeDetailsViews binding;
}
