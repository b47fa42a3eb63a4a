package com.solvevia.ui.moviedetails;

import androidx.appcompat.app.AppCompatActivity;

public class MovieNotificationLaunchActivity extends AppCompatActivity {
}
