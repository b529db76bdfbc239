/*
 * Holds the app's character entries in a static list that LoadModel fills with 28 fixed entries
 * and that GetbyId searches by id. Each call to LoadModel replaces the list, so lookups see
 * entries only after it has run. Ids 1 to 28 each appear once but not in list order, while the
 * icon file and folder numbers follow list order.
 */
package com.zendator.draw.subwaysurf;

import java.util.ArrayList;

public class Zendator_Model {

	/**
	 * Null until LoadModel runs.
	 */
	public static ArrayList<ZendatorItem> Items;
	
	public static void LoadModel(){
		Items = new ArrayList<ZendatorItem>();
		// Arguments are id, icon file, name, step icon, folder, which differs from the field order
		// in ZendatorItem.
		Items.add(new ZendatorItem(1,"img1.png","Jake","e.png","Draw1"));
		Items.add(new ZendatorItem(2,"img2.png","Tricky","e.png","Draw2"));
		Items.add(new ZendatorItem(3,"img3.png","Fresh","e.png","Draw3"));
		Items.add(new ZendatorItem(4,"img4.png","Spike","e.png","Draw4"));
		
		// From here on, ids depart from list order: the fifth entry has id 15 but uses img5.png
		// and Draw5.
		Items.add(new ZendatorItem(15,"img5.png","Yutani","e.png","Draw5"));
		Items.add(new ZendatorItem(16,"img6.png","Frank","e.png","Draw6"));
		Items.add(new ZendatorItem(17,"img7.png","Sun","e.png","Draw7"));
		Items.add(new ZendatorItem(18,"img8.png","Frizzy","e.png","Draw8"));
		
		Items.add(new ZendatorItem(19,"img9.png","King","e.png","Draw9"));
		Items.add(new ZendatorItem(10,"img10.png","Lucy","e.png","Draw10"));
		Items.add(new ZendatorItem(11,"img11.png","Tagbot","e.png","Draw11"));
		Items.add(new ZendatorItem(12,"img12.png","Ninja","e.png","Draw12"));
		
		Items.add(new ZendatorItem(13,"img13.png","Tasha","e.png","Draw13"));
		Items.add(new ZendatorItem(14,"img14.png","Zoe","e.png","Draw14"));
		Items.add(new ZendatorItem(5,"img15.png","Brody","e.png","Draw15"));
		Items.add(new ZendatorItem(6,"img16.png","Prince K","e.png","Draw16"));
		
		Items.add(new ZendatorItem(7,"img17.png","Jake on Lawrider","e.png","Draw17"));
		Items.add(new ZendatorItem(8,"img18.png","Jake on Hot Rod","e.png","Draw18"));
		Items.add(new ZendatorItem(9,"img19.png","Alex","n.png","Draw19"));
		Items.add(new ZendatorItem(20,"img20.png","Bengal Jay","n.png","Draw20"));
		
		Items.add(new ZendatorItem(21,"img21.png","Carmen","n.png","Draw21"));
		Items.add(new ZendatorItem(22,"img22.png","Coco","h.png","Draw22"));
		Items.add(new ZendatorItem(23,"img23.png","Eddy","n.png","Draw23"));
		Items.add(new ZendatorItem(24,"img24.png","Roberto","n.png","Draw24"));
		
		Items.add(new ZendatorItem(25,"img25.png","Rosa Fox","n.png","Draw25"));
		Items.add(new ZendatorItem(26,"img26.png","Rosa","n.png","Draw26"));
		Items.add(new ZendatorItem(27,"img27.png","Tony","n.png","Draw27"));
		Items.add(new ZendatorItem(28,"img28.png","Zombie Jake","n.png","Draw28"));
		
	}
	/**
	 * Linear scan that returns the first match, or null if there is none; GetbyId(5) walks to the
	 * fifteenth entry, Brody. Calling it before LoadModel throws NullPointerException because
	 * Items is still null.
	 */
	public static ZendatorItem GetbyId(int id){
		for(ZendatorItem i : Zendator_Model.Items){
			if(i.Id == id)
			{
				return i;
			}
		}
		return null;
	}
}
