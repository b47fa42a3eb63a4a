/*
 * RecyclerView adapter that shows one card per network with its name. Each card's click is wired
 * to an ActionClickListener3 of kind 11 that carries the row holder and the network. networks is
 * the only data source: it is read both for the row count and for binding, and null counts as
 * empty.
 */
package app.networks;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solvevia.data.local.entity.Media;
import com.solvevia.data.model.networks.Network;

import java.util.List;

import adapters.CardViews;
import app.ui.ActionClickListener3;
import repository.ApiClient;

/**
 * Networks (home row): a tap opens the network's titles in a dialog (ActionClickListener3 kind
 * 11), through searchQuery = the network id.
 */
public class NetworkAdapter extends RecyclerView.Adapter<NetworkAdapter.SubscriptionViewHolder> {
    public List<Network> networks;
    public Context context;
    public ApiClient mediaRepository;
    /** The network whose titles the dialog shows. */
    public final MutableLiveData<String> searchQuery = new MutableLiveData<>();
    public List<Media> genres;
    public RecyclerView.Adapter listAdapter;

    @NonNull
    @Override
    public SubscriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each holder gets freshly inflated card views from CardViews.
        return new SubscriptionViewHolder(CardViews.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionViewHolder holder, int position) {
        Network network = networks.get(position);
        holder.binding.title.setText(network.getName());
        // A new listener is set on every bind, replacing the previous one, so a recycled card
        // never keeps the network it showed before.
        holder.binding.itemCard.setOnClickListener(new ActionClickListener3(holder, network, 11));
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so the adapter can be attached before networks is assigned.
        return networks != null ? networks.size() : 0;
    }

    public class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        public final CardViews binding;
        /**
         * Refers to the adapter instance that created this holder, giving code that holds only the
         * holder access to fields such as searchQuery.
         */
        public final NetworkAdapter adapter = NetworkAdapter.this;

        public SubscriptionViewHolder(CardViews binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
