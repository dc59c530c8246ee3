/*
 * Stores one row of marks per Id_pro in a single SQLite table named mga and answers the list,
 * count, average and rank queries built on it. Enregistre_note creates a row filled with
 * placeholders. The Mod_ setters then change single columns, finding the row by its numeric ID,
 * while the getters find rows by the Id_pro string; ID_evax converts from one key to the other.
 * Rows are grouped by the ext_1 value that callers pass as classe, split by ext_2 being 'M' or
 * 'F', and sorted into 'A', 'R' or the initial 'vide' by mga_decision. The methods that return a
 * Cursor leave it open for the caller, while the count, average and rank methods close theirs
 * before returning.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper opens the file lazily on the first getReadableDatabase or getWritableDatabase
 * call, runs onCreate if the file is new and onUpgrade if its stored version is lower than
 * DATABASE_VERSION.
 */
public class BasePro_mga extends SQLiteOpenHelper
{

	/**
	 * Every instance opens this same file in the app's database directory, so all helpers share
	 * one table.
	 */
	private static String DATABASE_NAME="BasePro_mga24.db";
	/**
	 * Raising this number makes the next open run onUpgrade, which drops the table and every row
	 * in it.
	 */
	private static int DATABASE_VERSION=1;
	private static final String TABLE_NAME = "mga";
	private static final String COL_1 = "ID";
	/**
	 * Id_pro is the lookup key for every getter, but the schema does not make it unique, so two
	 * inserts with the same n1 create two rows.
	 */
	private static final String COL_2 = "Id_pro";
	/**
	 * The four plain and four 'c' evaluation columns all start at 0.0 and change only through
	 * their Mod_ setters.
	 */
	private static final String COL_3 = "moy_eva_1";
	private static final String COL_4 = "moy_eva_2";
	private static final String COL_5 = "moy_eva_3";
	private static final String COL_6 = "moy_eva_4";
	private static final String COL_7 = "moy_eva_1c";
	private static final String COL_8 = "moy_eva_2c";
	private static final String COL_9 = "moy_eva_3c";
	private static final String COL_10 = "moy_eva_4c";
	private static final String COL_11 = "formule_mga";
	private static final String COL_12 = "mga_total";
	private static final String COL_13 = "mga_moy";
	/**
	 * The queries in this class test mga_decision only for 'A', 'R' and 'vide'; 'vide' is the
	 * value a new row starts with.
	 */
	private static final String COL_14 = "mga_decision";
	private static final String COL_15 = "mga_rang";
	/**
	 * mga_rang_t is declared VARCHAR, so its values are stored and compared as text, unlike the
	 * INTEGER mga_rang.
	 */
	private static final String COL_16 = "mga_rang_t";
	private static final String COL_17 = "status_online";
	private static final String COL_18 = "date_modification";
	private static final String COL_19 = "date_synchro";
	/**
	 * ext_1 is the grouping key that every classe or s1 parameter is matched against.
	 */
	private static final String COL_20 = "ext_1";
	/**
	 * ext_2 holds the 'M' or 'F' value that the split lists and counts filter on.
	 */
	private static final String COL_21 = "ext_2";
	private static final String COL_22 = "ext_3";
	private static final String COL_23 = "ext_4";
	/**
	 * ext_5 is the tie-breaker, or the only sort key, in the pClaxPro_liste_new family of lists.
	 */
	private static final String COL_24 = "ext_5";
	private static final String COL_25 = "ext_6";


	public BasePro_mga(Context context)
	{
		// A null factory gives the default cursor type.
		super(context, DATABASE_NAME,null, DATABASE_VERSION);

	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		// Columns are created in COL_1 to COL_25 order; SQLite gives DOUBLE columns REAL affinity
		// and VARCHAR columns TEXT affinity, and AUTOINCREMENT keeps ID values from being reused
		// after a delete.
		db.execSQL(" CREATE TABLE " + TABLE_NAME+" ( "
				+ COL_1 +" INTEGER PRIMARY KEY AUTOINCREMENT,"+COL_2+" VARCHAR,"+COL_3+" DOUBLE ,"+COL_4+" DOUBLE ,"+COL_5+" DOUBLE ,"+COL_6+" DOUBLE,"+COL_7+" DOUBLE ,"+COL_8+" DOUBLE ,"+COL_9+" DOUBLE ,"+COL_10+" DOUBLE,"+COL_11+" INTEGER ,"+COL_12+" DOUBLE ,"+COL_13+" DOUBLE ,"+COL_14+" VARCHAR,"+COL_15+" INTEGER ,"+COL_16+" VARCHAR ,"+COL_17+" VARCHAR ,"+COL_18+" VARCHAR,"+COL_19+" VARCHAR ,"+COL_20+" VARCHAR ,"+COL_21+" VARCHAR ,"+COL_22+" VARCHAR,"+COL_23+" VARCHAR ,"+COL_24+" VARCHAR ,"+COL_25+" VARCHAR)");


	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Dropping before recreating is what lets onCreate's CREATE TABLE succeed; the table's
		// data is not carried over.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);


	}

	/**
	 * Inserts a new row with n1 as Id_pro, n2 as ext_1, n3 as ext_2 and n4 as ext_5; every other
	 * numeric column starts at 0 and every other text column at 'vide'.
	 */
	public void Enregistre_note(String n1,String n2,String n3,String n4)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_2,n1);
		contentValues.put(COL_3,0.0);
		contentValues.put(COL_4,0.0);
		contentValues.put(COL_5,0.0);
		contentValues.put(COL_6,0.0);
		contentValues.put(COL_7,0.0);
		contentValues.put(COL_8,0.0);
		contentValues.put(COL_9,0.0);
		contentValues.put(COL_10,0.0);
		// formule_mga starts at 1, not 0, unlike the other numeric columns.
		contentValues.put(COL_11,1);
		contentValues.put(COL_12,0.0);
		contentValues.put(COL_13,0.0);
		// With decision 'vide' the row is counted by the _absent methods and left out of every
		// average and rank until Mod_Decision sets 'A' or 'R'.
		contentValues.put(COL_14,"vide");
		contentValues.put(COL_15,0);
		contentValues.put(COL_16,"vide");
		contentValues.put(COL_17,"vide");
		contentValues.put(COL_18,"vide");
		contentValues.put(COL_19,"vide");
		contentValues.put(COL_20,n2);
		contentValues.put(COL_21,n3);
		contentValues.put(COL_22,"vide");
		contentValues.put(COL_23,"vide");
		contentValues.put(COL_24,n4);
		contentValues.put(COL_25,"vide");

		// insert returns the new row ID, or -1 on failure, but the value is not returned to the
		// caller, who must use ID_evax to learn it.
		db.insert(TABLE_NAME, null, contentValues);
	}

	/**
	 * Lists every row of the group whatever its decision, highest mga_moy first; rows with equal
	 * averages are ordered by ext_5, so two rows at 11.0 with ext_5 'B' and 'A' come out 'A' then
	 * 'B'.
	 */
	public Cursor pClaxPro_liste_new(String classe)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data = db.rawQuery("select * from mga where ext_1 = ? order by mga_moy DESC, ext_5", new String[]{String.valueOf(classe)});
		return data;
	}

	/**
	 * Same order as pClaxPro_liste_new, but only rows already decided 'A' or 'R'; this is the set
	 * the average and rank methods below work on.
	 */
	public Cursor pClaxPro_liste_newc(String classe)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data = db.rawQuery("select * from mga where ext_1 = ? and ( mga_decision = 'A' or mga_decision = 'R' ) order by mga_moy DESC, ext_5", new String[]{String.valueOf(classe)});
		return data;
	}

	/**
	 * Same decided rows as pClaxPro_liste_newc, ordered only by ext_5 and not by average.
	 */
	public Cursor pClaxPro_liste_newcal(String classe)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data = db.rawQuery("select * from mga where ext_1 = ? and ( mga_decision = 'A' or mga_decision = 'R' ) order by ext_5", new String[]{String.valueOf(classe)});
		return data;
	}

	/**
	 * Rows of the group still at the initial 'vide' decision, ordered by ext_5.
	 */
	public Cursor pClaxPro_liste_new_en(String classe)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data = db.rawQuery("select * from mga where ext_1 = ? and mga_decision = 'vide' order by ext_5", new String[]{String.valueOf(classe)});
		return data;
	}

	/**
	 * Admitted rows of the group; with no ORDER BY the row order is whatever SQLite returns.
	 */
	public Cursor pClaxPro_liste_new_e(String classe)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		// The class is compared with ext_1. The 'M' and 'F' filters in the methods below apply to
		// ext_2.
		Cursor data = db.rawQuery("select * from mga where ext_1 = ? and mga_decision = 'A' ", new String[]{String.valueOf(classe)});
		return data;
	}

	/**
	 * Admitted rows of the group whose ext_2 is 'M', without ordering.
	 */
	public Cursor pClaxPro_liste_new_g(String classe)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data = db.rawQuery("select * from mga where mga_decision = 'A' and ext_1 = ?  and ext_2 = 'M' ", new String[]{String.valueOf(classe)});
		return data;
	}

	/**
	 * Admitted rows of the group whose ext_2 is 'F', without ordering.
	 */
	public Cursor pClaxPro_liste_new_f(String classe)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data = db.rawQuery("select * from mga where mga_decision = 'A' and ext_1 = ?  and ext_2 = 'F' ", new String[]{String.valueOf(classe)});
		return data;
	}

	/**
	 * Runs the same filter as pClaxPro_liste_new_e and returns only its row count, closing the
	 * cursor first.
	 */
	public int Total_classe_admis(String s1)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where ext_1 = ? and mga_decision = 'A' ",new String[]{String.valueOf(s1)});
		int count=data.getCount();
		data.close();
		return count;
	}
	/**
	 * Garcons plus filles equals Total_classe_admis only when every admitted row of the group has
	 * ext_2 exactly 'M' or 'F'.
	 */
	public int Total_garcons_admis(String s1)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where mga_decision = 'A' and ext_1 = ?  and ext_2 = 'M' ",new String[]{String.valueOf(s1)});
		int count=data.getCount();
		data.close();
		return count;
	}
	public int Total_filles_admis(String s1)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where mga_decision = 'A' and ext_1 = ?  and ext_2 = 'F' ",new String[]{String.valueOf(s1)});
		int count=data.getCount();
		data.close();
		return count;
	}

	/**
	 * Counts rows of the group whose decision is 'R'.
	 */
	public int Total_classe_nadmis(String s1)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where ext_1 = ? and mga_decision = 'R' ",new String[]{String.valueOf(s1)});
		int count=data.getCount();
		data.close();
		return count;
	}

	public int Total_garcons_nadmis(String s1)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where mga_decision = 'R' and ext_1 = ?  and ext_2 = 'M' ",new String[]{String.valueOf(s1)});
		int count=data.getCount();
		data.close();
		return count;
	}
	public int Total_filles_nadmis(String s1)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where mga_decision = 'R' and ext_1 = ?  and ext_2 = 'F' ",new String[]{String.valueOf(s1)});
		int count=data.getCount();
		data.close();
		return count;
	}

	/**
	 * Counts rows still at 'vide'; a row with any decision other than 'A', 'R' or 'vide' is in
	 * none of the admis, nadmis or absent totals.
	 */
	public int Total_classe_absent(String s1)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where ext_1 = ? and mga_decision = 'vide' ",new String[]{String.valueOf(s1)});
		int count=data.getCount();
		data.close();
		return count;
	}

	public int Total_garcons_absent(String s1)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where mga_decision = 'vide' and ext_1 = ?  and ext_2 = 'M' ",new String[]{String.valueOf(s1)});
		int count=data.getCount();
		data.close();
		return count;
	}

	public int Total_filles_absent(String s1)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where mga_decision = 'vide' and ext_1 = ?  and ext_2 = 'F' ",new String[]{String.valueOf(s1)});
		int count=data.getCount();
		data.close();
		return count;
	}

	/**
	 * Present means decided 'A' or 'R', so for one group this equals Total_classe_admis plus
	 * Total_classe_nadmis.
	 */
	public int Total_classe_present(String s1)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where ext_1 = ? and  (mga_decision = 'A' or mga_decision = 'R')  ",new String[]{String.valueOf(s1)});
		int count=data.getCount();
		data.close();
		return count;
	}
	public int Total_garcons_present(String s1)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where  (mga_decision = 'A' or mga_decision = 'R')  and ext_1 = ?  and ext_2 = 'M' ",new String[]{String.valueOf(s1)});
		int count=data.getCount();
		data.close();
		return count;
	}
	public int Total_filles_present(String s1)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where  (mga_decision = 'A' or mga_decision = 'R')  and ext_1 = ?  and ext_2 = 'F' ",new String[]{String.valueOf(s1)});
		int count=data.getCount();
		data.close();
		return count;
	}


	/**
	 * Id picks the query: 1 gives all rows by ascending mga_moy, 2 and 3 give the 'M' or 'F' rows
	 * of every group by ascending moy_eva_1, and any other Id keeps the first query ordered by
	 * mga_rang_t.
	 */
	public Cursor pClaxPro_liste(int Id)
	{
		SQLiteDatabase db = this.getReadableDatabase();
		// mga_rang_t is text, so this order is textual: '10' sorts before '2'.
		Cursor data = db.rawQuery("select * from mga order by mga_rang_t", null);
	   if (Id==1)
	   {
		  // The first cursor is closed before being replaced, so only the returned cursor stays
		  // open.
		  data.close();
		  data = db.rawQuery("select * from mga order by mga_moy", null);
	   }else if(Id==2)
	   {
		  data.close();
		  data = db.rawQuery("select * from mga where  ext_2 = 'M' order by moy_eva_1", null);
	   }else if(Id==3)
	   {
		  data.close();
		  data = db.rawQuery("select * from mga where  ext_2 = 'F' order by moy_eva_1", null);
	   }
		return data;
	}

	/**
	 * Deletes by the numeric ID; an id that matches no row deletes nothing.
	 */
	public void Supprim_eleves(int id)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_NAME,COL_1+" = "+id,null);
	}

	/**
	 * Returns the ID of the last row matching Id_pro as a string, or "" when none matches; the
	 * setters take an int, and Integer.parseInt on "" throws NumberFormatException.
	 */
	public String ID_evax(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data = db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		// On an empty cursor moveToFirst leaves isAfterLast true, so the loop is skipped and the
		// default is returned.
		data.moveToFirst();
		String buffer="";
		while (!data.isAfterLast())
		{
			buffer=data.getString(data.getColumnIndex(COL_1));
			data.moveToNext();
		}
		data.close();

		return buffer;
	}


	//**************************************** GETTERS **************************************************************************
	public double Moy_eva_1(String idProduct)
	{

		// Every getter from here to Ext_6, plus Rang and Rang_t, follows this pattern: query by
		// Id_pro, walk all matching rows keeping the value from the last one, close, and return 0
		// or "" when no row matches.
		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		double a=0;
		while (!data.isAfterLast())
		{
			a=data.getDouble(data.getColumnIndex(COL_3));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	public double Moy_eva_2(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		double a=0;
		while (!data.isAfterLast())
		{
			a=data.getDouble(data.getColumnIndex(COL_4));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	public double Moy_eva_3(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		double a=0;
		while (!data.isAfterLast())
		{
			a=data.getDouble(data.getColumnIndex(COL_5));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	public double Moy_eva_4(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		double a=0;
		while (!data.isAfterLast())
		{
			a=data.getDouble(data.getColumnIndex(COL_6));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	public double Moy_eva_1c(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		double a=0;
		while (!data.isAfterLast())
		{
			a=data.getDouble(data.getColumnIndex(COL_7));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	public double Moy_eva_2c(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		double a=0;
		while (!data.isAfterLast())
		{
			a=data.getDouble(data.getColumnIndex(COL_8));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	public double Moy_eva_3c(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		double a=0;
		while (!data.isAfterLast())
		{
			a=data.getDouble(data.getColumnIndex(COL_9));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	public double Moy_eva_4c(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		double a=0;
		while (!data.isAfterLast())
		{
			a=data.getDouble(data.getColumnIndex(COL_10));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	/**
	 * formule_mga is an INTEGER column read with getString, so SQLite hands back its text form:
	 * the stored 1 returns "1".
	 */
	public String Formule_mga(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		String a="";
		while (!data.isAfterLast())
		{
			a=data.getString(data.getColumnIndex(COL_11));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	/**
	 * Reads mga_moy, the column Mod_Moy_mga writes and the average and rank methods sort on.
	 */
	public double Moy_mga(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		double a=0;
		while (!data.isAfterLast())
		{
			a=data.getDouble(data.getColumnIndex(COL_13));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	/**
	 * Reads mga_total, the column Mod_Tot_mga writes.
	 */
	public double Tot_mga(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		double a=0;
		while (!data.isAfterLast())
		{
			a=data.getDouble(data.getColumnIndex(COL_12));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	public String Decision_mga(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		String a="";
		while (!data.isAfterLast())
		{
			a=data.getString(data.getColumnIndex(COL_14));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	/**
	 * Reads the INTEGER mga_rang as text, giving the same result as Rang.
	 */
	public String Mga_rang(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		String a="";
		while (!data.isAfterLast())
		{
			a=data.getString(data.getColumnIndex(COL_15));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	/**
	 * Reads the text rank column that pClaxPro_liste sorts by when Id is not 1, 2 or 3.
	 */
	public String Mga_rang_t(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		String a="";
		while (!data.isAfterLast())
		{
			a=data.getString(data.getColumnIndex(COL_16));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	public String Status_online(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		String a="";
		while (!data.isAfterLast())
		{
			a=data.getString(data.getColumnIndex(COL_17));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	public String Date_modification(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		String a="";
		while (!data.isAfterLast())
		{
			a=data.getString(data.getColumnIndex(COL_18));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	public String Date_synchro(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		String a="";
		while (!data.isAfterLast())
		{
			a=data.getString(data.getColumnIndex(COL_19));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	/**
	 * Returns the group value that the list and count methods take as their classe argument.
	 */
	public String Ext_1(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		String a="";
		while (!data.isAfterLast())
		{
			a=data.getString(data.getColumnIndex(COL_20));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	public String Ext_2(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		String a="";
		while (!data.isAfterLast())
		{
			a=data.getString(data.getColumnIndex(COL_21));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	public String Ext_3(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		String a="";
		while (!data.isAfterLast())
		{
			a=data.getString(data.getColumnIndex(COL_22));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	public String Ext_4(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		String a="";
		while (!data.isAfterLast())
		{
			a=data.getString(data.getColumnIndex(COL_23));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	/**
	 * Returns the value used to break ties in the pClaxPro_liste_new lists.
	 */
	public String Ext_5(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		String a="";
		while (!data.isAfterLast())
		{
			a=data.getString(data.getColumnIndex(COL_24));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	public String Ext_6(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		String a="";
		while (!data.isAfterLast())
		{
			a=data.getString(data.getColumnIndex(COL_25));
			data.moveToNext();
		}
		data.close();

		return a;
	}






	//************************************** SETTERS ********************************************************************
	public void Mod_Moy_eva_1(int id,double bb)
	{
		// Every setter from here to Mod_Ext_6 writes one column of the row whose ID equals id; id
		// is an int joined into the WHERE text, an id that matches no row changes nothing, and the
		// updated-row count from update is not returned.
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_3,bb);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Moy_eva_2(int id,double bb)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_4,bb);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Moy_eva_3(int id,double bb)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_5,bb);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Moy_eva_4(int id,double bb)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_6,bb);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Moy_eva_1c(int id,double bb)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_7,bb);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Moy_eva_2c(int id,double bb)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_8,bb);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Moy_eva_3c(int id,double bb)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_9,bb);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Moy_eva_4c(int id,double bb)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_10,bb);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	/**
	 * Writes an int into the INTEGER formule_mga column, which Formule_mga reads back as a string.
	 */
	public void Mod_Formule_mga(int id,int bb)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_11,bb);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	/**
	 * Writes mga_moy, the value that moy_maxi, moy_mini, moy_gen, rang_prem and rang all read.
	 */
	public void Mod_Moy_mga(int id,double bb)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_13,bb);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Tot_mga(int id,double bb)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_12,bb);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	/**
	 * Only 'A', 'R' and 'vide' match the decision filters; any other string takes the row out of
	 * every list and count that filters on decision.
	 */
	public void Mod_Decision(int id,String ext)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_14,ext);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	/**
	 * Writes the INTEGER mga_rang, while Mod_Rang_t writes the text mga_rang_t; the two columns
	 * are stored separately.
	 */
	public void Mod_Rang(int id,int ext)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_15,ext);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Rang_t(int id,String ext)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_16,ext);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Statut_online(int id,String ext)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_17,ext);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Date_modification(int id,String ext)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_18,ext);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Date_synchro(int id,String ext)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_19,ext);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	/**
	 * Changing ext_1 moves the row to another group for every classe-based query.
	 */
	public void Mod_Ext_1(int id,String ext)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_20,ext);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	/**
	 * Only 'M' or 'F' put the row into the split lists and counts.
	 */
	public void Mod_Ext_2(int id,String ext)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_21,ext);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Ext_3(int id,String ext)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_22,ext);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Ext_4(int id,String ext)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_23,ext);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Ext_5(int id,String ext)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_24,ext);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}

	public void Mod_Ext_6(int id,String ext)
	{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues contentValues = new ContentValues();
		contentValues.put(COL_25,ext);


		db.update(TABLE_NAME, contentValues, COL_1+" = "+id, null);
	}




	/**
	 * Reads the same column as Mga_rang and returns the same value.
	 */
	public String Rang(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		String a="";
		while (!data.isAfterLast())
		{
			a=data.getString(data.getColumnIndex(COL_15));
			data.moveToNext();
		}
		data.close();

		return a;
	}


	/**
	 * Reads COL_20, the ext_1 column, so it returns the same value as Ext_1.
	 */
	public String Rang_t(String idProduct)
	{

		SQLiteDatabase db= this.getReadableDatabase();
		Cursor data=db.rawQuery("select * from mga where Id_pro = ? ",new String[]{String.valueOf(idProduct)});
		data.moveToFirst();
		String a="";
		while (!data.isAfterLast())
		{
			a=data.getString(data.getColumnIndex(COL_20));
			data.moveToNext();
		}
		data.close();

		return a;
	}

	/**
	 * Highest mga_moy among the decided rows of the group, or 0 when there are none; the first row
	 * sits at position 0, so b becomes 1 and the loop stops at once, e.g. 15, 12, 9 gives 15.
	 */
	public double moy_maxi(String classe)
	{

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where ext_1 = ?  and ( mga_decision = 'A' or mga_decision = 'R' ) order by mga_moy DESC ",new String[]{String.valueOf(classe)});

		data.moveToFirst();
		double a=0,b=0;
		while (!data.isAfterLast())
		{
			a=data.getDouble(data.getColumnIndex(COL_13));
			b=data.getPosition()+1;
			if ( b==1 )
			{
				break;
			}
			data.moveToNext();
		}
		data.close();

		return a;
	}

	/**
	 * Lowest mga_moy among the decided rows, or 0 when there are none; the loop keeps the value
	 * from the last row, which is the smallest in descending order, e.g. 15, 12, 9 gives 9.
	 */
	public double moy_mini(String classe)
	{

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where ext_1 = ?  and ( mga_decision = 'A' or mga_decision = 'R' ) order by mga_moy DESC ",new String[]{String.valueOf(classe)});

		data.moveToFirst();
		double a=0;
		while (!data.isAfterLast())
		{
			a=data.getDouble(data.getColumnIndex(COL_13));

            data.moveToNext();
		}
		data.close();

		return a;
	}

	/**
	 * Mean of mga_moy over the rows marked 'A' or 'R' for this ext_1 value. For example, 12.5, 10
	 * and 8.5 give 31 / 3 = 10.33. With no such rows the result is 0.
	 */
	public double moy_gen(String classe)
	{

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where ext_1 = ?  and ( mga_decision = 'A' or mga_decision = 'R' ) order by mga_moy DESC ",new String[]{String.valueOf(classe)});

		data.moveToFirst();
		double a=0;
		while (!data.isAfterLast())
		{
			a=a+data.getDouble(data.getColumnIndex(COL_13));

            data.moveToNext();
		}
		data.close();

		return data.getCount()==0 ? 0 : (a/data.getCount());
	}

	/**
	 * Counts decided rows of the group whose mga_moy equals b exactly; b is joined into the SQL
	 * through Java's double-to-string conversion, e.g. 12.5 becomes mga_moy = 12.5.
	 */
	public int nb_ayant_m_moy(String classe,double b)
	{

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where ext_1 = ?  and ( mga_decision = 'A' or mga_decision = 'R' ) and   mga_moy = "+b,new String[]{String.valueOf(classe)});
		int count=data.getCount();
		data.close();
		return count;
	}

	/**
	 * Returns the 1-based position of the first row whose average equals mo, so equal averages
	 * share a rank: for 15, 12, 12, 9, mo 12 gives 2 and mo 9 gives 4, while a value not found
	 * gives 0.
	 */
	public int rang_prem(String classe,double mo)
	{

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where ext_1 = ?  and ( mga_decision = 'A' or mga_decision = 'R' ) order by mga_moy DESC ",new String[]{String.valueOf(classe)});

		data.moveToFirst();
		int a=0;

		while (!data.isAfterLast())
		{



			// Exact double comparison: mo matches only if it equals a stored value exactly.
			if ( mo==data.getDouble(data.getColumnIndex(COL_13)) )
			{
				a=data.getPosition()+1;
				break;
			}

			data.moveToNext();
		}
		data.close();

		return a;
	}

	/**
	 * Returns the 1-based position of the row with this Id_pro among the decided rows of the group
	 * ordered by average, or 0 when it is not there, for example while its decision is still
	 * 'vide'.
	 */
	public int rang(String idProduct,String classe)
	{

		SQLiteDatabase db = this.getReadableDatabase();
		Cursor data= db.rawQuery("select * from mga where ext_1 = ?  and ( mga_decision = 'A' or mga_decision = 'R' ) order by mga_moy DESC ",new String[]{String.valueOf(classe)});

		data.moveToFirst();
		int a=0;

		while (!data.isAfterLast())
		{

			// There is no break here, so with duplicate Id_pro rows the last match's position is
			// kept; tied averages get separate positions here, unlike rang_prem.
			if ( idProduct.equals(data.getString(data.getColumnIndex(COL_2))) )
			{
				a=data.getPosition()+1;

			}

			data.moveToNext();
		}
		data.close();

		return a;
	}
}
