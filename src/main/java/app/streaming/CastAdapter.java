/*
 * A RecyclerView adapter that shows a list of cast members as list_item_cast rows, each with a
 * profile image and a name. The clickable flag picks the binding path: clickable rows load the
 * profile path as given and get a ClickDispatcher listener, while other rows build the image URL
 * from the settings' base URL and get no listener. The cast list is assigned from outside, and a
 * null list shows zero rows.
 */
package app.streaming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.corp.R;
import com.solvevia.data.model.credits.Cast;

import app.databinding.ListItemCastBinding;

import utils.AppUtils;

import java.util.List;

import app.ui.ClickDispatcher;

import settings.PlayerSettings;

public class CastAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final PlayerSettings settings;
    /**
     * Fixed at construction, so one adapter instance always binds its rows in a single mode.
     */
    public final boolean clickable;
    /**
     * Left null until a caller assigns it, and getItemCount treats null as empty.
     */
    public List<Cast> casts;

    public CastAdapter(PlayerSettings settings, Context context, boolean clickable) {
        this.settings = settings;
        this.context = context;
        this.clickable = clickable;
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list lets the RecyclerView draw an empty list before any data
        // arrives, instead of throwing.
        List<Cast> list = this.casts;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        ListItemCastBinding itemBinding = ((CastViewHolder) holder).binding;
        CastAdapter adapter = this;
        Cast actor = adapter.casts.get(pos);

        // In clickable mode the profile path is passed to loadImage unchanged, so it has to be
        // loadable on its own.
        if (this.clickable) {
            String path = actor.getProfilePath();
            AppUtils.loadImage(this.context, itemBinding.profileImage, path);
            itemBinding.nameText.setText(actor.getName());
            // The dispatcher receives the holder, the cast entry and the index 7.
            itemBinding.container.setOnClickListener(new ClickDispatcher(
                    holder, actor,7)
            );
        } else {
            // Non-clickable casts carry a relative path that needs the configured image base URL.
            String imageURL = adapter.settings.getSettings().getImageBaseUrl() + actor.getProfilePath();
            // The base URL and the path are joined with no separator added, so the two values
            // together must form the full URL.
            AppUtils.loadImage(adapter.context, itemBinding.profileImage, imageURL );
            itemBinding.nameText.setText(actor.getName());

        }
    }

    public class CastViewHolder extends RecyclerView.ViewHolder {
        public final ListItemCastBinding binding;
        public static final int viewType = 0;
        /**
         * Captures the enclosing adapter so code that only holds a view holder can reach the
         * adapter's state.
         */
        public final CastAdapter adapter = CastAdapter.this;

        public CastViewHolder(ListItemCastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CastViewHolder((ListItemCastBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_cast, parent, false));
    }
}
