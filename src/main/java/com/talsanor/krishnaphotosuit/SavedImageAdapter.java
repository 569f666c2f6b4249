/*
 * Grid adapter for saved images: each cell shows an item's time label and loads the item's file
 * through the shared image loader singleton, which is set up with defaults on first use.
 * updateData swaps in a whole new list, and release empties the loader's memory cache.
 */
package com.talsanor.krishnaphotosuit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

class SavedImageAdapter extends ArrayAdapter<SavedImageItem> {
	private final int layout;
	/**
	 * The loader is process-wide, so init and clearMemoryCache affect every user of it.
	 */
	private final ImageLoader imageLoader = ImageLoader.getInstance();

	SavedImageAdapter(Context context, int layout, ArrayList items) {
		super(context, layout, items);
		this.layout = layout;
		// init runs only once, because the loader holds a single configuration.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses convertView when one is given, so only new cells inflate the layout.
		View view = convertView != null ? convertView : LayoutInflater.from(getContext())
				.inflate(layout, parent, false);
		SavedImageItem item = getItem(position);
		((TextView) view.findViewById(R.id.item_time)).setText(item.time);
		imageLoader.displayImage("file://" + item.path, (ImageView) view.findViewById(R.id.item_img));
		return view;
	}

	void updateData(ArrayList items) {
		// clear and addAll each notify the grid, and the old items are dropped before the new ones
		// are added.
		clear();
		addAll(items);
	}

	void release() {
		imageLoader.clearMemoryCache();
	}
}
