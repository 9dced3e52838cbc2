/*
 * Lists the image files in the collage save folder, sorts them by last-modified time, newest
 * first, and shows each as a thumbnail with its file name in a three-column grid. An empty-state
 * view is shown only when no file matches.
 */
package com.obravia.photoeditor.collage.main.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obravia.photoeditor.collage.freestyle.R;
import com.obravia.photoeditor.collage.freestyle.lib.activity.FragmentActivityTemplate;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The album: the collages the editor saved in saveDir, newest first. */
public class MakeBeautysAlbumActivity extends FragmentActivityTemplate {

    /** The folder the editor saves collages in. */
    public static File saveDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, and the app's
        // internal files folder is used instead, so the folder depends on storage state.
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(pictures != null ? pictures : context.getFilesDir(), "collage");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.makebeautys_activity_album);
        // Names are lowercased before matching, so PHOTO.JPG passes, and matches must cover the
        // whole name, so a.png.tmp fails; listFiles gives null when the folder does not exist yet.
        File[] files = saveDir(this).listFiles(f -> f.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png|webp)"));
        List<File> images = new ArrayList<>(files == null ? new ArrayList<>() : Arrays.asList(files));
        // Comparing b to a sorts in descending order: a file modified at 2000 ms comes before one
        // modified at 1000 ms.
        images.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        findViewById(R.id.album_empty).setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView list = findViewById(R.id.album_list);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.makebeautys_item_album, parent, false)) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                File file = images.get(position);
                ((TextView) holder.itemView.findViewById(R.id.album_name)).setText(file.getName());
                // Glide ties the load to the item view, decodes off the main thread and replaces
                // any earlier request when a view is recycled.
                Glide.with(holder.itemView).load(file).into((ImageView) holder.itemView.findViewById(R.id.album_image));
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
    }
}
