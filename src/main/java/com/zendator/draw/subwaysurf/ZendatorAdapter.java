/*
 * Builds each list row from an array of numeric id strings: the id at the row's position is parsed
 * and looked up in Zendator_Model, and the entry it finds supplies the row title and two images
 * read from the app's assets. The icon comes from the Icon folder and the step icon from the Level
 * folder, so Zendator_Model.LoadModel must run before the list is shown.
 */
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

public class ZendatorAdapter extends ArrayAdapter<String> {
	private final Context context;
	/**
	 * Kept so that getView can read the id string for a row position; the same array is also
	 * passed to the superclass.
	 */
	private final String[] Ids;
	private final int rowResourceId;

	public ZendatorAdapter(Context context, int rowResourceId,
			 String[] objects) {
		super(context, rowResourceId, objects);
		this.context = context;
		this.Ids = objects;
		this.rowResourceId = rowResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// attachToRoot is false because the list view adds the returned row itself; parent is
		// passed so the row resource's layout params apply.
		View rowView = inflater.inflate(rowResourceId, parent, false);

		ImageView imageView = (ImageView) rowView.findViewById(R.id.item_image);
		ImageView imageViewLevel = (ImageView) rowView.findViewById(R.id.imgArrow);
		TextView textView = (TextView) rowView.findViewById(R.id.item_title);
		
		// Throws NumberFormatException if the string is not a whole number. The value is matched
		// against ZendatorItem.Id, not used as a list index.
		int id=Integer.parseInt(Ids[position]);
		
		// Zendator_Model.LoadModel must already have run. GetbyId returns null for an unknown id.
		String imageFile = Zendator_Model.GetbyId(id).IconFile;
		String levelFile = Zendator_Model.GetbyId(id).IconStep;
		
		textView.setText(Zendator_Model.GetbyId(id).Name);
		
		InputStream ims=null;
		try {
			// For Jake (IconFile img1.png) this opens Icon/img1.png; on IOException ims stays null
			// and the close below is skipped.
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
		
		InputStream levelStream=null;
		try {
			// Same steps as the icon, using the Level folder and IconStep, e.g. Level/e.png for
			// Jake.
			levelStream = context.getAssets().open("Level/" + levelFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Drawable levelDrawable = Drawable.createFromStream(levelStream, null);
		try {
			if (levelStream != null) levelStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		imageViewLevel.setImageDrawable(levelDrawable);
		

		
		return rowView;
	}
}
