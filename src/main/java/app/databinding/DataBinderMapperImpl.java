/*
 * Turns a layout resource id and the root view inflated from it into that layout's binding object.
 * getDataBinder compares the id against 59 bound layouts in turn and constructs the class of the
 * first match, handing it the component and root unchanged. Each call builds a new binding and the
 * mapper has no fields, so calls share no state and need no particular order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

// Makes the binding of each bound layout from its inflated root: one binding Impl per layout id.
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The if/else chain is a linear scan, so an id near the end pays for every earlier comparison.
     * For example, R.layout.checkout_form fails 30 checks before it matches on the 31st, and an
     * unknown id runs all 59 before falling through.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids are distinct resource ids and each appears once in this chain. At most one
        // branch can match, so the order of branches changes only how many comparisons run.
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
            // fragment_upcoming gets HomeBaseBindingImpl, which maps that layout's views into 14
            // slots. Changing the layout's ids means updating that class's sViewsWithIds, not this
            // branch.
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
            // item_streaming_twolines gets ItemBaseBindingImpl, which expects the root plus five
            // views with the ids imageView, title, description, secondaryText and infoLayout.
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
            // main_toolbar gets IncludedLayoutBindingImpl, which takes the root itself as its
            // Toolbar, so that layout's root has to stay a Toolbar.
            return new IncludedLayoutBindingImpl(component, view);
        } else if (layoutId == R.layout.item_media) {
            // ItemMediaBinding.inflate and ItemMediaBinding2.inflate cast whatever the bind step
            // yields for item_media and item_media2, so the classes built in these two branches
            // have to be subtypes of those bindings.
            return new ItemMediaBindingImpl(component, view);
        } else if (layoutId == R.layout.item_media2) {
            return new ItemMediaBinding2Impl(component, view);
        } else if (layoutId == R.layout.item) {
            // ItemBindingImpl extends ItemBinding, which is what lets ItemBinding.inflate cast its
            // result for R.layout.item. ItemBindingImpl also casts this layout's root to
            // FrameLayout.
            return new ItemBindingImpl(component, view);
        } else if (layoutId == R.layout.item_media_list) {
            return new ItemMediaListBindingImpl(component, view);
        } else if (layoutId == R.layout.checkout_form) {
            return new CheckoutFormBinding(component, view);
        } else if (layoutId == R.layout.comment_dialog) {
            return new CommentDialogBinding(component, view);
        } else if (layoutId == R.layout.comment_item) {
            return new CommentItemBinding(component, view);
        } else if (layoutId == R.layout.download_close) {
            return new DownloadCloseBinding(component, view);
        } else if (layoutId == R.layout.episode_item) {
            return new EpisodeItemBinding(component, view);
        } else if (layoutId == R.layout.episode_list) {
            return new EpisodeListBinding(component, view);
        } else if (layoutId == R.layout.expandable_comment) {
            return new ExpandableCommentBinding(component, view);
        } else if (layoutId == R.layout.featured_movie) {
            return new FeaturedMovieBinding(component, view);
        } else if (layoutId == R.layout.language_item) {
            return new LanguageItemBinding(component, view);
        } else if (layoutId == R.layout.main_activity2) {
            return new MainActivityBinding2(component, view);
        } else if (layoutId == R.layout.menu_item_view) {
            return new MenuItemViewBinding(component, view);
        } else if (layoutId == R.layout.movie_detail2) {
            return new MovieDetailBinding2(component, view);
        } else if (layoutId == R.layout.movie_detail3) {
            return new MovieDetailBinding3(component, view);
        } else if (layoutId == R.layout.movie_grid_item) {
            return new MovieGridItemBinding(component, view);
        } else if (layoutId == R.layout.movie_grid_item3) {
            return new MovieGridItemBinding3(component, view);
        } else if (layoutId == R.layout.movie_item3) {
            return new MovieItemBinding3(component, view);
        } else if (layoutId == R.layout.next_video_overlay) {
            return new NextVideoOverlayBinding(component, view);
        } else if (layoutId == R.layout.paypal_button) {
            return new PayPalButtonBindingImpl(component, view);
        } else if (layoutId == R.layout.payment_card) {
            return new PaymentCardBinding(component, view);
        } else if (layoutId == R.layout.payment_card2) {
            return new PaymentCardBinding2(component, view);
        } else if (layoutId == R.layout.payment_status) {
            return new PaymentStatusBinding(component, view);
        } else if (layoutId == R.layout.payment_success) {
            return new PaymentSuccessBinding(component, view);
        } else if (layoutId == R.layout.profile_edit) {
            return new ProfileEditBinding(component, view);
        } else if (layoutId == R.layout.profiles) {
            return new ProfilesBinding(component, view);
        } else if (layoutId == R.layout.serie_detail) {
            return new SerieDetailBinding(component, view);
        } else if (layoutId == R.layout.serie_detail_nested) {
            return new SerieDetailNestedBinding(component, view);
        } else if (layoutId == R.layout.settings2) {
            return new SettingsBinding2(component, view);
        } else if (layoutId == R.layout.upcoming_movies) {
            return new UpcomingMoviesBinding(component, view);
        } else if (layoutId == R.layout.url_name_form) {
            // url_name_form is the last id tested and matches only after 58 failed comparisons. A
            // layout added below it would be checked after all the others.
            return new UrlNameFormBinding(component, view);
        }
        // not a bound layout
        return null;
    }
}
