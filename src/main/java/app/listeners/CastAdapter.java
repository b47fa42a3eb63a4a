/*
 * RecyclerView adapter for the public casts list that binds each cast member's name, profile image
 * and role label into a row, and gives each row a ClickHandler created with code 2.
 */
package app.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CastBaseBinding;
import utils.AppUtils;
import app.ui.ClickHandler;

import com.solvevia.corp.R;
import com.solvevia.data.model.credits.Cast;

import java.util.List;
import java.util.Locale;

public class CastAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<Cast> casts;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CastBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_popular_casters,parent, false);
        return new CastViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final CastViewHolder vh = (CastViewHolder)holder;
        Cast cast = casts.get(position);
        if (AppUtils.isRtl(Locale.getDefault())){
            vh.binding.genresView.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        vh.binding.titleView.setText(cast.getName());
        if (cast.getGender() == 1){
            vh.binding.genresView.setText(R.string.actress);
        }else vh.binding.genresView.setText(R.string.actor);
        // context must be set before any row is bound, because the image loader receives it.
        AppUtils.loadImage(context,vh.binding.itemImage,cast.getProfilePath());
        vh.binding.rootLayout.setOnClickListener(new ClickHandler(vh,cast,2));
    }


    @Override
    public int getItemCount() {
        if (casts != null){
            return casts.size();
        }
        return 0;
    }

    public class CastViewHolder extends RecyclerView.ViewHolder{
        public static final int viewType = 0;
        public final CastBaseBinding binding;

        public CastViewHolder(CastBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
