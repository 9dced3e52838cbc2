/*
 * Shows the user's own stickers as a grid, read from image files on disk, with a fixed "add" tile
 * at position 0 ahead of them. reloadItems rebuilds the list by walking the small-image folder
 * under the app's files directory: each non-empty file becomes a SortableShapeItem, and each empty
 * file is deleted. onBindViewHolder maps adapter position p to list index p-1. Taps pass the raw
 * adapter position to the click listeners, which are called without a null check, so both must be
 * set before a tile is tapped. In edit mode each sticker shows a delete button that removes its
 * files, rescans the folder and redraws the grid.
 */
package app.diy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.diy.util.DensityUtil;
import app.download.AppLog;
import app.ids.DrawableIds;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.sticker.shape.SortableShapeItem;

import com.obravia.photoeditor.collage.freestyle.beshield.github.diy_sticker.NewDiystickerActivity;

import app.item.StickerItem;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DiyStickerAdapter extends RecyclerView.Adapter<DiyStickerAdapter.GridHolder> {

	public interface EmptyListener {
	}

	public interface GridItemLongClickListener {
		public void onItemLongClick(AdapterView<?> parent, View view, int position,
                                    long id);
	}

	public interface GridItemClickListener {
		public void onItemClick(AdapterView<?> parent, View view, int position, long id);
	}

	public Context context;
	public List<SortableShapeItem> items;
	public boolean editMode;
	public GridItemLongClickListener itemLongClickListener;
	public GridItemClickListener itemClickListener;

	public DiyStickerAdapter(Context context) {
		this.context = context;
		this.items = new ArrayList<>();
		reloadItems();
	}

	public List<SortableShapeItem> getItems() {
		return this.items;
	}

	public void reloadItems() {
		items = new ArrayList<>();
		context.getPackageName();
		String localFolder = context.getFilesDir().toString() + NewDiystickerActivity.smallImageSuffix;
		File folder = new File(localFolder);
		scanFiles(folder, items);
	}

	public boolean isEditMode() {
		return editMode;
	}

	@Override
	public int getItemCount() {
		// One extra slot for the add tile, so three sticker files give four positions.
		return items.size()+1;
	}

	/**
	 * Walks the tree depth first and adds each non-empty file to list. The sort runs after every
	 * call, so the list is ordered by SortableShapeItem.compareTo once the outermost call returns.
	 * If the folder does not exist, isDirectory is false, and the length of 0 sends it down the
	 * delete-and-return path, so the list stays empty.
	 */
	public final void scanFiles(File f, List<SortableShapeItem> list) {
		if (f.isDirectory() == true) {
			File[] fs = f.listFiles();
			if (fs == null) {
				return;
			}
			for (File file : fs) {
				scanFiles(file, list);
			}
		} else {
			if (f == null || f.length() == 0) {
				f.delete();
				return;
			}
			String filename = f.getAbsolutePath();
			SortableShapeItem item = new SortableShapeItem();
			item.setContext(this.context);
			// The prefix is added to the bare file name, so "/dir/diy_123.png" becomes
			// "diy_diy_123.png".
			item.setName("diy_" + filename.substring(filename.lastIndexOf("/")+1));
			item.setIconPath(filename);
			item.setImagePath(filename);
			// Icon and full image both point at the same small file, tagged as a cache source.
			item.setIconType(StickerItem.SourceType.CACHE);
			item.setImageType(StickerItem.SourceType.CACHE);
			list.add(item);
		}
		Collections.sort(list,new Comparator<SortableShapeItem>() {
			@Override
			public int compare(final SortableShapeItem o1, final SortableShapeItem o2) {
				return o1.compareTo(o2);
			}
		});
	}


	@Override
	public GridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = layoutInflater.inflate(
				LayoutIds.ds_layout_diysticker_grid_item, null, true);
		return new GridHolder(view);
	}

	@Override
	public void onBindViewHolder(final GridHolder holder, final int position) {
		holder.icon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				itemClickListener.onItemClick(null, null, position, 0);
			}
		});
		holder.icon.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				itemLongClickListener.onItemLongClick(null,null,position,0);
				// Returning false leaves the long press unconsumed, so the click listener can
				// still run when the finger lifts.
				return false;
			}
		});
		// Holders are recycled between the add tile and sticker tiles, so each branch resets the
		// size, padding and visibility the other branch may have changed.
		if (position == 0) {
			ViewGroup.LayoutParams lp = holder.icon.getLayoutParams();
			lp.width = DensityUtil.dpToPx(70, context);
			lp.height = DensityUtil.dpToPx(70,context);
			Glide.with(context).load(Integer.valueOf(DrawableIds.diy_add)).into(holder.icon);
			holder.icon.setPadding(0, 0, 0, 0);
			holder.deleteButton.setVisibility(View.GONE);
			holder.selectedIcon.setVisibility(View.GONE);
		} else {
			// Shift by one because position 0 belongs to the add tile.
			final SortableShapeItem item = items.get(position-1);
			holder.icon.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
			holder.icon.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
			holder.icon.setPadding(20, 20, 20, 20);
			Glide.with(context).load(item.getImagePath()).into(holder.icon);
			if (editMode) {
				holder.deleteButton.setVisibility(View.VISIBLE);
				holder.deleteButton.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AppLog.writeLog("DiySticker - DIY delete");
						// The icon path is the small file, from which the full-size path below is
						// derived.
						String path = item.getIconPath();
						File file = new File(path);
						file.delete();
						if (file.length() == 0) {
							file.delete();
						}
						// the full-size file sits next to the small one without the "_small" part
						file = new File(path.replace("_small", ""));
						file.delete();
						if (file.length() == 0) {
							file.delete();
						}
						// Rescan from disk rather than removing one entry, so the list and
						// positions match what is left on disk.
						DiyStickerAdapter.this.reloadItems();
						notifyDataSetChanged();
					}
				});
			} else {
				holder.deleteButton.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Rebinds every tile so delete buttons appear or disappear at once.
	 */
	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		notifyDataSetChanged();
	}

	public void setEmptyListener(EmptyListener emptylistener) {
	}


	/**
	 * Holds the icon, selection mark and delete button found in the grid item layout.
	 */
	public class GridHolder extends RecyclerView.ViewHolder {
		public ImageView icon;
		public ImageView selectedIcon;
		public ImageView deleteButton;
		public GridHolder(View itemView) {
			super(itemView);
			this.icon = (ImageView)itemView.findViewById(ResourceIds.item_icon);
			this.selectedIcon = (ImageView)itemView.findViewById(ResourceIds.item_selected);
			this.deleteButton = (ImageView)itemView.findViewById(ResourceIds.item_delete);
		}
	}



	public void setOnItemLongClickListener(GridItemLongClickListener listener) {
		this.itemLongClickListener = listener;
	}
	public void setOnItemClickListener(GridItemClickListener listener) {
		this.itemClickListener = listener;
	}
}
