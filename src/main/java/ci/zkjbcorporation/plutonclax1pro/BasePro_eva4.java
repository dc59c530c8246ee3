/*
 * Stores per-pupil evaluation results in one SQLite table managed by an Android SQLiteOpenHelper:
 * thirteen subject scores, a total, an average, a decision code, rank fields and a run of text
 * extension columns. Enregistre_note creates a row with zeroed scores and "vide" placeholders. The
 * row is then filled either all at once by Enregistre_notexx or one column at a time by the Mod_
 * setters, both addressed by the autoincrement ID that ID_evax looks up from the pupil identifier.
 * Most read paths filter by the ext_1 group and by decision, counting 'A' and 'R' rows as present
 * and "vide" rows as absent. Rankings all use the same ordering, score descending then ext_17
 * ascending, and take a rank as the cursor position plus one. Each query or update method gets the
 * database from the helper itself, and the methods that return a Cursor leave closing it to the
 * caller.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BasePro_eva4 extends SQLiteOpenHelper {

/**
 * File name handed to SQLiteOpenHelper; changing it makes the app open a new, empty database file
 * instead of the existing one.
 */
private static String DATABASE_NAME = "BasePro_eva424.db";

	/**
	 * Every statement in the class targets this one table; the name is spliced into the SQL text
	 * unquoted.
	 */
	private static final String TABLE_NAME = "eva4";
	/**
	 * Version handed to SQLiteOpenHelper; raising it makes the helper call onUpgrade, which drops
	 * the table and every row in it.
	 */
	private static int DATABASE_VERSION = 1;

	/**
	 * Fallback value returned by the String getters when no row matches the pupil identifier.
	 */
	private static final String E = "";

	/**
	 * Autoincrement primary key; every update, reset and delete in this class selects its row
	 * through this column, never through Id_pro.
	 */
	private static final String COL_1 = "ID";
	/**
	 * Pupil identifier stored as text. The single-row getters select on it, spelled literally as
	 * Id_pro in their SQL, so this constant and that literal must stay equal; the rang methods
	 * compare it with String.equals.
	 */
	private static final String COL_2 = "Id_pro";

	/**
	 * COL_3 through COL_15 are the thirteen subject scores. Each one has its own exact-count,
	 * shared-rank, own-rank, getter, Mod_ setter and trim1 counter method further down.
	 */
	private static final String COL_3 = "eva1_expl_tex";
	private static final String COL_4 = "eva1_eveil_mil";
	private static final String COL_5 = "eva1_expr_ecrite";
	private static final String COL_6 = "eva1_orthographe";
	private static final String COL_7 = "eva1_mathematique";
	private static final String COL_8 = "eva1_copie";
	private static final String COL_9 = "eva1_lecture";
	private static final String COL_10 = "eva1_dessin";
	private static final String COL_11 = "eva1_graphisme";
	private static final String COL_12 = "eva1_eps";
	private static final String COL_13 = "eva1_edhc";
	private static final String COL_14 = "eva1_chant";
	private static final String COL_15 = "eva1_poesie";
	/**
	 * Total score; among the queries only pClaxPro_liste sorts on it, and nothing here computes it
	 * from the subject scores.
	 */
	private static final String COL_16 = "eva1_total";
	/**
	 * Average used by the class ranking and by the maximum, minimum and mean statistics, and the
	 * first sort key of two list queries.
	 */
	private static final String COL_17 = "eva1_moy";
	/**
	 * Decision code. The Total_ methods count 'A' under admis, 'R' under nadmis and "vide" under
	 * absent; "vide" is also what creation and Vider write.
	 */
	private static final String COL_18 = "eva1_decision";
	/**
	 * Rank stored as INTEGER. Rang reads it back with getString, so SQLite hands over its text
	 * form, for example 3 becomes "3".
	 */
	private static final String COL_19 = "eva1_rang";
	/**
	 * Second rank field kept as free text; only Mod_Rang_t, Enregistre_notexx and the "vide"
	 * writes in creation and reset touch it.
	 */
	private static final String COL_20 = "eva1_rang_t";

	/**
	 * COL_21 to COL_23 are plain text fields with a getter and a Mod_ setter each; no query in
	 * this class filters or sorts on them.
	 */
	private static final String COL_21 = "status_online";
	private static final String COL_22 = "date_modification";
	private static final String COL_23 = "date_synchro";

	/**
	 * Bound as the single argument of the class-scoped queries; pClaxPro_liste is the only list
	 * that ignores it.
	 */
	private static final String COL_24 = "ext_1"; // classe
	/**
	 * The sex filters match this column against the literals 'M' and 'F'.
	 */
	private static final String COL_25 = "ext_2"; // sexe
	private static final String COL_26 = "ext_3";
	private static final String COL_27 = "ext_4";
	private static final String COL_28 = "ext_5";
	private static final String COL_29 = "ext_6";
	private static final String COL_30 = "ext_7";
	private static final String COL_31 = "ext_8";
	private static final String COL_32 = "ext_9";
	private static final String COL_33 = "ext_10";
	private static final String COL_34 = "ext_11";
	private static final String COL_35 = "ext_12";
	private static final String COL_36 = "ext_13";
	private static final String COL_37 = "ext_14";
	private static final String COL_38 = "ext_15";
	private static final String COL_39 = "ext_16";
	/**
	 * Tiebreaker in every ranking order: rows with equal scores are sorted by this text ascending.
	 * Being text, "10" sorts before "9", so the string form fixes which tied pupil gets the lower
	 * position in the rang methods.
	 */
	private static final String COL_40 = "ext_17";
	private static final String COL_41 = "ext_18";
	private static final String COL_42 = "ext_19";
	private static final String COL_43 = "ext_20";
	private static final String COL_44 = "ext_21";

	/**
	 * Only the context varies; the name and version come from the static fields, and no
	 * CursorFactory is passed.
	 */
	public BasePro_eva4(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Called by the helper when the database file is first created, and again from onUpgrade after
	 * the drop. The column list follows COL_1 through COL_44 in order, and the stray spaces before
	 * the commas are harmless to SQLite.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// SQLite maps DOUBLE to REAL affinity and VARCHAR to TEXT affinity, so no length is
		// enforced on the text columns and numeric-looking text written to a score column is
		// stored as a number.
		db.execSQL(" CREATE TABLE " + TABLE_NAME + " ( "
				+ COL_1 + " INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ COL_2 + " VARCHAR,"
				+ COL_3 + " DOUBLE ,"
				+ COL_4 + " DOUBLE ,"
				+ COL_5 + " DOUBLE ,"
				+ COL_6 + " DOUBLE," 
				+ COL_7 + " DOUBLE ," 
				+ COL_8 + " DOUBLE ,"
				+ COL_9 + " DOUBLE ,"
				+ COL_10 + " DOUBLE," 
				+ COL_11 + " DOUBLE ," 
				+ COL_12 + " DOUBLE ,"
				+ COL_13 + " DOUBLE ,"
				+ COL_14 + " DOUBLE," 
				+ COL_15 + " DOUBLE ," 
				+ COL_16 + " DOUBLE ,"
				+ COL_17 + " DOUBLE ,"
				+ COL_18 + " VARCHAR," 
				+ COL_19 + " INTEGER ," 
				+ COL_20 + " VARCHAR ," 
				+ COL_21 + " VARCHAR ," 
				+ COL_22 + " VARCHAR," 
				+ COL_23 + " VARCHAR ," 
				+ COL_24 + " VARCHAR ," 
				+ COL_25 + " VARCHAR ," 
				+ COL_26 + " VARCHAR," 
				+ COL_27 + " VARCHAR ," 
				+ COL_28 + " VARCHAR ," 
				+ COL_29 + " VARCHAR ," 
				+ COL_30 + " VARCHAR," 
				+ COL_31 + " VARCHAR ," 
				+ COL_32 + " VARCHAR ," 
				+ COL_33 + " VARCHAR ," 
				+ COL_34 + " VARCHAR," 
				+ COL_35 + " VARCHAR ," 
				+ COL_36 + " VARCHAR ," 
				+ COL_37 + " VARCHAR ," 
				+ COL_38 + " VARCHAR," 
				+ COL_39 + " VARCHAR ," 
				+ COL_40 + " VARCHAR ," 
				+ COL_41 + " VARCHAR ," 
				+ COL_42 + " VARCHAR," 
				+ COL_43 + " VARCHAR ," 
				+ COL_44 + " VARCHAR" + ")");
	}

	/**
	 * Any version bump wipes the table and recreates it empty; existing rows are not carried over.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// The drop has to come first because onCreate issues a plain CREATE TABLE, which fails
		// when the table already exists.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
	}

	/**
	 * Deletes by primary key ID, not by pupil identifier. The int is concatenated into the WHERE
	 * text, and an ID that has no row deletes nothing.
	 */
	public void Supprim_eleves(int id) {
		SQLiteDatabase db = this.getWritableDatabase();
		db.delete(TABLE_NAME, COL_1 + " = " + id, null);
	}
	
	
	/**
	 * True when the pupil has at least one row with decision 'A' or 'R', the rows the statistics
	 * include. A row still at "vide", or no row at all, gives false.
	 */
	public boolean moyen_existe_1(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		// String.valueOf passes a String through unchanged as the bound argument; a null id
		// becomes the text "null" and so matches no real pupil.
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where"
				+ " " + COL_2 + " = ?"
				+ " and (" + COL_18 + " = 'A' or " + COL_18 + " = 'R')",
				new String[] { String.valueOf(id_pro) });
		// Only the row count matters here, so the cursor is closed before the flag is returned.
		boolean existe = cursor.getCount() != 0;
		cursor.close();
		if (existe)
			return true;
		else
			return false;
	}
	
	/**
	 * Inserts a new row. The caller supplies the pupil id, the ext_1 group, the ext_2 code and the
	 * ext_17 tiebreaker; every score is 0.0, the rank is 0 and all other text is "vide". Because
	 * the decision starts at "vide", the row counts as absent and stays out of every ranking until
	 * 'A' or 'R' is written to it.
	 */
	public void Enregistre_note(String id_pro, String ext_1, String ext_2, String ext_17) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();
		
		notes.put(COL_2, id_pro);
		notes.put(COL_3, 0.0);
		notes.put(COL_4, 0.0);
		notes.put(COL_5, 0.0);
		notes.put(COL_6, 0.0);
		notes.put(COL_7, 0.0);
		notes.put(COL_8, 0.0);
		notes.put(COL_9, 0.0);
		notes.put(COL_10, 0.0);
		notes.put(COL_11, 0.0);
		notes.put(COL_12, 0.0);
		notes.put(COL_13, 0.0);
		notes.put(COL_14, 0.0);
		notes.put(COL_15, 0.0);
		notes.put(COL_16, 0.0);
		notes.put(COL_17, 0.0);
		notes.put(COL_18, "vide");
		notes.put(COL_19, 0);
		notes.put(COL_20, "vide");
		notes.put(COL_21, "vide");
		notes.put(COL_22, "vide");
		notes.put(COL_23, "vide");
		notes.put(COL_24, ext_1);
		notes.put(COL_25, ext_2);
		notes.put(COL_26, "vide");
		notes.put(COL_27, "vide");
		notes.put(COL_28, "vide");
		notes.put(COL_29, "vide");
		notes.put(COL_30, "vide");
		notes.put(COL_31, "vide");
		notes.put(COL_32, "vide");
		notes.put(COL_33, "vide");
		notes.put(COL_34, "vide");
		notes.put(COL_35, "vide");
		notes.put(COL_36, "vide");
		notes.put(COL_37, "vide");
		notes.put(COL_38, "vide");
		notes.put(COL_39, "vide");
		notes.put(COL_40, ext_17);
		notes.put(COL_41, "vide");
		notes.put(COL_42, "vide");
		notes.put(COL_43, "vide");
		notes.put(COL_44, "vide");
		// The new row ID that insert returns is dropped; ID_evax can retrieve it later from the
		// pupil id. Nothing here checks for an existing row, so a second call for the same pupil
		// adds a second row.
		db.insert(TABLE_NAME, null, notes);
	}
	
	
	/**
	 * Overwrites every column except ID in the row whose ID is id_pro_1, with parameter eva_N
	 * landing in COL_N. Example: eva_17 = 12.5 and eva_18 = "A" store an average of 12.5 and move
	 * the row into the present set used by the rankings.
	 */
	public void Enregistre_notexx(int id_pro_1, String id_pro, double eva_3, 
			double eva_4, double eva_5,double eva_6,
			double eva_7, double eva_8, double eva_9, double eva_10,
			double eva_11, double eva_12, double eva_13, double eva_14,
			double eva_15, double eva_16, double eva_17, String eva_18, int eva_19, 
			String eva_20, String eva_21, String eva_22,
			String eva_23, String eva_24, 
			String eva_25, String eva_26, String eva_27, String eva_28, 
			String eva_29, String eva_30, String eva_31, String eva_32, 
			String eva_33, String eva_34, String eva_35, String eva_36, 
			String eva_37, String eva_38, String eva_39, String eva_40, 
			String eva_41, String eva_42, String eva_43, String eva_44) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();
		// Id_pro is rewritten as well, so passing a different id here reassigns the row to that
		// pupil.
		notes.put(COL_2, id_pro);

		notes.put(COL_3, eva_3);
		notes.put(COL_4, eva_4);
		notes.put(COL_5, eva_5);
		notes.put(COL_6, eva_6);
		notes.put(COL_7, eva_7);
		notes.put(COL_8, eva_8);
		notes.put(COL_9, eva_9);
		notes.put(COL_10, eva_10);
		notes.put(COL_11, eva_11);
		notes.put(COL_12, eva_12);
		notes.put(COL_13, eva_13);
		notes.put(COL_14, eva_14);
		notes.put(COL_15, eva_15);
		notes.put(COL_16, eva_16);
		notes.put(COL_17, eva_17);
		notes.put(COL_18, eva_18);
		notes.put(COL_19, eva_19);
		notes.put(COL_20, eva_20);
		notes.put(COL_21, eva_21);
		notes.put(COL_22, eva_22);
		notes.put(COL_23, eva_23);
		notes.put(COL_24, eva_24);
		notes.put(COL_25, eva_25);
		notes.put(COL_26, eva_26);
		notes.put(COL_27, eva_27);
		notes.put(COL_28, eva_28);
		notes.put(COL_29, eva_29);
		notes.put(COL_30, eva_30);
		notes.put(COL_31, eva_31);
		notes.put(COL_32, eva_32);
		notes.put(COL_33, eva_33);
		notes.put(COL_34, eva_34);
		notes.put(COL_35, eva_35);
		notes.put(COL_36, eva_36);
		notes.put(COL_37, eva_37);
		notes.put(COL_38, eva_38);
		notes.put(COL_39, eva_39);
		notes.put(COL_40, eva_40);
		notes.put(COL_41, eva_41);
		notes.put(COL_42, eva_42);
		notes.put(COL_43, eva_43);
		notes.put(COL_44, eva_44);
		// An ID with no row updates zero rows and raises no error.
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro_1, null);
	}

	/**
	 * Returns a row to its just-created state except for ID, Id_pro and ext_1, which keep their
	 * values. Scores go to 0.0, the rank to 0 and the text fields to "vide", so the decision
	 * becomes absent.
	 */
	public void Vider(int id_pro_1)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();
		notes.put(COL_3, 0.0);
		notes.put(COL_4, 0.0);
		notes.put(COL_5, 0.0);
		notes.put(COL_6, 0.0);
		notes.put(COL_7, 0.0);
		notes.put(COL_8, 0.0);
		notes.put(COL_9, 0.0);
		notes.put(COL_10, 0.0);
		notes.put(COL_11, 0.0);
		notes.put(COL_12, 0.0);
		notes.put(COL_13, 0.0);
		notes.put(COL_14, 0.0);
		notes.put(COL_15, 0.0);
		notes.put(COL_16, 0.0);
		notes.put(COL_17, 0.0);
		notes.put(COL_18, "vide");
		notes.put(COL_19, 0);
		notes.put(COL_20, "vide");
		notes.put(COL_21, "vide");
		notes.put(COL_22, "vide");
		notes.put(COL_23, "vide");
		// ext_2 and ext_17 are also set to "vide" here, while Enregistre_note fills them from its
		// arguments. After a reset, Total_classe_absent counts the row but Total_garcons_absent
		// and Total_filles_absent do not, since ext_2 is no longer 'M' or 'F'.
		notes.put(COL_25, "vide");
		notes.put(COL_26, "vide");
		notes.put(COL_27, "vide");
		notes.put(COL_28, "vide");
		notes.put(COL_29, "vide");
		notes.put(COL_30, "vide");
		notes.put(COL_31, "vide");
		notes.put(COL_32, "vide");
		notes.put(COL_33, "vide");
		notes.put(COL_34, "vide");
		notes.put(COL_35, "vide");
		notes.put(COL_36, "vide");
		notes.put(COL_37, "vide");
		notes.put(COL_38, "vide");
		notes.put(COL_39, "vide");
		notes.put(COL_40, "vide");
		notes.put(COL_41, "vide");
		notes.put(COL_42, "vide");
		notes.put(COL_43, "vide");
		notes.put(COL_44, "vide");
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro_1, null);
	}
	
	
	/**
	 * Every row of the group whatever its decision, highest average first and ties ordered by
	 * ext_17. The cursor stays open and the caller must close it.
	 */
	public Cursor pClaxPro_liste_new(String ext1) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?" + " order by " + COL_17 + " DESC, " + COL_40,
				new String[] { String.valueOf(ext1) });
		return cursor;
	}
	
	
	/**
	 * Same order as pClaxPro_liste_new but limited to decisions 'A' and 'R', which is exactly the
	 * row sequence the rang method walks.
	 */
	public Cursor pClaxPro_liste_newc(String ext1) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?" + " and ( " + COL_18 + " = 'A' or "
			  + COL_18 + " = 'R' ) order by " + COL_17 + " DESC, " + COL_40,
				new String[] { String.valueOf(ext1) });
		return cursor;
	}
	
	
	
	
	/**
	 * Present rows ordered by ext_17 alone, so the average plays no part in their order.
	 */
	public Cursor pClaxPro_liste_newcal(String ext1) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?" + " and ( " + COL_18 + " = 'A' or "
			  + COL_18 + " = 'R' ) order by " + COL_40 , new String[] { String.valueOf(ext1) });
		return cursor;
	}
	
	
	/**
	 * Rows whose decision is still "vide", ordered by ext_17; this is the row set
	 * Total_classe_absent counts.
	 */
	public Cursor pClaxPro_liste_new_en(String ext1) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where " 
				+ COL_24 + " = ?" + " and "
				+ COL_18 + " = '" + "vide" + "'"  + " order by " + COL_40 , new String[] { String.valueOf(ext1) });
		return cursor;
	}
	
	
	
	/**
	 * Rows with decision 'A' only. There is no ORDER BY, so the order is whatever SQLite returns.
	 */
	public Cursor pClaxPro_liste_new_e(String ext1) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where " 
				+ COL_24 + " = ?" + " and "
				+ COL_18 + " = '" + "A" + "' " , new String[] { String.valueOf(ext1) });
		return cursor;
	}
	
	/**
	 * 'A' rows of the group whose ext_2 is 'M'. Only the group is a bound argument; the other
	 * values are SQL literals.
	 */
	public Cursor pClaxPro_liste_new_g(String ext1) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_18 + " = '" + "A" + "' "
				+ " and " + COL_24 + " = ? "
				+ " and " + COL_25 + " = '" + "M" + "' ", new String[] { String.valueOf(ext1) });
		return cursor;
	}
	
	/**
	 * Counterpart of pClaxPro_liste_new_g that matches ext_2 'F'.
	 */
	public Cursor pClaxPro_liste_new_f(String ext1) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_18 + " = '" + "A" + "' "
				+ " and " + COL_24 + " = ? "
				+ " and " + COL_25 + " = '" + "F" + "' ", new String[] { String.valueOf(ext1) });
		return cursor;
	}
	
	

	/**
	 * Counts the group's 'A' rows by fetching them and taking getCount; a group with no rows gives
	 * 0.
	 */
	public int Total_classe_admis(String ext1) {
		int tot = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + COL_24 + " = ?"
				+ " and "
				+ COL_18 + " = '" + "A" + "' ",
				new String[] { String.valueOf(ext1) });
		tot = cursor.getCount();
		cursor.close();
		return tot;
	}
	
	/**
	 * Same WHERE clause as pClaxPro_liste_new_g, reduced to a count.
	 */
	public int Total_garcons_admis(String ext1) {
		int tot = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_18 + " = '" + "A" + "' "
				+ " and " + COL_24 + " = ? "
				+ " and " + COL_25 + " = '" + "M" + "' ", new String[] { String.valueOf(ext1) });
		tot = cursor.getCount();
		cursor.close();
		return tot;
	}
	
	/**
	 * Counts 'A' rows with ext_2 'F'. A row whose ext_2 is neither 'M' nor 'F' counts in the class
	 * total but in neither sex total, so boys plus girls can be less than the class figure.
	 */
	public int Total_filles_admis(String ext1) {
		int tot = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_18 + " = '" + "A" + "' "
				+ " and " + COL_24 + " = ? "
				+ " and " + COL_25 + " = '" + "F" + "' ", new String[] { String.valueOf(ext1) });
		tot = cursor.getCount();
		cursor.close();
		return tot;
	}
	
	
	
	
	
	/**
	 * Counts the group's rows with decision 'R'.
	 */
	public int Total_classe_nadmis(String ext1) {
		int tot = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + COL_24 + " = ?"
				+ " and "
				+ COL_18 + " = '" + "R" + "' ",
				new String[] { String.valueOf(ext1) });
		tot = cursor.getCount();
		cursor.close();
		return tot;
	}
	
	/**
	 * 'R' rows with ext_2 'M'.
	 */
	public int Total_garcons_nadmis(String ext1) {
		int tot = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_18 + " = '" + "R" + "' "
				+ " and " + COL_24 + " = ? "
				+ " and " + COL_25 + " = '" + "M" + "' ", new String[] { String.valueOf(ext1) });
		tot = cursor.getCount();
		cursor.close();
		return tot;
	}
	
	/**
	 * 'R' rows with ext_2 'F'.
	 */
	public int Total_filles_nadmis(String ext1) {
		int tot = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_18 + " = '" + "R" + "' "
				+ " and " + COL_24 + " = ? "
				+ " and " + COL_25 + " = '" + "F" + "' ", new String[] { String.valueOf(ext1) });
		tot = cursor.getCount();
		cursor.close();
		return tot;
	}
	
	/**
	 * Counts rows still at "vide": rows created and never given a decision, and rows cleared by
	 * Vider.
	 */
	public int Total_classe_absent(String ext1) {
		int tot = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + COL_24 + " = ?"
				+ " and "
				+ COL_18 + " = '" + "vide" + "' ",
				new String[] { String.valueOf(ext1) });
		tot = cursor.getCount();
		cursor.close();
		return tot;
	}
	
	/**
	 * "vide" rows with ext_2 'M'; rows cleared by Vider carry ext_2 "vide" and are not counted.
	 */
	public int Total_garcons_absent(String ext1) {
		int tot = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_18 + " = '" + "vide" + "' "
				+ " and " + COL_24 + " = ? "
				+ " and " + COL_25 + " = '" + "M" + "' ", new String[] { String.valueOf(ext1) });
		tot = cursor.getCount();
		cursor.close();
		return tot;
	}
	
	/**
	 * "vide" rows with ext_2 'F', under the same limit as the boys' count.
	 */
	public int Total_filles_absent(String ext1) {
		int tot = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_18 + " = '" + "vide" + "' "
				+ " and " + COL_24 + " = ? "
				+ " and " + COL_25 + " = '" + "F" + "' ", new String[] { String.valueOf(ext1) });
		tot = cursor.getCount();
		cursor.close();
		return tot;
	}
	
	
	/**
	 * Counts rows decided 'A' or 'R'. The two conditions cannot both hold, so for the same group
	 * this equals Total_classe_admis plus Total_classe_nadmis.
	 */
	public int Total_classe_present(String ext1) {
		int tot = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + COL_24 + " = ?"
				+ " and "
				+ " (" + COL_18 + " = '" + "A" + "' "
				+ " or " + COL_18 + " = '" + "R" + "' ) ", new String[] { String.valueOf(ext1) }
				);

		tot = cursor.getCount();
		cursor.close();
		return tot;
	}
	
	
	
	/**
	 * Present boys: decision 'A' or 'R' together with ext_2 'M'.
	 */
	public int Total_garcons_present(String ext1) {
		int tot = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ " (" + COL_18 + " = '" + "A" + "' "
				+ " or " + COL_18 + " = '" + "R" + "' ) "
				+ " and " + COL_24 + " = ? "
				+ " and " + COL_25 + " = '" + "M" + "' ", new String[] { String.valueOf(ext1) }
				);

		tot = cursor.getCount();
		cursor.close();
		return tot;
	}
	
	
	/**
	 * Present girls: decision 'A' or 'R' together with ext_2 'F'.
	 */
	public int Total_filles_present(String ext1) {
		int tot = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ " (" + COL_18 + " = '" + "A" + "' "
				+ " or " + COL_18 + " = '" + "R" + "' ) "
				+ " and " + COL_24 + " = ? "
				+ " and " + COL_25 + " = '" + "F" + "' ", new String[] { String.valueOf(ext1) }
				);

		tot = cursor.getCount();
		cursor.close();
		return tot;
	}
	
	
	
	/**
	 * Highest average among the group's present rows, taken from the first row of the descending
	 * order. With no rows, moveToFirst fails and leaves the cursor after the last row, so the loop
	 * is skipped and 0.0 comes back.
	 */
	public double moy_maxi(String ext1) {
		SQLiteDatabase db = this.getReadableDatabase();
		double maxi = 0.0;
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_17 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			maxi = cursor.getDouble(cursor.getColumnIndex(COL_17));
			// Position 0 plus 1 equals 1 only on the first row, so the loop stops after reading
			// one value.
			if (cursor.getPosition() + 1 == 1)
				break;
			cursor.moveToNext();
		}
		cursor.close();
		return maxi;
	}
	
	/**
	 * Lowest average: the loop walks the whole descending order and keeps the last value seen.
	 * Example: averages 15.5, 12 and 8.25 give 8.25; an empty group gives 0.0.
	 */
	public double moy_mini(String ext1) {
		SQLiteDatabase db = this.getReadableDatabase();
		double mini = 0.0;
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_17 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			mini = cursor.getDouble(cursor.getColumnIndex(COL_17));
			cursor.moveToNext();
		}
		cursor.close();
		return mini;
	}
	
	/**
	 * Mean of the present rows' averages; the running sum is kept in mini and then divided by the
	 * row count. Example: 15.5 + 12 + 8.25 = 35.75 over 3 rows gives about 11.92, and no rows
	 * returns 0 instead of dividing by zero.
	 */
	public double moy_gen(String ext1) {
		SQLiteDatabase db = this.getReadableDatabase();
		double mini = 0.0;
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_17 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			mini = mini + cursor.getDouble(cursor.getColumnIndex(COL_17));
			cursor.moveToNext();
		}
		cursor.close();
		return cursor.getCount() == 0 ? 0 : (mini / cursor.getCount());
	}
	
	/**
	 * Counts present rows whose average equals eva_moy exactly. The double is appended in Java's
	 * text form, for example 12.5 as "12.5" and 14 as "14.0", and SQLite compares it as a number.
	 */
	public int nb_ayant_m_moy(String ext1, double eva_moy) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " and   " + COL_17 + " = " + eva_moy , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	/**
	 * Shared rank for a given average: the position plus one of the first present row holding that
	 * value in descending order. Example: averages 16, 14, 14 and 11 give 2 for 14, the same
	 * number for both tied pupils; a value that no row holds gives 0.
	 */
	public int rang_prem(String ext1, double eva_moy) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_17 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// Stopping at the first match is what gives tied rows the same rank.
			if (eva_moy == cursor.getDouble(cursor.getColumnIndex(COL_17))) {
				rang = cursor.getPosition() + 1;
				break;
			}
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * One pupil's own rank among the group's present rows, in the same order as rang_prem.
	 * Example: with averages 16, 14, 14 and 11 the two 14s get 2 and 3, smaller ext_17 first; a
	 * pupil who is absent or in another group gets 0.
	 */
	public int rang(String id_pro, String ext1) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_17 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// There is no break, so if the id appeared on several rows the last position would
			// win; id_pro must not be null because equals is called on it.
			if (id_pro.equals(cursor.getString(cursor.getColumnIndex(COL_2))))
				rang = cursor.getPosition() + 1;
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	
	/**
	 * nb_ayant_m_moy's exact-equality count applied to the first subject score, COL_3, for the
	 * group's present rows.
	 */
	public int nb_ayant_expltex(String ext1, double eva_expltex) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " and   " + COL_3 + " = " + eva_expltex , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	/**
	 * Shared rank on COL_3: the first position plus one where COL_3 equals eva_expltex, scanning
	 * in descending COL_3 order. Example: scores 9, 9 and 7 give 1 for 9 and 3 for 7.
	 */
	public int rang_prem_expltex(String ext1, double eva_expltex) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_3 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (eva_expltex == cursor.getDouble(cursor.getColumnIndex(COL_3))) {
				rang = cursor.getPosition() + 1;
				break;
			}
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * This pupil's own position in the COL_3 order. Ties split by ext_17, and a pupil outside the
	 * present set gets 0.
	 */
	public int rang_expltex(String id_pro, String ext1) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_3 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (id_pro.equals(cursor.getString(cursor.getColumnIndex(COL_2))))
				rang = cursor.getPosition() + 1;
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	
	/**
	 * Exact-match count on COL_4 among the group's present rows; the double is written into the
	 * SQL text.
	 */
	public int nb_ayant_evmilieu(String ext1, double eva_evmilieu) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " and   " + COL_4 + " = " + eva_evmilieu , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	/**
	 * Shared rank on COL_4, from the first matching row in descending COL_4 order. Example: scores
	 * 8, 6, 6 and 5 give 2 for 6.
	 */
	public int rang_prem_evmilieu(String ext1, double eva_evmilieu) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_4 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (eva_evmilieu == cursor.getDouble(cursor.getColumnIndex(COL_4))) {
				rang = cursor.getPosition() + 1;
				break;
			}
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * Own position on COL_4: rang_prem_evmilieu gives tied pupils one number, while this gives
	 * them consecutive ones.
	 */
	public int rang_evmilieu(String id_pro, String ext1) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_4 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (id_pro.equals(cursor.getString(cursor.getColumnIndex(COL_2))))
				rang = cursor.getPosition() + 1;
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	
	/**
	 * Counts present rows of the group whose COL_5 equals eva_expecrit exactly.
	 */
	public int nb_ayant_expEcrit(String ext1, double eva_expecrit) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " and   " + COL_5 + " = " + eva_expecrit , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	/**
	 * First position plus one holding eva_expecrit in descending COL_5 order, or 0 when no present
	 * row has it.
	 */
	public int rang_prem_expEcrit(String ext1, double eva_expecrit) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_5 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (eva_expecrit == cursor.getDouble(cursor.getColumnIndex(COL_5))) {
				rang = cursor.getPosition() + 1;
				break;
			}
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * Position plus one of this pupil in the COL_5 order, or 0 if the pupil is not among the
	 * group's 'A' or 'R' rows.
	 */
	public int rang_expEcrit(String id_pro, String ext1) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_5 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (id_pro.equals(cursor.getString(cursor.getColumnIndex(COL_2))))
				rang = cursor.getPosition() + 1;
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	
	/**
	 * Exact-match count on COL_6 among present rows.
	 */
	public int nb_ayant_Ortho(String ext1, double eva_ortho) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " and   " + COL_6 + " = " + eva_ortho , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	/**
	 * Shared COL_6 rank. Example: scores 10, 10 and 10 give 1 for every pupil, because the scan
	 * stops at position 0.
	 */
	public int rang_prem_Ortho(String ext1, double eva_ortho) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_6 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (eva_ortho == cursor.getDouble(cursor.getColumnIndex(COL_6))) {
				rang = cursor.getPosition() + 1;
				break;
			}
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * Own COL_6 position; for the three tied 10s above it gives 1, 2 and 3, in ext_17 order.
	 */
	public int rang_Ortho(String id_pro, String ext1) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_6 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (id_pro.equals(cursor.getString(cursor.getColumnIndex(COL_2))))
				rang = cursor.getPosition() + 1;
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	
	/**
	 * Exact-match count on COL_7 for the group's present rows.
	 */
	public int nb_ayant_Math(String ext1, double eva_math) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " and   " + COL_7 + " = " + eva_math , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	/**
	 * Shared rank on COL_7 from a descending scan; a present row with a score of 0.0 matches an
	 * argument of 0.0 like any other value.
	 */
	public int rang_prem_Math(String ext1, double eva_math) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_7 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (eva_math == cursor.getDouble(cursor.getColumnIndex(COL_7))) {
				rang = cursor.getPosition() + 1;
				break;
			}
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * This pupil's position in the descending COL_7 order, ties broken by ext_17.
	 */
	public int rang_Math(String id_pro, String ext1) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_7 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (id_pro.equals(cursor.getString(cursor.getColumnIndex(COL_2))))
				rang = cursor.getPosition() + 1;
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	
	/**
	 * Exact-match count on COL_9, the score that Lecture and Mod_Lecture read and write.
	 */
	public int nb_ayant_lect(String ext1, double eva_lect) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " and   " + COL_9 + " = " + eva_lect , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	/**
	 * Shared rank on COL_9: the first matching position plus one, or 0 when no row matches.
	 */
	public int rang_prem_lect(String ext1, double eva_lect) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_9 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (eva_lect == cursor.getDouble(cursor.getColumnIndex(COL_9))) {
				rang = cursor.getPosition() + 1;
				break;
			}
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * Own position in the COL_9 order for the given pupil id.
	 */
	public int rang_lect(String id_pro, String ext1) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_9 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (id_pro.equals(cursor.getString(cursor.getColumnIndex(COL_2))))
				rang = cursor.getPosition() + 1;
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * Exact-match count on COL_8, the score Copie reads.
	 */
	public int nb_ayant_copie(String ext1, double eva_copie) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " and   " + COL_8 + " = " + eva_copie , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	/**
	 * Shared rank on COL_8 in descending order. Example: scores 7, 5 and 5 give 2 for 5.
	 */
	public int rang_prem_copie(String ext1, double eva_copie) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_8 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (eva_copie == cursor.getDouble(cursor.getColumnIndex(COL_8))) {
				rang = cursor.getPosition() + 1;
				break;
			}
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * Own position in the COL_8 order; for the 5, 5 pair above it gives 2 and 3.
	 */
	public int rang_copie(String id_pro, String ext1) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_8 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (id_pro.equals(cursor.getString(cursor.getColumnIndex(COL_2))))
				rang = cursor.getPosition() + 1;
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * Exact-match count on COL_10 among the group's present rows.
	 */
	public int nb_ayant_dessin(String ext1, double eva_dessin) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " and   " + COL_10 + " = " + eva_dessin , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	/**
	 * Shared rank on COL_10, found by scanning in descending COL_10 order until the first equal
	 * score.
	 */
	public int rang_prem_dessin(String ext1, double eva_dessin) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_10 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (eva_dessin == cursor.getDouble(cursor.getColumnIndex(COL_10))) {
				rang = cursor.getPosition() + 1;
				break;
			}
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	
	/**
	 * Own position in the COL_10 order, or 0 for a pupil with no present row in the group.
	 */
	public int rang_dessin(String id_pro, String ext1) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_10 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (id_pro.equals(cursor.getString(cursor.getColumnIndex(COL_2))))
				rang = cursor.getPosition() + 1;
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * Exact-match count on COL_11.
	 */
	public int nb_ayant_graph(String ext1, double eva_graph) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " and   " + COL_11 + " = " + eva_graph , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	/**
	 * Shared rank on COL_11; the first match ends the scan.
	 */
	public int rang_prem_graph(String ext1, double eva_graph) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_11 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (eva_graph == cursor.getDouble(cursor.getColumnIndex(COL_11))) {
				rang = cursor.getPosition() + 1;
				break;
			}
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	
	/**
	 * Own position in the descending COL_11 order, ties split by ext_17.
	 */
	public int rang_graph(String id_pro, String ext1) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_11 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (id_pro.equals(cursor.getString(cursor.getColumnIndex(COL_2))))
				rang = cursor.getPosition() + 1;
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	
	/**
	 * Exact-match count on COL_12 among present rows.
	 */
	public int nb_ayant_eps(String ext1, double eva_eps) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " and   " + COL_12 + " = " + eva_eps , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	/**
	 * Shared rank on COL_12. Example: scores 6, 4, 4 and 4 give 2 for 4.
	 */
	public int rang_prem_eps(String ext1, double eva_eps) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_12 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (eva_eps == cursor.getDouble(cursor.getColumnIndex(COL_12))) {
				rang = cursor.getPosition() + 1;
				break;
			}
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * Own position on COL_12; the three tied 4s above get 2, 3 and 4.
	 */
	public int rang_eps(String id_pro, String ext1) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_12 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (id_pro.equals(cursor.getString(cursor.getColumnIndex(COL_2))))
				rang = cursor.getPosition() + 1;
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * Exact-match count on COL_13.
	 */
	public int nb_ayant_edhc(String ext1, double eva_edhc) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " and   " + COL_13 + " = " + eva_edhc , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	/**
	 * Shared rank on COL_13 from a descending scan, 0 if nothing matches.
	 */
	public int rang_prem_edhc(String ext1, double eva_edhc) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_13 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (eva_edhc == cursor.getDouble(cursor.getColumnIndex(COL_13))) {
				rang = cursor.getPosition() + 1;
				break;
			}
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * Own position on COL_13 for the given pupil.
	 */
	public int rang_edhc(String id_pro, String ext1) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_13 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (id_pro.equals(cursor.getString(cursor.getColumnIndex(COL_2))))
				rang = cursor.getPosition() + 1;
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	
	/**
	 * Exact-match count on COL_14 among the group's present rows.
	 */
	public int nb_ayant_chant(String ext1, double eva_chant) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " and   " + COL_14 + " = " + eva_chant , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	/**
	 * Shared rank on COL_14: the first equal score in descending order sets it.
	 */
	public int rang_prem_chant(String ext1, double eva_chant) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_14 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (eva_chant == cursor.getDouble(cursor.getColumnIndex(COL_14))) {
				rang = cursor.getPosition() + 1;
				break;
			}
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	
	/**
	 * Own position in the COL_14 order, or 0 when the pupil is absent or in another group.
	 */
	public int rang_chant(String id_pro, String ext1) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_14 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (id_pro.equals(cursor.getString(cursor.getColumnIndex(COL_2))))
				rang = cursor.getPosition() + 1;
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	
	/**
	 * Exact-match count on COL_15, the last subject score.
	 */
	public int nb_ayant_poesie(String ext1, double eva_poesie) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " and   " + COL_15 + " = " + eva_poesie , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	/**
	 * Shared rank on COL_15, found in descending order. Example: scores 9 and 8 give 2 for 8.
	 */
	public int rang_prem_poesie(String ext1, double eva_poesie) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_15 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (eva_poesie == cursor.getDouble(cursor.getColumnIndex(COL_15))) {
				rang = cursor.getPosition() + 1;
				break;
			}
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * Own position on COL_15, ties split by ext_17.
	 */
	public int rang_poesie(String id_pro, String ext1) {
		int rang = 0;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and ( "  + COL_18 + " = 'A' "
				+ " or " + COL_18 + " = 'R' )"  
				+ " order by " + COL_15 + " DESC," + COL_40, new String[] { String.valueOf(ext1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			if (id_pro.equals(cursor.getString(cursor.getColumnIndex(COL_2))))
				rang = cursor.getPosition() + 1;
			cursor.moveToNext();
		}
		cursor.close();
		return rang;
	}
	
	/**
	 * Lists rows with no group filter. ordre 2 gives ext_2 'M' rows and 3 gives 'F' rows, both
	 * sorted by COL_3 ascending; any other value gives every row sorted by the total ascending.
	 * The caller must close the cursor.
	 */
	public Cursor pClaxPro_liste(int ordre) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor;
		// Example: ordre 0 and ordre 1 both fall through to the final branch.
		if (ordre == 2)
			cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + COL_25 + " = '" + "M" + "' order by " + COL_3, null);
		else if (ordre == 3)
			cursor = db.rawQuery("select * from " + TABLE_NAME + " where " + COL_25 + " = '" + "F" + "' order by " + COL_3, null);
		else
			cursor = db.rawQuery("select * from " + TABLE_NAME + " order by " + COL_16, null);
		return cursor;
	}
	
	/**
	 * Returns the primary key of the pupil's row as text, or E when the pupil has no row. Vider,
	 * Enregistre_notexx and the Mod_ setters address rows by this ID as an int.
	 */
	public String ID_evax(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		// The column is written literally as Id_pro here rather than through COL_2, so the two
		// spellings must stay the same.
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		// The loop keeps the last row read, so if a pupil has duplicate rows the ID of whichever
		// row SQLite returns last wins.
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_1));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_3 for the pupil from the last matching row, or 0.0 with no row, which looks the same as
	 * a stored 0.0.
	 */
	public double Exploi_text(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		// On an empty cursor moveToFirst leaves the position after the last row, so the loop body
		// never runs.
		cursor.moveToFirst();
		double donnee = 0.0;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getDouble(cursor.getColumnIndex(COL_3));
			cursor.moveToNext();
		}	
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * Single-row read of COL_4, with the same last-row and 0.0 fallback rules.
	 */
	public double Eveil_milieu(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		double donnee = 0.0;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getDouble(cursor.getColumnIndex(COL_4));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_5 for the pupil, or 0.0 when no row exists.
	 */
	public double Expr_ecrite(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		double donnee = 0.0;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getDouble(cursor.getColumnIndex(COL_5));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_6 for the pupil, read the same way.
	 */
	public double Orthographe(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		double donnee = 0.0;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getDouble(cursor.getColumnIndex(COL_6));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_7 for the pupil.
	 */
	public double Mathematique(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		double donnee = 0.0;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getDouble(cursor.getColumnIndex(COL_7));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_8 for the pupil.
	 */
	public double Copie(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		double donnee = 0.0;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getDouble(cursor.getColumnIndex(COL_8));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_9 for the pupil.
	 */
	public double Lecture(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		double donnee = 0.0;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getDouble(cursor.getColumnIndex(COL_9));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_10 for the pupil.
	 */
	public double Dessin(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		double donnee = 0.0;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getDouble(cursor.getColumnIndex(COL_10));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_11 for the pupil.
	 */
	public double Graphisme(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		double donnee = 0.0;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getDouble(cursor.getColumnIndex(COL_11));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_12 for the pupil.
	 */
	public double Eps(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		double donnee = 0.0;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getDouble(cursor.getColumnIndex(COL_12));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_13 for the pupil.
	 */
	public double Edhc(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		double donnee = 0.0;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getDouble(cursor.getColumnIndex(COL_13));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_14 for the pupil.
	 */
	public double Chant(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		double donnee = 0.0;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getDouble(cursor.getColumnIndex(COL_14));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_15 for the pupil, the last of the thirteen score getters.
	 */
	public double Poesie(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		double donnee = 0.0;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getDouble(cursor.getColumnIndex(COL_15));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * Stored total as last written by Mod_Total or Enregistre_notexx; no sum is computed here.
	 */
	public double Total(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		double donnee = 0.0;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getDouble(cursor.getColumnIndex(COL_16));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * Stored average, the value the ranking and statistics queries sort on.
	 */
	public double Moyenne(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		double donnee = 0.0;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getDouble(cursor.getColumnIndex(COL_17));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * Decision text: 'A', 'R', "vide" or whatever a setter stored; E when the pupil has no row.
	 */
	public String Decision(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_18));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * The INTEGER rank read as text, so a fresh row's 0 comes back as "0".
	 */
	public String Rang(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_19));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_20 exactly as stored.
	 */
	public String Rang_t(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_20));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_21 for the pupil, "vide" until Mod_Statut_online or Enregistre_notexx writes it.
	 */
	public String Status_online(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_21));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_22 text for the pupil.
	 */
	public String Date_modification(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_22));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * COL_23 text for the pupil.
	 */
	public String Date_synchro(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_23));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * The pupil's ext_1 group, the value the class-scoped queries take as their argument.
	 */
	public String Ext_1(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_24));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * The pupil's ext_2 code; 'M' and 'F' are the values the sex filters match.
	 */
	public String Ext_2(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_25));
			cursor.moveToNext();
		}
		cursor.close();
		return donnee;
	}
	
	/**
	 * Writes only COL_3 of the row with this ID. The total, average and ranks are left as they are
	 * and are not recomputed here.
	 */
	public void Mod_Exploi_text(int id_pro, double expltext) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();
		
		notes.put(COL_3, expltext);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Single-column write to COL_4 by row ID.
	 */
	public void Mod_Eveil_mil(int id_pro, double eveilmil) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_4, eveilmil);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Single-column write to COL_5 by row ID.
	 */
	public void Mod_Exp_ecrite(int id_pro, double expecrit) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_5, expecrit);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Single-column write to COL_6 by row ID.
	 */
	public void Mod_Orthographe(int id_pro, double ortho) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_6, ortho);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Single-column write to COL_7; a missing ID updates nothing.
	 */
	public void Mod_Math(int id_pro, double math) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();
		
		notes.put(COL_7, math);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Single-column write to COL_8 by row ID.
	 */
	public void Mod_Copie(int id_pro, double copie) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_8, copie);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Single-column write to COL_9 by row ID.
	 */
	public void Mod_Lecture(int id_pro, double lecture) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_9, lecture);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Single-column write to COL_10 by row ID.
	 */
	public void Mod_Dessin(int id_pro, double dessin) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_10, dessin);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Single-column write to COL_11 by row ID.
	 */
	public void Mod_Graphisme(int id_pro, double graph) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_11, graph);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Single-column write to COL_12 by row ID.
	 */
	public void Mod_Eps(int id_pro, double eps) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_12, eps);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Single-column write to COL_13 by row ID.
	 */
	public void Mod_Edhc(int id_pro, double edhc) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_13, edhc);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Single-column write to COL_14 by row ID.
	 */
	public void Mod_Chant(int id_pro, double chant) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_14, chant);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Single-column write to COL_15 by row ID.
	 */
	public void Mod_Poesie(int id_pro, double poesie) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_15, poesie);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Stores the total as given; it is not checked against the subject scores.
	 */
	public void Mod_Total(int id_pro, double total) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_16, total);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * The new average affects the next ranking or statistics query; the stored rank in COL_19
	 * stays unchanged until Mod_Rang writes it.
	 */
	public void Mod_Moyenne(int id_pro, double moyen) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_17, moyen);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writing 'A' or 'R' brings the row into the present counts and rankings, and "vide" moves it
	 * to absent. Any other text leaves it in none of the three groups.
	 */
	public void Mod_Decision(int id_pro, String decision) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_18, decision);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Stores the rank as an integer, as computed by the caller, for example from rang.
	 */
	public void Mod_Rang(int id_pro, int rang) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_19, rang);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Text rank, stored without checks.
	 */
	public void Mod_Rang_t(int id_pro, String rang) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_20, rang);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes COL_21 for the row with this ID.
	 */
	public void Mod_Statut_online(int id_pro, String statut) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_21, statut);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes COL_22 for the row with this ID.
	 */
	public void Mod_Date_modification(int id_pro, String datemodif) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_22, datemodif);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	
	/**
	 * Writes COL_23 for the row with this ID.
	 */
	public void Mod_Date_synchro(int id_pro, String datesync) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_23, datesync);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	
	/**
	 * Changing ext_1 moves the row into another group, so every class-scoped count and ranking
	 * sees it there from then on.
	 */
	public void Mod_Ext_1(int id_pro, String ext_1) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_24, ext_1);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	
	/**
	 * Changing ext_2 away from 'M' or 'F' takes the row out of the sex-specific counts.
	 */
	public void Mod_Ext_2(int id_pro, String ext_2) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_25, ext_2);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_3 (COL_26) by row ID.
	 */
	public void Mod_Ext_3(int id_pro, String ext_3) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_26, ext_3);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_4 (COL_27) by row ID.
	 */
	public void Mod_Ext_4(int id_pro, String ext_4) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_27, ext_4);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	
	/**
	 * Writes ext_5 (COL_28) by row ID.
	 */
	public void Mod_Ext_5(int id_pro, String ext_5) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_28, ext_5);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_6 (COL_29) by row ID.
	 */
	public void Mod_Ext_6(int id_pro, String ext_6) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_29, ext_6);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_7 (COL_30) by row ID.
	 */
	public void Mod_Ext_7(int id_pro, String ext_7) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_30, ext_7);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_8 (COL_31) by row ID.
	 */
	public void Mod_Ext_8(int id_pro, String ext_8) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_31, ext_8);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_9 (COL_32) by row ID.
	 */
	public void Mod_Ext_9(int id_pro, String ext_9) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_32, ext_9);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_10 (COL_33) by row ID.
	 */
	public void Mod_Ext_10(int id_pro, String ext_10) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_33, ext_10);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_11 (COL_34) by row ID.
	 */
	public void Mod_Ext_11(int id_pro, String ext_11) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_34, ext_11);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_12 (COL_35) by row ID.
	 */
	public void Mod_Ext_12(int id_pro, String ext_12) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_35, ext_12);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_13 (COL_36) by row ID.
	 */
	public void Mod_Ext_13(int id_pro, String ext_13) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_36, ext_13);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_14 (COL_37) by row ID.
	 */
	public void Mod_Ext_14(int id_pro, String ext_14) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_37, ext_14);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_15 (COL_38) by row ID.
	 */
	public void Mod_Ext_15(int id_pro, String ext_15) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_38, ext_15);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_16 (COL_39) by row ID.
	 */
	public void Mod_Ext_16(int id_pro, String ext_16) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_39, ext_16);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Changing ext_17 changes the tie order, so pupils with equal scores can swap positions in the
	 * rang methods.
	 */
	public void Mod_Ext_17(int id_pro, String ext_17) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_40, ext_17);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_18 (COL_41) by row ID.
	 */
	public void Mod_Ext_18(int id_pro, String ext_18) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_41, ext_18);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_19 (COL_42) by row ID.
	 */
	public void Mod_Ext_19(int id_pro, String ext_19) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_42, ext_19);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	
	/**
	 * Writes ext_20 (COL_43) by row ID.
	 */
	public void Mod_Ext_20(int id_pro, String ext_20) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_43, ext_20);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * Writes ext_21 (COL_44), the last column, by row ID.
	 */
	public void Mod_Ext_21(int id_pro, String ext_21) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues notes = new ContentValues();

		notes.put(COL_44, ext_21);
		db.update(TABLE_NAME, notes, COL_1 + " = " + id_pro, null);
	}
	
	/**
	 * ext_3 for the pupil, or E when there is no row; last matching row wins.
	 */
	public String Ext_3(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_26));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * ext_4 for the pupil, read the same way.
	 */
	public String Ext_4(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_27));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * ext_5 for the pupil.
	 */
	public String Ext_5(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_28));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * ext_6 for the pupil.
	 */
	public String Ext_6(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_29));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * ext_7 for the pupil.
	 */
	public String Ext_7(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_30));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * ext_8 for the pupil.
	 */
	public String Ext_8(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_31));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * ext_9 for the pupil.
	 */
	public String Ext_9(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_32));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * ext_10 for the pupil.
	 */
	public String Ext_10(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_33));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * ext_11 for the pupil.
	 */
	public String Ext_11(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_34));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * ext_12 for the pupil.
	 */
	public String Ext_12(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_35));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * ext_13 for the pupil.
	 */
	public String Ext_13(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_36));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * ext_14 for the pupil.
	 */
	public String Ext_14(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_37));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * ext_15 for the pupil.
	 */
	public String Ext_15(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_38));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * ext_16 for the pupil.
	 */
	public String Ext_16(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_39));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * The pupil's ext_17 tiebreak text as set at creation or by Mod_Ext_17; "vide" after Vider.
	 */
	public String Ext_17(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_40));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	
	/**
	 * ext_18 for the pupil.
	 */
	public String Ext_18(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_41));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * ext_19 for the pupil.
	 */
	public String Ext_19(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_42));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	
	/**
	 * ext_20 for the pupil.
	 */
	public String Ext_20(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_43));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}
	/**
	 * ext_21 for the pupil.
	 */
	public String Ext_21(String id_pro) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where Id_pro" + " = ? ", new String[] { String.valueOf(id_pro) });
		cursor.moveToFirst();
		String donnee = E;
		while (!cursor.isAfterLast()) {
			donnee = cursor.getString(cursor.getColumnIndex(COL_44));
			cursor.moveToNext();
		}
		
		cursor.close();
		
		return donnee;
	}

	// TRIMESTRE
	
	public int nbAd_expltex_trim1(String ext1, double eva_expltex) {
		// Counts the group's rows whose COL_3 is at least half of eva_expltex. There is no
		// decision filter, so absent rows count too whenever their 0.0 meets the threshold.
		// Example: eva_expltex 10 produces the condition COL_3 >= 5.0.
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and   " + COL_3 + " >= " + (eva_expltex / 2) , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	
	/**
	 * Same half-threshold count on COL_4. Example: 20 gives COL_4 >= 10.0.
	 */
	public int nbAd_evmilieu_trim1(String ext1, double eva_evmilieu) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and   " + COL_4 + " >= " + (eva_evmilieu / 2) , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	
	/**
	 * Half-threshold count on COL_5; the division is floating point, so 15 gives 7.5.
	 */
	public int nbAd_expEcrit_trim1(String ext1, double eva_expecrit) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and   " + COL_5 + " >= " + (eva_expecrit / 2) , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	
	/**
	 * Half-threshold count on COL_6. Passing 0 gives >= 0.0, which every zeroed or reset row also
	 * meets.
	 */
	public int nbAd_Ortho_trim1(String ext1, double eva_ortho) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and   " + COL_6 + " >= " + (eva_ortho / 2) , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	
	/**
	 * Half-threshold count on COL_7 across all rows of the group, present or not.
	 */
	public int nbAd_Math_trim1(String ext1, double eva_math) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and   " + COL_7 + " >= " + (eva_math / 2) , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	
	/**
	 * Half-threshold count on COL_8; the computed bound is appended as Java double text.
	 */
	public int nbAd_copie_trim1(String ext1, double eva_copie) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and   " + COL_8 + " >= " + (eva_copie / 2) , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	
	/**
	 * Half-threshold count on COL_9.
	 */
	public int nbAd_lecture_trim1(String ext1, double eva_lecture) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and   " + COL_9 + " >= " + (eva_lecture / 2) , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	
	/**
	 * Half-threshold count on COL_10.
	 */
	public int nbAd_dessin_trim1(String ext1, double eva_dessin) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and   " + COL_10 + " >= " + (eva_dessin / 2) , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	
	/**
	 * Half-threshold count on COL_11.
	 */
	public int nbAd_graph_trim1(String ext1, double eva_graph) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and   " + COL_11 + " >= " + (eva_graph / 2) , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	
	/**
	 * Half-threshold count on COL_12.
	 */
	public int nbAd_eps_trim1(String ext1, double eva_eps) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and   " + COL_12 + " >= " + (eva_eps / 2) , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	
	/**
	 * Half-threshold count on COL_13.
	 */
	public int nbAd_edhc_trim1(String ext1, double eva_edhc) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and   " + COL_13 + " >= " + (eva_edhc / 2) , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	
	/**
	 * Half-threshold count on COL_14.
	 */
	public int nbAd_chant_trim1(String ext1, double eva_chant) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and   " + COL_14 + " >= " + (eva_chant / 2) , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}
	
	/**
	 * Half-threshold count on COL_15. Example: 10 gives COL_15 >= 5.0, so a pupil scoring exactly
	 * 5 is counted.
	 */
	public int nbAd_poesie_trim1(String ext1, double eva_poesie) {
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from " + TABLE_NAME + " where "
				+ COL_24 + " = ?"
				+ " and   " + COL_15 + " >= " + (eva_poesie / 2) , new String[] { String.valueOf(ext1) });
		int nb = cursor.getCount();
		cursor.close();
		return nb;
	}

}
