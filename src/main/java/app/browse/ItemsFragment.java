package app.browse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemsAdapter;
import app.ui.ScreenObserver;

/**
 * A grid of paged titles: the host sets adapter and items before it is shown; each page list
 * reaches the adapter through ScreenObserver 5.
 */
public class ItemsFragment extends Fragment {
    public ItemsAdapter adapter;
    public LiveData<PagedList<Object>> items;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        recyclerView.setAdapter(adapter);
        if (items != null) {
            items.observe(getViewLifecycleOwner(), new ScreenObserver(this, 5));
        }
        return recyclerView;
    }
}
