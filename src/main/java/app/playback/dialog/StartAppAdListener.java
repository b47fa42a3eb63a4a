/*
 * StartApp ad listener that shows the controller's shared startAppAd as soon as an ad is received.
 * When no ad arrives, it shows a short cant_show toast instead.
 */
package app.playback.dialog;

import android.widget.Toast;

import com.solvevia.corp.R;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class StartAppAdListener implements AdEventListener {
	public final MediaAdController.VideoPlayerCallbacks owner;

	public StartAppAdListener(MediaAdController.VideoPlayerCallbacks owner) {
		this.owner = owner;
	}

	@Override
	public void onReceiveAd(Ad ad) {
		// This shows the controller's instance, not the Ad object passed to the callback.
		this.owner.mediaAdController.startAppAd.showAd();
	}

	@Override
	public void onFailedToReceiveAd(Ad ad) {
		Toast.makeText(this.owner.mediaAdController.context, R.string.cant_show, Toast.LENGTH_SHORT).show();
	}
}
