/*
 * Dispatches LiveData values to screens chosen by an integer selector. The constructor stores
 * target and selector, and onChanged casts both the target and the value to the types each case
 * expects. The cases fill paged item lists, build the cast detail page and start its media
 * request, and set up the genre spinner. Others show a toast on subscription state, show resume
 * progress for an episode, and forward payment states to library classes. A selector that does not
 * match the target's class or the value type throws ClassCastException on the first emission.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvevia.corp.R;
import com.solvevia.data.model.credits.Cast;
import com.solvevia.data.model.genres.GenresByID;
import com.solvevia.data.model.media.Resume;
import com.solvevia.ui.casts.CastDetailsActivity;
import com.solvevia.ui.settings.SettingsActivity;
import com.solvevia.ui.viewmodels.MovieDetailViewModel;
import com.stripe.android.PaymentSession;
import com.stripe.android.PaymentSessionViewModel;
import com.stripe.android.googlepaylauncher.GooglePayLauncherResult;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;
import com.stripe.android.stripe3ds2.transaction.ChallengeResult;
import com.stripe.android.stripe3ds2.views.ChallengeActivity;
import com.stripe.android.view.PaymentFlowActivity;

import app.browse.NetworkSpinnerListener;
import app.browse.NetworksGridFragment;
import repository.MediaRepository;
import app.playback.dialog.EpisodeDetailPresenter.DownloadManager;
import utils.AppUtils;
import utils.SpacingItemDecoration;
import app.ui.adapters.MediaAdapter;
import app.ui.adapters.SwitchObserver;
import app.tasks.ConfigMapperFunction;
import app.bind.MovieDetailErrorConsumer;
import app.bind.ResultPostConsumer;
import handlers.FilterClickListener;
import app.model.CastMediaResponse;
import androidx.paging.PagedList;
import app.model.SubscriptionState;

/* Observer shared by several screens; type selects the handler for target. */
public final class ViewStateObserver implements Observer {
    /**
     * Values 0 to 7 choose a case, and any other value uses the default branch.
     */
    public final int type;
    public final Object target;

    public ViewStateObserver(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ItemsSpinnerListener spinnerListener = (ItemsSpinnerListener) this.target;
                PagedList resource = (PagedList) obj;
                // submitList hands the page to the paging adapter, which compares it with the
                // current list.
                spinnerListener.outer.itemsAdapter.submitList(resource);
                return;
            case 1:
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                Cast cast = (Cast) obj;
                String name = cast.getName();
                castDetailsActivity.binding.nameText.setText(name);
                String profilePath = cast.getProfilePath();
                AppUtils.loadImage(castDetailsActivity, castDetailsActivity.binding.profileImage, profilePath);
                String birthday = cast.getBirthday();
                String biography = cast.getBiography();
                int gender = cast.getGender();
                castDetailsActivity.binding.birthdayText.setText(birthday);
                // Gender 1 shows the label Actriz. Every other value, including 0, shows Actor.
                if (gender == 1) {
                    castDetailsActivity.binding.roleText.setText("Actriz");
                } else {
                    castDetailsActivity.binding.roleText.setText("Actor");
                }
                castDetailsActivity.binding.biographyText.setText(biography);
                int castId = cast.getId();
                final MediaAdapter mediaAdapter = new MediaAdapter(castDetailsActivity);
                castDetailsActivity.binding.mediaRecyclerView.setHasFixedSize(true);
                castDetailsActivity.binding.mediaRecyclerView.setNestedScrollingEnabled(false);
                castDetailsActivity.binding.mediaRecyclerView.setLayoutManager(new LinearLayoutManager(castDetailsActivity, 0, false));
                castDetailsActivity.binding.mediaRecyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(castDetailsActivity, 0), true));
                castDetailsActivity.binding.mediaRecyclerView.setAdapter(mediaAdapter);
                // castId already holds this id when the switchMap result is observed, so the
                // mapped source is created as soon as the observer becomes active. Each id is
                // mapped through ConfigMapperFunction, and SwitchObserver feeds its results to
                // mediaAdapter.
                castDetailsActivity.viewModel.castId.setValue(String.valueOf(castId));
                MovieDetailViewModel viewModel = castDetailsActivity.viewModel;
                androidx.lifecycle.Transformations.switchMap(viewModel.castId, new ConfigMapperFunction(viewModel, 1)).observe(castDetailsActivity, new SwitchObserver(castDetailsActivity, mediaAdapter, 0));
                int id = cast.getId();
                MovieDetailViewModel detailViewModel = castDetailsActivity.viewModel;
                disposables.CompositeDisposable disposables = detailViewModel.compositeDisposable;
                MediaRepository repository = detailViewModel.repository;
                // The media-by-cast request uses the API key from settings, runs on the I/O
                // scheduler and delivers on the main thread. It is cached, so later subscribers
                // reuse its result. Each result is posted into castMedia, and errors go to the
                // view model's error consumer.
                reactive.Observable2 request = repository.apiService.getMediaByCast(id, repository.settingsManager.getSettings().getApiKey()).subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread()).cache();
                androidx.lifecycle.MutableLiveData<CastMediaResponse> castMedia = detailViewModel.castMedia;
                ResultPostConsumer onNext = new ResultPostConsumer(castMedia, 2);
                MovieDetailErrorConsumer onError = new MovieDetailErrorConsumer(detailViewModel, 1);
                ri.a_2 onComplete = functions.Functions.EMPTY_ACTION;
                observers.ConsumerObserver observer = new observers.ConsumerObserver<>(onNext, onError, onComplete, functions.Functions.EMPTY_CONSUMER);
                request.subscribe(observer);
                // The subscriber is added to the view model's composite container, so it can be
                // disposed together with the view model's other requests.
                disposables.add(observer);
                castDetailsActivity.viewModel.castMedia.observe(castDetailsActivity, new LatestAnimesObserver(castDetailsActivity, 1));
                int views = cast.getViews();
                // The %s%s pattern joins the views label and the formatted count with no
                // separator.
                castDetailsActivity.binding.viewsText.setText(String.format("%s%s", new Object[]{castDetailsActivity.getString(R.string.views), AppUtils.formatCount(Integer.valueOf(views))}));
                return;
            case 2:
                NetworksGridFragment networksGridFragment = (NetworksGridFragment) this.target;
                GenresByID genresByID = (GenresByID) obj;
                // The genre layout click listener is set even when the list is empty. A non-empty
                // list hides the status layout, loads the spinner and selects the first genre.
                // NetworkSpinnerListener is attached only after that first selection.
                networksGridFragment.binding.lytGenres.setOnClickListener(new FilterClickListener(networksGridFragment, 3));
                if (!genresByID.getGenres().isEmpty()) {
                    networksGridFragment.binding.lytStatus.setVisibility(View.GONE);
                    networksGridFragment.binding.planetsSpinner.setItem(genresByID.getGenres());
                    networksGridFragment.binding.planetsSpinner.setSelection(0, true);
                    networksGridFragment.binding.planetsSpinner.setOnItemSelectedListener(new NetworkSpinnerListener(networksGridFragment));
                    return;
                }
                networksGridFragment.binding.lytStatus.setVisibility(View.VISIBLE);
                return;
            case 3:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                SubscriptionState subscriptionState = (SubscriptionState) obj;
                // Any non-null state shows the short toast, since duration 0 is LENGTH_SHORT. Null
                // does nothing.
                if (subscriptionState != null) {
                    Toast.makeText(settingsActivity, "You Subscription has ended !", 0).show();
                    return;
                }
                return;
            case 4:
                DownloadManager downloadManager = (DownloadManager) this.target;
                Resume resume = (Resume) obj;
                // Progress is shown only when every check passes: a resume record with a position,
                // a signed-in user id, a matching user id and this device's id.
                if (resume != null && resume.getPosition() != null && downloadManager.outer.authManager.getUser().getId() != null && account.ProfileUtils.getUserId(downloadManager.outer.authManager) == resume.getUserId() && resume.getDeviceId().equals(AppUtils.getDeviceId(downloadManager.outer.context))) {
                    // Percent watched: position 300 and duration 1200 give 25.0, shown as 25, with
                    // 900 left for the time label. A zero duration makes the division Infinity, or
                    // NaN if the position is also 0, and the int cast turns these into
                    // Integer.MAX_VALUE or 0.
                    double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                    downloadManager.binding.resumeLayout.setVisibility(View.VISIBLE);
                    downloadManager.binding.timeRemaining.setVisibility(View.VISIBLE);
                    downloadManager.binding.resumeProgressBar.setProgress((int) progress);
                    downloadManager.binding.timeRemaining.setText(AppUtils.formatDuration(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                    return;
                }
                // Both timeRemaining and resumeLayout are hidden here.
                downloadManager.binding.resumeLayout.setVisibility(View.GONE);
                downloadManager.binding.timeRemaining.setVisibility(View.GONE);
                return;
            case 5:
                // Selectors 5 to 7 and the default only cast the target and the value and pass
                // both to static methods on the named classes. The default also takes any selector
                // outside 0 to 7.
                PaymentSession.c((PaymentSession) this.target, (PaymentSessionViewModel.NetworkState) obj);
                return;
            case 6:
                StripeGooglePayActivity.s((StripeGooglePayActivity) this.target, (GooglePayLauncherResult) obj);
                return;
            case 7:
                ChallengeActivity.u((ChallengeActivity) this.target, (ChallengeResult) obj);
                return;
            default:
                PaymentFlowActivity.s((PaymentFlowActivity) this.target, (kj.p_2) obj);
                return;
        }
    }
}
