/*
 * One row of the home list: a type (the home screen opens type 0 and treats 1 as a header), its
 * label, and indexes placing it.
 */
package com.cyvevel.jquery.models;

public class HomeItemModel {

	public int type;
	public String text;
	public int sectionPosition;
	public int listPosition;
	public int position;

	public HomeItemModel(int type, String text) {
		this.type = type;
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}

}
