package com.zendator.draw.subwaysurf;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Each entry in the backing array is an item Id written as a decimal string, not a list index.
 */
public class ZendatorAdapter extends ArrayAdapter<String> {
	private final Context context;
	private final String[] Ids;
	private final int rowResourceId;

	public ZendatorAdapter(Context context, int textViewResourceId,
			 String[] objects) {
		super(context, textViewResourceId, objects);
		this.context = context;
		this.Ids = objects;
		this.rowResourceId = textViewResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(rowResourceId, parent, false);

		ImageView imageView = (ImageView) rowView.findViewById(R.id.item_image);
		ImageView imageViewArrow = (ImageView) rowView.findViewById(R.id.imgArrow);
		TextView textView = (TextView) rowView.findViewById(R.id.item_title);
		
		// Throws NumberFormatException if the string is not a whole number. The value is matched
		// against ZendatorItem.Id, not used as a list index.
		int id=Integer.parseInt(Ids[position]);
		
		// Zendator_Model.LoadModel must already have run. GetbyId returns null for an unknown id.
		String imageFile = Zendator_Model.GetbyId(id).IconFile;
		String imageFile2 = Zendator_Model.GetbyId(id).IconStep;
		
		textView.setText(Zendator_Model.GetbyId(id).Name);
		
		InputStream ims=null;
		try {
			// Icons are read from the assets "Icon/" folder and step markers from "Level/".
			ims = context.getAssets().open("Icon/" + imageFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Drawable d = Drawable.createFromStream(ims, null);
		try {
			if (ims != null) ims.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		imageView.setImageDrawable(d);
		
		InputStream arrowStream=null;
		try {
			arrowStream = context.getAssets().open("Level/" + imageFile2);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Drawable arrowDrawable = Drawable.createFromStream(arrowStream, null);
		try {
			if (arrowStream != null) arrowStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		imageViewArrow.setImageDrawable(arrowDrawable);
		

		
		return rowView;
	}
}
