/*
 * Checks the launcher list under Robolectric: its row count and row titles against the model's
 * items, that tapping a row starts the detail screen with that item's folder, and that GetbyId
 * finds items by Id rather than by position.
 */
package com.zendator.draw.subwaysurf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZendatorMainTest {

	@Test
	public void listShowsItemsAndTapOpensTheirFolder() {
		Zendator_Main main = Robolectric.setupActivity(Zendator_Main.class);
		// The ListView is set as the whole content view, so it is the first child of
		// android.R.id.content.
		ListView list = (ListView) ((android.view.ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(28, list.getCount());
		for (int i = 0; i < list.getCount(); i++) {
			// A null convertView makes the adapter build a fresh row, so every position is
			// checked, including rows that are off screen.
			TextView name = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.item_title);
			assertEquals(Zendator_Model.Items.get(i).Name, name.getText().toString());
		}

		// The fifth row is "Yutani", whose Id is 15 and whose folder is Draw5.
		list.performItemClick(list.getChildAt(4), 4, 4);
		// Robolectric records the started Intent instead of opening the activity.
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(Zendator_Detail.class.getName(), started.getComponent().getClassName());
		assertEquals("Draw5", started.getStringExtra("Folder"));
	}

	@Test
	public void getbyIdMatchesIdNotPosition() {
		Zendator_Model.LoadModel();
		assertEquals("Brody", Zendator_Model.GetbyId(5).Name);
		assertEquals("Yutani", Zendator_Model.GetbyId(15).Name);
		// No item has Id 29, so the lookup is expected to give null.
		assertNull(Zendator_Model.GetbyId(29));
	}
}
