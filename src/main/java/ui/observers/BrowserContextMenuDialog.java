/*
 * Shows a bottom-sheet menu for a link, titled with the URL passed in the fragment arguments under
 * "url". The host activity is taken in onAttach, or from getActivity in onViewCreated if attach
 * did not supply one. After the first layout the sheet is forced fully expanded. The share,
 * download and copy buttons all report to one shared click listener.
 */
package ui.observers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.ShareSheetBinding;

import com.solvevia.corp.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import handlers.ShareSheetClickListener;

public class BrowserContextMenuDialog extends BottomSheetDialogFragment {

    public static final int DEFAULT_MODE = 0;

    /**
     * Built once per fragment with this fragment as its target, so all three buttons route through
     * the same instance.
     */
    public final View.OnClickListener clickListener = new ShareSheetClickListener(this, 1);

    public AppCompatActivity hostActivity;
    public ShareSheetBinding binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof AppCompatActivity) {
            hostActivity = (AppCompatActivity) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.browser_context_menu_dialog, container, true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (hostActivity == null) {
            hostActivity = (AppCompatActivity) getActivity();
        }


        // The dialog's sheet container is looked up only after the first global layout, and the
        // listener removes itself at once so the change runs a single time; with a peek height of
        // 0 a collapsed sheet shows nothing.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                final FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setPeekHeight(0);
            }
        });

        // Arguments are read without a null check, so the fragment must be created with a bundle;
        // a missing url key leaves the title as inflated.
        Bundle args = getArguments();
        String url = args.getString("url");
        if (url != null) {
            binding.title.setText(url);
        }

        binding.share.setOnClickListener(clickListener);
        binding.downloadFromLink.setOnClickListener(clickListener);
        binding.copyLink.setOnClickListener(clickListener);
    }
}
