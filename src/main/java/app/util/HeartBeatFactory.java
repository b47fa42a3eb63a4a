/*
 * Firebase component factory, shared through one static instance, that builds a
 * DefaultHeartBeatController from the container's Context, the FirebaseApp, heartbeat consumers
 * and user agent publishers. It also holds unrelated static helpers: one for string building, one
 * that compares a category with the settings name, and one that shows a dialog whose view gets a
 * DialogDismissListener.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.List;

/**
 * A {@link ComponentFactory} that creates {@link DefaultHeartBeatController} instances from the
 * container's components.
 */
public final class HeartBeatFactory implements ComponentFactory {

    public static final HeartBeatFactory INSTANCE = new HeartBeatFactory();

    @Override
    public Object create(ComponentContainer container) {
        // Every dependency is pulled from the container at creation time, so the factory keeps no
        // references of its own.
        return new DefaultHeartBeatController(
                container.get(Context.class),
                container.get(FirebaseApp.class).c(),
                container.c(HeartBeatConsumer.class),
                container.d(UserAgentPublisher.class));
    }
    /**
     * The list is appended through its toString, giving, for example, "[a, b]" followed by
     * uuidString.
     */
    public static String appendList(StringBuilder sb, List mDirectories, String uuidString) {
        sb.append(mDirectories).append(uuidString);
        return sb.toString();
    }
    /**
     * selectedCategory must be non-null; a null settings name simply yields false.
     */
    public static boolean matchesName(settings.PlayerSettings Settings, String selectedCategory) {
        return selectedCategory.equals(Settings.getSettings().getName());
    }

    /**
     * Same show order as the other dialog helpers, but the click listener attached to the view is
     * a DialogDismissListener.
     */
    public static void showDialog(Dialog mDialog, int position, View mDialogView, WindowManager.LayoutParams mDialogLayout) {
        mDialogView.setOnClickListener(new app.ui.DialogDismissListener(mDialog, position));
        mDialog.show();
        mDialog.getWindow().setAttributes(mDialogLayout);
    }
}
