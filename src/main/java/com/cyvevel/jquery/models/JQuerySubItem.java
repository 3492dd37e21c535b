package com.cyvevel.jquery.models;

public class JQuerySubItem {
	public String name;

	public JQuerySubItem(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// Drops the last five characters, the ".html" extension; names shorter than five
		// characters throw.
		return name.substring(0, name.length() - 5);
	}

}
