/*
 * Fills a RecyclerView with one item per StoryTool constant, in declaration order. Each item shows
 * the tool's label string, and a tap reports that constant to the listener. The item position
 * doubles as the enum ordinal, so both the item count and the binding read StoryTool.values().
 */
package app.modules.story.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obravia.photoeditor.collage.freestyle.R;

/** The tool row: one labelled item per StoryTool. */
public class StoryToolAdapter extends RecyclerView.Adapter<StoryToolAdapter.Holder> {
    public interface OnToolClickListener {
        void onToolClick(StoryTool tool);
    }

    private final Context context;
    private final OnToolClickListener listener;

    public StoryToolAdapter(Context context, OnToolClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.story_item_tool, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position is used directly as the ordinal, so reordering the enum constants reorders
        // the row.
        StoryTool tool = StoryTool.values()[position];
        holder.label.setText(tool.label);
        // The lambda captures the bound constant rather than reading the holder position at click
        // time. The listener is called without a null check, so the adapter needs a non-null one.
        holder.itemView.setOnClickListener(v -> listener.onToolClick(tool));
    }

    @Override
    public int getItemCount() {
        return StoryTool.values().length;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView label;

        Holder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.story_tool_label);
        }
    }
}
