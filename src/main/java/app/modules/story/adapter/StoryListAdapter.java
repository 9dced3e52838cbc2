/*
 * Renders each story user into an inflated row, loads the avatar with Glide and reports the tapped
 * user to the listener given at construction. The adapter holds the caller's list itself, so
 * changes to that list show only after a notify call.
 */
package app.modules.story.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obravia.libstoryviewer.data.StoryUser;
import com.obravia.photoeditor.collage.freestyle.R;

import java.util.ArrayList;

/** The story list: avatar and name of each story user. */
public class StoryListAdapter extends RecyclerView.Adapter<StoryListAdapter.Holder> {
    public interface OnStoryClickListener {
        void onStoryClick(StoryUser user);
    }

    private final ArrayList<StoryUser> users;
    private final Context context;
    /**
     * Must not be null, because every row tap calls it without a check.
     */
    private final OnStoryClickListener listener;

    public StoryListAdapter(ArrayList<StoryUser> users, Context context, OnStoryClickListener listener) {
        this.users = users;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but is not attached;
        // RecyclerView attaches it itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.story_item_user, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        StoryUser user = users.get(position);
        holder.name.setText(user.getName());
        // Glide ties the load to the context's lifecycle and replaces any earlier load on the
        // recycled ImageView.
        Glide.with(context).load(user.getAvatar()).into(holder.avatar);
        // The click listener is set again on every bind, so a recycled row reports the user it
        // shows now, not the one it first showed.
        holder.itemView.setOnClickListener(v -> listener.onStoryClick(user));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.story_user_avatar);
            name = itemView.findViewById(R.id.story_user_name);
        }
    }
}
