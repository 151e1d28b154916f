/*
 * Keeps one user snapshot in the SQLite tables that DatabaseHelper defines, through a process-wide
 * singleton. saveUser empties every table, then inserts a User row plus optional Auth and
 * CreditLevel rows. loadUser reads back the first row of each table into a new User. Booleans are
 * stored inverted (true as 0), and registered_list is flattened to a comma-joined string. The
 * database handle is a static field set by openHelper during construction.
 */
package com.velrirex.daidai.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velrirex.daidai.bean.AuthBean;
import com.velrirex.daidai.bean.User;

import java.util.Arrays;

public class DatabaseManager {
	public DatabaseHelper helper;
	/**
	 * Static and reassigned by every openHelper call, so all instances share the most recently
	 * opened handle.
	 */
	public static SQLiteDatabase database;
	private static DatabaseManager instance = null;
	public Context context;

	private DatabaseManager(Context context) {
		this.context = context;
	 	openHelper();
	}

	public void openHelper() {
		// The name and version passed here are ignored by DatabaseHelper, which always opens
		// pcash.db at version 2.
		helper = new DatabaseHelper(context, "pcash.db", null, 1);
		// Opening a writable database runs onCreate or onUpgrade if needed, and throws
		// SQLiteException if the file can't be opened.
		database = helper.getWritableDatabase();
	}

	/**
	 * The check and create happen inside the class lock, so only one instance is built. The
	 * Context from the first call is kept, and later contexts are ignored.
	 */
	public static DatabaseManager getInstance(Context context) {
		synchronized (DatabaseManager.class) {
			if (null == instance) {
				instance = new DatabaseManager(context);
			}
		}
		return instance;
	}

	/**
	 * Replaces the stored user: loadUser reads just the first row of each table, so the tables are
	 * cleared first. Auth and CreditLevel rows are written only when present.
	 */
	public void saveUser(User user) {
		// Profile and Bank rows are also deleted and never rewritten. The deletes and inserts are
		// separate statements with no enclosing transaction, so a failing insert leaves the tables
		// empty or partly filled.
		clearTables();
		String register = null;
		// For example, ["a","b"] is stored as "a,b," with a trailing comma. A null or empty list
		// is stored as null.
		if(user.registered_list != null && user.registered_list.size() > 0){
			register = "";
			for (String i : user.registered_list){
				register += i + ",";
			}
		}
		// columns without a value are bound as null so the arguments line up with the column list
		database.execSQL(
				"Insert into User(id,number,nickname,avatar_url,"
				+ "province,city,express_address,address,name,"
				+ "identification,birthday,gender,qq,job,"
				+ "credit_card,id_image_url,id_image,id_image_back_url,"
				+ "id_image_back,number_service_password," + "bank_card,bank_name,"
				+ "credit_coin,credit_score," + "credit_amount,invite_code,"
						+ "new_in,"
				+ "new_register,registered_list," + "share_content) "
				+ "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",

				new Object[] { user.id, user.number, user.nickname,user.avatar_url, user.province,
						user.city, user.express_address, user.address,
						user.name, user.identification,user.birthday,user.gender,
						user.qq,
						user.job, user.credit_card, null, user.id_image, null, user.id_image_back,
						user.number_service_password, user.bank_card,
						user.bank_name,
						null, null, null, null,
						user.new_in ? 0 : 1,
						user.new_register ? 0 : 1,
						register});
		if(user.auth != null){
			database.execSQL("Insert into Auth(bank,_id,number,profile,live,name,"
					+ "identification,id_image,zhima,id_image_in_hand,lock) "
					+ "values(?,?,?,?,?,?,?,?,?,?,?)",
					new Object[] { user.auth.bank,user.auth._id,user.auth.number,user.auth.profile,
							user.auth.live,user.auth.name,user.auth.identification,user.auth.id_image,
							user.auth.zhima,user.auth.id_image_in_hand,user.auth.lock });
		}
		if(user.credit_level_data != null){
			// Runs only when credit_level_data is set; its limit goes into the limit_c column.
			database.execSQL("Insert into CreditLevel(desc,limit_c,rank,level) " + "values(?,?,?,?)", 
					new Object[] { user.credit_level_data.desc,user.credit_level_data.limit,
					user.credit_level_data.rank,user.credit_level_data.level});
		}
	}

	public void clearTables(){
		database.execSQL("delete from User");
		database.execSQL("delete from Auth");
		database.execSQL("delete from Profile");
		database.execSQL("delete from Bank");
		database.execSQL("delete from CreditLevel");
	}
	
	/**
	 * Always returns a new User. When the User table is empty, every field keeps its default, and
	 * Auth and CreditLevel are not read.
	 */
	public User loadUser(){
		User user = new User();
		Cursor cursor = database.rawQuery("Select * from User",null);
		if(cursor.moveToNext()){
			user.id = cursor.getString(cursor.getColumnIndex("id"));
			user.number = cursor.getString(cursor.getColumnIndex("number"));
			user.nickname = cursor.getString(cursor.getColumnIndex("nickname"));
			user.avatar_url = cursor.getString(cursor.getColumnIndex("avatar_url"));
			user.province = cursor.getString(cursor.getColumnIndex("province"));
			user.city = cursor.getString(cursor.getColumnIndex("city"));
			user.express_address = cursor.getString(cursor.getColumnIndex("express_address"));
			user.address = cursor.getString(cursor.getColumnIndex("address"));
			user.name = cursor.getString(cursor.getColumnIndex("name"));
			user.identification = cursor.getString(cursor.getColumnIndex("identification"));
			user.birthday = cursor.getString(cursor.getColumnIndex("birthday"));
			user.gender = cursor.getString(cursor.getColumnIndex("gender"));
			user.qq = cursor.getString(cursor.getColumnIndex("qq"));
			user.job = cursor.getString(cursor.getColumnIndex("job"));
			user.credit_card = cursor.getString(cursor.getColumnIndex("credit_card"));
			user.id_image = cursor.getString(cursor.getColumnIndex("id_image"));
			user.id_image_back = cursor.getString(cursor.getColumnIndex("id_image_back"));
			user.number_service_password = cursor.getString(cursor.getColumnIndex("number_service_password"));
			user.bank_card = cursor.getString(cursor.getColumnIndex("bank_card"));
			user.bank_name= cursor.getString(cursor.getColumnIndex("bank_name"));
			// A stored 0 reads back as true, matching saveUser, which writes true as 0. A null
			// column reads as 0 from getInt and so also gives true.
			user.new_in = cursor.getInt(cursor.getColumnIndex("new_in")) == 0? true : false;
			user.new_register = cursor.getInt(cursor.getColumnIndex("new_register")) == 0? true : false;
			String str = cursor.getString(cursor.getColumnIndex("registered_list"));
			if(!TextUtils.isEmpty(str)){
				// split drops trailing empty strings, so "a,b," gives [a, b]. Arrays.asList
				// returns a fixed-size list, so adding to it later throws.
				user.registered_list = Arrays.asList(str.split(","));
			}
			// Reads the first Auth row with no link to the user's id, which relies on saveUser
			// having cleared the table first.
			Cursor auth = database.rawQuery("Select * from Auth",null);
			if(auth.moveToNext()){
				AuthBean ab = new AuthBean();
				ab.bank = auth.getInt(auth.getColumnIndex("bank"));
				ab._id = auth.getString(auth.getColumnIndex("_id"));
				ab.number = auth.getInt(auth.getColumnIndex("number"));
				ab.profile = auth.getInt(auth.getColumnIndex("profile"));
				ab.live = auth.getInt(auth.getColumnIndex("live"));
				ab.name = auth.getString(auth.getColumnIndex("name"));
				ab.identification = auth.getInt(auth.getColumnIndex("identification"));
				ab.id_image = auth.getString(auth.getColumnIndex("id_image"));
				ab.zhima = auth.getInt(auth.getColumnIndex("zhima"));
				ab.id_image_in_hand = auth.getInt(auth.getColumnIndex("id_image_in_hand"));
				ab.lock = auth.getInt(auth.getColumnIndex("lock"));
				user.auth = ab;
			}
			auth.close();
			Cursor cl = database.rawQuery("select * from CreditLevel", null);
			if(cl.moveToNext()){
				User.CreditLevelDataBean cb = new User.CreditLevelDataBean();
				cb.desc = cl.getString(cl.getColumnIndex("desc"));
				cb.level = cl.getString(cl.getColumnIndex("level"));
				cb.rank = cl.getInt(cl.getColumnIndex("rank"));
				// The column limit_c fills the bean's limit field, the reverse of the mapping in
				// saveUser.
				cb.limit = cl.getString(cl.getColumnIndex("limit_c"));
				user.credit_level_data = cb;
			}
			cl.close();
		}
		cursor.close();
		return user;
	}
}
