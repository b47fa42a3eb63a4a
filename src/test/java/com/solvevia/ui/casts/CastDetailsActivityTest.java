/*
 * Follows a caster card from the home screen to the actor's page. Each test opens the home, taps a
 * card, takes the intent the home's activity started and builds CastDetailsActivity from it, then
 * polls until the data has arrived. The first test checks the titles list and a missing Twitter
 * handle; the second, for the next card, checks the view intent the Twitter button opens.
 */
package com.solvevia.ui.casts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.solvevia.corp.R;
import com.solvevia.data.local.entity.Media;
import com.solvevia.ui.splash.SplashActivityTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import app.ui.adapters.MediaAdapter;
import app.ui.home.HomeFragment;
import app.ui.home.HomeFragmentTest;
import support.ApiServerRule;

/** Actors: a caster card of the home screen opens the actor's page with the titles they play in, paged from the server. */
@RunWith(RobolectricTestRunner.class)
public class CastDetailsActivityTest {
    /**
     * As a class rule, one server serves both tests, which rely on its cast and title data.
     */
    @ClassRule
    public static final ApiServerRule server = new ApiServerRule();

    @Test
    public void aCasterCardOpensTheActorsPageWithTheirTitles() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();
        RecyclerView casts = home.requireView().findViewById(R.id.rv_casts);
        // The home's cast list is already laid out by openHome, so the first holder exists without
        // a layout call.
        casts.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(CastDetailsActivity.class.getName(), intent.getComponent().getClassName());

        CastDetailsActivity page = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();
        // A one-slot array lets the poll lambda, which may capture only effectively final locals,
        // hand the adapter back.
        MediaAdapter[] titles = new MediaAdapter[1];
        SplashActivityTest.await(() -> {
            titles[0] = (MediaAdapter) page.binding.mediaRecyclerView.getAdapter();
            // The adapter is null until the data arrives, and the count must be exactly three, the
            // size of the first page.
            return titles[0] != null && titles[0].getItemCount() == 3;
        }, 20_000);
        assertEquals("Ada Brenner", page.binding.nameText.getText().toString());
        assertEquals("Actriz", page.binding.roleText.getText().toString());
        List<String> names = new ArrayList<>();
        // The adapter's list is read untyped, so each item is cast to Media to get its name.
        for (Object m : titles[0].getCurrentList()) names.add(((Media) m).getName());
        assertEquals(List.of("Northern Lights Run", "The Quiet Harbour", "Harbor Street"), names);
        // The first page also tells how many pages there are.
        assertEquals("1", page.viewModel.queryLiveData.getValue());

        // The caster has no Twitter handle: the button says so.
        SplashActivityTest.await(() -> page.binding.twitterButton.getVisibility() == android.view.View.VISIBLE, 20_000);
        page.binding.twitterButton.performClick();
        assertEquals("No Twitter Found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anActorWithATwitterHandleOpensTheirTwitterPage() throws Exception {
        HomeFragment home = HomeFragmentTest.openHome();
        RecyclerView casts = home.requireView().findViewById(R.id.rv_casts);
        // Scrolling and laying out makes sure the second card has a view holder before it is
        // clicked.
        casts.scrollToPosition(1);
        support.ViewTree.layOut(casts, 600);
        casts.findViewHolderForAdapterPosition(1).itemView.performClick();
        CastDetailsActivity page = Robolectric.buildActivity(CastDetailsActivity.class,
                shadowOf(home.requireActivity()).getNextStartedActivity()).setup().get();
        SplashActivityTest.await(() -> page.binding.twitterButton.getVisibility() == android.view.View.VISIBLE, 20_000);
        assertEquals("Tomas Quill", page.binding.nameText.getText().toString());
        page.binding.twitterButton.performClick();
        // The button opens a view intent, not an activity of the app, carrying the actor's Twitter
        // page.
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://twitter.com/tomasquill", opened.getDataString());
    }
}
