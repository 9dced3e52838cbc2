/*
 * Feeds a Gallery one BorderImageView per palette entry, each painted with that entry's color from
 * ColorPalette. Cell width comes from setCellSize, scaled by screen density, and recycled views
 * are reused.
 */
package app.collage.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import app.diy.util.AppGlobals;

import com.obravia.photoeditor.collage.freestyle.lib.view.image.BorderImageView;

public class CollageAdapter extends BaseAdapter {

	public Context context;
	public int columnWidth = 0;

	public CollageAdapter(Context context) {
		this.context = context;
	}

	public void setCellSize(int width, int height) {
		// Converts the requested width to pixels, rounding up; for example, width 45 at density
		// 1.5 gives 67.5, which becomes 68.
		columnWidth = (int) Math.ceil(AppGlobals.density * width);
		Math.ceil(AppGlobals.density * height);
	}

	@Override
	public int getCount() {
		return ColorPalette.colorCount;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new BorderImageView(context);
			// Width is fixed only when a view is first created, so setCellSize must run before the
			// Gallery builds its cells; recycled views keep their old width.
			imageView.setLayoutParams(new Gallery.LayoutParams(columnWidth,ViewGroup.LayoutParams.MATCH_PARENT));
		} else {
			imageView = (BorderImageView) convertView;
		}
		imageView.setBackgroundColor(ColorPalette.getColor(position));
		return imageView;
	}

}
