package com.cyvevel.jquery.models;

public class JQuerySubItem {
	public String name;

	public JQuerySubItem(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// Drops the last four characters, such as a ".txt" extension; names shorter than four
		// characters throw.
		return name.substring(0, name.length() - 4);
	}

}
