/*
 * Defines the SQLite schema for a local copy of one user's data. onCreate makes five tables: User,
 * CreditLevel, Auth, Bank and Profile. onUpgrade handles only the step from version 1 to 2 and
 * rebuilds just the User table. Column types such as varchar(20) act as SQLite type affinities, so
 * the lengths are not enforced.
 */
package com.velrirex.daidai.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	// name and version are ignored; the helper always opens "pcash.db" at version 2
	public DatabaseHelper(Context context, String name, CursorFactory factory,
                          int version) {
		// The fixed version 2 makes the platform call onUpgrade when it opens a database created
		// at version 1.
		super(context, "pcash.db", factory, 2);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String user_sql = "Create Table User(id varchar(20) , number varchar(20),nickname varchar(20),avatar_url varchar(70),"
				+ "province varchar(20),city varchar(20),express_address varchar(60),address varchar(40),name varchar(40),"
				+ "identification varchar(40),birthday varchar(40),gender varchar(20),qq varchar(40),job varchar(40),"
				+ "credit_card varchar(40),id_image_url varchar(60),id_image varchar(40),id_image_back_url varchar(60),"
				+ "id_image_back varchar(60),number_service_password varchar(60)," + "bank_card varchar(50),"
				+"bank_name varchar(50),credit_coin Integer,credit_score Integer,"
				+ "credit_amount Integer,invite_code varchar(40)," + "new_in Integer,new_register Integer,"
				+ "registered_list Text,share_content varchar(80));";
		// Auth stores its status flags as Integer columns, matching the int fields that
		// DatabaseManager binds and reads back.
		String auth_sql = "Create Table Auth(bank Integer,_id varchar(40),number Integer,profile Integer,live Integer,name varchar(40),"
				+ "identification Integer,id_image varchar(40),zhima Integer,id_image_in_hand Integer,lock Integer);";
		String bank_sql = "Create Table Bank(province varchar(40),bank varchar(40),phone varchar(40),"
				+ "city varchar(40),card varchar(40),_id varchar(40));";
		String profiels_sql = "Create Table Profile(companyProvince varchar(40),salary varchar(40),liveAddress varchar(40),"
				+ "companyPhone varchar(40),operationType varchar(40),degree varchar(40),friendPhone varchar(40),"
				+ "marriage varchar(40),friendName varchar(40),kinPhone varchar(40),companyAddress varchar(40),"
				+ "kinShipname varchar(40),company varchar(40),qq varchar(40),friend varchar(40),"
				+ "companyCity varchar(40),kinShip varchar(40),_id varchar(40),liveCity varchar(40),liveProvince varchar(40));";
		// The bean's limit field is stored in the limit_c column; DatabaseManager maps it both
		// ways.
		String creditLevel_sql = "Create Table CreditLevel(desc varchar(40),limit_c varchar(40),rank Integer,level varchar(40));";
		db.execSQL(user_sql);
		db.execSQL(creditLevel_sql);
		db.execSQL(auth_sql);
		db.execSQL(bank_sql);
		db.execSQL(profiels_sql);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only the exact 1→2 pair is handled; any other old/new pair leaves the schema as it was.
		if (oldVersion == 1 && newVersion == 2){
				// SQLite table names are case-insensitive, so this drops the User table and all of
				// its rows.
				db.execSQL("drop table  if exists user");
				// Must match the User definition in onCreate, because upgraded and freshly created
				// databases must have the same columns for DatabaseManager's insert and reads.
				String user_sql = "Create Table User(id varchar(20) , number varchar(20),nickname varchar(20),avatar_url varchar(70),"
						+ "province varchar(20),city varchar(20),express_address varchar(60),address varchar(40),name varchar(40),"
						+ "identification varchar(40),birthday varchar(40),gender varchar(20),qq varchar(40),job varchar(40),"
						+ "credit_card varchar(40),id_image_url varchar(60),id_image varchar(40),id_image_back_url varchar(60),"
						+ "id_image_back varchar(60),number_service_password varchar(60)," + "bank_card varchar(50),"
						+"bank_name varchar(50),credit_coin Integer,credit_score Integer,"
						+ "credit_amount Integer,invite_code varchar(40)," + "new_in Integer,new_register Integer,"
						+ "registered_list Text,share_content varchar(80));";
				db.execSQL(user_sql);
			}
	}

}
