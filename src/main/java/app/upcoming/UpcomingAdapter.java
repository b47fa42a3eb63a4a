/*
 * Adapter for a horizontal list of upcoming titles. Each row is an item_upcoming data-binding view
 * held by UpcomingViewHolder; binding a row loads the backdrop with Glide, sets the title and a
 * formatted release date, and installs an EpisodeActionListener on the row root. Rows come from
 * the public items list, which must be assigned from outside, and RecyclerView redraws only after
 * the adapter is notified of a change.
 */
package app.upcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvevia.corp.R;
import com.solvevia.data.model.upcoming.Upcoming;

import app.databinding.ItemUpcomingBinding;
import app.ui.home.EpisodeActionListener;
import utils.AppUtils;
import kr.a_2;
import m6.k_2;
import settings.PlayerSettings;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UpcomingAdapter extends RecyclerView.Adapter {

    public List<Upcoming> items;
    public PlayerSettings layoutHelper;






    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater =
                LayoutInflater.from(parent.getContext());
        int bindingId = ItemUpcomingBinding.BINDING_ID;
        DataBindingComponent defaultComponent = DataBindingUtil.a;
        final ItemUpcomingBinding binding =
                (ItemUpcomingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_upcoming, parent, false, null);
        return new UpcomingViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UpcomingViewHolder movieViewHolder = (UpcomingViewHolder) holder;
        Upcoming item = items.get(position);
        // Right-to-left locales get the bg_label_rtl background; other locales keep the one set in
        // the layout.
        if (AppUtils.isRtl(Locale.getDefault())) {
            movieViewHolder.binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        Context context = movieViewHolder.binding.image.getContext();
        // The backdrop is loaded as a center-cropped bitmap that cross-fades into the row image.
        Glide.with(context).asBitmap().load(item.getBackdropPath()).centerCrop().diskCacheStrategy(k_2.a).transition(BitmapTransitionOptions.withCrossFade()).into(movieViewHolder.binding.image);
        movieViewHolder.binding.title.setText(item.getTitle());
        if(item.getReleaseDate()!=null && !item.getReleaseDate().trim().isEmpty()){
            // The stored date must match yyyy-MM-dd; it is shown as Coming followed by the same
            // fields joined with dots, so year-month-day becomes Coming year.month.day.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat monthDayYearFormat = new SimpleDateFormat("yyyy.MM.dd");
            try {
                Date dateObj = dateFormat.parse(item.getReleaseDate());
                movieViewHolder.binding.releaseDate.setText("Coming "+monthDayYearFormat.format(dateObj));
            } catch (ParseException e) {
                a_2.a.a("%s", Arrays.toString(e.getStackTrace()));
                movieViewHolder.binding.releaseDate.setText("");
            }
        }else{
            // Empty text is set on every path without a date because holders are recycled;
            // otherwise a row would keep the date of the item bound before it.
            movieViewHolder.binding.releaseDate.setText("");
        }



        movieViewHolder.binding.rootLayout.setOnClickListener(new EpisodeActionListener(movieViewHolder, item, context, 3));


    }



    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is shown before items is assigned.
        return items != null ? items.size() : 0;
    }



    public class UpcomingViewHolder extends RecyclerView.ViewHolder {


        public static final int DEFAULT_TYPE = 0;

        public final ItemUpcomingBinding binding;

        public UpcomingViewHolder(ItemUpcomingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }



    }
}
