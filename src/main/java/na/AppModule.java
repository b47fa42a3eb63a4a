/*
 * The provide methods build the app's shared objects: the default SharedPreferences feed the
 * settings holders, the service interfaces come from app.network.ApiClient.createService, and the
 * API client, ad handler and repositories are built from a service together with PlayerSettings or
 * the package name. The device checks look up fixed package lists through PackageManager, and the
 * root check also probes fixed su file paths; the VPN check is left to ConnectivityChecker. Each
 * method makes a new object per call, and the class holds no state beyond its constant lists.
 */
package na;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.preference.PreferenceManager;

import java.io.File;

import api.ApiService;

import app.data.AdHandler;
import app.network.MovieApi;
import app.settings.AdConfigProvider;
import app.settings.AdSettings;

import repository.ApiClient;
import repository.ContentRepositoryHolder;
import repository.SettingsRepository;

import settings.PlayerSettings;
import settings.SessionManager;

import utils.ConnectivityChecker;

/** How the app's shared objects are made, and the device checks screens are given. */
public class AppModule {
    /** Traffic capture apps: their presence closes the app. */
    static final String[] SNIFFER_PACKAGES = {
            "app.greyshirts.sslcapture", "com.guoshi.httpcanary", "com.guoshi.httpcanary.premium",
            "com.emanuelef.remote_capture", "com.minhui.networkcapture", "com.minhui.networkcapture.pro",
            "jp.co.taosoftware.android.packetcapture", "com.packagesniffer.frtparlak"};
    /** Root managers: their presence marks a rooted device. */
    static final String[] ROOT_PACKAGES = {
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su", "com.koushikdutta.superuser",
            "com.kingroot.kinguser", "me.weishu.kernelsu"};
    /**
     * The root check probes these file locations only when none of ROOT_PACKAGES is installed.
     */
    static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su"};

    /**
     * Objects that take this result share one preference store, the application's default one.
     */
    public SharedPreferences provideSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    public PlayerSettings providePlayerSettings(SharedPreferences preferences) {
        return new PlayerSettings(preferences);
    }

    public SessionManager provideSessionManager(SharedPreferences preferences) {
        return new SessionManager(preferences);
    }

    public AdSettings provideAdSettings(SharedPreferences preferences) {
        return new AdSettings(preferences);
    }

    public AdConfigProvider provideAdConfigProvider(SharedPreferences preferences) {
        return new AdConfigProvider(preferences);
    }

    public ApiService provideApiService() {
        return app.network.ApiClient.createService(ApiService.class);
    }

    public MovieApi provideMovieApi() {
        return app.network.ApiClient.createService(MovieApi.class);
    }

    public ApiClient provideApiClient(ApiService service, PlayerSettings settings, Application application) {
        return new ApiClient(service, settings, application.getPackageName());
    }

    public AdHandler provideAdHandler(ApiService service, PlayerSettings settings, Application application) {
        return new AdHandler(service, settings, application.getPackageName());
    }

    public SettingsRepository provideSettingsRepository(ApiService service, PlayerSettings settings) {
        return new SettingsRepository(service, settings);
    }

    public ContentRepositoryHolder provideContentRepositoryHolder(ApiService service) {
        return new ContentRepositoryHolder(service);
    }

    /** The first installed traffic capture app, or null. */
    public ApplicationInfo provideSnifferInfo(Application application) {
        // Packages are tried in array order, so when several capture apps are installed, the
        // earliest listed one is returned.
        return firstInstalled(application.getPackageManager(), SNIFFER_PACKAGES);
    }

    /** An installed root manager, or null; an su binary alone counts as the system's own entry. */
    public ApplicationInfo provideRootInfo(Application application) {
        // Root manager packages are checked first, and a found one's ApplicationInfo is returned
        // as it is.
        ApplicationInfo manager = firstInstalled(application.getPackageManager(), ROOT_PACKAGES);
        if (manager != null) {
            return manager;
        }
        // With no manager package, any existing path makes the method return the app's own
        // ApplicationInfo as a non-null marker, so callers must read any non-null result as
        // rooted, not look at the package it names.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return application.getApplicationInfo();
            }
        }
        // Null means neither a listed package nor a listed path was found.
        return null;
    }

    /** Whether traffic currently goes through a VPN. */
    public boolean provideVpnActive(Application application) {
        return ConnectivityChecker.isVpnActive(application);
    }

    /**
     * The return inside the try ends the loop at the first name PackageManager knows; a missing
     * package throws NameNotFoundException, which moves the loop on, and an array with no
     * installed name gives null.
     */
    static ApplicationInfo firstInstalled(PackageManager packageManager, String[] packages) {
        for (String name : packages) {
            try {
                return packageManager.getApplicationInfo(name, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return null;
    }
}
