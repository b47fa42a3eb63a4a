/*
 * One observer class serves three screens, chosen by the type code given at construction. Code 0
 * checks a watchlist status on the login screen, code 1 reports a profile update on the
 * edit-profile screen, and any other value handles a sent report on the series details screen. The
 * target activity and payload are kept as Object and cast in onChanged, so the code, activity and
 * payload passed to the constructor must belong together or a ClassCastException follows.
 */
package observers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import watchlist.WatchlistResponse;

import com.solvevia.corp.R;
import com.solvevia.data.model.report.Report;
import com.solvevia.ui.base.BaseActivity;
import com.solvevia.ui.login.LoginActivity;
import com.solvevia.ui.profile.EditProfileActivity;
import com.solvevia.ui.seriedetails.SerieDetailsActivity;

import app.network.ApiResult;

import util.AppConstants;
import utils.AppUtils;

import java.util.Objects;

import logging.Logger;

public final class ResultObserver implements Observer<Object> {

    /**
     * Selects the onChanged branch and so fixes how target, payload and value are cast.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    /**
     * The payload is a password String for type 0, a Uri for type 1 and a Dialog for any other
     * type.
     */
    public ResultObserver(AppCompatActivity activity, Object payload, int type) {
        this.type = type;
        this.target = activity;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object value) {


        switch (type) {
            case 0:

                LoginActivity activity1 = (LoginActivity) target;
                String password = (String) payload;
                WatchlistResponse watchlistResponse = (WatchlistResponse) value;

                Objects.requireNonNull(activity1);
                // Anything but a non-null response with status "match" hides the loader and form
                // and shows the access-code view again.
                if (watchlistResponse != null && watchlistResponse.getStatus().equals("match")) {

                    // With an access token already present, the user goes straight to the main
                    // screen and the login activity finishes.
                    if (activity1.authManager.getUserInfo().getAccessToken() != null) {

                        activity1.code_access_enable.setVisibility(View.GONE);

                        activity1.startActivity(new Intent(activity1, BaseActivity.class));
                        activity1.finish();

                    } else {

                        // Without a token, the accepted code is saved under the access-code key
                        // and the login form is shown in place of the code view; apply writes in
                        // the background.
                        activity1.sharedPreferencesEditor = activity1.sharedPreferences.edit();
                        activity1.sharedPreferencesEditor.putString(AppConstants.ACCESS_CODE_KEY, password);
                        activity1.sharedPreferencesEditor.apply();

                        activity1.code_access_enable.setVisibility(View.GONE);
                        activity1.formContainer.setVisibility(View.VISIBLE);

                    }


                } else {

                    activity1.loader.setVisibility(View.GONE);
                    activity1.code_access_enable.setVisibility(View.VISIBLE);
                    activity1.formContainer.setVisibility(View.GONE);
                }
                break;
            case 1:

                EditProfileActivity activity2 = (EditProfileActivity) target;

                Uri uri = (Uri) payload;
                ApiResult response = (ApiResult) value;

                Objects.requireNonNull(activity2);
                // Only the result status picks the message; the Uri is used just for the log line
                // on success.
                if (response.status == ApiResult.ResultStatus.SUCCESS) {
                    Logger.tree.d("Image Url is : " + uri);
                    Toast.makeText(activity2, "Your profile has been updated successfully ! ", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity2, "Your profile is not  updated ! ", Toast.LENGTH_SHORT).show();
                }

                break;
            default:
                SerieDetailsActivity activity3 = (SerieDetailsActivity) target;
                final Dialog dialog = (Dialog) payload;
                final Report report = (Report) value;
                Objects.requireNonNull(activity3);
                // A null report leaves the dialog open and shows no message.
                if (report != null) {
                    dialog.dismiss();
                    AppUtils.showMessage(activity3.getApplicationContext(), activity3.getString(R.string.report_sent));
                }
                break;
        }
    }
}
