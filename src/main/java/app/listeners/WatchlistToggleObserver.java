/*
 * Toggles a featured item's watchlist state once its Media has loaded. With online favorites
 * enabled and an access token present, the adapter's inWatchlist flag picks the remote remove or
 * add call. That call runs on the I/O scheduler and is observed on the main thread. Otherwise the
 * local database is checked and the matching local change is scheduled through the adapter's
 * CompositeDisposable. Each path swaps the favorite icon at once, and a load error shows the
 * no-servers dialog.
 */
package app.listeners;

import android.widget.Toast;

import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.featureds.Featured;

import rx.RxHelper;
import app.util.ErrorDialogs;

import org.jetbrains.annotations.NotNull;

public class WatchlistToggleObserver implements reactive.DetailsCaptureHolder {

    public final FeaturedAdapter.FeaturedItemHolder owner;
    public final Featured featured;
    public WatchlistToggleObserver(FeaturedAdapter.FeaturedItemHolder featuredItemHolder, Featured featured) {
        this.owner = featuredItemHolder;
        this.featured = featured;
    }

    @Override
    public void onError(Throwable t) {
        ErrorDialogs.noServers(owner.owner.context);
    }

    @Override
    public void onSubscribe(@NotNull disposables.Disposable d) {

    }

    @Override
    public void onNext(Object t) {

        Media media1 = (Media) t;



        // Signed-in users with online favorites use the remote watchlist, everyone else the local one
        if (this.owner.owner.settingsManager.getSettings().getFavoriteOnline() == 1 && this.owner.owner.authManager.getUserInfo().getAccessToken() != null) {


            // The remote path reads the adapter's inWatchlist flag instead of querying, so that
            // flag must already hold the current state.
            if (this.owner.owner.inWatchlist){

                this.owner.owner.mediaRepository.api.removeFromWatchlist(String.valueOf(this.featured.getFeaturedId())).subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread()).subscribe(new WatchlistRemoveObserver(this));

                // The icon switches as soon as the request is subscribed, not when
                // WatchlistRemoveObserver receives a reply.
                this.owner.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);

            } else {

                kr.a_2.a.d("Added To Watchlist", new Object[0]);


                this.owner.owner.mediaRepository.api.addToWatchlist(String.valueOf(this.featured.getFeaturedId())).subscribeOn(schedulers.IoScheduler.IO).observeOn(app.rx.android.SchedulerProvider.mainThread()).subscribe(new AddToWatchlistObserver(this));

                // As in the remove case, the icon changes before AddToWatchlistObserver sees the
                // server's answer.
                this.owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);


            }

        } else {



        // The featured id goes through String.valueOf and Integer.parseInt, so a value that is not
        // a plain integer throws NumberFormatException.
        if (this.owner.owner.apiClient.isInWatchlist(Integer.parseInt(String.valueOf(this.featured.getFeaturedId())))) {

            kr.a_2.a.d("Removed From Watchlist", new Object[0]);
            disposables.CompositeDisposable compositeDisposable = this.owner.owner.compositeDisposable;
            // This branch's work is wrapped in a DisposableObservable built from media1 and handed
            // to RxHelper.e with the I/O scheduler and the adapter's CompositeDisposable.
            com.applovin.exoplayer2.a.n0_2 socketCallback3 = new com.applovin.exoplayer2.a.n0_2(this, media1, 6);
            completable.DisposableObservable observableCreate = new completable.DisposableObservable(socketCallback3);
            RxHelper.e(observableCreate,schedulers.IoScheduler.IO, compositeDisposable);
            this.owner.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            // The toast appears right after the work is scheduled, before the I/O scheduler has
            // run it.
            Toast.makeText(this.owner.owner.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
        } else {

            kr.a_2.a.d("Added To Watchlist", new Object[0]);
            disposables.CompositeDisposable compositeDisposable2  = this.owner.owner.compositeDisposable;
            com.applovin.exoplayer2.a.q0_2 socketCallback4 = new com.applovin.exoplayer2.a.q0_2(this, media1, 2);
            completable.DisposableObservable observableCreate2 = new completable.DisposableObservable(socketCallback4);

            // This uses the same scheduling as the other branch, with a different callback built
            // from this observer and media1.
            RxHelper.e(observableCreate2,schedulers.IoScheduler.IO, compositeDisposable2);
            this.owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(this.owner.owner.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
        }
        }


    }

    @Override
    public void onComplete() {

    }
}
