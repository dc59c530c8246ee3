/*
 * Keeps teaching sheet records in a local SQLite table, one row per sheet. Each row holds a
 * reference, title, lesson, session, size, status, download and storage links, file name,
 * modification date and four extra text fields, all stored as text beside an auto-increment ID.
 * Enregistre_fiches adds rows and Mod_fiches changes them by numeric ID. existe, IDx and
 * Date_modification look rows up by reference, and pClaxPro_liste_fiches lists them by the infos_1
 * value.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Base_Fiche_Peda extends SQLiteOpenHelper {
    /**
     * The database file name and schema version are passed to the helper; raising DATABASE_VERSION
     * makes onUpgrade run the next time the database is opened.
     */
    private  static String DATABASE_NAME = "BaseFiches_peda23.db";
    private  static final String TABLE_NAME = "fiches";
    private  static final String COL_1 = "ID";
    private  static final String COL_2 = "reference";
    private  static final String COL_3 = "titre";
    private  static final String COL_4 = "lecons";
    private  static final String COL_5 = "seance";
    private  static final String COL_6 = "taille";
    private  static final String COL_7 = "status";
    private  static final String COL_8 = "lien_tele";
    private  static final String COL_9 = "lien_stockage";
    private  static final String COL_10 = "nom_fichier";
    private  static final String COL_11 = "date_modification";
    private  static final String COL_12 = "infos_1";
    private  static final String COL_13 = "infos_2";
    private  static final String COL_14 = "infos_3";
    private  static final String COL_15 = "infos_4";
    private  static int DATABASE_VERSION = 1;

    public Base_Fiche_Peda(Context context) {
        super(context, DATABASE_NAME, null,DATABASE_VERSION);

    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file has no schema yet; the column names here must match the
        // COL_ constants used by the queries and writes.
        String CREATE_TABLE = " CREATE TABLE fiches ( ID INTEGER PRIMARY KEY AUTOINCREMENT,reference VARCHAR,titre VARCHAR " +
                ",lecons VARCHAR ,seance VARCHAR ,taille VARCHAR,status VARCHAR " +
                ",lien_tele VARCHAR ,lien_stockage VARCHAR ,nom_fichier VARCHAR" +
                ",date_modification VARCHAR ,infos_1 VARCHAR ,infos_2 VARCHAR ,infos_3 VARCHAR" +
                ",infos_4 VARCHAR)";
        db.execSQL(CREATE_TABLE);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change throws away every stored sheet and rebuilds an empty table.
        db.execSQL("DROP TABLE IF EXISTS fiches");
        onCreate(db);
    }

    ////////////begin controle de donnees
    public boolean existe(String reference) {// la reference existe !!!
        SQLiteDatabase db = this.getReadableDatabase();
        String req = "select * from fiches where reference = ? ";
        // A null reference becomes the text "null" through String.valueOf, so it matches only a
        // row whose reference is that word.
        Cursor cursor = db.rawQuery(req,new String[]{String.valueOf(reference)});
        // True for one or more matching rows.
        boolean resu = (cursor.getCount() !=0);
        cursor.close();
        return resu;
    }///retourne existe
    public String IDx(String variable) {// obtenir l'ID
        SQLiteDatabase db = this.getReadableDatabase();
        String req = "select * from fiches where reference = ? ";
        Cursor cursor = db.rawQuery(req,new String[]{String.valueOf(variable)});
        // When nothing matches, the cursor is already past the last row, the loop is skipped and
        // the empty string is returned. With several matches the loop keeps overwriting, so the
        // last row read wins: rows 3 and 7 sharing a reference, read in that order, give "7".
        cursor.moveToFirst();
        String resu="";
        while (!cursor.isAfterLast()) {
            resu = cursor.getString(cursor.getColumnIndex(COL_1));
            cursor.moveToNext();
        }
        cursor.close();
        return resu;
    }///retourne ID
    public String Date_modification(String code) {// obtenir la date de modification
        SQLiteDatabase db = this.getReadableDatabase();
        String req = "select * from fiches where reference = ? ";
        Cursor cursor = db.rawQuery(req,new String[]{String.valueOf(code)});
        cursor.moveToFirst();
        String resu="";
        while (!cursor.isAfterLast()) {
            // Uses the same last-row-wins scan as IDx, returning the stored modification text, or
            // an empty string when no row matches.
            resu = cursor.getString(cursor.getColumnIndex(COL_11));
            cursor.moveToNext();
        }
        cursor.close();
        return resu;
    }///retourne date en system
    ////////////end controle de donnees
    ////////////////Begin Fiches
    public Cursor pClaxPro_liste_fiches(String variable) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Filters on the first extra field and sorts the rows by title.
        String req = "select * from fiches where infos_1 = ? order by titre";
        Cursor cursor = db.rawQuery(req,new String[]{String.valueOf(variable)});
        // The cursor is returned still open; the caller reads it and has to close it.
        return cursor;
    }///liste mes fiches
    public void Enregistre_fiches(String variable, String variable1,String variable2,String variable3
            ,String variable4, String variable5, String variable6, String variable7,
                                  String variable8,String variable9,String variable10,String variable11,
                                  String variable12, String variable13) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Arguments map in order to reference, titre, lecons, seance, taille, status, lien_tele,
        // lien_stockage, nom_fichier, date_modification and infos_1 to infos_4; ID is left out, so
        // SQLite assigns the next auto-increment value.
        contentValues.put(COL_2, variable);
        contentValues.put(COL_3, variable1);
        contentValues.put(COL_4, variable2);
        contentValues.put(COL_5, variable3);
        contentValues.put(COL_6, variable4);
        contentValues.put(COL_7, variable5);
        contentValues.put(COL_8, variable6);
        contentValues.put(COL_9, variable7);
        contentValues.put(COL_10, variable8);
        contentValues.put(COL_11, variable9);
        contentValues.put(COL_12, variable10);
        contentValues.put(COL_13, variable11);
        contentValues.put(COL_14, variable12);
        contentValues.put(COL_15, variable13);
        db.insert(TABLE_NAME, null, contentValues);
    }

    public void Mod_fiches(int id, String variable, String variable1,String variable2,String variable3
            ,String variable4, String variable5, String variable6, String variable7,
                           String variable8,String variable9,String variable10,String variable11,
                           String variable12, String variable13) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // Writes titre through infos_4 from variable1 to variable13, in the same column order used
        // by Enregistre_fiches.
        contentValues.put(COL_3, variable1);
        contentValues.put(COL_4, variable2);
        contentValues.put(COL_5, variable3);
        contentValues.put(COL_6, variable4);
        contentValues.put(COL_7, variable5);
        contentValues.put(COL_8, variable6);
        contentValues.put(COL_9, variable7);
        contentValues.put(COL_10, variable8);
        contentValues.put(COL_11, variable9);
        contentValues.put(COL_12, variable10);
        contentValues.put(COL_13, variable11);
        contentValues.put(COL_14, variable12);
        contentValues.put(COL_15, variable13);

        // The ID is an int, so joining it into the where clause gives a plain number such as "ID =
        // 5"; when no row has that ID, nothing changes.
        db.update(TABLE_NAME, contentValues, "ID = " + id, null);
    }

    ////////////////End Fiches
}
