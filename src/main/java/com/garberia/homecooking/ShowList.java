/*
 * Lists recipes either for one category or for a name search, chosen by the id extra from
 * ActivityMain, and opens ShowContent for the tapped row. showList reads each row's Code and Name
 * into an Entity in cursor order, hands the list to ShowAdapter and closes the database helper, so
 * it runs once per activity instance.
 */
package com.garberia.homecooking;

import android.app.ListActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.garberia.homecooking.dao.DBHelper;
import com.garberia.homecooking.dao.Entity;

import java.util.ArrayList;

import net.youmi.android.AdView;

public class ShowList extends ListActivity {
	private final String[] keys = { "_id", "Code", "Name" };
	private int id;
	private ArrayList<Entity> entitys;
	private ShowAdapter showAdapter;
	private Bundle bundle;
	private String word;
	private Cursor cursor;
	private DBHelper dbHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showlist);
		bundle = this.getIntent().getExtras();
		id = bundle.getInt("id");
		entitys = new ArrayList<Entity>();
		showAdapter = new ShowAdapter(this);
		dbHelper = new DBHelper(this);
		showList();
	}

	private void showList() {
		if (id != 5) {
			// Category ids are prefixed with a zero before the lookup, so tag 3 becomes "03".
			cursor = dbHelper.find("homecooking", keys, "0" + String.valueOf(id));
		} else {
			word = bundle.getString("word");
			cursor = dbHelper.find("homecooking", keys, "Name", word);
		}
		// An empty result shows a toast but still installs the adapter, with an empty list.
		if (cursor.getCount() != 0) {
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				Entity entity = new Entity();
				entity.setCol1(cursor.getString(cursor
						.getColumnIndexOrThrow("Code")));
				entity.setCol2(cursor.getString(cursor
						.getColumnIndexOrThrow("Name")));
				entitys.add(entity);
				cursor.moveToNext();
			}
		} else {
			Toast.makeText(this, "没有搜索到您要找的家常菜,请再次输入家常菜名或关键词",
					Toast.LENGTH_SHORT).show();
		}
		cursor.close();
		dbHelper.close();
		showAdapter.setList(entitys);
		setListAdapter(showAdapter);
	}

	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		Intent intent = new Intent(this, ShowContent.class);
		// Positions index entitys directly because the adapter was given this same list; col2
		// holds the name used as the title and col1 the code ShowContent queries by.
		intent.putExtra("title", entitys.get(position).getCol2());
		intent.putExtra("code", entitys.get(position).getCol1());
		startActivity(intent);
	}

	public void finish() {
		super.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// The ad view is looked up in the layout by id, since this activity keeps no field for
			// it.
			AdView ad = (AdView) findViewById(R.id.adView);
			if (ad != null) {
				ad.onDestroy();
			}
		} catch (Exception e) {
		}
	}
}
