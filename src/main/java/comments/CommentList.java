package comments;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapters.CardViews;
import app.model.Comment;

/**
 * The comments of a title or an episode, in the comments dialog. listener is told to reload the
 * list (onToggled(true)) when a comment was added or removed.
 */
public class CommentList extends RecyclerView.Adapter<CommentList.CommentHolder> {
    public final List<Object> comments = new ArrayList<>();
    public Context context;
    public OnToggleListener listener;
    /** The signed-in user (its id shows the delete item on the user's own comments). */
    public app.settings.AdConfigProvider session;

    /** Reloads the comments of the shown title. */
    public interface OnToggleListener {
        void onToggled(boolean enabled);
    }

    /** Same callback, as the episode comment dialogs implement it. */
    public interface CommentListener {
        void onToggled(boolean enabled);
    }

    /** Replaces the comments; the other arguments are the screen's collaborators (unused here). */
    public void setComments(List<?> items, Context context, Object session, Object repository) {
        this.context = context;
        if (session instanceof app.settings.AdConfigProvider) {
            this.session = (app.settings.AdConfigProvider) session;
        }
        comments.clear();
        if (items != null) {
            comments.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void setItems(List<?> items, Context context, String userId, String avatar) {
        setComments(items, context, userId, avatar);
    }

    public void setData(List<?> items, Context context, Object session, Object repository) {
        setComments(items, context, session, repository);
    }

    /** Same, with the repository first and the signed-in user second (ListUpdateObserver). */
    public void update(List<?> items, Context context, Object imageLoader, Object listener) {
        setComments(items, context, listener, imageLoader);
    }

    /** Asks the screen to fetch the comments again. */
    public void reload() {
        if (listener != null) {
            listener.onToggled(true);
        }
    }

    @NonNull
    @Override
    public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentHolder(CardViews.inflate(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
        Object item = comments.get(position);
        if (item instanceof Comment) {
            Comment comment = (Comment) item;
            holder.binding.title.setText(comment.getUserName() + ": " + comment.getComment());
            // A tap opens the comment's menu (delete on the user's own comments).
            holder.itemView.setOnClickListener(new app.ui.MediaActionListener(holder, comment, 1));
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public class CommentHolder extends RecyclerView.ViewHolder {
        public final CardViews binding;
        public final CommentList outer = CommentList.this;

        public CommentHolder(CardViews binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The comment's popup "delete": the server deletes it, then the shown list reloads. */
        public void deleteComment(Comment comment) {
            app.network.ApiClient.createService(api.ApiService.class).deleteComment(comment.getId(), session.getAuth().getToken())
                    .subscribeOn(schedulers.IoScheduler.IO)
                    .observeOn(app.rx.android.SchedulerProvider.mainThread())
                    .subscribe(result -> {
                        int position = comments.indexOf(comment);
                        if (position >= 0) {
                            comments.remove(position);
                            notifyItemRemoved(position);
                        }
                        reload();
                    }, error -> utils.AppUtils.showToast(itemView.getContext(), error.getMessage()));
        }
    }
}
