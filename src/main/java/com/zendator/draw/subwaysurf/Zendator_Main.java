/*
 * Lists the model's items with one row per item, keyed by its Id as text, and a tap on a row opens
 * the detail screen with that item's folder name. The model is loaded first, then the Ids, and the
 * list is built from those Ids.
 */
package com.zendator.draw.subwaysurf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

public class Zendator_Main extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// LoadModel has to run before Items is read, because the array size and every row come
		// from Items.
		Zendator_Model.LoadModel();
		final String[] Ids = new String[Zendator_Model.Items.size()];
		for (int i = 0; i < Ids.length; i++)
			Ids[i] = String.valueOf(Zendator_Model.Items.get(i).Id);

		ListView list = new ListView(this);
		list.setAdapter(new ZendatorAdapter(this, R.layout.row, Ids));
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(Zendator_Main.this, Zendator_Detail.class);
				// The row position only picks the Id text, which is parsed back and looked up
				// through GetbyId, so the folder follows the item's Id rather than its place in
				// Items.
				i.putExtra("Folder", Zendator_Model.GetbyId(Integer.parseInt(Ids[position])).FolderName);
				startActivity(i);
			}
		});
		setContentView(list);
	}
}
