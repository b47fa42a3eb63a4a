/*
 * Form for the signed-in user's profile; with no stored token it sends the user to login instead.
 * On create it fetches the profile over the API into profileLiveData. The update button checks the
 * fields, sends name and email, and routes the result through updateLiveData. A picked image is
 * shown at once, then read as base64 off the main thread and uploaded, with its result going to a
 * LiveData made for that pick. All subscriptions share one CompositeDisposable, which is cleared
 * on destroy.
 */
package com.solvevia.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.solvevia.corp.R;
import com.solvevia.di.Injectable;
import com.solvevia.ui.login.LoginActivity;
import com.solvevia.ui.viewmodels.ProfileViewModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.model.SubscriptionState;
import app.network.ApiResult;
import app.rx.android.SchedulerProvider;
import app.ui.ActionClickListener;
import app.ui.ObserverDispatcher;
import app.ui.ObserverDispatcher2;
import disposables.CompositeDisposable;
import injection.ActivityInjectionHelper;
import io.reactivex.rxjava3.core.Observable;
import logging.Logger;
import observers.ResultObserver;
import rx.RxHelper;
import schedulers.IoScheduler;
import settings.PlayerSettings;

/**
 * Edits the signed-in user's name, email and avatar. The profile fills the form (ObserverDispatcher
 * kind 8); an update answers through ObserverDispatcher2 kind 6 (back to Settings), a new avatar
 * picked from the device through ResultObserver kind 1.
 */
public class EditProfileActivity extends AppCompatActivity implements Injectable {
    public static final int DEFAULT_INDEX = 0;
    /** Request code of the avatar image picker. */
    public static final int REQUEST_CODE = 1;

    // Injected.
    public PlayerSettings settings;
    public ViewModelProvider.Factory viewModelFactory;

    public ProfileViewModel profileViewModel;
    public ImageView userImaveAvatar;
    public EditText editTextName;
    public EditText editTextEmail;
    public LinearLayout formContainer;
    public ProgressBar loader;

    public final MutableLiveData<SubscriptionState> profileLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<SubscriptionState>> updateLiveData = new MutableLiveData<>();
    public final MutableLiveData<ApiResult<SubscriptionState>> avatarLiveData = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private String token;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before anything else, so settings and viewModelFactory are set by the
        // time the token and view model are used below.
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        token = settings.getCredentials().getToken();
        // With no token, none of the calls here can be made, so the user goes to login and this
        // screen closes before any layout is set.
        if (token == null || token.isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_edit_profile);
        userImaveAvatar = findViewById(R.id.userAvatar);
        editTextName = findViewById(R.id.editTextName);
        editTextEmail = findViewById(R.id.editTextEmail);
        formContainer = findViewById(R.id.formContainer);
        loader = findViewById(R.id.loader);
        profileViewModel = new ViewModelProvider(this, viewModelFactory).get(ProfileViewModel.class);

        findViewById(R.id.profileBack).setOnClickListener(new ActionClickListener(this, 5));
        findViewById(R.id.btnUpdate).setOnClickListener(v -> update());
        findViewById(R.id.btnUploadAvatar).setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_CODE));
        profileLiveData.observe(this, new ObserverDispatcher(this, 8));
        updateLiveData.observe(this, new ObserverDispatcher2(this, 6));
        // The request runs on the IO scheduler and its result arrives on the main thread, where
        // setValue must be called; a failure is only logged.
        disposables.add(RxHelper.observeOnMain(profileViewModel.repository.apiService.getFavorites(token)
                        .subscribeOn(IoScheduler.IO))
                .subscribe(profileLiveData::setValue, throwable -> Logger.INSTANCE.log("In onError()%s", throwable.getMessage())));
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    private void update() {
        String name = editTextName.getText().toString().trim();
        String email = editTextEmail.getText().toString().trim();
        if (name.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(this, R.string.profile_fields_required, Toast.LENGTH_SHORT).show();
            return;
        }
        // The form is hidden behind the loader while the request runs; nothing in this method
        // shows it again, whatever the outcome.
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        disposables.add(RxHelper.observeOnMain(profileViewModel.repository.apiService.updateUser(token, name, email)
                        .subscribeOn(IoScheduler.IO))
                .subscribe(state -> updateLiveData.setValue(ApiResult.success(state)),
                        throwable -> updateLiveData.setValue(ApiResult.error(throwable))));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick, and a result with no image URI.
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        userImaveAvatar.setImageURI(uri);
        // A fresh LiveData for each pick ties each upload's result to its own observer and URI.
        MutableLiveData<ApiResult<SubscriptionState>> result = new MutableLiveData<>();
        result.observe(this, new ResultObserver(this, uri, 1));
        // fromCallable reads the file on the IO thread, flatMap chains the upload call's source
        // observable, and the result is delivered on the main thread.
        disposables.add(Observable.fromCallable(() -> read(uri))
                .subscribeOn(IoScheduler.IO)
                .flatMap(image -> profileViewModel.repository.apiService.updateAvatar(token, image).source)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(state -> result.setValue(ApiResult.success(state)),
                        throwable -> result.setValue(ApiResult.error(throwable))));
    }

    /** The picked image as base64. */
    private String read(Uri uri) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns no more bytes; for example, a
            // 20000-byte file read in full chunks takes reads of 8192, 8192 and 3616.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP yields base64 with no line breaks, so the whole image is sent as one string.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        }
    }
}
