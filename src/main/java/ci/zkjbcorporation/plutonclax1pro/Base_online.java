/*
 * Stores local user rows in a small SQLite table, each with a user identifier, a name field and an
 * online state kept as text. Enre adds a row, user_existe reports whether any row exists, and
 * ID_user_in finds a row's ID from its identifier. Online and Mod_Online read and change the
 * state. Online reads only the row whose ID is 1, which on a freshly created table is the first
 * row Enre inserts.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class Base_online extends SQLiteOpenHelper {
    private  static String DATABASE_NAME = "Base_online.db";
    private  static final String TABLE_NAME = "user_base";
    private  static final String COL_1 = "ID";
    private  static final String COL_2 = "Id_user";
    private  static final String COL_3 = "Nom_prenoms";
    private  static final String COL_4 = "Online";
    private  static int DATABASE_VERSION = 1;

    public Base_online(Context context) {
        super(context, DATABASE_NAME, null,DATABASE_VERSION);

    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_TABLE = " CREATE TABLE user_base ( ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Id_user VARCHAR,Nom_prenoms VARCHAR,Online VARCHAR)";
        db.execSQL(CREATE_TABLE);
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Changing DATABASE_VERSION discards every stored row and recreates the empty table.
        db.execSQL("DROP TABLE IF EXISTS user_base");
        onCreate(db);
    }

    public void Enre(String variable, String variable2) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_2, variable);
        // The name column is always filled with the fixed text "vide"; only the identifier and the
        // online state come from the caller.
        contentValues.put(COL_3, "vide");
        contentValues.put(COL_4, variable2);
        db.insert(TABLE_NAME, null, contentValues);
    }
    public boolean user_existe() {// un utilisateur existe !!!
        SQLiteDatabase db = this.getReadableDatabase();
        String req = "select * from user_base";
        Cursor cursor = db.rawQuery(req,null);
        // Counts every row, whatever its identifier, so one stored user is enough to return true.
        boolean existe = (cursor.getCount() !=0);
        cursor.close();
        return existe;
    }///retourne existe

    public String ID_user_in(String pseudo) {// obtenir l'ID
        SQLiteDatabase db = this.getReadableDatabase();
        String req = "select * from user_base where Id_user = ? ";
        Cursor cursor = db.rawQuery(req,new String[]{String.valueOf(pseudo)});
        // Returns "" when no row matches; when several rows share the identifier, the ID of the
        // last one read is kept.
        cursor.moveToFirst();
        String resu="";
        while (!cursor.isAfterLast()) {
            resu = cursor.getString(cursor.getColumnIndex(COL_1));
            cursor.moveToNext();
        }
        cursor.close();
        return resu;
    }///retourne ID
    public String Online() {// obtenir l'etat Online
        SQLiteDatabase db = this.getReadableDatabase();
        // Reads only the row with ID 1; if that row is missing, the result is an empty string.
        String req = "select * from user_base where ID = 1 ";
        Cursor cursor = db.rawQuery(req,null);
        cursor.moveToFirst();
        String resu="";
        while (!cursor.isAfterLast()) {
            resu = cursor.getString(cursor.getColumnIndex(COL_4));
            cursor.moveToNext();
        }
        cursor.close();
        return resu;
    }///retourne Online

    public void Mod_Online(int i, String variable) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_4, variable);
        // i is the auto-increment row ID, not the Id_user text; passing 1 changes the state that
        // Online returns.
        db.update(TABLE_NAME, contentValues, "ID = " + i, null);
    }

}
