package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

// Makes the binding of each bound layout from its inflated root: one binding Impl per layout id.
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.dm_dialog_add_download_settings) {
            return new DownloadSettingsBinding(component, view);
        } else if (layoutId == R.layout.browser_context_menu_dialog) {
            return new ShareSheetBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_favourite_movies) {
            return new ListBindingImpl(component, view);
        } else if (layoutId == R.layout.browse_fragment) {
            return new BrowseBindingImpl(component, view);
        } else if (layoutId == R.layout.list_item_cast) {
            return new ListItemCastBindingImpl(component, view);
        } else if (layoutId == R.layout.fragment_streaming) {
            return new HomeFragmentBinding(component, view);
        } else if (layoutId == R.layout.layout_networks) {
            return new RecyclerBaseBindingImpl(component, view);
        } else if (layoutId == R.layout.layout_genres) {
            return new FilterBinding(component, view);
        } else if (layoutId == R.layout.row_item_choosed) {
            return new RowItemChoosedBindingImpl(component, view);
        } else if (layoutId == R.layout.item_pinned) {
            return new MovieGridItemBinding2(component, view);
        } else if (layoutId == R.layout.item_popular_casters) {
            return new CastItemBinding(component, view);
        } else if (layoutId == R.layout.fragment_upcoming) {
            return new HomeBaseBindingImpl(component, view);
        } else if (layoutId == R.layout.item_stream_detail) {
            return new MovieDetailBinding(component, view);
        } else if (layoutId == R.layout.activity_splash) {
            return new PlayerBaseBindingImpl(component, view);
        } else if (layoutId == R.layout.upcoming_titles_overview) {
            return new MovieDetailsToolbarBinding(component, view);
        } else if (layoutId == R.layout.fragment_search) {
            return new SearchBindingImpl(component, view);
        } else if (layoutId == R.layout.item_relateds) {
            return new ItemRelatedsBindingImpl(component, view);
        } else if (layoutId == R.layout.item_download) {
            return new DownloadItemBinding(component, view);
        } else if (layoutId == R.layout.item_filmographie) {
            return new MovieItemBindingImpl(component, view);
        } else if (layoutId == R.layout.item_streaming_twolines) {
            return new ItemBaseBindingImpl(component, view);
        } else if (layoutId == R.layout.item_show_streaming) {
            return new ItemShowStreamingBindingImpl(component, view);
        } else if (layoutId == R.layout.item_upcoming) {
            return new ItemUpcomingBindingImpl(component, view);
        } else if (layoutId == R.layout.row_player_episodes) {
            return new RowPlayerEpisodesBindingImpl(component, view);
        } else if (layoutId == R.layout.item_show_streaming_home) {
            return new ShowStreamingCardBindingImpl(component, view);
        } else if (layoutId == R.layout.row_player_movies_list) {
            return new RowPlayerMoviesBindingImpl(component, view);
        } else if (layoutId == R.layout.main_toolbar) {
            return new IncludedLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.item_media) {
            return new ItemMediaBindingImpl(component, view);
        } else if (layoutId == R.layout.item_media2) {
            return new ItemMediaBinding2Impl(component, view);
        } else if (layoutId == R.layout.item) {
            return new ItemBindingImpl(component, view);
        } else if (layoutId == R.layout.item_media_list) {
            return new ItemMediaListBindingImpl(component, view);
        }
        // not a bound layout
        return null;
    }
}
