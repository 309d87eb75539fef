/*
 * Supplies ShowList's rows from a list of Entity values: setList hands over the list, getCount and
 * getItem read it by position, and getView puts Col1 and Col2 into one TextView. setList must run
 * before the list view asks for a count, since the list field starts null.
 */
package com.garberia.homecooking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garberia.homecooking.dao.Entity;

import java.util.ArrayList;

/**
 * Rows of ShowList: each shows a dish's code (Col1) and name (Col2) in item_code.
 */
public class ShowAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private ArrayList<Entity> list;

	public ShowAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setList(ArrayList<Entity> list) {
		this.list = list;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A row view is inflated only when the list view offers none to reuse; a recycled row
			// just has its text replaced.
			convertView = inflater.inflate(R.layout.list_item, parent, false);
		}
		Entity entity = list.get(position);
		TextView itemCode = (TextView) convertView.findViewById(R.id.item_code);
		// Example: code 0101 and name 红烧肉 show as "0101  红烧肉", joined by two spaces.
		itemCode.setText(entity.getCol1() + "  " + entity.getCol2());
		return convertView;
	}
}
