/*
 * Opens the dish database, filling it on first creation from an asset SQL script, and runs lookups
 * that each bind a single value. Both find methods and findByCode pass a WHERE clause to query,
 * which reads through getReadableDatabase and orders rows by Code. The caller gets the cursor and
 * closes it when done.
 */
package com.garberia.homecooking.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.Scanner;

/**
 * The dish database. When it is first created, its table and rows come from the script
 * homecooking.sql in the assets, whose statements each end with ";" at the end of a line.
 */
public class DBHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "homecooking.db";
	private static final String SCRIPT = "homecooking.sql";
	private final Context context;

	public DBHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			Scanner scanner = new Scanner(context.getAssets().open(SCRIPT), "UTF-8");
			// A statement ends only at a semicolon followed by nothing but whitespace up to a line
			// end, so a semicolon inside a line stays part of its statement.
			scanner.useDelimiter(";\\s*\n");
			while (scanner.hasNext()) {
				String sql = scanner.next().trim();
				// Skips the blank pieces left by empty lines between or after statements.
				if (sql.length() > 0) {
					db.execSQL(sql);
				}
			}
			scanner.close();
		} catch (IOException e) {
			// onCreate can't declare IOException, so a missing or unreadable script is rethrown as
			// the unchecked SQLException.
			throw new SQLException(SCRIPT, e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Rows whose Code begins with the category code type, e.g. "03". */
	public Cursor find(String table, String[] columns, String type) {
		// instr(Code, ?) = 1 holds only when Code starts with type, e.g. "01" matches "0101" but
		// not "1001".
		return query(table, columns, "instr(Code, ?) = 1", type);
	}

	/** Rows whose column contains word. */
	public Cursor find(String table, String[] columns, String column, String word) {
		// Only word is bound as a parameter; column goes into the SQL text as given and must name
		// a column of table.
		return query(table, columns, "instr(" + column + ", ?) > 0", word);
	}

	/** Rows whose column equals code. */
	public Cursor findByCode(String table, String[] columns, String column, String code) {
		return query(table, columns, column + " = ?", code);
	}

	private Cursor query(String table, String[] columns, String selection, String value) {
		return getReadableDatabase().query(table, columns, selection, new String[] { value },
				null, null, "Code");
	}
}
