/*
 * Stores a record of forty text columns in one SQLite table on the device, and offers one small
 * method per column to read it or overwrite it. Rows are added by one of four insert methods. Each
 * fills every column, putting the literal "vide" into any column it is not given, "eva1" into
 * COL_31 unless told otherwise, and "oui" or "non" into COL_35. Every single-column reader fetches
 * only the row whose ID is 1. So the first row inserted into a freshly created table is the record
 * the rest of the class works on. The writers take the target ID from the caller and change one
 * column each, except Mod_ID_user, which changes two; ID_user_in is the only lookup that searches
 * by another column.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BasePro_User extends SQLiteOpenHelper {

    /**
     * File name passed to SQLiteOpenHelper in the constructor, together with DATABASE_VERSION.
     * Pointing it at another name makes the helper open or create a different file, with its own
     * empty table.
     */
    private static String DATABASE_NAME = "BasePro_user24.db";
    /**
     * If this is raised above the version stored in an existing file, the helper calls onUpgrade
     * on the next open. onUpgrade drops and rebuilds user_base, so every stored row is discarded.
     */
    private static int DATABASE_VERSION = 1;

    /**
     * Only table this helper creates. Every query, insert and update in the class targets it
     * through this constant.
     */
    private static final String TABLE_NAME = "user_base";
    /**
     * COL_1 is the AUTOINCREMENT primary key. The CREATE statement spells it as the literal ID,
     * and every "ID = " filter below matches against it. ID_user_in reads it back by this name.
     */
    private static final String COL_1 = "ID";
    private static final String COL_2 = "Id_user";
    private static final String COL_3 = "Nom_prenoms";
    private static final String COL_4 = "Sexe";
    private static final String COL_5 = "Classe_tenue";
    private static final String COL_6 = "Classe_select";
    private static final String COL_7 = "Annee_scolaire";
    private static final String COL_8 = "Contact";
    private static final String COL_9 = "Email";
    private static final String COL_10 = "Iep";
    private static final String COL_11 = "Dren";
    private static final String COL_12 = "Ecole";
    private static final String COL_13 = "Code_ecole";
    private static final String COL_14 = "PS";
    private static final String COL_15 = "MS";
    private static final String COL_16 = "GS";
    private static final String COL_17 = "CP1";
    private static final String COL_18 = "CP2";
    private static final String COL_19 = "CE1";
    private static final String COL_20 = "CE2";
    private static final String COL_21 = "CM1";
    private static final String COL_22 = "CM2";
    private static final String COL_23 = "VER";
    private static final String COL_24 = "Date_inscription";
    private static final String COL_25 = "Date_recente";
    private static final String COL_26 = "Imei_telephone";
    private static final String COL_27 = "Lien_stock_photo";
    private static final String COL_28 = "Lien_tele_photo";
    private static final String COL_29 = "Date_naissance";
    private static final String COL_30 = "Code";
    private static final String COL_31 = "Eva_select";

    /**
     * Sup6 to Sup14 are generic text columns, each given a role only by the methods that touch it:
     * COL_33 by Synchro, COL_35 by Online, COL_36 by both Eva_date_select and RE, COL_38 by Fiches
     * and COL_39 by Fiches_pedax. COL_32, COL_34, COL_37 and COL_40 are only ever set at insert
     * time.
     */
    private static final String COL_32 = "Sup6";
    private static final String COL_33 = "Sup7";
    private static final String COL_34 = "Sup8";
    private static final String COL_35 = "Sup9";
    private static final String COL_36 = "Sup10";
    private static final String COL_37 = "Sup11";
    private static final String COL_38 = "Sup12";
    private static final String COL_39 = "Sup13";
    private static final String COL_40 = "Sup14";

    /**
     * Only records the name and version. The file is opened, and created with onCreate if new, on
     * the first getReadableDatabase or getWritableDatabase call made by one of the methods below.
     */
    public BasePro_User(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs when the file is first created, and again from onUpgrade. The 39 data columns COL_2 to
     * COL_40 are all declared VARCHAR, which gives them text affinity, so every value stored and
     * read here is a string. Readers find columns by name through getColumnIndex, so the column
     * order in this statement does not matter to them.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Because ID is INTEGER PRIMARY KEY AUTOINCREMENT, the first row inserted into a newly
        // created table receives ID 1, which is the row every single-column getter reads. Later
        // inserts get larger IDs, and AUTOINCREMENT never hands a used ID out again.
        db.execSQL(" CREATE TABLE "+TABLE_NAME
                +" ( ID INTEGER PRIMARY KEY AUTOINCREMENT,"+COL_2+" VARCHAR,"+COL_3+" VARCHAR ,"+COL_4+" VARCHAR ," +
                ""+COL_5+" VARCHAR ,"+COL_6+" VARCHAR,"+COL_7+" VARCHAR ,"+COL_8+" VARCHAR ," +
                ""+COL_9+" VARCHAR ,"+COL_10+" VARCHAR,"+COL_11+" VARCHAR ,"+COL_12+" VARCHAR ," +
                ""+COL_13+" VARCHAR ,"+COL_14+" VARCHAR,"+COL_15+" VARCHAR ,"+COL_16+" VARCHAR ," +
                ""+COL_17+" VARCHAR ,"+COL_18+" VARCHAR,"+COL_19+" VARCHAR ,"+COL_20+" VARCHAR ," +
                ""+COL_21+" VARCHAR ,"+COL_22+" VARCHAR,"+COL_23+" VARCHAR ,"+COL_24+" VARCHAR ," +
                ""+COL_25+" VARCHAR ,"+COL_26+" VARCHAR,"+COL_27+" VARCHAR ,"+COL_28+" VARCHAR ," +
                ""+COL_29+" VARCHAR,"+COL_30+" VARCHAR ,"+COL_31+" VARCHAR ," +

                ""+COL_32+" VARCHAR ,"+COL_33+" VARCHAR,"+COL_34+" VARCHAR ,"+COL_35+" VARCHAR ," +
                ""+COL_36+" VARCHAR ,"+COL_37+" VARCHAR,"+COL_38+" VARCHAR ," +
                ""+COL_39+" VARCHAR ,"+COL_40+" VARCHAR)");
    }

    /**
     * There is no column-by-column migration. The old table is removed and an empty one built, so
     * after an upgrade user_existe returns false and the getters return "" until a row is inserted
     * again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

            // IF EXISTS keeps this statement from failing when the table is already absent.
            db.execSQL("DROP TABLE IF EXISTS "+ TABLE_NAME);
            // Rebuilding through onCreate keeps the schema defined in one place. Dropping an
            // AUTOINCREMENT table also removes its counter from sqlite_sequence, so the next
            // insert again receives ID 1.
            onCreate(db);


    }

    /**
     * Inserts a row whose only caller-supplied value is Id_user. Everything else takes the
     * defaults: "vide", COL_31 "eva1" and COL_35 "non". The method does not check whether rows
     * already exist. Calling it on a non-empty table adds a row with a higher ID, which the ID = 1
     * getters never see.
     */
    public void Enre(String Id_user){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_2, Id_user);
        contentValues.put(COL_3, "vide");
        contentValues.put(COL_4, "vide");
        contentValues.put(COL_5, "vide");
        contentValues.put(COL_6, "vide");
        contentValues.put(COL_7, "vide");
        contentValues.put(COL_8, "vide");
        contentValues.put(COL_9, "vide");
        contentValues.put(COL_10, "vide");
        contentValues.put(COL_11, "vide");
        contentValues.put(COL_12, "vide");
        contentValues.put(COL_13, "vide");
        contentValues.put(COL_14, "vide");
        contentValues.put(COL_15, "vide");
        contentValues.put(COL_16, "vide");
        contentValues.put(COL_17, "vide");
        contentValues.put(COL_18, "vide");
        contentValues.put(COL_19, "vide");
        contentValues.put(COL_20, "vide");
        contentValues.put(COL_21, "vide");
        contentValues.put(COL_22, "vide");
        contentValues.put(COL_23, "vide");
        contentValues.put(COL_24, "vide");
        contentValues.put(COL_25, "vide");
        contentValues.put(COL_26, "vide");
        contentValues.put(COL_27, "vide");
        contentValues.put(COL_28, "vide");
        contentValues.put(COL_29, "vide");
        contentValues.put(COL_30, "vide");
        // "eva1" is the starting value of COL_31, the column Eva_select reads and Mod_Eva_select
        // rewrites.
        contentValues.put(COL_31, "eva1");
        contentValues.put(COL_32, "vide");
        contentValues.put(COL_33, "vide");
        contentValues.put(COL_34, "vide");
        // COL_35 starts as "non" here. Online reports it and Mod_Online replaces it.
        contentValues.put(COL_35, "non");
        contentValues.put(COL_36, "vide");
        contentValues.put(COL_37, "vide");
        contentValues.put(COL_38, "vide");
        contentValues.put(COL_39, "vide");
        contentValues.put(COL_40, "vide");

        // insert returns the new row's ID, or -1 on failure, but the value is not passed back to
        // the caller. To find the key afterwards, use ID_user_in with the same Id_user.
        db.insert(TABLE_NAME,null ,contentValues);

    }

    /**
     * Inserts a row from seven caller values: Id_user, Code (COL_30), name, contact, device
     * identifier, and the two dates. The other columns get the same defaults as Enre, including
     * COL_35 = "non". It matches Enregistre_notex argument for argument and differs only in that
     * COL_35 value.
     */
    public void Enregistre_note(String Id_user,String Code,String Nom_prenoms,String Contact,String Imei_telephone,String Date_inscription,String Date_recente){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_2, Id_user);
        contentValues.put(COL_3, Nom_prenoms);

        // Columns not supplied receive "vide", so readers see that literal rather than SQL NULL. A
        // null argument, by contrast, is stored as NULL, and cursor.getString returns null for it
        // in the getters.
        contentValues.put(COL_4, "vide");
        contentValues.put(COL_5, "vide");
        contentValues.put(COL_6, "vide");
        contentValues.put(COL_7, "vide");
        contentValues.put(COL_8, Contact);
        contentValues.put(COL_9, "vide");
        contentValues.put(COL_10, "vide");
        contentValues.put(COL_11, "vide");
        contentValues.put(COL_12, "vide");
        contentValues.put(COL_13, "vide");
        contentValues.put(COL_14, "vide");
        contentValues.put(COL_15, "vide");
        contentValues.put(COL_16, "vide");
        contentValues.put(COL_17, "vide");
        contentValues.put(COL_18, "vide");
        contentValues.put(COL_19, "vide");
        contentValues.put(COL_20, "vide");
        contentValues.put(COL_21, "vide");
        contentValues.put(COL_22, "vide");
        contentValues.put(COL_23, "vide");
        contentValues.put(COL_24, Date_inscription);
        contentValues.put(COL_25, Date_recente);
        contentValues.put(COL_26, Imei_telephone);
        contentValues.put(COL_27, "vide");
        contentValues.put(COL_28, "vide");
        contentValues.put(COL_29, "vide");
        // Code goes to COL_30, the column Code_IDx reads and Mod_ID_user rewrites. It is not
        // COL_13, which Code_ecole reads.
        contentValues.put(COL_30, Code);
        contentValues.put(COL_31, "eva1");
        contentValues.put(COL_32, "vide");
        contentValues.put(COL_33, "vide");
        contentValues.put(COL_34, "vide");
        contentValues.put(COL_35, "non");
        contentValues.put(COL_36, "vide");
        contentValues.put(COL_37, "vide");
        contentValues.put(COL_38, "vide");
        contentValues.put(COL_39, "vide");
        contentValues.put(COL_40, "vide");

        db.insert(TABLE_NAME,null ,contentValues);

    }

    /**
     * Inserts a fully specified row. Its 39 parameters map in order onto COL_2 through COL_40,
     * each argument going to the column of the same name, with one exception at COL_35.
     */
    public void Enregistre_notexx(String Id_user,String Nom_prenoms,String Sexe,String Classe_tenue,String Classe_select,String Annee_scolaire,String Contact,String Email,
                                String Iep,String Dren,String Ecole,String Code_ecole,String PS,String MS,String GS,String CP1,String CP2,String CE1,String CE2,String CM1,String CM2,
                                String VER,String Date_inscription,String Date_recente,String Imei_telephone,String Lien_stock_photo,String Lien_tele_photo,String Date_naissance,

                                String Code,String Eva_select,
                                String Sup6,String Sup7,String Sup8,String Sup9,String Sup10,String Sup11,String Sup12,String Sup13,String Sup14){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_2, Id_user);
        contentValues.put(COL_3, Nom_prenoms);
        contentValues.put(COL_4, Sexe);
        contentValues.put(COL_5, Classe_tenue);
        contentValues.put(COL_6, Classe_select);
        contentValues.put(COL_7, Annee_scolaire);
        contentValues.put(COL_8, Contact);
        contentValues.put(COL_9, Email);
        contentValues.put(COL_10, Iep);
        contentValues.put(COL_11, Dren);
        contentValues.put(COL_12, Ecole);
        contentValues.put(COL_13, Code_ecole);
        contentValues.put(COL_14, PS);
        contentValues.put(COL_15, MS);
        contentValues.put(COL_16, GS);
        contentValues.put(COL_17, CP1);
        contentValues.put(COL_18, CP2);
        contentValues.put(COL_19, CE1);
        contentValues.put(COL_20, CE2);
        contentValues.put(COL_21, CM1);
        contentValues.put(COL_22, CM2);
        contentValues.put(COL_23, VER);
        contentValues.put(COL_24, Date_inscription);
        contentValues.put(COL_25, Date_recente);
        contentValues.put(COL_26, Imei_telephone);
        contentValues.put(COL_27, Lien_stock_photo);
        contentValues.put(COL_28, Lien_tele_photo);
        contentValues.put(COL_29, Date_naissance);
        contentValues.put(COL_30, Code);
        contentValues.put(COL_31, Eva_select);
        contentValues.put(COL_32, Sup6);
        contentValues.put(COL_33, Sup7);
        contentValues.put(COL_34, Sup8);
        // COL_35 is set to the literal "oui" whatever the Sup9 argument holds, and Sup9 is written
        // to no column in this method. A row made here therefore makes Online return "oui".
        contentValues.put(COL_35, "oui");
        contentValues.put(COL_36, Sup10);
        contentValues.put(COL_37, Sup11);
        contentValues.put(COL_38, Sup12);
        contentValues.put(COL_39, Sup13);
        contentValues.put(COL_40, Sup14);

        db.insert(TABLE_NAME,null ,contentValues);

    }

    /**
     * Same parameters and defaults as Enregistre_note, except that COL_35 starts as "oui" instead
     * of "non". Online on a row created here returns "oui" until Mod_Online changes it.
     */
    public void Enregistre_notex(String Id_user,String Code,String Nom_prenoms,String Contact,String Imei_telephone,String Date_inscription,String Date_recente){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_2, Id_user);
        contentValues.put(COL_3, Nom_prenoms);

        contentValues.put(COL_4, "vide");
        contentValues.put(COL_5, "vide");
        contentValues.put(COL_6, "vide");
        contentValues.put(COL_7, "vide");
        contentValues.put(COL_8, Contact);
        contentValues.put(COL_9, "vide");
        contentValues.put(COL_10, "vide");
        contentValues.put(COL_11, "vide");
        contentValues.put(COL_12, "vide");
        contentValues.put(COL_13, "vide");
        contentValues.put(COL_14, "vide");
        contentValues.put(COL_15, "vide");
        contentValues.put(COL_16, "vide");
        contentValues.put(COL_17, "vide");
        contentValues.put(COL_18, "vide");
        contentValues.put(COL_19, "vide");
        contentValues.put(COL_20, "vide");
        contentValues.put(COL_21, "vide");
        contentValues.put(COL_22, "vide");
        contentValues.put(COL_23, "vide");
        contentValues.put(COL_24, Date_inscription);
        contentValues.put(COL_25, Date_recente);
        contentValues.put(COL_26, Imei_telephone);
        contentValues.put(COL_27, "vide");
        contentValues.put(COL_28, "vide");
        contentValues.put(COL_29, "vide");
        contentValues.put(COL_30, Code);
        contentValues.put(COL_31, "eva1");
        contentValues.put(COL_32, "vide");
        contentValues.put(COL_33, "vide");
        contentValues.put(COL_34, "vide");
        contentValues.put(COL_35, "oui");
        contentValues.put(COL_36, "vide");
        contentValues.put(COL_37, "vide");
        contentValues.put(COL_38, "vide");
        contentValues.put(COL_39, "vide");
        contentValues.put(COL_40, "vide");

        db.insert(TABLE_NAME,null ,contentValues);

    }

    /**
     * Returns true as soon as the table holds any row at all, whatever its ID or contents. A
     * placeholder row from Enre counts. It does not confirm that a row with ID 1 exists for the
     * getters to read.
     */
    public boolean user_existe(){
        String select_sql = "select * from "+TABLE_NAME+"";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        // The count comes from running the whole select. The cursor is closed before the branch so
        // that no cursor is left open on either path.
        int count = cursor.getCount();
        cursor.close();
        if (count==0)
            return  false;
        else
            return true;
    }

    /**
     * Searches every row, not just ID 1, for the given Id_user and returns that row's primary key
     * as text. For example, an integer key of 3 is returned as "3". If several rows share the
     * Id_user, each pass of the loop overwrites ID, so the row the cursor yields last wins. With
     * no match the result is "".
     */
    public String ID_user_in(String Id_user){
        String select_sql = "select * from "+TABLE_NAME+" where Id_user = ? ";
        // Bound as a parameter; String.valueOf keeps the former "null" matching for a null id
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,new String[]{String.valueOf(Id_user)});
        // On an empty result, moveToFirst returns false and isAfterLast is already true, so the
        // loop body never runs and the initial "" is returned.
        cursor.moveToFirst();
        String ID = "";
        while (!cursor.isAfterLast()){
            ID = cursor.getString(cursor.getColumnIndex(COL_1));
            cursor.moveToNext();
        }
        cursor.close();
        return ID;
    }

    /**
     * Returns COL_35 of row 1. That is "non" or "oui" as set by the insert that created the row,
     * or whatever Mod_Online last wrote. It is "" when no row has ID 1.
     */
    public String Online(){
        // ID is the primary key, so this filter matches at most one row and the loop below runs
        // zero or one times. Every single-column getter in the class follows this same pattern,
        // returning "" when row 1 is absent.
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String ID = "";
        while (!cursor.isAfterLast()){
            ID = cursor.getString(cursor.getColumnIndex(COL_35));
            cursor.moveToNext();
        }
        cursor.close();
        return ID;
    }

    /**
     * Overwrites COL_35 of the row with the given ID. The where clause is built by appending an
     * int, so only digits and a possible minus sign reach the SQL text. If no row has that ID,
     * nothing changes and no error is raised.
     */
    public void Mod_Online(int ID,String Sup9){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_35, Sup9);

        // update returns the number of rows changed, but it is not kept, so callers cannot tell
        // whether the ID matched. The same holds for every Mod_ method below.
        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }
    /**
     * Returns the Id_user value (COL_2) of row 1, not its primary key. ID_user_in maps the other
     * way, from an Id_user to the key. Mod_ID_user rewrites this column.
     */
    public String ID_user(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String ID = "";
        while (!cursor.isAfterLast()){
            ID = cursor.getString(cursor.getColumnIndex(COL_2));
            cursor.moveToNext();
        }
        cursor.close();
        return ID;
    }


    /**
     * Returns COL_6 of row 1. Mod_Classe_select is the only update method that writes it.
     */
    public String Classe_select(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Classe = "";
        while (!cursor.isAfterLast()){
            Classe = cursor.getString(cursor.getColumnIndex(COL_6));
            cursor.moveToNext();
        }
        cursor.close();
        return Classe;

    }

    /**
     * Returns COL_31 of row 1. This is "eva1" for rows created by Enre, Enregistre_note or
     * Enregistre_notex until Mod_Eva_select changes it.
     */
    public String Eva_select(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Classe = "";
        while (!cursor.isAfterLast()){
            Classe = cursor.getString(cursor.getColumnIndex(COL_31));
            cursor.moveToNext();
        }
        cursor.close();
        return Classe;

    }

    /**
     * Reads COL_8, the same column Contact() reads, so the two methods always return the same
     * string.
     */
    public String Classe_contact(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Classe = "";
        while (!cursor.isAfterLast()){
            Classe = cursor.getString(cursor.getColumnIndex(COL_8));
            cursor.moveToNext();
        }
        cursor.close();
        return Classe;

    }
    /**
     * Reads COL_30, the Code column that Mod_ID_user writes from its Code_ecole parameter. The
     * local is named Code_ecole, but this is a different column from the COL_13 that Code_ecole()
     * returns.
     */
    public String Code_IDx(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Code_ecole = "";
        while (!cursor.isAfterLast()){
            Code_ecole = cursor.getString(cursor.getColumnIndex(COL_30));
            cursor.moveToNext();
        }
        cursor.close();
        return Code_ecole;
    }

    /**
     * Returns COL_27 of row 1, as last written by Mod_Lien_stok_photo or by Enregistre_notexx.
     */
    public String Lien_stok_photo(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Lien_stock_photo = "";
        while (!cursor.isAfterLast()){
            Lien_stock_photo = cursor.getString(cursor.getColumnIndex(COL_27));
            cursor.moveToNext();
        }
        cursor.close();
        return Lien_stock_photo;

    }

    /**
     * Returns COL_3 of row 1. It is filled at insert by every method except Enre, which stores
     * "vide", and can be rewritten by Mod_Nom_prenoms.
     */
    public String Nom_prenoms(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Nom_prenoms = "";
        while (!cursor.isAfterLast()){
            Nom_prenoms = cursor.getString(cursor.getColumnIndex(COL_3));
            cursor.moveToNext();
        }
        cursor.close();
        return Nom_prenoms;

    }

    /**
     * Returns COL_4 of row 1. It is "vide" unless the row came from Enregistre_notexx or Mod_Sexe
     * has been called.
     */
    public String Sexe(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Sexe = "";
        while (!cursor.isAfterLast()){
            Sexe = cursor.getString(cursor.getColumnIndex(COL_4));
            cursor.moveToNext();
        }
        cursor.close();
        return Sexe;

    }

    /**
     * Reads COL_39 (Sup13), written by Mod_Fiches_pedax. Fiches uses the separate column COL_38,
     * so the two values are independent.
     */
    public String Fiches_pedax(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Fiches_ped = "";
        while (!cursor.isAfterLast()){
            Fiches_ped = cursor.getString(cursor.getColumnIndex(COL_39));
            cursor.moveToNext();
        }
        cursor.close();
        return Fiches_ped;

    }

    /**
     * Returns COL_5 of row 1. No update method in this class writes COL_5, so it keeps the value
     * given at insert: the caller's argument from Enregistre_notexx, otherwise "vide".
     */
    public String Classe_tenue(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Classe_tenue = "";
        while (!cursor.isAfterLast()){
            Classe_tenue = cursor.getString(cursor.getColumnIndex(COL_5));
            cursor.moveToNext();
        }
        cursor.close();
        return Classe_tenue;

    }

    /**
     * Returns COL_7 of row 1. Like COL_5, it is set only at insert and never changed by an update
     * method in this class.
     */
    public String Annee_scolaire(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Annee_scolaire = "";
        while (!cursor.isAfterLast()){
            Annee_scolaire = cursor.getString(cursor.getColumnIndex(COL_7));
            cursor.moveToNext();
        }
        cursor.close();
        return Annee_scolaire;

    }

    /**
     * Returns COL_8 of row 1, the same column as Classe_contact. It is set at insert and has no
     * update method here.
     */
    public String Contact(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Contact = "";
        while (!cursor.isAfterLast()){
            Contact = cursor.getString(cursor.getColumnIndex(COL_8));
            cursor.moveToNext();
        }
        cursor.close();
        return Contact;

    }

    /**
     * Returns COL_9 of row 1, which Mod_Email rewrites.
     */
    public String Email(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Email = "";
        while (!cursor.isAfterLast()){
            Email = cursor.getString(cursor.getColumnIndex(COL_9));
            cursor.moveToNext();
        }
        cursor.close();
        return Email;

    }

    /**
     * Returns COL_10 of row 1, which Mod_Iep rewrites.
     */
    public String Iep(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Iep = "";
        while (!cursor.isAfterLast()){
            Iep = cursor.getString(cursor.getColumnIndex(COL_10));
            cursor.moveToNext();
        }
        cursor.close();
        return Iep;

    }

    /**
     * Returns COL_11 of row 1, which Mod_Dren rewrites.
     */
    public String Dren(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Dren = "";
        while (!cursor.isAfterLast()){
            Dren = cursor.getString(cursor.getColumnIndex(COL_11));
            cursor.moveToNext();
        }
        cursor.close();
        return Dren;

    }

    /**
     * Returns COL_12 of row 1, which Mod_Ecole rewrites.
     */
    public String Ecole(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Ecole = "";
        while (!cursor.isAfterLast()){
            Ecole = cursor.getString(cursor.getColumnIndex(COL_12));
            cursor.moveToNext();
        }
        cursor.close();
        return Ecole;

    }

    /**
     * Returns COL_13 of row 1, written by Mod_Code_ecole. Mod_ID_user does not touch this column
     * even though one of its parameters has the same name.
     */
    public String Code_ecole(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Code_ecole = "";
        while (!cursor.isAfterLast()){
            Code_ecole = cursor.getString(cursor.getColumnIndex(COL_13));
            cursor.moveToNext();
        }
        cursor.close();
        return Code_ecole;

    }
    /**
     * Reads COL_36, the same column RE reads. Mod_Eva_date_select and Mod_RE both write COL_36, so
     * a write through either one is what both getters see.
     */
    public String Eva_date_select() {
        String select_sql = "select * from " + TABLE_NAME + " where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql, null);
        cursor.moveToFirst();
        String Eva_date = "";
        while (!cursor.isAfterLast()) {
            Eva_date = cursor.getString(cursor.getColumnIndex(COL_36));
            cursor.moveToNext();
        }
        cursor.close();
        return Eva_date;
    }

    /**
     * Returns COL_33 of row 1. It starts as "vide", or as the Sup7 argument for Enregistre_notexx,
     * and is changed by Mod_Synchro.
     */
    public String Synchro(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Synchro = "";
        while (!cursor.isAfterLast()){
            Synchro = cursor.getString(cursor.getColumnIndex(COL_33));
            cursor.moveToNext();
        }
        cursor.close();
        return Synchro;

    }

    /**
     * Returns COL_25 of row 1. It is set from the caller's date at insert, or "vide" from Enre,
     * and later replaced by Mod_Date_recente.
     */
    public String Date_recente(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Date_recente = "";
        while (!cursor.isAfterLast()){
            Date_recente = cursor.getString(cursor.getColumnIndex(COL_25));
            cursor.moveToNext();
        }
        cursor.close();
        return Date_recente;

    }
    /**
     * Returns COL_24 of row 1. It is set only at insert, since no update method in this class
     * writes it.
     */
    public String Date_inscription(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Date_inscription = "";
        while (!cursor.isAfterLast()){
            Date_inscription = cursor.getString(cursor.getColumnIndex(COL_24));
            cursor.moveToNext();
        }
        cursor.close();
        return Date_inscription;

    }

    /**
     * Returns COL_29 of row 1, written at insert only by Enregistre_notexx and afterwards by
     * Mod_Date_naissance.
     */
    public String Date_naissance(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Date_naissance = "";
        while (!cursor.isAfterLast()){
            Date_naissance = cursor.getString(cursor.getColumnIndex(COL_29));
            cursor.moveToNext();
        }
        cursor.close();
        return Date_naissance;
    }

    /**
     * Overwrites COL_29 for the row with the given ID. Date_naissance reads the value back only
     * when that ID is 1.
     */
    public void Mod_Date_naissance(int ID, String Date_naissance ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_29, Date_naissance );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }

    /**
     * Overwrites COL_39, the column Fiches_pedax reads. It leaves COL_38 (Fiches) unchanged.
     */
    public void Mod_Fiches_pedax(int ID, String Fiches_ped ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_39, Fiches_ped );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }

    /**
     * Writes two columns in a single UPDATE: Code_eleve into Id_user (COL_2) and Code_ecole into
     * Code (COL_30, read by Code_IDx). One statement means both change or neither does. COL_13 is
     * left as it was.
     */
    public void Mod_ID_user(int ID, String Code_eleve, String Code_ecole ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_2, Code_eleve );
        contentValues.put(COL_30, Code_ecole );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }
    /**
     * Overwrites COL_6 for the given row. Classe_select reads it back for row 1.
     */
    public void Mod_Classe_select(int ID, String Classe_select ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_6, Classe_select );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }public void Mod_Eva_select(int ID, String Eva_select ){
        // This is the body of Mod_Eva_select, which overwrites COL_31 for the given row. That is
        // the value Eva_select returns when the row is ID 1.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_31, Eva_select );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }

    /**
     * Overwrites COL_36, the same column Mod_RE writes. Calling either one replaces what the other
     * stored.
     */
    public void Mod_Eva_date_select(int ID, String Eva_date_select ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_36, Eva_date_select );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }
    /**
     * Overwrites COL_27 for the given row. Lien_stok_photo reads it back for row 1.
     */
    public void Mod_Lien_stok_photo(int ID, String Lien_stok_photo ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_27, Lien_stok_photo );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }

    /**
     * Overwrites COL_28 for the given row. Lien_tele reads it back for row 1.
     */
    public void Mod_Lien_tele(int ID, String Lien_tele ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_28, Lien_tele );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }

    /**
     * Returns COL_28 of row 1. The local is named Date_naissance, but it holds the COL_28 value,
     * not the date column COL_29.
     */
    public String Lien_tele(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String Date_naissance = "";
        while (!cursor.isAfterLast()){
            Date_naissance = cursor.getString(cursor.getColumnIndex(COL_28));
            cursor.moveToNext();
        }
        cursor.close();
        return Date_naissance;
    }

    /**
     * Overwrites COL_33, the column Synchro reads.
     */
    public void Mod_Synchro(int ID, String Synchro ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_33, Synchro );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }
    /**
     * Overwrites COL_25, so Date_recente returns this value afterwards when the ID is 1.
     */
    public void Mod_Date_recente(int ID, String Date_recente ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_25, Date_recente );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }
    /**
     * Overwrites COL_3, the column Nom_prenoms reads.
     */
    public void Mod_Nom_prenoms(int ID, String Nom_prenoms ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_3, Nom_prenoms );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }

    /**
     * Overwrites COL_4, the column Sexe reads.
     */
    public void Mod_Sexe(int ID, String Sexe ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_4, Sexe );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }

    /**
     * Overwrites COL_11, the column Dren reads.
     */
    public void Mod_Dren(int ID, String Dren ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_11, Dren );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }

    /**
     * Overwrites COL_10, the column Iep reads.
     */
    public void Mod_Iep(int ID, String Iep ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_10, Iep );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }
    /**
     * Overwrites COL_12, the column Ecole reads.
     */
    public void Mod_Ecole(int ID, String Ecole ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_12, Ecole );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );


    }

    /**
     * Overwrites COL_13 only. Code_IDx and Mod_ID_user use COL_30 instead.
     */
    public void Mod_Code_ecole(int ID, String Code_ecole ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_13, Code_ecole );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );

    }

    /**
     * Overwrites COL_9, the column Email reads.
     */
    public void Mod_Email(int ID, String Email ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_9, Email );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );


    }

    /**
     * The getters from PS through VER each return one of COL_14 to COL_23 from row 1. These
     * columns hold "vide" unless the row came from Enregistre_notexx or the matching Mod_ method
     * has written them. The Ver_ getters further down read the same columns.
     */
    public String PS(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String PS = "";
        while (!cursor.isAfterLast()){
            PS = cursor.getString(cursor.getColumnIndex(COL_14));
            cursor.moveToNext();
        }
        cursor.close();
        return PS;

    }
    /**
     * Returns COL_15 of row 1, the same column Ver_ms reads.
     */
    public String MS(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String MS = "";
        while (!cursor.isAfterLast()){
            MS = cursor.getString(cursor.getColumnIndex(COL_15));
            cursor.moveToNext();
        }
        cursor.close();
        return MS;

    }
    /**
     * Returns COL_16 of row 1, the same column Ver_gs reads.
     */
    public String GS(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String GS = "";
        while (!cursor.isAfterLast()){
            GS = cursor.getString(cursor.getColumnIndex(COL_16));
            cursor.moveToNext();
        }
        cursor.close();
        return GS;

    }
    /**
     * Returns COL_17 of row 1, the same column Ver_cp1 reads.
     */
    public String CP1(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String CP1 = "";
        while (!cursor.isAfterLast()){
            CP1 = cursor.getString(cursor.getColumnIndex(COL_17));
            cursor.moveToNext();
        }
        cursor.close();
        return CP1;

    }
    /**
     * Returns COL_18 of row 1, the same column Ver_cp2 reads.
     */
    public String CP2(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String CP2 = "";
        while (!cursor.isAfterLast()){
            CP2 = cursor.getString(cursor.getColumnIndex(COL_18));
            cursor.moveToNext();
        }
        cursor.close();
        return CP2;

    }
    /**
     * Returns COL_19 of row 1, the same column Ver_ce1 reads.
     */
    public String CE1(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String CE1 = "";
        while (!cursor.isAfterLast()){
            CE1 = cursor.getString(cursor.getColumnIndex(COL_19));
            cursor.moveToNext();
        }
        cursor.close();
        return CE1;

    }
    /**
     * Returns COL_20 of row 1, the same column Ver_ce2 reads.
     */
    public String CE2(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String CE2 = "";
        while (!cursor.isAfterLast()){
            CE2 = cursor.getString(cursor.getColumnIndex(COL_20));
            cursor.moveToNext();
        }
        cursor.close();
        return CE2;

    }
    /**
     * Returns COL_21 of row 1, the same column Ver_cm1 reads.
     */
    public String CM1(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String CM1 = "";
        while (!cursor.isAfterLast()){
            CM1 = cursor.getString(cursor.getColumnIndex(COL_21));
            cursor.moveToNext();
        }
        cursor.close();
        return CM1;

    }
    /**
     * Returns COL_22 of row 1, the same column Ver_cm2 reads.
     */
    public String CM2(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String CM2 = "";
        while (!cursor.isAfterLast()){
            CM2 = cursor.getString(cursor.getColumnIndex(COL_22));
            cursor.moveToNext();
        }
        cursor.close();
        return CM2;

    }
    /**
     * Returns COL_23 of row 1, the same column Ver_tot reads.
     */
    public String VER(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String VER = "";
        while (!cursor.isAfterLast()){
            VER = cursor.getString(cursor.getColumnIndex(COL_23));
            cursor.moveToNext();
        }
        cursor.close();
        return VER;

    }

    /**
     * Overwrites COL_14 for the given row. Both PS and Ver_ps then return the new value for row 1.
     */
    public void Mod_PS(int ID, String PS ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_14, PS );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );


    }
    /**
     * Overwrites COL_15, which MS and Ver_ms read.
     */
    public void Mod_MS(int ID, String MS ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_15, MS );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );


    }
    /**
     * Overwrites COL_16, which GS and Ver_gs read.
     */
    public void Mod_GS(int ID, String GS ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_16, GS );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );


    }
    /**
     * Overwrites COL_17, which CP1 and Ver_cp1 read.
     */
    public void Mod_CP1(int ID, String CP1 ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_17, CP1 );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );


    }
    /**
     * Overwrites COL_18, which CP2 and Ver_cp2 read.
     */
    public void Mod_CP2(int ID, String CP2 ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_18, CP2 );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );


    }

    /**
     * Overwrites COL_19, which CE1 and Ver_ce1 read.
     */
    public void Mod_CE1(int ID, String CE1 ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_19, CE1 );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );


    }
    /**
     * Overwrites COL_20, which CE2 and Ver_ce2 read.
     */
    public void Mod_CE2(int ID, String CE2 ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_20, CE2 );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );


    }

    /**
     * Overwrites COL_21, which CM1 and Ver_cm1 read.
     */
    public void Mod_CM1(int ID, String CM1 ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_21, CM1 );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );


    }
    /**
     * Overwrites COL_22, which CM2 and Ver_cm2 read.
     */
    public void Mod_CM2(int ID, String CM2 ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_22, CM2 );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );


    }
    /**
     * Overwrites COL_23, which VER and Ver_tot read.
     */
    public void Mod_VER(int ID, String VER ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_23, VER );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );


    }


    /**
     * Reads COL_14 exactly as PS() does, so the two always agree. Each Ver_ getter below likewise
     * mirrors the getter for the same column.
     */
    public String Ver_ps(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String PS = "";
        while (!cursor.isAfterLast()){
            PS = cursor.getString(cursor.getColumnIndex(COL_14));
            cursor.moveToNext();
        }
        cursor.close();
        return PS;

    }

    /**
     * Same query and column (COL_15) as MS().
     */
    public String Ver_ms(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String MS = "";
        while (!cursor.isAfterLast()){
            MS = cursor.getString(cursor.getColumnIndex(COL_15));
            cursor.moveToNext();
        }
        cursor.close();
        return MS;

    }
    /**
     * Same query and column (COL_16) as GS().
     */
    public String Ver_gs(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String GS = "";
        while (!cursor.isAfterLast()){
            GS = cursor.getString(cursor.getColumnIndex(COL_16));
            cursor.moveToNext();
        }
        cursor.close();
        return GS;

    }
    /**
     * Same query and column (COL_17) as CP1().
     */
    public String Ver_cp1(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String CP1 = "";
        while (!cursor.isAfterLast()){
            CP1 = cursor.getString(cursor.getColumnIndex(COL_17));
            cursor.moveToNext();
        }
        cursor.close();
        return CP1;

    }
    /**
     * Same query and column (COL_18) as CP2().
     */
    public String Ver_cp2(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String CP2 = "";
        while (!cursor.isAfterLast()){
            CP2 = cursor.getString(cursor.getColumnIndex(COL_18));
            cursor.moveToNext();
        }
        cursor.close();
        return CP2;

    }
    /**
     * Same query and column (COL_19) as CE1().
     */
    public String Ver_ce1(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String CE1 = "";
        while (!cursor.isAfterLast()){
            CE1 = cursor.getString(cursor.getColumnIndex(COL_19));
            cursor.moveToNext();
        }
        cursor.close();
        return CE1;

    }
    /**
     * Same query and column (COL_20) as CE2().
     */
    public String Ver_ce2(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String CE2 = "";
        while (!cursor.isAfterLast()){
            CE2 = cursor.getString(cursor.getColumnIndex(COL_20));
            cursor.moveToNext();
        }
        cursor.close();
        return CE2;

    }

    /**
     * Same query and column (COL_21) as CM1().
     */
    public String Ver_cm1(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String CM1 = "";
        while (!cursor.isAfterLast()){
            CM1 = cursor.getString(cursor.getColumnIndex(COL_21));
            cursor.moveToNext();
        }
        cursor.close();
        return CM1;

    }

    /**
     * Same query and column (COL_22) as CM2().
     */
    public String Ver_cm2(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String CM2 = "";
        while (!cursor.isAfterLast()){
            CM2 = cursor.getString(cursor.getColumnIndex(COL_22));
            cursor.moveToNext();
        }
        cursor.close();
        return CM2;

    }

    /**
     * Reads COL_23, the VER column, so it returns what VER() returns. The stored string is passed
     * back unchanged.
     */
    public String Ver_tot(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String total = "";
        while (!cursor.isAfterLast()){
            total = cursor.getString(cursor.getColumnIndex(COL_23));
            cursor.moveToNext();
        }
        cursor.close();
        return total;

    }

    /**
     * Returns COL_38 (Sup12) of row 1. It starts as "vide", or as the Sup12 argument for
     * Enregistre_notexx, and is changed by Mod_Fiches.
     */
    public String Fiches(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String total = "";
        while (!cursor.isAfterLast()){
            total = cursor.getString(cursor.getColumnIndex(COL_38));
            cursor.moveToNext();
        }
        cursor.close();
        return total;
    }
    /**
     * Overwrites COL_38 for the given row. Fiches_pedax and COL_39 are unaffected.
     */
    public void Mod_Fiches(int ID, String Fiches ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_38, Fiches );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );


    }
    /**
     * Writes COL_36, the same column as Mod_Eva_date_select, so RE and Eva_date_select both see
     * the result.
     */
    public void Mod_RE(int ID, String RE ){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_36, RE );

        db.update(TABLE_NAME,contentValues,"ID = "+ ID,null );


    }

    /**
     * Returns COL_36 of row 1, identical to Eva_date_select. It is "" when no row has ID 1.
     */
    public String RE(){
        String select_sql = "select * from "+TABLE_NAME+" where ID = 1 ";
        Cursor cursor = this.getReadableDatabase().rawQuery(select_sql,null);
        cursor.moveToFirst();
        String total = "";
        while (!cursor.isAfterLast()){
            total = cursor.getString(cursor.getColumnIndex(COL_36));
            cursor.moveToNext();
        }
        cursor.close();
        return total;

    }
}
