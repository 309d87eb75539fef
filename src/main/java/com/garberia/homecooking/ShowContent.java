/*
 * Shows one recipe's details. The code and title extras from ShowList pick the row, loadData reads
 * its material, method, flavour and nutrition columns into one Entity, and four tab-like text
 * views swap which of those fields fills the content area. onCreate must call loadView and
 * loadData before showing the first field, because both the text views and entity are used
 * straight away. Each tab tap also replaces the banner ad view that showAd first added, and
 * onDestroy releases whichever ad view is current.
 */
package com.garberia.homecooking;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garberia.homecooking.dao.DBHelper;
import com.garberia.homecooking.dao.Entity;

import net.youmi.android.AdView;

public class ShowContent extends Activity implements View.OnTouchListener {
	private TextView tv1, tv2, tv3, tv4, tvContent, tvTitle;
	private String code;
	private Entity entity;
	private AdView ad;
	private LinearLayout layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setTheme(android.R.style.Theme_Light);
		setContentView(R.layout.showcontent);
		Bundle bundle = this.getIntent().getExtras();
		code = bundle.getString("code");
		String title = bundle.getString("title");
		setTitle(title);
		loadView();
		loadListener();
		loadData();
		tvTitle.setText("【原料】");
		// Opens on the material field, the same text the first tab shows.
		tvContent.setText("\t\t" + entity.getCol1());
		showAd();
	}

	private void showAd() {
		layout = (LinearLayout) findViewById(R.id.layout);
		ad = new AdView(this, Color.GRAY, Color.WHITE, 160);
		layout.addView(ad);
	}

	/**
	 * Does nothing until showAd has set ad; the old view is destroyed and removed before its
	 * replacement is added.
	 */
	private void requestAd() {
		// 当ad不为空时进行回收操作，避免有多个ad出现在屏幕中
		if (ad != null) {
			ad.onDestroy();
			layout.removeView(ad);
			ad = new AdView(this, Color.GRAY, Color.WHITE, 160);
			layout.addView(ad);
		}
	}

	private void loadView() {
		tv1 = (TextView) findViewById(R.id.tv1);
		tv1.setOnTouchListener(this);
		tv2 = (TextView) findViewById(R.id.tv2);
		tv2.setOnTouchListener(this);
		tv3 = (TextView) findViewById(R.id.tv3);
		tv3.setOnTouchListener(this);
		tv4 = (TextView) findViewById(R.id.tv4);
		tv4.setOnTouchListener(this);
		tvTitle = (TextView) findViewById(R.id.tvTitle);
		tvContent = (TextView) findViewById(R.id.content);
	}

	private void loadListener() {
		tv1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tvTitle.setText("【原料】");
				tvContent.setText("\t\t" + entity.getCol1());
				requestAd();
			}
		});
		tv2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tvTitle.setText("【制作方法】");
				tvContent.setText("\t\t" + entity.getCol2());
				requestAd();
			}
		});
		tv3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tvTitle.setText("【风味特点】");
				tvContent.setText("\t\t" + entity.getCol3());
				requestAd();
			}
		});
		tv4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				tvTitle.setText("【营养价值】");
				tvContent.setText("\t\t" + entity.getCol4());
				requestAd();
			}
		});

	}

	private void loadData() {
		DBHelper dbHelper = new DBHelper(this);
		String[] keys = { "_id", "code", "Material", "Methods", "Flavor",
				"Nutrition" };
		// Selects rows whose Code column equals the code extra; keys lists the columns read below.
		Cursor cursor = dbHelper.findByCode("homecooking", keys, "Code",
				code);
		cursor.moveToFirst();
		// If several rows match, each pass overwrites entity, so the values from the last row are
		// the ones shown.
		while (!cursor.isAfterLast()) {
			entity = new Entity();
			entity.setCol1(cursor.getString(cursor
					.getColumnIndexOrThrow("Material")));
			// Only the method and nutrition texts go through convert to drop carriage returns;
			// material and flavour are stored as read.
			entity.setCol2(convert(cursor.getString(cursor
					.getColumnIndexOrThrow("Methods"))));
			entity.setCol3(cursor.getString(cursor
					.getColumnIndexOrThrow("Flavor")));
			entity.setCol4(convert(cursor.getString(cursor
					.getColumnIndexOrThrow("Nutrition"))));
			cursor.moveToNext();
		}
		cursor.close();
		dbHelper.close();
	}

	// 去掉文本中的回车符
	private String convert(String value) {
		// Splitting on the carriage return and joining the pieces removes every one, so "a\r\nb"
		// becomes "a\nb".
		String[] s = value.split("\r");
		String v = "";
		for (int i = 0; i < s.length; i++) {
			v += s[i];
		}
		return v;
	}

	/**
	 * Highlights a tab while it is pressed and clears the background on release; returning false
	 * lets the tab's click listener still run.
	 */
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			v.setBackgroundResource(R.drawable.shape2);
		if (event.getAction() == MotionEvent.ACTION_UP)
			v.setBackgroundDrawable(null);
		return false;
	}

	public void finish() {
		super.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Releases the ad view present at teardown, which after any tab tap is the latest one
			// created by requestAd.
			if (ad != null) {
				ad.onDestroy();
			}
		} catch (Exception e) {
		}
	}
}
