/*
 * Home screen that routes taps into the recipe list. Four category buttons and a search button
 * share one click handler, which reads each button's numeric tag and starts ShowList with it as
 * the "id" extra, while the about button opens WebAbout. Search (tag 5) also passes the trimmed
 * keyword as "word", and ShowList uses the id to choose between a category lookup and a name
 * search.
 */
package com.garberia.homecooking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import net.youmi.android.AdManager;

public class ActivityMain extends Activity implements View.OnClickListener {
	private Button btn1, btn2, btn3, btn4;
	private ImageButton IbtnAbout;
	private Button search;
	private EditText searchword;

	static {
		// Runs once when the class is loaded, before onCreate of the first instance, so the ad
		// library is set up ahead of any screen built here.
		AdManager.init("YOUR_APP_ID", "YOUR_APP_SECRET", 30, false, "1.1");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		loadView();
		IbtnAbout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(ActivityMain.this, WebAbout.class);
				startActivity(intent);
			}
		});
		// Swaps the about button's background while it is pressed; returning false leaves the
		// event unconsumed so the click listener above still fires.
		IbtnAbout.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					IbtnAbout.setBackgroundResource(R.drawable.about_clicked);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					IbtnAbout.setBackgroundResource(R.drawable.about);
				}
				return false;
			}
		});
	}

	private void loadView() {
		IbtnAbout = (ImageButton) findViewById(R.id.IbtnAbout);
		search = (Button) findViewById(R.id.search);
		searchword = (EditText) findViewById(R.id.searchword);
		btn1 = (Button) findViewById(R.id.Ibtn1);
		btn2 = (Button) findViewById(R.id.Ibtn2);
		btn3 = (Button) findViewById(R.id.Ibtn3);
		btn4 = (Button) findViewById(R.id.Ibtn4);
		// Tags 1 to 4 select categories and 5 marks search; onClick unboxes them as Integer, so
		// every view given this listener must carry one.
		btn1.setTag(1);
		btn2.setTag(2);
		btn3.setTag(3);
		btn4.setTag(4);
		search.setTag(5);
		search.setOnClickListener(this);
		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);
		btn3.setOnClickListener(this);
		btn4.setOnClickListener(this);

	}


	public void onClick(View v) {
		// Only the Button views registered in loadView reach this handler, so the cast and the tag
		// unboxing hold.
		Button btn = (Button) v;
		int id = (Integer) btn.getTag();
		Intent intent = new Intent(this, ShowList.class);
		intent.putExtra("id", id);
		if (id == 5) {
			String word = searchword.getText().toString().trim();
			if (!word.equals("")) {
				// A keyword containing a single quote is refused with a toast instead of being
				// forwarded to ShowList.
				if (!word.contains("'")) {
					intent.putExtra("word", word);
					startActivity(intent);
				} else {
					Toast.makeText(this, "请输入正确格式的关键字", Toast.LENGTH_SHORT)
							.show();
				}
			} else {
				Toast.makeText(this, "请输入搜索的关键字", Toast.LENGTH_SHORT).show();
			}
		} else {
			startActivity(intent);
		}

	}
}
