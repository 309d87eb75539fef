/*
 * Holds four strings for one query row with plain getters and setters. Which field means what
 * depends on the screen that fills it, and fields never set stay null.
 */
package com.garberia.homecooking.dao;

/**
 * Four text values of one row. ShowList keeps a dish's Code and Name in Col1 and Col2, ShowContent
 * its Material, Methods, Flavor and Nutrition in Col1-Col4.
 */
public class Entity {
	private String col1, col2, col3, col4;

	public String getCol1() {
		return col1;
	}

	public void setCol1(String col1) {
		this.col1 = col1;
	}

	public String getCol2() {
		return col2;
	}

	public void setCol2(String col2) {
		this.col2 = col2;
	}

	public String getCol3() {
		return col3;
	}

	public void setCol3(String col3) {
		this.col3 = col3;
	}

	public String getCol4() {
		return col4;
	}

	public void setCol4(String col4) {
		this.col4 = col4;
	}
}
