/*
 * Holds a category's name, section number and pages. The first constructor starts with an empty
 * list, and the second keeps the given list reference. Neither constructor sets position.
 */
package com.cyvevel.jquery.models;

import java.util.ArrayList;
import java.util.List;

public class JQueryCategory {

	public String name;
	public List<JQuerySubItem> items = new ArrayList<JQuerySubItem>();
	public int section;
	public int position;

	public JQueryCategory(String name, int section) {
		this.name = name;
		this.section = section;
	}
	
	public JQueryCategory(String name, int section,
			List<JQuerySubItem> items) {
		this.name = name;
		this.section = section;
		this.items = items;
	}
	
}
