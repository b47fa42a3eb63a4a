/*
 * Checks the generated data binding classes with Robolectric. Each layout in LAYOUTS is inflated
 * and must give exactly its binding class, tagged on the root view, with every view or nested
 * binding field non-null and every id in its static SparseIntArray present in the hierarchy. A
 * second test checks that each binding starts with a pending first pass, which idling the main
 * looper runs.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvevia.corp.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// Each layout the mapper binds to one of the bindings: inflated
// through DataBindingUtil, it gives that binding with every view it keeps found in the layout.
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Pairs of layout resource id and the binding class it must inflate to, read back as row[0]
     * Integer and row[1] Class.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.checkout_form, CheckoutFormBinding.class},
        {R.layout.comment_dialog, CommentDialogBinding.class},
        {R.layout.comment_item, CommentItemBinding.class},
        {R.layout.download_close, DownloadCloseBinding.class},
        {R.layout.episode_item, EpisodeItemBinding.class},
        {R.layout.episode_list, EpisodeListBinding.class},
        {R.layout.expandable_comment, ExpandableCommentBinding.class},
        {R.layout.featured_movie, FeaturedMovieBinding.class},
        {R.layout.language_item, LanguageItemBinding.class},
        {R.layout.main_activity2, MainActivityBinding2.class},
        {R.layout.menu_item_view, MenuItemViewBinding.class},
        {R.layout.movie_detail2, MovieDetailBinding2.class},
        {R.layout.movie_detail3, MovieDetailBinding3.class},
        {R.layout.movie_grid_item, MovieGridItemBinding.class},
        {R.layout.movie_grid_item3, MovieGridItemBinding3.class},
        {R.layout.movie_item3, MovieItemBinding3.class},
        {R.layout.next_video_overlay, NextVideoOverlayBinding.class},
        {R.layout.paypal_button, PayPalButtonBindingImpl.class},
        {R.layout.payment_card, PaymentCardBinding.class},
        {R.layout.payment_card2, PaymentCardBinding2.class},
        {R.layout.payment_status, PaymentStatusBinding.class},
        {R.layout.payment_success, PaymentSuccessBinding.class},
        {R.layout.profile_edit, ProfileEditBinding.class},
        {R.layout.profiles, ProfilesBinding.class},
        {R.layout.serie_detail, SerieDetailBinding.class},
        {R.layout.serie_detail_nested, SerieDetailNestedBinding.class},
        {R.layout.settings2, SettingsBinding2.class},
        {R.layout.upcoming_movies, UpcomingMoviesBinding.class},
        {R.layout.url_name_form, UrlNameFormBinding.class},
    };

    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity as the context for
     * inflation.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private ViewDataBinding inflate(int layoutId) {
        // Inflates with a parent for layout params but without attaching, so getRoot is the
        // layout's own root view.
        return DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, new FrameLayout(activity), false);
    }

    @Test
    public void eachLayoutGivesItsBindingWithEveryViewFieldBound() throws Exception {
        for (Object[] row : LAYOUTS) {
            Class<?> type = (Class<?>) row[1];
            ViewDataBinding binding = inflate((Integer) row[0]);
            assertNotNull(type.getSimpleName(), binding);
            // Exact class, so another binding class for the same layout fails.
            assertEquals(type, binding.getClass());
            // The root's dataBinding tag must point back to this same binding object.
            assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
            List<Field> views = new ArrayList<>();
            // Walks up to but not including ViewDataBinding, so fields of generated base classes
            // are included and the library's own are skipped.
            for (Class<?> c = type; c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    // Static fields are skipped, and nested binding fields count alongside views.
                    if (!Modifier.isStatic(f.getModifiers()) && (View.class.isAssignableFrom(f.getType())
                            || ViewDataBinding.class.isAssignableFrom(f.getType()))) {
                        views.add(f);
                    }
                }
            }
            for (Field f : views) {
                // The fields may not be public, so access is opened before reading.
                f.setAccessible(true);
                assertNotNull(type.getSimpleName() + "." + f.getName(), f.get(binding));
            }
            // the views it finds by id, kept in a field or not
            for (Field f : type.getDeclaredFields()) {
                // Each static SparseIntArray maps view ids to slots, and every key must resolve to
                // a view under the root.
                if (Modifier.isStatic(f.getModifiers()) && f.getType() == SparseIntArray.class) {
                    f.setAccessible(true);
                    SparseIntArray ids = (SparseIntArray) f.get(null);
                    for (int i = 0; i < ids.size(); i++) {
                        // The message names the slot value, so a failure points to the entry.
                        assertNotNull(type.getSimpleName() + " slot " + ids.valueAt(i),
                                binding.getRoot().findViewById(ids.keyAt(i)));
                    }
                }
            }
        }
    }

    @Test
    public void eachBindingRunsItsFirstPassOnTheMainLooper() {
        List<ViewDataBinding> bindings = new ArrayList<>();
        for (Object[] row : LAYOUTS) {
            ViewDataBinding binding = inflate((Integer) row[0]);
            // Right after inflation, every binding still has its first pass pending.
            assertEquals(true, binding.hasPendingBindings());
            bindings.add(binding);
        }
        // The first pass is posted to the main looper, so one idle runs it for all the bindings.
        shadowOf(Looper.getMainLooper()).idle();
        for (ViewDataBinding binding : bindings) {
            // The class name labels whichever binding still has a pass pending.
            assertFalse(binding.getClass().getSimpleName(), binding.hasPendingBindings());
        }
    }
}
