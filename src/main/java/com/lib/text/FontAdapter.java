/*
 * Lists fonts as text cells, each drawn in its own typeface loaded from the app assets. The array
 * entries are asset paths; each cell keeps its entry as its tag and gets a FontClickListener bound
 * to this adapter and that cell.
 */
package com.lib.text;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.talsanor.krishnaphotosuit.R;

public class FontAdapter extends BaseAdapter {
	Context context;
	AdapterCallback callback;
	private DisplayImageOptions displayOptions;

	private String fontNames[];
	private int style;

	public FontAdapter(Context context, int style, String fontNames[], AdapterCallback callback) {
		this.context = context;
		this.callback = callback;
		this.style = style;
		this.fontNames = fontNames;
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.stub_loader)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	@Override
	public int getCount() {
		// One cell per font path; an empty array shows nothing.
		return fontNames.length;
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
		View view = LayoutInflater.from(context).inflate(R.layout.item_2,
				parent, false);
		TextView textView = (TextView) view.findViewById(R.id.item_font_txt);
		// The tag holds the asset path, so the cell itself records which font it shows.
		textView.setTag(fontNames[position]);
		// Typeface.createFromAsset runs on every getView call, so scrolling back to a cell loads
		// its font again.
		textView.setTypeface(Typeface.createFromAsset(context.getAssets(),
				fontNames[position]));
		textView.setOnClickListener(new FontClickListener(this, textView));
		return view;
	}
}
