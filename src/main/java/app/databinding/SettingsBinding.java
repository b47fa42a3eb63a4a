/*
 * Abstract binding for the settings screen. It exposes the header, footer and content layouts, the
 * app bar and back button, text views for account details and version, and buttons for login,
 * reset, save and cancel. It also exposes switches for autolock, language, push notifications,
 * dark mode and subtitles. A concrete subclass supplies the views in the constructor's order, and
 * the 32 final fields hold them for the binding's life.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Every field is final and public, so callers read views directly without findViewById.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final android.widget.LinearLayout footer;
    public final android.widget.LinearLayout header;
    public final com.google.android.material.appbar.AppBarLayout appbar;
    public final android.widget.TextView title;
    public final android.widget.Button cancel;
    public final android.widget.TextView subtitle;
    /**
     * The five SwitchCompat fields are autolock here, with language, push notifications, dark mode
     * and subtitles below.
     */
    public final androidx.appcompat.widget.SwitchCompat autolockSwitch;
    public final android.widget.Button loginBtn;
    public final android.widget.Button resetBtn;
    public final android.widget.Button save;
    public final android.widget.TextView tvEmail;
    public final android.widget.LinearLayout bottom;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvJoinedOn;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView version;
    public final android.widget.LinearLayout btnLayout;
    public final android.widget.LinearLayout darkModeLayout;
    /**
     * An ImageButton, not a Button like cancel, save, loginBtn and resetBtn.
     */
    public final android.widget.ImageButton backBtn;
    public final android.widget.TextView tvLabel;
    public final android.widget.LinearLayout mainLayout;
    public final android.widget.LinearLayout notificationsLayout;
    /**
     * Typed as a NestedScrollView, so code using settingsRoot can scroll it without a cast.
     */
    public final androidx.core.widget.NestedScrollView settingsRoot;
    public final android.widget.LinearLayout sectionNotifications;
    public final android.widget.LinearLayout sectionPreferences;
    public final androidx.appcompat.widget.SwitchCompat languageSwitch;
    public final androidx.appcompat.widget.SwitchCompat pushNotificationSwitch;
    public final androidx.appcompat.widget.SwitchCompat darkModeSwitch;
    /**
     * Unlike the other fields, its type is declared in app.databinding, the same package as this
     * class.
     */
    public final app.databinding.IncludedLayoutBinding includeDialogCancel;
    public final android.widget.FrameLayout frameContainer;
    public final androidx.appcompat.widget.SwitchCompat subtitlesSwitch;

    /**
     * Forty-one arguments follow the three setup arguments, and Java matches them by position. A
     * subclass that swaps two arguments of the same type still compiles but wires the wrong view;
     * title and subtitle, both TextView, are one such pair.
     */
    public SettingsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout footer
        , android.widget.LinearLayout header
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.TextView title
        , android.widget.Button cancel
        , android.widget.TextView subtitle
        , androidx.appcompat.widget.SwitchCompat autolockSwitch
        , android.widget.Button loginBtn
        , android.widget.Button resetBtn
        , android.widget.Button save
        , android.widget.TextView tvEmail
        , android.widget.LinearLayout bottom
        , android.widget.ImageView avatar
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView tvName
        , android.widget.TextView tvJoinedOn
        , android.widget.TextView tvAddress
        , android.widget.TextView version
        , android.widget.LinearLayout btnLayout
        , android.widget.LinearLayout darkModeLayout
        , android.widget.ImageButton backBtn
        , android.widget.TextView tvLabel
        , android.widget.ImageView icon
        , android.widget.LinearLayout mainLayout
        , android.widget.LinearLayout notificationsLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.core.widget.NestedScrollView settingsRoot
        , android.widget.LinearLayout sectionNotifications
        , android.widget.LinearLayout sectionPreferences
        , androidx.appcompat.widget.SwitchCompat languageSwitch
        , androidx.appcompat.widget.SwitchCompat pushNotificationSwitch
        , androidx.appcompat.widget.SwitchCompat darkModeSwitch
        , app.databinding.IncludedLayoutBinding includeDialogCancel
        , androidx.constraintlayout.widget.Guideline topGuide
        , androidx.constraintlayout.widget.Guideline bottomGuide
        , androidx.constraintlayout.widget.Guideline startGuide
        , androidx.constraintlayout.widget.Guideline endGuide
        , androidx.constraintlayout.widget.Guideline innerStartGuide
        , androidx.constraintlayout.widget.Guideline innerEndGuide
        , android.widget.FrameLayout frameContainer
        , androidx.appcompat.widget.SwitchCompat subtitlesSwitch
        ) {
        // The super call runs first, so ViewDataBinding is set up before any view field, and each
        // field then takes the parameter of the same name.
        super(bindingComponent, root, localFieldCount);
        this.footer = footer;
        this.header = header;
        this.appbar = appbar;
        this.title = title;
        this.cancel = cancel;
        this.subtitle = subtitle;
        this.autolockSwitch = autolockSwitch;
        this.loginBtn = loginBtn;
        this.resetBtn = resetBtn;
        this.save = save;
        this.tvEmail = tvEmail;
        this.bottom = bottom;
        this.contentLayout = contentLayout;
        this.tvName = tvName;
        this.tvJoinedOn = tvJoinedOn;
        this.tvAddress = tvAddress;
        this.version = version;
        this.btnLayout = btnLayout;
        this.darkModeLayout = darkModeLayout;
        this.backBtn = backBtn;
        this.tvLabel = tvLabel;
        this.mainLayout = mainLayout;
        this.notificationsLayout = notificationsLayout;
        this.settingsRoot = settingsRoot;
        this.sectionNotifications = sectionNotifications;
        this.sectionPreferences = sectionPreferences;
        this.languageSwitch = languageSwitch;
        this.pushNotificationSwitch = pushNotificationSwitch;
        this.darkModeSwitch = darkModeSwitch;
        this.includeDialogCancel = includeDialogCancel;
        this.frameContainer = frameContainer;
        this.subtitlesSwitch = subtitlesSwitch;
    }
}
