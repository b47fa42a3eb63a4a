package app.databinding;

import adapters.CheckboxBindingAdapter;
import adapters.TextBindingAdapter;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;
import com.solvevia.ui.downloadmanager.ui.customview.ExpansionHeader;
import com.solvevia.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import downloads.DownloadItem2;
import app.viewmodel.DownloadViewModel;
import formatting.FileSizeTextBinder;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Two-way binding between the download settings form and DownloadViewModel.item. View names do not
 * follow the data they carry: hintInput holds the checksum, titleInput the description,
 * confirmPasswordInput the URL, phoneInput the name and addressInput the referer.
 */
public class DownloadSettingsBinding extends AbstractFormBinding {
    // The base's views under the names this form gives them (same slots, same order).
    public final FixHintTextInputEditText hintInput, addressInput;
    public final TextInputEditText titleInput, confirmPasswordInput, phoneInput, piecesCountText, dirPathText;
    public final ImageButton fetchingView, fetchingLabel;
    public final TextView freeSpaceText, downloadSizeText;
    public final AppCompatSeekBar piecesSeekBar;
    public final CheckBox firstCheckBox, secondCheckBox, thirdCheckBox;
    /**
     * Maps ids of views that have no binding expression to their slots, 16 to 35, in the array
     * built by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies the text in hintInput into item.checksum, then raises field 1 so that
     * onChangeViewModel sets bit 0x8000. An edit made while the view model or its item is null is
     * dropped.
     */
    public InverseBindingListener titleInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextBindingAdapter.getTextString(hintInput);
            DownloadViewModel viewModel = DownloadSettingsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            DownloadItem2 itemWebsite = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                itemWebsite = viewModel.item;
                if (itemWebsite != null) {
                    itemWebsite.checksum = callbackArg_0;
                    itemWebsite.notifyPropertyChanged(1);
                }
            }
        }
    };
    /**
     * Copies the text in titleInput into item.description and raises field 3, which sets bit
     * 0x2000. Nothing is written when the view model or item is null.
     */
    public InverseBindingListener urlInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextBindingAdapter.getTextString(titleInput);
            DownloadViewModel viewModel = DownloadSettingsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            DownloadItem2 itemWebsite = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                itemWebsite = viewModel.item;
                if (itemWebsite != null) {
                    itemWebsite.description = callbackArg_0;
                    itemWebsite.notifyPropertyChanged(3);
                }
            }
        }
    };
    /**
     * Sends the text in confirmPasswordInput through item.setUrl. Nothing is written when the view
     * model or item is null.
     */
    public InverseBindingListener thumbnailInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextBindingAdapter.getTextString(confirmPasswordInput);
            DownloadViewModel viewModel = DownloadSettingsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            DownloadItem2 itemWebsite = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                itemWebsite = viewModel.item;
                if (itemWebsite != null) {
                    itemWebsite.setUrl(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends the text in phoneInput through item.setName. Nothing is written when the view model or
     * item is null.
     */
    public InverseBindingListener descriptionInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextBindingAdapter.getTextString(phoneInput);
            DownloadViewModel viewModel = DownloadSettingsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            DownloadItem2 itemWebsite = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                itemWebsite = viewModel.item;
                if (itemWebsite != null) {
                    itemWebsite.setName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Sends the text in addressInput through item.setReferer. Nothing is written when the view
     * model or item is null.
     */
    public InverseBindingListener refererInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextBindingAdapter.getTextString(addressInput);
            DownloadViewModel viewModel = DownloadSettingsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            DownloadItem2 itemWebsite = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                itemWebsite = viewModel.item;
                if (itemWebsite != null) {
                    itemWebsite.setReferer(callbackArg_0);
                }
            }
        }
    };
    /**
     * Stores firstCheckBox's state in the item and raises field 18, which sets bit 0x400.
     */
    public InverseBindingListener enabledSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = firstCheckBox.isChecked();
            DownloadViewModel viewModel = DownloadSettingsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            DownloadItem2 itemWebsite = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                itemWebsite = viewModel.item;
                if (itemWebsite != null) {
                    itemWebsite.firstCheckBoxChecked = callbackArg_0;
                    itemWebsite.notifyPropertyChanged(18);
                }
            }
        }
    };
    /**
     * Stores secondCheckBox's state in the item and raises field 19, which sets bit 0x200.
     */
    public InverseBindingListener checksumCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = secondCheckBox.isChecked();
            DownloadViewModel viewModel = DownloadSettingsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            DownloadItem2 itemWebsite = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                itemWebsite = viewModel.item;
                if (itemWebsite != null) {
                    itemWebsite.secondCheckBoxChecked = callbackArg_0;
                    itemWebsite.notifyPropertyChanged(19);
                }
            }
        }
    };
    /**
     * Stores thirdCheckBox's state in the item and raises field 25, which sets bit 0x800.
     */
    public InverseBindingListener autoRenameCheckListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = thirdCheckBox.isChecked();
            DownloadViewModel viewModel = DownloadSettingsBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            DownloadItem2 itemWebsite = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                itemWebsite = viewModel.item;
                if (itemWebsite != null) {
                    itemWebsite.thirdCheckBoxChecked = callbackArg_0;
                    itemWebsite.notifyPropertyChanged(25);
                }
            }
        }
    };
    // Bit mask of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    static {
        // These slot numbers must agree with the casts in the private constructor. Moving a view
        // to another slot puts a view of the wrong type into a typed field.
        sViewsWithIds.put(R.id.layout_link, 16);
        sViewsWithIds.put(R.id.fetch_progress, 17);
        sViewsWithIds.put(R.id.url_clipboard_button, 18);
        sViewsWithIds.put(R.id.layout_name, 19);
        sViewsWithIds.put(R.id.layout_save_path, 20);
        sViewsWithIds.put(R.id.folder_chooser_button, 21);
        sViewsWithIds.put(R.id.after_fetch_layout, 22);
        sViewsWithIds.put(R.id.partial_support_warning, 23);
        sViewsWithIds.put(R.id.partial_support_warning_img, 24);
        sViewsWithIds.put(R.id.referer_title, 25);
        sViewsWithIds.put(R.id.layout_referer, 26);
        sViewsWithIds.put(R.id.expansion_header, 27);
        sViewsWithIds.put(R.id.advanced_layout, 28);
        sViewsWithIds.put(R.id.layout_description, 29);
        sViewsWithIds.put(R.id.pieces_number, 30);
        sViewsWithIds.put(R.id.user_agent_title, 31);
        sViewsWithIds.put(R.id.user_agent, 32);
        sViewsWithIds.put(R.id.add_user_agent, 33);
        sViewsWithIds.put(R.id.checksum_title, 34);
        sViewsWithIds.put(R.id.layout_checksum, 35);
    }

    public DownloadSettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 36 slots: 0 is the root, 1 to 15 are views the layout tags for binding, and 16 to 35
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    private DownloadSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: item, isFetching and numberOfPieces.
        // They use ids 0, 1 and 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3, (ImageButton) bindings[33], (ExpandableLayout) bindings[28], (LinearLayout) bindings[22],
                (FixHintTextInputEditText) bindings[14], (ImageButton) bindings[15], (TextView) bindings[34], (TextInputEditText) bindings[11],
                (ExpansionHeader) bindings[27], (ContentLoadingProgressBar) bindings[17], (ImageButton) bindings[21], (TextView) bindings[4],
                (TextInputLayout) bindings[35], (TextInputLayout) bindings[29], (TextInputLayout) bindings[16], (TextInputLayout) bindings[19],
                (TextInputLayout) bindings[26], (TextInputLayout) bindings[20], (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[2], (RelativeLayout) bindings[23], (ImageView) bindings[24], (TextView) bindings[30],
                (AppCompatSeekBar) bindings[12], (TextInputEditText) bindings[13], (FixHintTextInputEditText) bindings[9],
                (ImageButton) bindings[10], (TextView) bindings[25], (CheckBox) bindings[7], (CheckBox) bindings[6], (TextInputEditText) bindings[3],
                (TextView) bindings[5], (CheckBox) bindings[8], (ImageButton) bindings[18], (Spinner) bindings[32], (TextView) bindings[31]);
        hintInput = fixHintEditText1; addressInput = fixHintEditText2;
        titleInput = editText1; confirmPasswordInput = editText2; phoneInput = editText3;
        piecesCountText = editText4; dirPathText = editText5;
        fetchingView = imageButton2; fetchingLabel = imageButton4;
        freeSpaceText = textView2; downloadSizeText = textView5; piecesSeekBar = seekBar;
        firstCheckBox = checkBox1; secondCheckBox = checkBox2; thirdCheckBox = checkBox3;
        // Clears the placeholder tags that located these views during mapping.
        this.hintInput.setTag(null);
        this.fetchingView.setTag(null);
        this.titleInput.setTag(null);
        this.freeSpaceText.setTag(null);
        this.confirmPasswordInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.phoneInput.setTag(null);
        this.piecesSeekBar.setTag(null);
        this.piecesCountText.setTag(null);
        this.addressInput.setTag(null);
        this.fetchingLabel.setTag(null);
        this.firstCheckBox.setTag(null);
        this.secondCheckBox.setTag(null);
        this.dirPathText.setTag(null);
        this.downloadSizeText.setTag(null);
        this.thirdCheckBox.setTag(null);
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass, which binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10000 alone marks a full pass. Every mask tested in executeBindings
                // includes it, so all views are refreshed and all watchers are attached again.
                mDirtyFlags = 65536L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(DownloadViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 belongs to every mask that reads through the view model, so swapping it
            // refreshes everything except the watchers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the ids given to updateRegistration. An unknown id returns false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DownloadItem2) object, fieldId);
            case 1 :
                return onChangeViewModelIsFetching((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelNumberOfPieces((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole item changed and sets 0x1. Every other id sets one bit for one
     * property; for example, 1 is the checksum and sets 0x8000. Ids not listed return false.
     */
    private boolean onChangeViewModel(DownloadItem2 ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which only the fetching visibility masks test.
     */
    private boolean onChangeViewModelIsFetching(ObservableBoolean ViewModelIsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only the seek bar maximum mask tests.
     */
    private boolean onChangeViewModelNumberOfPieces(ObservableInt ViewModelNumberOfPieces, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change arriving during this pass
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DownloadViewModel viewModel = this.viewModel;
        String viewModelChecksum;
        String viewModelName;
        long viewModelFreeSpace;
        int progressToBeSet;
        int fetchingVisibility;
        boolean viewModelThirdChecked;
        String viewModelPieceCountString;
        String viewModelDirPath;
        String viewModelUrl;
        String viewModelDescription;
        long viewModelDownloadSize;
        boolean viewModelSecondChecked;
        boolean viewModelFirstChecked;
        String viewModelReferer;
        int maxProgress;

        // Bit layout: 0x1 item, 0x2 isFetching, 0x4 numberOfPieces, 0x8 view model, 0x10 to 0x8000
        // one item property each, 0x10000 full pass.
        if ((dirtyFlags & 0x1ffffL) != 0L) {
            // 0x1fff9 is every bit except isFetching and numberOfPieces, so a change to only those
            // two does not reread the item.
            if ((dirtyFlags & 0x1fff9L) != 0L) {
                DownloadItem2 itemWebsite;
                if (viewModel != null) {
                    itemWebsite = viewModel.item;
                } else {
                    itemWebsite = null;
                }
                // Moves the change listener for local field 0 to the current item, so a replaced
                // item stops triggering rebinds.
                updateRegistration(0, itemWebsite);
                // Each value is read only when its own bit, 0x1, 0x8 or 0x10000 is set. Otherwise
                // it keeps a default that the matching view block below never applies.
                if ((dirtyFlags & 0x10019L) != 0L && itemWebsite != null) {
                    viewModelUrl = itemWebsite.url;
                } else {
                    viewModelUrl = null;
                }
                viewModelChecksum = (dirtyFlags & 0x18009L) != 0L && itemWebsite != null ? itemWebsite.checksum : null;
                viewModelDirPath = (dirtyFlags & 0x10049L) != 0L && itemWebsite != null ? itemWebsite.dirPath : null;
                if ((dirtyFlags & 0x10209L) != 0L && itemWebsite != null) {
                    viewModelSecondChecked = itemWebsite.secondCheckBoxChecked;
                } else {
                    viewModelSecondChecked = false;
                }
                viewModelThirdChecked = (dirtyFlags & 0x10809L) != 0L && itemWebsite != null ? itemWebsite.thirdCheckBoxChecked : false;
                viewModelName = (dirtyFlags & 0x10029L) != 0L && itemWebsite != null ? itemWebsite.name : null;
                viewModelDownloadSize = (dirtyFlags & 0x10109L) != 0L && itemWebsite != null ? itemWebsite.downloadSize : 0L;
                if ((dirtyFlags & 0x10089L) != 0L && itemWebsite != null) {
                    viewModelFreeSpace = itemWebsite.freeSpace;
                } else {
                    viewModelFreeSpace = 0L;
                }
                if ((dirtyFlags & 0x12009L) != 0L && itemWebsite != null) {
                    viewModelDescription = itemWebsite.description;
                } else {
                    viewModelDescription = null;
                }
                if ((dirtyFlags & 0x10409L) != 0L && itemWebsite != null) {
                    viewModelFirstChecked = itemWebsite.firstCheckBoxChecked;
                } else {
                    viewModelFirstChecked = false;
                }
                if ((dirtyFlags & 0x11009L) != 0L && itemWebsite != null) {
                    viewModelReferer = itemWebsite.referer;
                } else {
                    viewModelReferer = null;
                }
                if ((dirtyFlags & 0x14009L) != 0L) {
                    int pieceCount;
                    if (itemWebsite != null) {
                        pieceCount = itemWebsite.pieceCount;
                    } else {
                        pieceCount = 0;
                    }
                    // With no item, or a pieceCount of 0, the count reads "0" and the progress
                    // becomes -1.
                    viewModelPieceCountString = String.valueOf(pieceCount);
                    // the seek bar starts at zero for a single piece
                    progressToBeSet = pieceCount - 1;
                } else {
                    progressToBeSet = 0;
                    viewModelPieceCountString = null;
                }
            } else {
                viewModelFirstChecked = false;
                progressToBeSet = 0;
                viewModelDownloadSize = 0L;
                viewModelThirdChecked = false;
                viewModelName = null;
                viewModelDirPath = null;
                viewModelSecondChecked = false;
                viewModelFreeSpace = 0L;
                viewModelChecksum = null;
                viewModelUrl = null;
                viewModelDescription = null;
                viewModelPieceCountString = null;
                viewModelReferer = null;
            }
            // 0x1000a is isFetching, the view model and the full-pass bit.
            long fetchingDirtyFlags = dirtyFlags & 0x1000aL;
            if (fetchingDirtyFlags != 0L) {
                ObservableBoolean viewModelIsFetching;
                if (viewModel != null) {
                    viewModelIsFetching = viewModel.isFetching;
                } else {
                    viewModelIsFetching = null;
                }
                // Same listener move as for the item, for local field 1.
                updateRegistration(1, viewModelIsFetching);
                boolean isFetching;
                if (viewModelIsFetching != null) {
                    isFetching = viewModelIsFetching.get();
                } else {
                    isFetching = false;
                }
                if (fetchingDirtyFlags != 0L) {
                    dirtyFlags |= isFetching ? 262144L : 131072L;
                }
                // A null flag counts as not fetching, which hides both the progress view and its
                // label.
                if (!isFetching) {
                    fetchingVisibility = View.GONE;
                } else {
                    fetchingVisibility = View.VISIBLE;
                }
            } else {
                // This default is never applied, because the visibility block below runs under the
                // same mask.
                fetchingVisibility = 0;
            }
            if ((dirtyFlags & 0x1000cL) != 0L) {
                ObservableInt viewModelNumberOfPieces;
                if (viewModel != null) {
                    viewModelNumberOfPieces = viewModel.numberOfPieces;
                } else {
                    viewModelNumberOfPieces = null;
                }
                updateRegistration(2, viewModelNumberOfPieces);
                // The seek bar maximum is the piece count minus one: with 4 pieces, positions 0 to
                // 3 stand for 1 to 4 pieces. A null count gives -1.
                maxProgress = (viewModelNumberOfPieces != null ? viewModelNumberOfPieces.get() : 0) - 1;
            } else {
                maxProgress = 0;
            }
        } else {
            maxProgress = 0;
            fetchingVisibility = 0;
            viewModelFirstChecked = false;
            progressToBeSet = 0;
            viewModelUrl = null;
            viewModelDescription = null;
            viewModelPieceCountString = null;
            viewModelName = null;
            viewModelReferer = null;
            viewModelSecondChecked = false;
            viewModelFreeSpace = 0L;
            viewModelChecksum = null;
            viewModelThirdChecked = false;
            viewModelDownloadSize = 0L;
            viewModelDirPath = null;
        }
        if ((dirtyFlags & 0x18009L) != 0L) {
            TextBindingAdapter.setText(this.hintInput, viewModelChecksum);
        }
        // Watchers and the referer hint are set only on a full pass, so ordinary property changes
        // never stack extra listeners.
        if ((dirtyFlags & 0x10000L) != 0L) {
            TextBindingAdapter.setTextWatcher(this.hintInput, null, null, null, titleInputListener);
            TextBindingAdapter.setTextWatcher(this.titleInput, null, null, null, urlInputListener);
            TextBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, thumbnailInputListener);
            TextBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, descriptionInputListener);
            EditText refererInput = this.addressInput;
            Resources resources = refererInput.getResources();
            Object[] formatArgs = new Object[1];
            formatArgs[0] = this.addressInput.getResources().getString(R.string.referer);
            // The hint is the referer_description string formatted with the referer label.
            refererInput.setHint(resources.getString(R.string.referer_description, formatArgs));
            TextBindingAdapter.setTextWatcher(this.addressInput, null, null, null, refererInputListener);
            CheckboxBindingAdapter.setListeners(this.firstCheckBox, null, enabledSwitchListener);
            CheckboxBindingAdapter.setListeners(this.secondCheckBox, null, checksumCheckListener);
            CheckboxBindingAdapter.setListeners(this.thirdCheckBox, null, autoRenameCheckListener);
        }
        if ((dirtyFlags & 0x1000aL) != 0L) {
            this.fetchingView.setVisibility(fetchingVisibility);
            this.fetchingLabel.setVisibility(fetchingVisibility);
        }
        if ((dirtyFlags & 0x12009L) != 0L) {
            TextBindingAdapter.setText(this.titleInput, viewModelDescription);
        }
        if ((dirtyFlags & 0x10089L) != 0L) {
            TextView freeSpaceView = this.freeSpaceText;
            FileSizeTextBinder.setSizeText(freeSpaceView, viewModelFreeSpace, freeSpaceView.getResources().getString(R.string.storage_free_space));
        }
        if ((dirtyFlags & 0x10019L) != 0L) {
            TextBindingAdapter.setText(this.confirmPasswordInput, viewModelUrl);
        }
        if ((dirtyFlags & 0x10029L) != 0L) {
            TextBindingAdapter.setText(this.phoneInput, viewModelName);
        }
        if ((dirtyFlags & 0x14009L) != 0L) {
            SeekBar seekBar = this.piecesSeekBar;
            // The bar is written only when the value differs, so a bar the user just dragged is
            // not written again with the same value.
            if (progressToBeSet != seekBar.getProgress()) {
                seekBar.setProgress(progressToBeSet);
            }
            TextBindingAdapter.setText(this.piecesCountText, viewModelPieceCountString);
        }
        // Runs only on bit 0x4, the view model bit or a full pass, apart from the progress update
        // above.
        if ((dirtyFlags & 0x1000cL) != 0L) {
            this.piecesSeekBar.setMax(maxProgress);
        }
        if ((dirtyFlags & 0x11009L) != 0L) {
            TextBindingAdapter.setText(this.addressInput, viewModelReferer);
        }
        if ((dirtyFlags & 0x10409L) != 0L) {
            CheckboxBindingAdapter.setChecked(this.firstCheckBox, viewModelFirstChecked);
        }
        if ((dirtyFlags & 0x10209L) != 0L) {
            CheckboxBindingAdapter.setChecked(this.secondCheckBox, viewModelSecondChecked);
        }
        if ((dirtyFlags & 0x10049L) != 0L) {
            TextBindingAdapter.setText(this.dirPathText, viewModelDirPath);
        }
        if ((dirtyFlags & 0x10109L) != 0L) {
            TextView downloadSizeView = this.downloadSizeText;
            FileSizeTextBinder.setSizeText(downloadSizeView, viewModelDownloadSize, downloadSizeView.getResources().getString(R.string.download_size));
        }
        if ((dirtyFlags & 0x10809L) != 0L) {
            CheckboxBindingAdapter.setChecked(this.thirdCheckBox, viewModelThirdChecked);
        }
    }
}
