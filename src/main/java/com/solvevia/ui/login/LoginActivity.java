package com.solvevia.ui.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.solvevia.corp.R;
import com.solvevia.di.Injectable;

import app.network.ApiResult;
import app.settings.AdConfigProvider;
import app.settings.AdSettings;
import app.ui.ObserverDispatcher2;
import auth.LoginToken;
import disposables.CompositeDisposable;
import injection.ActivityInjectionHelper;
import observers.ResultObserver;
import repository.ApiClient;
import rx.RxHelper;
import schedulers.IoScheduler;
import settings.PlayerSettings;
import util.AppConstants;
import watchlist.WatchlistResponse;

/**
 * Signs a user in with email and password. When the config asks for an access code and none was
 * accepted yet, the code prompt shows first and the form only after the server accepts the code.
 */
public class LoginActivity extends AppCompatActivity implements Injectable {
    public static final int REQUEST_CODE = 1;
    public static final int DEFAULT_INDEX = 0;

    // Injected.
    public SharedPreferences preferences;
    public PlayerSettings settings;
    public ApiClient dataSource;
    /** The login token store. */
    public AdConfigProvider tokenManager;
    /** The stored login token, read as the signed-in user's info. */
    public AdConfigProvider authManager;
    /** The signed-in user store. */
    public AdSettings loginManager;

    // Both pairs name the same preferences (callers use either).
    public SharedPreferences.Editor editor;
    public SharedPreferences sharedPreferences;
    public SharedPreferences.Editor sharedPreferencesEditor;

    public View code_access_enable;
    public View formContainer;
    public View loader;
    public EditText accessCodeInput;
    public EditText emailInput;
    public EditText passwordInput;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInjectionHelper.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        sharedPreferences = preferences;
        code_access_enable = findViewById(R.id.code_access_enable);
        formContainer = findViewById(R.id.form_container);
        loader = findViewById(R.id.loader);
        accessCodeInput = findViewById(R.id.access_code_input);
        emailInput = findViewById(R.id.email_input);
        passwordInput = findViewById(R.id.password_input);

        findViewById(R.id.btn_sign_in).setOnClickListener(v -> login());
        findViewById(R.id.btn_access_code).setOnClickListener(v -> checkAccessCode());

        boolean codeNeeded = settings.getConfig().getForcePasswordAccess() == 1
                && preferences.getString(AppConstants.ACCESS_CODE_KEY, null) == null;
        code_access_enable.setVisibility(codeNeeded ? View.VISIBLE : View.GONE);
        formContainer.setVisibility(codeNeeded ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** Sends the code to the server; ResultObserver (kind 0) stores a matching code and shows the form. */
    public void checkAccessCode() {
        String code = accessCodeInput.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(this, R.string.access_code, Toast.LENGTH_SHORT).show();
            return;
        }
        hideKeyboard();
        code_access_enable.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        MutableLiveData<WatchlistResponse> result = new MutableLiveData<>();
        result.observe(this, new ResultObserver(this, code, 0));
        // A failed request answers null, which the observer treats as a wrong code.
        disposables.add(RxHelper.observeOnMain(dataSource.apiService.checkAccessCode(code).subscribeOn(IoScheduler.IO))
                .subscribe(answer -> showCodeAnswer(result, answer), error -> showCodeAnswer(result, null)));
    }

    void showCodeAnswer(MutableLiveData<WatchlistResponse> result, WatchlistResponse answer) {
        loader.setVisibility(View.GONE);
        result.setValue(answer);
    }

    /** Signs in; ObserverDispatcher2 (kind 3) saves the token and opens BaseActivity, or shows the error. */
    public void login() {
        String email = emailInput.getText().toString().trim();
        String password = passwordInput.getText().toString();
        if (email.isEmpty() || password.isEmpty()) {
            Toast.makeText(this, R.string.login_fill_fields, Toast.LENGTH_SHORT).show();
            return;
        }
        MutableLiveData<ApiResult<LoginToken>> result = new MutableLiveData<>();
        result.observe(this, new ObserverDispatcher2(this, 3));
        formContainer.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        disposables.add(RxHelper.observeOnMain(dataSource.apiService.login(email, password).subscribeOn(IoScheduler.IO))
                .subscribe(token -> result.setValue(ApiResult.success(token)),
                        error -> result.setValue(ApiResult.error(error))));
    }

    public void hideKeyboard() {
        View focused = getCurrentFocus();
        if (focused != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
