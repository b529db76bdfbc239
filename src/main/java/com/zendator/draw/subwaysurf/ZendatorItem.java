/*
 * Holds one entry's id, icon and step-icon asset names, display name and asset folder; lookups
 * match by id, not by list position.
 */
package com.zendator.draw.subwaysurf;

public class ZendatorItem {
	public int Id;
	public String IconFile;
	public String IconStep;
	public String Name;
	public String FolderName;
	
	public ZendatorItem(int id, String iconFile, String name, String iconStep, String foldername) {
		this.Id = id;
		this.IconFile = iconFile;
		this.Name = name;
		this.IconStep = iconStep;
		this.FolderName = foldername;
	}
}
