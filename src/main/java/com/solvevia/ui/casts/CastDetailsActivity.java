/*
 * Shows one cast member's page. The member passed in the intent is used only as a key: a fresh
 * copy is fetched on the IO scheduler, delivered on the main thread and posted to castLiveData. A
 * ViewStateObserver renders whatever castLiveData holds, and it receives the intent's copy if the
 * request fails. The request is held in a CompositeDisposable that is cleared in onDestroy, and
 * Binding inflates the layout and looks up its views once.
 */
package com.solvevia.ui.casts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.model.credits.Cast;
import com.solvevia.ui.viewmodels.MovieDetailViewModel;

import app.ui.ViewStateObserver;
import disposables.CompositeDisposable;
import injection.ActivityInjectionHelper;
import rx.RxHelper;
import schedulers.IoScheduler;
import settings.PlayerSettings;

/**
 * A cast member's page, opened with the "cast" extra. The member is read again from the API (the
 * extra is shown when that fails); ViewStateObserver kind 1 fills the page and its filmography.
 */
public class CastDetailsActivity extends AppCompatActivity {
    /** Read by the social-link clicks only. */
    public static int viewCount;

    // Injected.
    public PlayerSettings settings;
    public ViewModelProvider.Factory viewModelFactory;

    public Binding binding;
    public MovieDetailViewModel viewModel;
    public Cast cast;
    public final MutableLiveData<Cast> castLiveData = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before viewModelFactory and settings are read
        // below; without it both fields are still null when the view model and the request are
        // built.
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        viewCount++;
        binding = new Binding(getLayoutInflater());
        setContentView(binding.root);
        binding.backButton.setOnClickListener(v -> finish());
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        // The observer is attached before any value is set, so the first value posted by the
        // request reaches it; LiveData only delivers while the activity is at least started.
        castLiveData.observe(this, new ViewStateObserver(this, 1));

        cast = (Cast) getIntent().getSerializableExtra("cast");
        // Without an id there is nothing to ask the API for, so the page closes rather than
        // showing an empty member.
        if (cast == null || cast.getId() == null) {
            finish();
            return;
        }
        // On error the intent's copy is posted instead, so a failed request still fills the page
        // with what was passed in.
        disposables.add(RxHelper.observeOnMain(viewModel.apiClient.apiService
                        .getCast(cast.getId(), settings.getSettings().getApiKey()).subscribeOn(IoScheduler.IO))
                .subscribe(castLiveData::setValue, throwable -> castLiveData.setValue(cast)));
    }

    @Override
    public void onDestroy() {
        // Disposing the pending request stops its callbacks from setting castLiveData after the
        // activity is gone.
        disposables.clear();
        super.onDestroy();
    }

    /** Views of activity_cast_details. */
    public static final class Binding {
        public final View root;
        public final ImageView backButton;
        public final ImageView profileImage;
        public final TextView nameText;
        public final TextView subtitleText;
        public final TextView roleText;
        public final TextView birthdayText;
        public final TextView viewsText;
        public final TextView biographyText;
        /** Shown once the caster's social links arrived (LatestAnimesObserver 1). */
        public final TextView twitterButton;
        public final RecyclerView mediaRecyclerView;

        Binding(LayoutInflater inflater) {
            // Inflated without a parent; onCreate passes root to setContentView, which attaches it
            // to the window.
            root = inflater.inflate(R.layout.activity_cast_details, null, false);
            backButton = root.findViewById(R.id.backButton);
            profileImage = root.findViewById(R.id.profileImage);
            nameText = root.findViewById(R.id.nameText);
            subtitleText = root.findViewById(R.id.subtitleText);
            roleText = root.findViewById(R.id.roleText);
            birthdayText = root.findViewById(R.id.birthdayText);
            viewsText = root.findViewById(R.id.viewsText);
            biographyText = root.findViewById(R.id.biographyText);
            twitterButton = root.findViewById(R.id.twitterButton);
            mediaRecyclerView = root.findViewById(R.id.mediaRecyclerView);
        }
    }
}
