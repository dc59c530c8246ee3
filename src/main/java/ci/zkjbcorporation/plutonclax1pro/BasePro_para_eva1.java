/*
 * Keeps a small SQLite table of per-class settings, one row per pair of a programme tag in
 * Id_pro_eva and a class code in classe, with fifteen numeric columns and fifteen "oui"/"non" text
 * columns. The Enregistre_ methods each insert one fixed row and check nothing first, so calling
 * one twice leaves two rows with the same pair. Each _q and _v reader selects by that pair, walks
 * every match and returns the value from the last row the cursor yields, falling back to 0 or ""
 * when nothing matches. The Mod_ writers change one numeric column of the row whose ID they are
 * given, and ID_evax returns such an ID as text for a class code.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BasePro_para_eva1 extends SQLiteOpenHelper {
    /**
     * Version handed to the helper; raising it makes the framework call onUpgrade, which drops
     * every stored row.
     */
    private static int DATABASE_VERSION=1;
    /**
     * Name of the database file the helper opens or creates; changing it starts from an empty file
     * and leaves the old file in place.
     */
    private static String DATABASE_NAME="BasePro_para_eva124.db";
    /**
     * Every query, insert and update below works on this one table.
     */
    private static final String TABLE_NAME="para_eva1";
    /**
     * Primary key filled by AUTOINCREMENT, so each insert gets a new value; the Mod_ writers pick
     * their row by it.
     */
    private static final String COL_1="ID";
    /**
     * Programme tag, "Eva1" or "Evax" in the seeded rows; the _q and _v readers match on it
     * together with classe.
     */
    private static final String COL_2="Id_pro_eva";
    /**
     * Class code such as "PS" or "CM2"; ID_evax and pClaxPro_liste_new filter on this column
     * alone.
     */
    private static final String COL_3="classe";
    /**
     * COL_4 to COL_18 are declared DOUBLE, which gives them REAL affinity in SQLite, so the
     * integers the seeders put there come back as doubles through the _q readers.
     */
    private static final String COL_4="eva1_expl_tex";
    private static final String COL_5="eva1_eveil_mil";
    private static final String COL_6="eva1_expr_ecrite";
    private static final String COL_7="eva1_orthographe";
    private static final String COL_8="eva1_mathematique";
    private static final String COL_9="eva1_copie";
    private static final String COL_10="eva1_lecture";
    private static final String COL_11="eva1_dessin";
    private static final String COL_12="eva1_graphisme";
    private static final String COL_13="eva1_eps";
    private static final String COL_14="eva1_edhc";
    private static final String COL_15="eva1_chant";
    private static final String COL_16="eva1_poesie";
    private static final String COL_17="eva1_total";
    private static final String COL_18="eva1_moy";
    /**
     * COL_19 to COL_33 are declared VARCHAR, giving TEXT affinity, and hold the "oui"/"non"
     * strings the seeders write; their names repeat those of COL_4 to COL_18 with a "v" added.
     */
    private static final String COL_19="eva1v_expl_tex";
    private static final String COL_20="eva1v_eveil_mil";
    private static final String COL_21="eva1v_expr_ecrite";
    private static final String COL_22="eva1v_orthographe";
    private static final String COL_23="eva1v_mathematique";
    private static final String COL_24="eva1v_copie";
    private static final String COL_25="eva1v_lecture";
    private static final String COL_26="eva1v_dessin";
    private static final String COL_27="eva1v_graphisme";
    private static final String COL_28="eva1v_eps";
    private static final String COL_29="eva1v_edhc";
    private static final String COL_30="eva1v_chant";
    private static final String COL_31="eva1v_poesie";
    private static final String COL_32="eva1v_total";
    private static final String COL_33="eva1v_moy";

    /**
     * Opens nothing yet; the file is created, and onCreate runs, on the first getReadableDatabase
     * or getWritableDatabase call made by the methods below. The null argument selects the default
     * cursor factory.
     */
    public BasePro_para_eva1(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Builds the CREATE TABLE statement by concatenation: ID as autoincrementing primary key, the
     * two VARCHAR key columns, fifteen DOUBLE columns and fifteen VARCHAR columns. The framework
     * runs this only when the file has no schema yet, so later edits here reach an existing file
     * only through a version bump and onUpgrade. No rows are inserted; the table stays empty until
     * an Enregistre_ method runs.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String sreq=" CREATE TABLE "+TABLE_NAME+" (";
        sreq=sreq+" "+COL_1+" INTEGER PRIMARY KEY AUTOINCREMENT,";
        sreq=sreq+" "+COL_2+" VARCHAR,";
        sreq=sreq+" "+COL_3+" VARCHAR ,";
        sreq=sreq+" "+COL_4+" DOUBLE ,";
        sreq=sreq+" "+COL_5+" DOUBLE ,";
        sreq=sreq+" "+COL_6+" DOUBLE,";
        sreq=sreq+" "+COL_7+" DOUBLE ,";
        sreq=sreq+" "+COL_8+" DOUBLE ,";
        sreq=sreq+" "+COL_9+" DOUBLE ,";
        sreq=sreq+" "+COL_10+" DOUBLE,";
        sreq=sreq+" "+COL_11+" DOUBLE ,";
        sreq=sreq+" "+COL_12+" DOUBLE ,";
        sreq=sreq+" "+COL_13+" DOUBLE ,";
        sreq=sreq+" "+COL_14+" DOUBLE,";
        sreq=sreq+" "+COL_15+" DOUBLE ,";
        sreq=sreq+" "+COL_16+" DOUBLE ,";
        sreq=sreq+" "+COL_17+" DOUBLE ,";
        sreq=sreq+" "+COL_18+" DOUBLE,";
        sreq=sreq+" "+COL_19+" VARCHAR ,";
        sreq=sreq+" "+COL_20+" VARCHAR ,";
        sreq=sreq+" "+COL_21+" VARCHAR ,";
        sreq=sreq+" "+COL_22+" VARCHAR,";
        sreq=sreq+" "+COL_23+" VARCHAR ,";
        sreq=sreq+" "+COL_24+" VARCHAR ,";
        sreq=sreq+" "+COL_25+" VARCHAR ,";
        sreq=sreq+" "+COL_26+" VARCHAR,";
        sreq=sreq+" "+COL_27+" VARCHAR ,";
        sreq=sreq+" "+COL_28+" VARCHAR ,";
        sreq=sreq+" "+COL_29+" VARCHAR ,";
        sreq=sreq+" "+COL_30+" VARCHAR,";
        sreq=sreq+" "+COL_31+" VARCHAR ,";
        sreq=sreq+" "+COL_32+" VARCHAR ,";
        // The last column closes the parenthesis instead of ending with a comma; a column added
        // after it needs this ")" moved along.
        sreq=sreq+" "+COL_33+" VARCHAR)";
        sqLiteDatabase.execSQL(sreq);
    }

    /**
     * Runs when DATABASE_VERSION is higher than the version stored in the file. It drops the table
     * and recreates it empty, so every seeded row and every value written by the Mod_ writers is
     * lost, and the seeders have to run again before the readers return anything but 0 or "".
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        onCreate(sqLiteDatabase);
    }
    /**
     * Returns the ID, as text, of a row whose classe equals str, ignoring Id_pro_eva. With several
     * matches, as for "CP1" once both CP1 seeders have run, the loop overwrites str1 each time and
     * the last row the cursor yields wins; with no match the result stays "".
     */
    public String ID_evax(String str){
        SQLiteDatabase sql=this.getReadableDatabase();

        // The class code is bound through "?", so it is compared as a value; String.valueOf turns
        // a null argument into the text "null", which matches no seeded class.
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_3+" = ?",new String[]{String.valueOf(str)});
        // On an empty result moveToFirst leaves the cursor past the end, so isAfterLast is already
        // true and the loop body never runs.
        c.moveToFirst();
        String str1="";
        while (c.isAfterLast()==false){
            str1=c.getString(c.getColumnIndex(COL_1));
            c.moveToNext();
        }
        c.close();
        return str1;
    }
    /**
     * Returns the open cursor over every column of the rows for class str, positioned before the
     * first row; the caller has to move it and close it, since this method keeps no reference to
     * it.
     */
    public Cursor pClaxPro_liste_new(String str){
        SQLiteDatabase sql=this.getReadableDatabase();

        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_3+" = ?",new String[]{String.valueOf(str)});
        return c;
    }
    //debut des enregistrement du proramme eva1
    public void Enregistre_PS_eva1(){
        // Inserts one row for "PS" tagged "Eva1", while MS and GS are tagged "Evax", so a reader
        // asked for ("Evax","PS") finds no row and returns 0 or "". The first two numeric columns
        // get 0 and the other thirteen get 10, with "non" in the first three text columns and
        // "oui" in the other twelve. The row ID that insert returns is discarded.
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_2,"Eva1");
        con.put(COL_3,"PS");
        con.put(COL_4,0);
        con.put(COL_5,0);
        con.put(COL_6,10);
        con.put(COL_7,10);
        con.put(COL_8,10);
        con.put(COL_9,10);
        con.put(COL_10,10);
        con.put(COL_11,10);
        con.put(COL_12,10);
        con.put(COL_13,10);
        con.put(COL_14,10);
        con.put(COL_15,10);
        con.put(COL_16,10);
        con.put(COL_17,10);
        con.put(COL_18,10);
        con.put(COL_19,"non");
        con.put(COL_20,"non");
        con.put(COL_21,"non");
        con.put(COL_22,"oui");
        con.put(COL_23,"oui");
        con.put(COL_24,"oui");
        con.put(COL_25,"oui");
        con.put(COL_26,"oui");
        con.put(COL_27,"oui");
        con.put(COL_28,"oui");
        con.put(COL_29,"oui");
        con.put(COL_30,"oui");
        con.put(COL_31,"oui");
        con.put(COL_32,"oui");
        con.put(COL_33,"oui");
        sql.insert(TABLE_NAME,null,con);
    }
    public void Enregistre_MS_evax(){
        // Same values as the PS row, tagged "Evax" with class "MS". Each call adds another row
        // with a new ID, and the readers then report whichever duplicate the cursor yields last.
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_2,"Evax");
        con.put(COL_3,"MS");
        con.put(COL_4,0);
        con.put(COL_5,0);
        con.put(COL_6,10);
        con.put(COL_7,10);
        con.put(COL_8,10);
        con.put(COL_9,10);
        con.put(COL_10,10);
        con.put(COL_11,10);
        con.put(COL_12,10);
        con.put(COL_13,10);
        con.put(COL_14,10);
        con.put(COL_15,10);
        con.put(COL_16,10);
        con.put(COL_17,10);
        con.put(COL_18,10);
        con.put(COL_19,"non");
        con.put(COL_20,"non");
        con.put(COL_21,"non");
        con.put(COL_22,"oui");
        con.put(COL_23,"oui");
        con.put(COL_24,"oui");
        con.put(COL_25,"oui");
        con.put(COL_26,"oui");
        con.put(COL_27,"oui");
        con.put(COL_28,"oui");
        con.put(COL_29,"oui");
        con.put(COL_30,"oui");
        con.put(COL_31,"oui");
        con.put(COL_32,"oui");
        con.put(COL_33,"oui");
        sql.insert(TABLE_NAME,null,con);
    }
    public void Enregistre_GS_evax(){
        // Same contents as the MS row except classe "GS".
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_2,"Evax");
        con.put(COL_3,"GS");
        con.put(COL_4,0);
        con.put(COL_5,0);
        con.put(COL_6,10);
        con.put(COL_7,10);
        con.put(COL_8,10);
        con.put(COL_9,10);
        con.put(COL_10,10);
        con.put(COL_11,10);
        con.put(COL_12,10);
        con.put(COL_13,10);
        con.put(COL_14,10);
        con.put(COL_15,10);
        con.put(COL_16,10);
        con.put(COL_17,10);
        con.put(COL_18,10);
        con.put(COL_19,"non");
        con.put(COL_20,"non");
        con.put(COL_21,"non");
        con.put(COL_22,"oui");
        con.put(COL_23,"oui");
        con.put(COL_24,"oui");
        con.put(COL_25,"oui");
        con.put(COL_26,"oui");
        con.put(COL_27,"oui");
        con.put(COL_28,"oui");
        con.put(COL_29,"oui");
        con.put(COL_30,"oui");
        con.put(COL_31,"oui");
        con.put(COL_32,"oui");
        con.put(COL_33,"oui");
        sql.insert(TABLE_NAME,null,con);
    }
    public void Enregistre_CP1_eva1(){
        // CP1 under tag "Eva1" with the PS values. Together with Enregistre_CP1_evax this gives
        // class CP1 two rows, which the _q and _v readers keep apart by tag but ID_evax does not.
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_2,"Eva1");
        con.put(COL_3,"CP1");
        con.put(COL_4,0);
        con.put(COL_5,0);
        con.put(COL_6,10);
        con.put(COL_7,10);
        con.put(COL_8,10);
        con.put(COL_9,10);
        con.put(COL_10,10);
        con.put(COL_11,10);
        con.put(COL_12,10);
        con.put(COL_13,10);
        con.put(COL_14,10);
        con.put(COL_15,10);
        con.put(COL_16,10);
        con.put(COL_17,10);
        con.put(COL_18,10);
        con.put(COL_19,"non");
        con.put(COL_20,"non");
        con.put(COL_21,"non");
        con.put(COL_22,"oui");
        con.put(COL_23,"oui");
        con.put(COL_24,"oui");
        con.put(COL_25,"oui");
        con.put(COL_26,"oui");
        con.put(COL_27,"oui");
        con.put(COL_28,"oui");
        con.put(COL_29,"oui");
        con.put(COL_30,"oui");
        con.put(COL_31,"oui");
        con.put(COL_32,"oui");
        con.put(COL_33,"oui");
        sql.insert(TABLE_NAME,null,con);
    }
    public void Enregistre_CP1_evax(){
        // The CP1 row again under tag "Evax", with identical values, so for CP1 either tag returns
        // the same numbers and strings until one row is changed.
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_2,"Evax");
        con.put(COL_3,"CP1");
        con.put(COL_4,0);
        con.put(COL_5,0);
        con.put(COL_6,10);
        con.put(COL_7,10);
        con.put(COL_8,10);
        con.put(COL_9,10);
        con.put(COL_10,10);
        con.put(COL_11,10);
        con.put(COL_12,10);
        con.put(COL_13,10);
        con.put(COL_14,10);
        con.put(COL_15,10);
        con.put(COL_16,10);
        con.put(COL_17,10);
        con.put(COL_18,10);
        con.put(COL_19,"non");
        con.put(COL_20,"non");
        con.put(COL_21,"non");
        con.put(COL_22,"oui");
        con.put(COL_23,"oui");
        con.put(COL_24,"oui");
        con.put(COL_25,"oui");
        con.put(COL_26,"oui");
        con.put(COL_27,"oui");
        con.put(COL_28,"oui");
        con.put(COL_29,"oui");
        con.put(COL_30,"oui");
        con.put(COL_31,"oui");
        con.put(COL_32,"oui");
        con.put(COL_33,"oui");
        sql.insert(TABLE_NAME,null,con);
    }
    public void Enregistre_CP2_evax(){
        // For CP2 all fifteen numeric columns get 10, including the first two that are 0 for PS to
        // CP1; the text columns keep the three "non" followed by twelve "oui".
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_2,"Evax");
        con.put(COL_3,"CP2");
        con.put(COL_4,10);
        con.put(COL_5,10);
        con.put(COL_6,10);
        con.put(COL_7,10);
        con.put(COL_8,10);
        con.put(COL_9,10);
        con.put(COL_10,10);
        con.put(COL_11,10);
        con.put(COL_12,10);
        con.put(COL_13,10);
        con.put(COL_14,10);
        con.put(COL_15,10);
        con.put(COL_16,10);
        con.put(COL_17,10);
        con.put(COL_18,10);
        con.put(COL_19,"non");
        con.put(COL_20,"non");
        con.put(COL_21,"non");
        con.put(COL_22,"oui");
        con.put(COL_23,"oui");
        con.put(COL_24,"oui");
        con.put(COL_25,"oui");
        con.put(COL_26,"oui");
        con.put(COL_27,"oui");
        con.put(COL_28,"oui");
        con.put(COL_29,"oui");
        con.put(COL_30,"oui");
        con.put(COL_31,"oui");
        con.put(COL_32,"oui");
        con.put(COL_33,"oui");
        sql.insert(TABLE_NAME,null,con);
    }
    public void Enregistre_CE1_evax(){
        // CE1 is the only seeded row with 10 in every numeric column and "oui" in every text
        // column.
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_2,"Evax");
        con.put(COL_3,"CE1");
        con.put(COL_4,10);
        con.put(COL_5,10);
        con.put(COL_6,10);
        con.put(COL_7,10);
        con.put(COL_8,10);
        con.put(COL_9,10);
        con.put(COL_10,10);
        con.put(COL_11,10);
        con.put(COL_12,10);
        con.put(COL_13,10);
        con.put(COL_14,10);
        con.put(COL_15,10);
        con.put(COL_16,10);
        con.put(COL_17,10);
        con.put(COL_18,10);
        con.put(COL_19,"oui");
        con.put(COL_20,"oui");
        con.put(COL_21,"oui");
        con.put(COL_22,"oui");
        con.put(COL_23,"oui");
        con.put(COL_24,"oui");
        con.put(COL_25,"oui");
        con.put(COL_26,"oui");
        con.put(COL_27,"oui");
        con.put(COL_28,"oui");
        con.put(COL_29,"oui");
        con.put(COL_30,"oui");
        con.put(COL_31,"oui");
        con.put(COL_32,"oui");
        con.put(COL_33,"oui");
        sql.insert(TABLE_NAME,null,con);
    }
    public void Enregistre_CE2_evax(){
        // CE2 gets 10 only in COL_4, COL_5, COL_7, COL_8, COL_17 and COL_18 and 0 elsewhere. Its
        // text columns say "oui" in COL_19, COL_20, COL_22 and COL_23, the partners of the four
        // nonzero subject columns, and "non" in the rest, including COL_32 and COL_33 although
        // COL_17 and COL_18 hold 10.
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_2,"Evax");
        con.put(COL_3,"CE2");
        con.put(COL_4,10);
        con.put(COL_5,10);
        con.put(COL_6,0);
        con.put(COL_7,10);
        con.put(COL_8,10);
        con.put(COL_9,0);
        con.put(COL_10,0);
        con.put(COL_11,0);
        con.put(COL_12,0);
        con.put(COL_13,0);
        con.put(COL_14,0);
        con.put(COL_15,0);
        con.put(COL_16,0);
        con.put(COL_17,10);
        con.put(COL_18,10);
        con.put(COL_19,"oui");
        con.put(COL_20,"oui");
        con.put(COL_21,"non");
        con.put(COL_22,"oui");
        con.put(COL_23,"oui");
        con.put(COL_24,"non");
        con.put(COL_25,"non");
        con.put(COL_26,"non");
        con.put(COL_27,"non");
        con.put(COL_28,"non");
        con.put(COL_29,"non");
        con.put(COL_30,"non");
        con.put(COL_31,"non");
        con.put(COL_32,"non");
        con.put(COL_33,"non");
        sql.insert(TABLE_NAME,null,con);
    }
    public void Enregistre_CM1_evax(){
        // Same pattern as CE2 except COL_17 is 170 and COL_18 is 20, so Total_q and Moyenne_q
        // return 170.0 and 20.0 for ("Evax","CM1").
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_2,"Evax");
        con.put(COL_3,"CM1");
        con.put(COL_4,10);
        con.put(COL_5,10);
        con.put(COL_6,0);
        con.put(COL_7,10);
        con.put(COL_8,10);
        con.put(COL_9,0);
        con.put(COL_10,0);
        con.put(COL_11,0);
        con.put(COL_12,0);
        con.put(COL_13,0);
        con.put(COL_14,0);
        con.put(COL_15,0);
        con.put(COL_16,0);
        con.put(COL_17,170);
        con.put(COL_18,20);
        con.put(COL_19,"oui");
        con.put(COL_20,"oui");
        con.put(COL_21,"non");
        con.put(COL_22,"oui");
        con.put(COL_23,"oui");
        con.put(COL_24,"non");
        con.put(COL_25,"non");
        con.put(COL_26,"non");
        con.put(COL_27,"non");
        con.put(COL_28,"non");
        con.put(COL_29,"non");
        con.put(COL_30,"non");
        con.put(COL_31,"non");
        con.put(COL_32,"non");
        con.put(COL_33,"non");
        sql.insert(TABLE_NAME,null,con);
    }
    public void Enregistre_CM2_evax(){
        // Identical to the CM1 row apart from classe "CM2".
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_2,"Evax");
        con.put(COL_3,"CM2");
        con.put(COL_4,10);
        con.put(COL_5,10);
        con.put(COL_6,0);
        con.put(COL_7,10);
        con.put(COL_8,10);
        con.put(COL_9,0);
        con.put(COL_10,0);
        con.put(COL_11,0);
        con.put(COL_12,0);
        con.put(COL_13,0);
        con.put(COL_14,0);
        con.put(COL_15,0);
        con.put(COL_16,0);
        con.put(COL_17,170);
        con.put(COL_18,20);
        con.put(COL_19,"oui");
        con.put(COL_20,"oui");
        con.put(COL_21,"non");
        con.put(COL_22,"oui");
        con.put(COL_23,"oui");
        con.put(COL_24,"non");
        con.put(COL_25,"non");
        con.put(COL_26,"non");
        con.put(COL_27,"non");
        con.put(COL_28,"non");
        con.put(COL_29,"non");
        con.put(COL_30,"non");
        con.put(COL_31,"non");
        con.put(COL_32,"non");
        con.put(COL_33,"non");
        sql.insert(TABLE_NAME,null,con);
    }
    //debut des maniputation du champ de la ligne
    public double Exploi_text_q(String str,String str1){
        // Returns COL_4 of the row matching tag str and class str1, both bound as "?" arguments.
        // The loop overwrites exp on each match, so the last row yielded wins; with no match exp
        // keeps its 0, which the caller cannot tell apart from a stored 0 such as the one seeded
        // for PS.
        SQLiteDatabase sql=this.getReadableDatabase();
        double exp=0;
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getDouble(c.getColumnIndex(COL_4));
            c.moveToNext();
        }
        // Closing the cursor frees it; the database itself stays open, kept by the helper for the
        // next call.
        c.close();
        return exp;
    }
    /**
     * Same lookup returning COL_5; for example ("Evax","CE2") gives 10.0, and ("Evax","PS") gives
     * 0 because PS was seeded under "Eva1".
     */
    public double Eveil_milieu_q(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        double exp=0;
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getDouble(c.getColumnIndex(COL_5));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_6: ("Evax","CE1") gives 10.0, while ("Evax","CE2") gives the seeded 0.0.
     */
    public double Expr_ecrite_q(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        double exp=0;
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getDouble(c.getColumnIndex(COL_6));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_7, seeded as 10 in every row, so a 0 for a seeded class means the pair matched
     * nothing unless Mod_Orthogaphe_q wrote 0.
     */
    public double Orthographe_q(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        double exp=0;
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getDouble(c.getColumnIndex(COL_7));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_8, also seeded as 10 in every row.
     */
    public double Mathematique_q(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        double exp=0;
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getDouble(c.getColumnIndex(COL_8));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_9: 10 from PS through CE1, 0 for CE2, CM1 and CM2.
     */
    public double Copie_q(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        double exp=0;
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getDouble(c.getColumnIndex(COL_9));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_10, seeded like COL_9: 10 up to CE1, 0 from CE2 on.
     */
    public double Lecture_q(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        double exp=0;
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getDouble(c.getColumnIndex(COL_10));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_11, seeded 10 up to CE1 and 0 for CE2, CM1 and CM2.
     */
    public double Dessin_q(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        double exp=0;
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getDouble(c.getColumnIndex(COL_11));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_12 by the same tag-and-class match; seeded like COL_9.
     */
    public double Graphisme_q(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        double exp=0;
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getDouble(c.getColumnIndex(COL_12));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_13; seeded 10 up to CE1, 0 afterwards.
     */
    public double Eps_q(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        double exp=0;
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getDouble(c.getColumnIndex(COL_13));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_14; seeded like the other columns from COL_9 to COL_16.
     */
    public double Edhc_q(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        double exp=0;
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getDouble(c.getColumnIndex(COL_14));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_15; a tag that matches no row yields 0, as a CE2 row does.
     */
    public double Chant_q(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        double exp=0;
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getDouble(c.getColumnIndex(COL_15));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_16, the last subject column seeded 0 for CE2, CM1 and CM2.
     */
    public double Poesie_q(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        double exp=0;
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getDouble(c.getColumnIndex(COL_16));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_17: 10 for most seeded classes, 170 for CM1 and CM2, or whatever Mod_total_q
     * last wrote.
     */
    public double Total_q(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        double exp=0;
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getDouble(c.getColumnIndex(COL_17));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_18: 10 for most seeded classes and 20 for CM1 and CM2.
     */
    public double Moyenne_q(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        double exp=0;
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getDouble(c.getColumnIndex(COL_18));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_19 as text for the pair, or "" when no row matches, so unlike the numeric
     * readers a stored "non" and a missing row give different results. Seeded values are "non"
     * through CP2 and "oui" from CE1 on.
     */
    public String Exploi_text_v(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        String exp="";
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getString(c.getColumnIndex(COL_19));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_20, seeded like COL_19: "non" through CP2, "oui" from CE1 on.
     */
    public String Eveil_milieu_v(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        String exp="";
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getString(c.getColumnIndex(COL_20));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_21, seeded "oui" only in the CE1 row and "non" in every other.
     */
    public String Expr_ecrite_v(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        String exp="";
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getString(c.getColumnIndex(COL_21));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_22, seeded "oui" in every row.
     */
    public String Orthographe_v(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        String exp="";
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getString(c.getColumnIndex(COL_22));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_23, seeded "oui" in every row, like COL_22.
     */
    public String Mathematique_v(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        String exp="";
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getString(c.getColumnIndex(COL_23));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_24: "oui" through CE1, "non" for CE2, CM1 and CM2.
     */
    public String Copie_v(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        String exp="";
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getString(c.getColumnIndex(COL_24));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_25, seeded with the same "oui" to CE1 and "non" afterwards as COL_24.
     */
    public String Lecture_v(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        String exp="";
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getString(c.getColumnIndex(COL_25));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_26 by the same tag-and-class match, last matching row winning.
     */
    public String Dessin_v(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        String exp="";
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getString(c.getColumnIndex(COL_26));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_27; for ("Evax","CM2") the seeded value is "non".
     */
    public String Graphisme_v(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        String exp="";
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getString(c.getColumnIndex(COL_27));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_28; for ("Evax","CP2") the seeded value is "oui".
     */
    public String Eps_v(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        String exp="";
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getString(c.getColumnIndex(COL_28));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_29, seeded like COL_24 to COL_31.
     */
    public String Edhc_v(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        String exp="";
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getString(c.getColumnIndex(COL_29));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_30; with no matching row the initial "" comes back.
     */
    public String Chant_v(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        String exp="";
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getString(c.getColumnIndex(COL_30));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    /**
     * Returns COL_31, the last text column given a reader here.
     */
    public String Poesie_v(String str,String str1){
        SQLiteDatabase sql=this.getReadableDatabase();
        String exp="";
        Cursor c=sql.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? and "+COL_3+" = ?",new String[]{String.valueOf(str),String.valueOf(str1)});
        c.moveToFirst();
        while (c.isAfterLast()==false){
            exp=c.getString(c.getColumnIndex(COL_31));
            c.moveToNext();
        }
        c.close();
        return exp;
    }
    //modification des champ quantitatif
    public void Mod_Exploi_text_q(int cond, double val){
        // Sets COL_4 to val in the row whose ID equals cond. The where clause concatenates an int,
        // so it holds only digits and a sign; an ID with no row makes update change zero rows, and
        // that count is discarded. The value is stored as a double, so 12.5 comes back unchanged
        // from Exploi_text_q.
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_4,val);
        sql.update(TABLE_NAME,con,"ID = "+cond,null);
    }
    /**
     * Sets COL_5 in one row by ID; for CP1 the "Eva1" and "Evax" rows each need their own call
     * with their own ID.
     */
    public void Mod_Eveil_milieu_q(int cond, double val){
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_5,val);
        sql.update(TABLE_NAME,con,"ID = "+cond,null);
    }
    /**
     * Sets COL_6 in the row with ID cond; other rows of the same class or tag stay as they were.
     */
    public void Mod_Expr_ecrite_q(int cond, double val){
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_6,val);
        sql.update(TABLE_NAME,con,"ID = "+cond,null);
    }
    /**
     * Sets COL_7 by ID; writing 0 here makes Orthographe_q return the same 0 as a failed match.
     */
    public void Mod_Orthogaphe_q(int cond, double val){
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_7,val);
        sql.update(TABLE_NAME,con,"ID = "+cond,null);
    }
    /**
     * Sets COL_8 by ID, leaving its paired text column COL_23 untouched.
     */
    public void Mod_Mathematique_q(int cond, double val){
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_8,val);
        sql.update(TABLE_NAME,con,"ID = "+cond,null);
    }
    /**
     * Sets COL_9 by ID; the paired "oui"/"non" in COL_24 is not changed along with it.
     */
    public void Mod_Copie_q(int cond, double val){
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_9,val);
        sql.update(TABLE_NAME,con,"ID = "+cond,null);
    }
    /**
     * Sets COL_10 in the row with ID cond.
     */
    public void Mod_Lecture_q(int cond, double val){
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_10,val);
        sql.update(TABLE_NAME,con,"ID = "+cond,null);
    }
    /**
     * Sets COL_11 by ID; an unknown ID changes nothing and reports nothing.
     */
    public void Mod_dessin_q(int cond, double val){
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_11,val);
        sql.update(TABLE_NAME,con,"ID = "+cond,null);
    }
    /**
     * Sets COL_12 in the row with ID cond.
     */
    public void Mod_Graphisme_q(int cond, double val){
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_12,val);
        sql.update(TABLE_NAME,con,"ID = "+cond,null);
    }
    /**
     * Sets COL_13 by ID.
     */
    public void Mod_Eps_q(int cond, double val){
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_13,val);
        sql.update(TABLE_NAME,con,"ID = "+cond,null);
    }
    /**
     * Sets COL_14 by ID.
     */
    public void Mod_Edhc_q(int cond, double val){
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_14,val);
        sql.update(TABLE_NAME,con,"ID = "+cond,null);
    }
    /**
     * Sets COL_15 by ID.
     */
    public void Mod_Chant_q(int cond, double val){
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_15,val);
        sql.update(TABLE_NAME,con,"ID = "+cond,null);
    }
    /**
     * Sets COL_16 by ID, the last subject column.
     */
    public void Mod_poesie_q(int cond, double val){
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_16,val);
        sql.update(TABLE_NAME,con,"ID = "+cond,null);
    }
    /**
     * Stores val in COL_17 as given; nothing here recomputes it from the subject columns, so it
     * stays whatever was seeded or last written.
     */
    public void Mod_total_q(int cond, double val){
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_17,val);
        sql.update(TABLE_NAME,con,"ID = "+cond,null);
    }
    /**
     * Stores val in COL_18 as given, independent of COL_17; for CM1 the seeded 20 stays until this
     * is called.
     */
    public void Mod_moyenne_q(int cond, double val){
        SQLiteDatabase sql=this.getWritableDatabase();
        ContentValues con=new ContentValues();
        con.put(COL_18,val);
        sql.update(TABLE_NAME,con,"ID = "+cond,null);
    }
}
