package com.solvevia.ui.seriedetails;

import androidx.appcompat.app.AppCompatActivity;

public class EpisodeDetailsActivity extends AppCompatActivity {
    public EpisodeDetailsViews binding;
}
