/*
 * Feeds a grid of color choices in which the first two cells are fixed icons and the rest are
 * swatches filled with their color. Each cell is inflated fresh, carries its color as its view id
 * and gets a ColorClickListener bound to this adapter and that cell.
 */
package com.lib.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talsanor.krishnaphotosuit.R;

public class ColorPickerAdapter extends BaseAdapter {
	Context context;
	AdapterCallback callback;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	private int[] colors;
	private int mode;

	public ColorPickerAdapter(Context context, int mode, int[] colors,
			AdapterCallback callback) {
		this.context = context;
		this.callback = callback;
		this.mode = mode;
		this.colors = colors;

		imageLoader = ImageLoader.getInstance();
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.stub_loader)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so each call inflates a new cell, as the ViewHolder lint
		// suppression allows.
		View view = LayoutInflater.from(context).inflate(R.layout.item_5,
				parent, false);
		ImageView imageView = (ImageView) view
				.findViewById(R.id.item_sticker_img);
		// The id is set for every position, including the two icon cells.
		imageView.setId(colors[position]);

		// Position 0 shows the no-color icon and position 1 the color icon; from 2 on the
		// background is the color itself, so colors[0] and colors[1] serve only as ids and an
		// array of length 2 shows icons alone.
		if (position == 0)
			imageView.setImageResource(R.drawable.text_nocolor);
		else
			if (position == 1)
				imageView.setImageResource(R.drawable.text_color);
			else
				imageView.setBackgroundColor(colors[position]);

		imageView.setOnClickListener(new ColorClickListener(this, imageView));

		return view;
	}
}
