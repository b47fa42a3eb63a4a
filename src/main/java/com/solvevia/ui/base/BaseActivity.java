package com.solvevia.ui.base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.solvevia.corp.R;
import com.solvevia.di.Injectable;

import app.browse.BrowseFragment;
import app.databinding.MainActivityBinding;
import app.streaming2.StreamingFragment;
import app.upcoming.UpcomingFragment;
import injection.ActivityInjectionHelper;
import settings.PlayerSettings;

/**
 * The main screen after the splash or login: a bottom navigation switching the browse, live TV,
 * upcoming and my-list (favourites) fragments in one container. The first tab shows on a fresh start.
 */
public class BaseActivity extends AppCompatActivity implements Injectable {
    // Injected.
    public SharedPreferences preferences;
    public PlayerSettings settings;

    public MainActivityBinding binding;
    /** Set by the ironSource banner code while a banner is shown. */
    public IronSourceBannerLayout ironSourceBannerLayout;
    /** The cast introduction shown once; cleared when it is dismissed. */
    public IntroductoryOverlay introductoryOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        ViewGroup content = findViewById(android.R.id.content);
        binding = new MainActivityBinding(null, content.getChildAt(0));
        binding.navigation.setOnItemSelectedListener(this::onNavigationItemSelected);
        // Reselecting the shown tab keeps its fragment.
        binding.navigation.setOnItemReselectedListener(item -> { });
        if (savedInstanceState == null) {
            show(new app.ui.home.HomeFragment());
        }
    }

    /** Shows the fragment of the picked tab. */
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            show(new app.ui.home.HomeFragment());
        } else if (id == R.id.navigation_browse) {
            show(new BrowseFragment());
        } else if (id == R.id.navigation_live) {
            show(new StreamingFragment());
        } else if (id == R.id.navigation_upcoming) {
            show(new UpcomingFragment());
        } else if (id == R.id.navigation_mylist) {
            // My List: the favourites pager (movies, series, anime, streaming tabs).
            show(new app.ui.browse.BrowseFragment());
        } else {
            return false;
        }
        return true;
    }

    void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
