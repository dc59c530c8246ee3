/*
 * Stores one evaluation row per student in a local SQLite table through Android's
 * SQLiteOpenHelper, and computes class statistics from those rows. Enregistre_note first creates a
 * row with zero scores and decision 'vide'. The row is then filled column by column through the
 * Mod_ methods, or all at once by Enregistre_notexx; every write is keyed by the autoincrement ID,
 * while every read by student is keyed by Id_pro, so a caller that knows only Id_pro can get the
 * ID from ID_evax. Class queries filter on ext_1, which holds the class, and rankings and averages
 * use only rows whose decision is 'A' or 'R'. Methods returning a Cursor leave it open for the
 * caller to close; the others close their cursor before returning.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Extending SQLiteOpenHelper means the table is created by onCreate on the first
 * getReadableDatabase or getWritableDatabase call, and is rebuilt by onUpgrade when
 * DATABASE_VERSION rises.
 */
public class BasePro_eva2 extends SQLiteOpenHelper {
    /**
     * Name of the database file in the app's private storage; renaming it makes the helper open a
     * different, newly created file, and rows stored under the old name are no longer seen.
     */
    private static String DATABASE_NAME="BasePro_eva224.db";
    /**
     * Schema version handed to the helper; raising it runs onUpgrade, which drops the table and so
     * deletes every stored row.
     */
    private static int DATABASE_VERSION=1;
    private static final String TABLE_NAME="eva2";
    /**
     * Autoincrement primary key; every update and the delete find their row by this value, never
     * by Id_pro.
     */
    private static final String COL_1="ID";

    /**
     * Student identifier used by moyen_existe_1, ID_evax, the rang methods and every single-value
     * getter; the schema does not declare it unique, so two rows can share it.
     */
    private static final String COL_2="Id_pro";

    /**
     * COL_3 to COL_15 are thirteen score columns. Each has an equal-score count, a first-position
     * rank, a per-student rank, a getter, a Mod_ setter and an nbAd_ threshold count.
     */
    private static final String COL_3="eva1_expl_tex";
    private static final String COL_4="eva1_eveil_mil";
    private static final String COL_5="eva1_expr_ecrite";
    private static final String COL_6="eva1_orthographe";
    private static final String COL_7="eva1_mathematique";
    private static final String COL_8="eva1_copie";
    private static final String COL_9="eva1_lecture";
    private static final String COL_10="eva1_dessin";
    private static final String COL_11="eva1_graphisme";
    private static final String COL_12="eva1_eps";
    private static final String COL_13="eva1_edhc";
    private static final String COL_14="eva1_chant";
    private static final String COL_15="eva1_poesie";
    /**
     * Stored total; only pClaxPro_liste sorts by it. Nothing here derives it from the score
     * columns: it changes only through Mod_Total, Enregistre_notexx or the reset to 0.0.
     */
    private static final String COL_16="eva1_total";
    /**
     * Stored average. It drives every class ranking, nb_ayant_m_moy and moy_maxi, moy_mini and
     * moy_gen; like the total, it is only ever written from outside, never computed here.
     */
    private static final String COL_17="eva1_moy";

    /**
     * Decision text. Queries treat 'A' and 'R' as the rows that are ranked and averaged, and
     * 'vide', the value written on insert and reset, as a separate group; a row holding any other
     * text falls into none of these counts.
     */
    private static final String COL_18="eva1_decision";
    /**
     * Declared INTEGER and written as an int by Mod_Rang, but Rang reads it back with getString,
     * so a stored 3 comes back as "3".
     */
    private static final String COL_19="eva1_rang";
    private static final String COL_20="eva1_rang_t";
    private static final String COL_21="status_online";
    private static final String COL_22="date_modification";
    private static final String COL_23="date_synchro";
    /**
     * Holds the classe passed to Enregistre_note. Every class-level query filters on it, and Vider
     * leaves it untouched, so a cleared row stays in its class.
     */
    private static final String COL_24="ext_1";
    /**
     * Holds the sexe passed in. The per-sex queries match only exactly 'M' or 'F', and Vider
     * writes "vide" here, which takes the row out of those queries.
     */
    private static final String COL_25="ext_2";
    private static final String COL_26="ext_3";
    private static final String COL_27="ext_4";
    private static final String COL_28="ext_5";
    private static final String COL_29="ext_6";
    private static final String COL_30="ext_7";
    private static final String COL_31="ext_8";
    private static final String COL_32="ext_9";
    private static final String COL_33="ext_10";
    private static final String COL_34="ext_11";
    private static final String COL_35="ext_12";
    private static final String COL_36="ext_13";
    private static final String COL_37="ext_14";
    private static final String COL_38="ext_15";
    private static final String COL_39="ext_16";
    /**
     * Holds newI and serves as the second sort key after the score. Because the column is VARCHAR,
     * equal scores are ordered by text comparison: for example "10" sorts before "9".
     */
    private static final String COL_40="ext_17";
    private static final String COL_41="ext_18";
    private static final String COL_42="ext_19";
    private static final String COL_43="ext_20";
    private static final String COL_44="ext_21";
    public BasePro_eva2(Context context) {
        // A null CursorFactory selects the default cursors; the file is not opened until the first
        // get*Database call.
        super(context, DATABASE_NAME, null, DATABASE_VERSION );
    }
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the file has no table yet. Every column except the key accepts NULL, but
        // Enregistre_note supplies a value for each of COL_2 to COL_44 on insert.
        db.execSQL(" CREATE TABLE "+TABLE_NAME+" ("+COL_1+" INTEGER PRIMARY KEY AUTOINCREMENT," +
                COL_2+" VARCHAR," +
                COL_3+" DOUBLE ," +
                COL_4+" DOUBLE ," +
                COL_5+" DOUBLE ," +
                COL_6+" DOUBLE," +
                COL_7+" DOUBLE ," +
                COL_8+" DOUBLE ," +
                COL_9+" DOUBLE ," +
                COL_10+" DOUBLE," +
                COL_11+" DOUBLE ," +
                COL_12+" DOUBLE ," +
                COL_13+" DOUBLE ," +
                COL_14+" DOUBLE," +
                COL_15+" DOUBLE ," +
                COL_16+" DOUBLE ," +
                COL_17+" DOUBLE ," +
                COL_18+" VARCHAR," +
                COL_19+" INTEGER ," +
                COL_20+" VARCHAR ," +
                COL_21+" VARCHAR ," +
                COL_22+" VARCHAR," +
                COL_23+" VARCHAR ," +
                COL_24+" VARCHAR ," +
                COL_25+" VARCHAR ," +
                COL_26+" VARCHAR ," +
                COL_27+" VARCHAR," +
                COL_28+" VARCHAR ," +
                COL_29+" VARCHAR ," +
                COL_30+" VARCHAR ," +
                COL_31+" VARCHAR ," +
                COL_32+" VARCHAR," +
                COL_33+" VARCHAR ," +
                COL_34+" VARCHAR ," +
                COL_35+" VARCHAR ," +
                COL_36+" VARCHAR ," +
                COL_37+" VARCHAR," +
                COL_38+" VARCHAR ," +
                COL_39+" VARCHAR ," +
                COL_40+" VARCHAR ," +
                COL_41+" VARCHAR ," +
                COL_42+" VARCHAR," +
                COL_43+" VARCHAR,"+
                COL_44+" VARCHAR)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops the table together with all its rows before rebuilding it, so any version increase
        // resets the stored evaluations instead of migrating them.
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        onCreate(db);
    }
    /**
     * Deletes the row whose ID equals a. The int is concatenated straight into the where clause,
     * so no argument array is needed; if no row matches, nothing is deleted.
     */
    public  void  Supprim_eleves(int a){
        SQLiteDatabase db=this.getWritableDatabase();
        db.delete(TABLE_NAME,COL_1+" = "+a,null);
    }

    /**
     * Returns true when at least one row for Id_pro a has decision 'A' or 'R'. A student whose row
     * is still 'vide', or who has no row at all, gives false.
     */
    public boolean moyen_existe_1(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? "+" and ("+COL_18+" = 'A' or "+COL_18+" = 'R')",new String[]{String.valueOf(a)});
        boolean existe;
        if(res.getCount()==0){
            existe = false;
        }else {
            existe = true;
        }
        res.close();
        return existe;
    }

    /**
     * Shared tail of the count queries: it reads the row count, then closes the cursor, so callers
     * receive only the number.
     */
    private int countAndClose(Cursor res){
        int n = res.getCount();
        res.close();
        return n;
    }

    /**
     * Inserts a fresh row for student Code: scores, total and average 0.0, rank 0, and "vide" in
     * every other text column except ext_1 = classe, ext_2 = sexe and ext_17 = newI. Decision
     * 'vide' places the row in the absent counts until a decision is written. Nothing checks for
     * an existing row with the same Code, so calling this twice for one student creates two rows.
     */
    public  void  Enregistre_note(String Code,String classe,String sexe,String newI){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_2,Code);
        val.put(COL_3,0.0);
        val.put(COL_4,0.0);
        val.put(COL_5,0.0);
        val.put(COL_6,0.0);
        val.put(COL_7,0.0);
        val.put(COL_8,0.0);
        val.put(COL_9,0.0);
        val.put(COL_10,0.0);
        val.put(COL_11,0.0);
        val.put(COL_12,0.0);
        val.put(COL_13,0.0);
        val.put(COL_14,0.0);
        val.put(COL_15,0.0);
        val.put(COL_16,0.0);
        val.put(COL_17,0.0);
        val.put(COL_18,"vide");
        val.put(COL_19,0);
        val.put(COL_20,"vide");
        val.put(COL_21,"vide");
        val.put(COL_22,"vide");
        val.put(COL_23,"vide");
        val.put(COL_24,classe);
        val.put(COL_25,sexe);
        val.put(COL_26,"vide");
        val.put(COL_27,"vide");
        val.put(COL_28,"vide");
        val.put(COL_29,"vide");
        val.put(COL_30,"vide");
        val.put(COL_31,"vide");
        val.put(COL_32,"vide");
        val.put(COL_33,"vide");
        val.put(COL_34,"vide");
        val.put(COL_35,"vide");
        val.put(COL_36,"vide");
        val.put(COL_37,"vide");
        val.put(COL_38,"vide");
        val.put(COL_39,"vide");
        val.put(COL_40,newI);
        val.put(COL_41,"vide");
        val.put(COL_42,"vide");
        val.put(COL_43,"vide");
        val.put(COL_44,"vide");
        db.insert(TABLE_NAME,null,val);
    }

    /**
     * Resets the row with ID a close to the state Enregistre_note gives it. Id_pro and ext_1 are
     * kept, but ext_2 and ext_17 are set to "vide" rather than restored. The row therefore stays
     * in its class, but it leaves the per-sex counts and loses its tie-break value until those
     * columns are written again.
     */
    public  void  Vider(int a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_3,0.0);
        val.put(COL_4,0.0);
        val.put(COL_5,0.0);
        val.put(COL_6,0.0);
        val.put(COL_7,0.0);
        val.put(COL_8,0.0);
        val.put(COL_9,0.0);
        val.put(COL_10,0.0);
        val.put(COL_11,0.0);
        val.put(COL_12,0.0);
        val.put(COL_13,0.0);
        val.put(COL_14,0.0);
        val.put(COL_15,0.0);
        val.put(COL_16,0.0);
        val.put(COL_17,0.0);
        val.put(COL_18,"vide");
        val.put(COL_19,0);
        val.put(COL_20,"vide");
        val.put(COL_21,"vide");
        val.put(COL_22,"vide");
        val.put(COL_23,"vide");
        val.put(COL_25,"vide");
        val.put(COL_26,"vide");
        val.put(COL_27,"vide");
        val.put(COL_28,"vide");
        val.put(COL_29,"vide");
        val.put(COL_30,"vide");
        val.put(COL_31,"vide");
        val.put(COL_32,"vide");
        val.put(COL_33,"vide");
        val.put(COL_34,"vide");
        val.put(COL_35,"vide");
        val.put(COL_36,"vide");
        val.put(COL_37,"vide");
        val.put(COL_38,"vide");
        val.put(COL_39,"vide");
        val.put(COL_40,"vide");
        val.put(COL_41,"vide");
        val.put(COL_42,"vide");
        val.put(COL_43,"vide");
        val.put(COL_44,"vide");
        // The update is keyed by ID alone; an ID with no row changes nothing and raises no error.
        db.update(TABLE_NAME,val,COL_1+" = "+a,null);
    }

    /**
     * Overwrites every column except ID in the row with ID a, in one update. Parameters map in
     * order onto COL_2 to COL_44: t01 to t08 go to ext_7 to ext_14, t14 and t15 to ext_15 and
     * ext_16, newI to ext_17, and t10 to t13 to ext_18 to ext_21. The suffixes on the parameter
     * names therefore do not follow the ext numbers.
     */
    public  void  Enregistre_notexx(
            int a,
            String Code,
            double ta,
            double tb,
            double tc,
            double td,
            double te,
            double tf,
            double tg,
            double th,
            double ti,
            double tj,
            double tk,
            double tl,
            double tm,
            double tn,
            double to,
            String tp,
            int tq,
            String tr,
            String ts,
            String tt,
            String tu,
            String classe,
            String sexe,
            String tw,
            String tx,
            String ty,
            String tz,
            String t01,
            String t02,
            String t03,
            String t04,
            String t05,
            String t06,
            String t07,
            String t08,
            String t14,
            String t15,
            String newI,
            String t10,
            String t11,
            String t12,
            String t13

    ){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        // Id_pro is rewritten as well, so passing a different Code reassigns the row to another
        // student.
        val.put(COL_2,Code);
        val.put(COL_3,ta);
        val.put(COL_4,tb);
        val.put(COL_5,tc);
        val.put(COL_6,td);
        val.put(COL_7,te);
        val.put(COL_8,tf);
        val.put(COL_9,tg);
        val.put(COL_10,th);
        val.put(COL_11,ti);
        val.put(COL_12,tj);
        val.put(COL_13,tk);
        val.put(COL_14,tl);
        val.put(COL_15,tm);
        val.put(COL_16,tn);
        val.put(COL_17,to);
        val.put(COL_18,tp);
        val.put(COL_19,tq);
        val.put(COL_20,tr);
        val.put(COL_21,ts);
        val.put(COL_22,tt);
        val.put(COL_23,tu);
        val.put(COL_24,classe);
        val.put(COL_25,sexe);
        val.put(COL_26,tw);
        val.put(COL_27,tx);
        val.put(COL_28,ty);
        val.put(COL_29,tz);
        val.put(COL_30,t01);
        val.put(COL_31,t02);
        val.put(COL_32,t03);
        val.put(COL_33,t04);
        val.put(COL_34,t05);
        val.put(COL_35,t06);
        val.put(COL_36,t07);
        val.put(COL_37,t08);
        val.put(COL_38,t14);
        val.put(COL_39,t15);
        val.put(COL_40,newI);
        val.put(COL_41,t10);
        val.put(COL_42,t11);
        val.put(COL_43,t12);
        val.put(COL_44,t13);
        db.update(TABLE_NAME,val,COL_1+" = "+a,null);
    }

    /**
     * Returns every row of class a whatever its decision, highest average first, with ext_17
     * breaking ties; the caller must close the cursor.
     */
    public Cursor pClaxPro_liste_new(String a){
        SQLiteDatabase db=this.getReadableDatabase();

        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? order by "+COL_17+" DESC, "+COL_40,new String[]{String.valueOf(a)});

        return res;
    }
    /**
     * Same order as pClaxPro_liste_new, but only rows decided 'A' or 'R'. This is exactly the
     * sequence that rang and rang_prem walk, so a row's cursor position plus one equals the rank
     * those methods compute.
     */
    public Cursor pClaxPro_liste_newc(String a){
        SQLiteDatabase db=this.getReadableDatabase();

        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC, "+COL_40,new String[]{String.valueOf(a)});

        return res;
    }
    /**
     * Rows of class a decided 'A' or 'R', ordered by ext_17 alone, so scores play no part in the
     * order.
     */
    public Cursor pClaxPro_liste_newcal(String a){
        SQLiteDatabase db=this.getReadableDatabase();

        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_40,new String[]{String.valueOf(a)});

        return res;
    }
    /**
     * Rows of class a still at decision 'vide', ordered by ext_17; these are the rows that
     * Total_classe_absent counts.
     */
    public Cursor pClaxPro_liste_new_en(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and "+COL_18+" = 'vide' order by "+COL_40,new String[]{String.valueOf(a)});
        return res;
    }
    /**
     * Rows of class a with decision 'A', with no ORDER BY, so their order is whatever SQLite
     * returns. Total_classe_admis applies the same filter and returns only the count.
     */
    public Cursor pClaxPro_liste_new_e(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and "+COL_18+" = 'A' ",new String[]{String.valueOf(a)});
        return res;
    }


    /**
     * Rows of class a with decision 'A' and ext_2 'M'; its row count equals what
     * Total_garcons_admis returns.
     */
    public Cursor pClaxPro_liste_new_g(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'A' and "+COL_24+" = ? " +" and "+COL_25+" = 'M' ",new String[]{String.valueOf(a)});
        return res;
    }

    /**
     * Rows of class a with decision 'A' and ext_2 'F'; its row count equals what
     * Total_filles_admis returns.
     */
    public Cursor pClaxPro_liste_new_f(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'A' and "+COL_24+" = ? " +" and "+COL_25+" = 'F' ",new String[]{String.valueOf(a)});
        return res;
    }

    /**
     * Each Total_ method counts the rows of class a with one decision value, and the garcons and
     * filles variants also require ext_2 to be 'M' or 'F'. For a class whose decisions are A, A, R
     * and vide, this returns 2, Total_classe_nadmis 1, Total_classe_absent 1 and
     * Total_classe_present 3.
     */
    public int Total_classe_admis(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and "+COL_18+" = 'A' ",new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * Counts rows of class a with decision 'A' and ext_2 exactly 'M'; lowercase or padded values
     * are not matched.
     */
    public int Total_garcons_admis(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'A' and "+COL_24+" = ? " +" and "+COL_25+" = 'M' ",new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * Counts rows of class a with decision 'A' and ext_2 exactly 'F'.
     */
    public int Total_filles_admis(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'A' and "+COL_24+" = ? " +" and "+COL_25+" = 'F' ",new String[]{String.valueOf(a)});
        return countAndClose(res);
    }

    /**
     * Counts rows of class a with decision 'R'. Together with the 'A' and 'vide' counts, this
     * covers the whole class only when no other decision text is stored.
     */
    public int Total_classe_nadmis(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and "+COL_18+" = 'R' ",new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * Counts 'R' rows of class a whose ext_2 is 'M'.
     */
    public int Total_garcons_nadmis(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'R' and "+COL_24+" = ? " +" and "+COL_25+" = 'M' ",new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * Counts 'R' rows of class a whose ext_2 is 'F'.
     */
    public int Total_filles_nadmis(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'R' and "+COL_24+" = ? " +" and "+COL_25+" = 'F' ",new String[]{String.valueOf(a)});
        return countAndClose(res);
    }

    /**
     * Counts rows of class a whose decision is still 'vide', the value given on insert and by
     * Vider.
     */
    public int Total_classe_absent(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and "+COL_18+" = 'vide' ",new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * Counts 'vide' rows of class a with ext_2 'M'. A row cleared by Vider has ext_2 "vide" as
     * well, so it is not counted here.
     */
    public int Total_garcons_absent(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'vide' and "+COL_24+" = ? " +" and "+COL_25+" = 'M' ",new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * Counts 'vide' rows of class a with ext_2 'F'; as with the boys' count, rows reset by Vider
     * are left out.
     */
    public int Total_filles_absent(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'vide' and "+COL_24+" = ? " +" and "+COL_25+" = 'F' ",new String[]{String.valueOf(a)});
        return countAndClose(res);
    }

    /**
     * Counts rows of class a decided 'A' or 'R'. This is the same population the rankings and the
     * moy_ methods read, so it equals the divisor moy_gen uses.
     */
    public int Total_classe_present(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and " +" (" +COL_18+" = 'A' or "+COL_18+" = 'R' ) ",new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * Counts 'A' or 'R' rows of class a with ext_2 'M'. A ranked row whose ext_2 is neither 'M'
     * nor 'F' adds to Total_classe_present but to neither sex count.
     */
    public int Total_garcons_present(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where " +" ("+COL_18+" = 'A' or "+COL_18+" = 'R' ) and "+COL_24+" = ? " +" and "+COL_25+" = 'M' ",new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * Counts 'A' or 'R' rows of class a with ext_2 'F'.
     */
    public int Total_filles_present(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where " +" ("+COL_18+" = 'A' or "+COL_18+" = 'R' ) and "+COL_24+" = ? " +" and "+COL_25+" = 'F' ",new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * Counts ranked rows of class a whose average equals e exactly. The class is bound as an
     * argument, but e is written into the SQL through Java's double-to-string conversion, so 12.5
     * appears as 12.5. Paired with rang_prem it gives the size of a tie group: averages 15, 12, 12
     * and 10 give 2 for e = 12.
     */
    public int nb_ayant_m_moy(String a,double e){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_17+" = "+e,new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    // Position (1-based) of the first student in the class ranking having the given value, 0 if none
    public int rang_prem(String a, double e){
        // Walks the same order as pClaxPro_liste_newc and stops at the first matching average, so
        // tied rows share the best position: averages 15, 12, 12 and 10 give 1 for 15, 2 for 12
        // and 4 for 10. The comparison is exact double equality, so e has to be the stored value
        // itself, not a rounded copy of it.
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs and aa stays 0.
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (e== res.getDouble(res.getColumnIndex(COL_17))) {
                aa = res.getPosition()+1;
                break;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }

    /**
     * Gives the position of student a among the ranked rows of class b; note that the student
     * comes first and the class second here. Ties are not merged: averages 15, 12 and 12 put the
     * second 12 at 3, where rang_prem gives 2. With no break in the loop, a student who appears
     * twice gets the later position, and a student who is missing or not decided 'A' or 'R' gets
     * 0.
     */
    public int rang(String a,String b){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC ,"+COL_40,new String[]{String.valueOf(b)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            // equals is called on a, so a must not be null; a NULL Id_pro in a row simply compares
            // unequal.
            if (a.equals(res.getString(res.getColumnIndex(COL_2)))) {
                aa = res.getPosition()+1;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    //Expli texte
    public int nb_ayant_expltex(String a,double e){
        // Applies the same count, first-position and per-student rank trio used for the average to
        // eva1_expl_tex, restricted to 'A' and 'R' rows of class a. Scores 9, 9 and 7 give a count
        // of 2 for e = 9.
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_3+" = "+e,new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * Scores sorted in descending order with ext_17 as tie-break; the first exact match sets the
     * position, so scores 9, 9 and 7 give 1 for 9 and 3 for 7.
     */
    public int rang_prem_expltex(String a, double e){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_3+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (e== res.getDouble(res.getColumnIndex(COL_3))) {
                aa = res.getPosition()+1;
                break;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }

    /**
     * Position of student a in class b by this score, without merging ties, so two tied students
     * can get different values here but the same value from rang_prem_expltex.
     */
    public int rang_expltex(String a,String b){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_3+" DESC ,"+COL_40,new String[]{String.valueOf(b)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (a.equals(res.getString(res.getColumnIndex(COL_2)))) {
                aa = res.getPosition()+1;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    //eveil milieu
    public  int  nb_ayant_evmilieu(String a,double e){
        // Same trio for eva1_eveil_mil: counts ranked rows of class a whose score in this column
        // equals e exactly.
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_4+" = "+e,new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * First position of score e in the descending eveil_mil order; an e that matches no row, even
     * by a rounding difference, returns 0.
     */
    public int rang_prem_evmilieu(String a, double e){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_4+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (e== res.getDouble(res.getColumnIndex(COL_4))) {
                aa = res.getPosition()+1;
                break;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    /**
     * Per-student position by eveil_mil; only rows decided 'A' or 'R' are ranked, so an undecided
     * student gets 0.
     */
    public int rang_evmilieu(String a,String b){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_4+" DESC ,"+COL_40,new String[]{String.valueOf(b)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (a.equals(res.getString(res.getColumnIndex(COL_2)))) {
                aa = res.getPosition()+1;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    //Expr ecrite
    public  int  nb_ayant_expEcrit(String a,double e){
        // Counts ranked rows of class a whose eva1_expr_ecrite equals e exactly.
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_5+" = "+e,new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * First position of score e in the descending expr_ecrite order, giving tied students a shared
     * rank.
     */
    public int rang_prem_expEcrit(String a, double e){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_5+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (e== res.getDouble(res.getColumnIndex(COL_5))) {
                aa = res.getPosition()+1;
                break;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    /**
     * Position of student a in class b by expr_ecrite, with ties split by the ext_17 text.
     */
    public int rang_expEcrit(String a,String b){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_5+" DESC ,"+COL_40,new String[]{String.valueOf(b)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (a.equals(res.getString(res.getColumnIndex(COL_2)))) {
                aa = res.getPosition()+1;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    //orthographe
    public  int  nb_ayant_Ortho(String a,double e){
        // Counts ranked rows of class a whose eva1_orthographe equals e exactly.
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_6+" = "+e,new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * First position of score e in the descending orthographe order; scores 8, 6, 6 give 2 for e =
     * 6.
     */
    public int rang_prem_Ortho(String a, double e){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_6+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (e== res.getDouble(res.getColumnIndex(COL_6))) {
                aa = res.getPosition()+1;
                break;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    /**
     * Per-student position by orthographe; with scores 8, 6 and 6, the student placed second of
     * the tied pair by ext_17 gets 3.
     */
    public int rang_Ortho(String a,String b){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_6+" DESC ,"+COL_40,new String[]{String.valueOf(b)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (a.equals(res.getString(res.getColumnIndex(COL_2)))) {
                aa = res.getPosition()+1;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    //Math
    public  int  nb_ayant_Math(String a,double e){
        // Counts ranked rows of class a whose eva1_mathematique equals e exactly.
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_7+" = "+e,new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * First position of score e in the descending mathematique order.
     */
    public int rang_prem_Math(String a, double e){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_7+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (e== res.getDouble(res.getColumnIndex(COL_7))) {
                aa = res.getPosition()+1;
                break;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    /**
     * Position of student a in class b by mathematique; the loop runs to the end of the cursor
     * even after a match.
     */
    public int rang_Math(String a,String b){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_7+" DESC ,"+COL_40,new String[]{String.valueOf(b)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (a.equals(res.getString(res.getColumnIndex(COL_2)))) {
                aa = res.getPosition()+1;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    //Lect
    public  int  nb_ayant_lect(String a,double e){
        // Counts ranked rows of class a whose eva1_lecture (COL_9) equals e exactly; lecture is
        // the only subject whose methods here use a column not in the order of the subject list
        // above them.
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_9+" = "+e,new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * First position of score e in the descending lecture order.
     */
    public int rang_prem_lect(String a, double e){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_9+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (e== res.getDouble(res.getColumnIndex(COL_9))) {
                aa = res.getPosition()+1;
                break;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    /**
     * Per-student position by lecture, 0 when the student is not among the ranked rows of class b.
     */
    public int rang_lect(String a,String b){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_9+" DESC ,"+COL_40,new String[]{String.valueOf(b)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (a.equals(res.getString(res.getColumnIndex(COL_2)))) {
                aa = res.getPosition()+1;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    //copie
    public  int  nb_ayant_copie(String a,double e){
        // Counts ranked rows of class a whose eva1_copie (COL_8) equals e exactly.
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_8+" = "+e,new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * First position of score e in the descending copie order.
     */
    public int rang_prem_copie(String a, double e){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_8+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (e== res.getDouble(res.getColumnIndex(COL_8))) {
                aa = res.getPosition()+1;
                break;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }

    /**
     * Per-student position by copie, with ties split by ext_17.
     */
    public int rang_copie(String a,String b){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_8+" DESC ,"+COL_40,new String[]{String.valueOf(b)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (a.equals(res.getString(res.getColumnIndex(COL_2)))) {
                aa = res.getPosition()+1;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    //Dessin
    public  int  nb_ayant_dessin(String a,double e){
        // Counts ranked rows of class a whose eva1_dessin equals e exactly.
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_10+" = "+e,new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * First position of score e in the descending dessin order.
     */
    public int rang_prem_dessin(String a, double e){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_10+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (e== res.getDouble(res.getColumnIndex(COL_10))) {
                aa = res.getPosition()+1;
                break;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    /**
     * Per-student position by dessin.
     */
    public int rang_dessin(String a,String b){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_10+" DESC ,"+COL_40,new String[]{String.valueOf(b)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (a.equals(res.getString(res.getColumnIndex(COL_2)))) {
                aa = res.getPosition()+1;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    //graph
    public  int  nb_ayant_graph(String a,double e){
        // Counts ranked rows of class a whose eva1_graphisme equals e exactly.
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_11+" = "+e,new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * First position of score e in the descending graphisme order.
     */
    public int rang_prem_graph(String a, double e){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_11+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (e== res.getDouble(res.getColumnIndex(COL_11))) {
                aa = res.getPosition()+1;
                break;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    /**
     * Per-student position by graphisme.
     */
    public int rang_graph(String a,String b){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_11+" DESC ,"+COL_40,new String[]{String.valueOf(b)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (a.equals(res.getString(res.getColumnIndex(COL_2)))) {
                aa = res.getPosition()+1;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    //eps
    public  int  nb_ayant_eps(String a,double e){
        // Counts ranked rows of class a whose eva1_eps equals e exactly.
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_12+" = "+e,new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * First position of score e in the descending eps order.
     */
    public int rang_prem_eps(String a, double e){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_12+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (e== res.getDouble(res.getColumnIndex(COL_12))) {
                aa = res.getPosition()+1;
                break;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    /**
     * Per-student position by eps.
     */
    public int rang_eps(String a,String b){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_12+" DESC ,"+COL_40,new String[]{String.valueOf(b)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (a.equals(res.getString(res.getColumnIndex(COL_2)))) {
                aa = res.getPosition()+1;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    //EDHC
    public  int  nb_ayant_edhc(String a,double e){
        // Counts ranked rows of class a whose eva1_edhc equals e exactly.
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_13+" = "+e,new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * First position of score e in the descending edhc order.
     */
    public int rang_prem_edhc(String a, double e){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_13+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (e== res.getDouble(res.getColumnIndex(COL_13))) {
                aa = res.getPosition()+1;
                break;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }

    /**
     * Per-student position by edhc.
     */
    public int rang_edhc(String a,String b){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_13+" DESC ,"+COL_40,new String[]{String.valueOf(b)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (a.equals(res.getString(res.getColumnIndex(COL_2)))) {
                aa = res.getPosition()+1;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    //Chant
    public  int  nb_ayant_chant(String a,double e){
        // Counts ranked rows of class a whose eva1_chant equals e exactly.
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_14+" = "+e,new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * First position of score e in the descending chant order.
     */
    public int rang_prem_chant(String a, double e){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_14+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (e== res.getDouble(res.getColumnIndex(COL_14))) {
                aa = res.getPosition()+1;
                break;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }

    /**
     * Per-student position by chant.
     */
    public int rang_chant(String a,String b){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_14+" DESC ,"+COL_40,new String[]{String.valueOf(b)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (a.equals(res.getString(res.getColumnIndex(COL_2)))) {
                aa = res.getPosition()+1;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    //poesie
    public  int  nb_ayant_poesie(String a,double e){
        // Counts ranked rows of class a whose eva1_poesie equals e exactly.
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_15+" = "+e,new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    /**
     * First position of score e in the descending poesie order.
     */
    public int rang_prem_poesie(String a, double e){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_15+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (e== res.getDouble(res.getColumnIndex(COL_15))) {
                aa = res.getPosition()+1;
                break;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }
    /**
     * Per-student position by poesie, the last of the thirteen score rankings.
     */
    public int rang_poesie(String a,String b){
        int aa=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_15+" DESC ,"+COL_40,new String[]{String.valueOf(b)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            if (a.equals(res.getString(res.getColumnIndex(COL_2)))) {
                aa = res.getPosition()+1;
            }
            res.moveToNext();
        }
        res.close();
        return aa;
    }

    /**
     * Returns the average on the first row of the descending order, which is the highest among the
     * 'A' and 'R' rows of class a; an empty class returns 0.
     */
    public double moy_maxi(String a){
        double moy_max=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            moy_max=res.getDouble(res.getColumnIndex(COL_17));
            // getPosition()+1 equals 1 only on the first row, so exactly one value is read before
            // the loop ends.
            if (res.getPosition()+1==1)break;
            res.moveToNext();
        }
        res.close();
        return moy_max;
    }

    /**
     * Reads every row and keeps the last one's average, which in this descending order is the
     * lowest; an empty class returns 0.
     */
    public double moy_mini(String a){
        double moy_min=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            moy_min=res.getDouble(res.getColumnIndex(COL_17));
            res.moveToNext();
        }
        res.close();
        return moy_min;
    }

    /**
     * Sums the averages of the ranked rows of class a and divides by their count: 15, 12 and 9
     * give 36 / 3 = 12. The zero check returns 0 for an empty class, where 0 / 0 would otherwise
     * give NaN.
     */
    public double moy_gen(String a){
        double moy=0;
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+ " and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC ,"+COL_40,new String[]{String.valueOf(a)});
        res.moveToFirst();
        while(res.isAfterLast() == false) {
            moy+=res.getDouble(res.getColumnIndex(COL_17));
            res.moveToNext();
        }
        res.close();
        return res.getCount()==0 ? 0 : moy/res.getCount();
    }

    /**
     * With no class filter, returns all rows ordered by total when a is 1, and rows with ext_2 'M'
     * or 'F' ordered by eva1_expl_tex when a is 2 or 3. Any other a returns the first cursor,
     * which is also ordered by total. The first cursor is closed before each replacement, so only
     * the returned cursor stays open, and the caller must close it.
     */
    public Cursor pClaxPro_liste(int a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = null;
        res = db.rawQuery("select * from "+TABLE_NAME+" order by "+COL_16,null);

        if (a==1) {
            res.close();
            res = db.rawQuery("select * from "+TABLE_NAME+" order by "+COL_16,null);
        }else if (a==2) {
            res.close();
            res = db.rawQuery("select * from "+TABLE_NAME+" where "+" "+COL_25+" = 'M' order by "+COL_3,null);
        }else if (a==3) {
            res.close();
            res = db.rawQuery("select * from "+TABLE_NAME+" where "+" "+COL_25+" = 'F' order by "+COL_3,null);
        }
        return res;
    }


    /**
     * Returns the ID of the last row for student a as text, or "" when no row exists. This is the
     * key that Vider, Enregistre_notexx and the Mod_ methods take as an int.
     */
    public String ID_evax(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_1));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Like every single-value getter below, this reads all rows for Id_pro a and keeps the value
     * from the last row the query returns. With duplicate rows that row wins, and with no row the
     * default 0 is returned, which cannot be told apart from a stored 0.0.
     */
    public double Exploi_text(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        double n =0;
        while(res.isAfterLast() == false) {
            n=res.getDouble(res.getColumnIndex(COL_3));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns eva1_eveil_mil for student a, or 0 when no row exists.
     */
    public double Eveil_milieu(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        double n =0;
        while(res.isAfterLast() == false) {
            n=res.getDouble(res.getColumnIndex(COL_4));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns eva1_expr_ecrite for student a, or 0 when no row exists.
     */
    public double Expr_ecrite(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        double n =0;
        while(res.isAfterLast() == false) {
            n=res.getDouble(res.getColumnIndex(COL_5));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns eva1_orthographe for student a, or 0 when no row exists.
     */
    public double Orthographe(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        double n =0;
        while(res.isAfterLast() == false) {
            n=res.getDouble(res.getColumnIndex(COL_6));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns eva1_mathematique for student a, or 0 when no row exists.
     */
    public double Mathematique(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        double n =0;
        while(res.isAfterLast() == false) {
            n=res.getDouble(res.getColumnIndex(COL_7));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns eva1_copie for student a, or 0 when no row exists.
     */
    public double Copie(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        double n =0;
        while(res.isAfterLast() == false) {
            n=res.getDouble(res.getColumnIndex(COL_8));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns eva1_lecture for student a, or 0 when no row exists.
     */
    public double Lecture(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        double n =0;
        while(res.isAfterLast() == false) {
            n=res.getDouble(res.getColumnIndex(COL_9));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns eva1_dessin for student a, or 0 when no row exists.
     */
    public double Dessin(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        double n =0;
        while(res.isAfterLast() == false) {
            n=res.getDouble(res.getColumnIndex(COL_10));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns eva1_graphisme for student a, or 0 when no row exists.
     */
    public double Graphisme(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        double n =0;
        while(res.isAfterLast() == false) {
            n=res.getDouble(res.getColumnIndex(COL_11));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns eva1_eps for student a, or 0 when no row exists.
     */
    public double Eps(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        double n =0;
        while(res.isAfterLast() == false) {
            n=res.getDouble(res.getColumnIndex(COL_12));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns eva1_edhc for student a, or 0 when no row exists.
     */
    public double Edhc(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        double n =0;
        while(res.isAfterLast() == false) {
            n=res.getDouble(res.getColumnIndex(COL_13));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns eva1_chant for student a, or 0 when no row exists.
     */
    public double Chant(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        double n =0;
        while(res.isAfterLast() == false) {
            n=res.getDouble(res.getColumnIndex(COL_14));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns eva1_poesie for student a, or 0 when no row exists.
     */
    public double Poesie(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        double n =0;
        while(res.isAfterLast() == false) {
            n=res.getDouble(res.getColumnIndex(COL_15));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns the stored total as last written, not a sum of the score columns; a new row gives
     * 0.0.
     */
    public double Total(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        double n =0;
        while(res.isAfterLast() == false) {
            n=res.getDouble(res.getColumnIndex(COL_16));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns the stored average, the value the rankings sort by; both a missing student and one
     * not yet scored give 0.
     */
    public double Moyenne(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        double n =0;
        while(res.isAfterLast() == false) {
            n=res.getDouble(res.getColumnIndex(COL_17));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns the stored decision text, or "" when the student has no row, so a missing student
     * can be told apart from one still at 'vide'.
     */
    public String Decision(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_18));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    /**
     * Reads the INTEGER rank column as text, for example "0" for a new row, and returns "" when no
     * row exists.
     */
    public String Rang(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_19));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    /**
     * Returns eva1_rang_t, which starts as "vide".
     */
    public String Rang_t(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_20));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    /**
     * Returns status_online, which starts as "vide" until Mod_Statut_online writes it.
     */
    public String Status_online(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_21));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    /**
     * Returns date_modification as stored text; "vide" until it is set.
     */
    public String Date_modification(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_22));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    /**
     * Returns date_synchro as stored text; "vide" until it is set.
     */
    public String Date_synchro(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_23));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns the class stored in ext_1 for student a, the value every class query filters on.
     */
    public String Ext_1(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_24));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Returns the sex stored in ext_2, which is "vide" after Vider.
     */
    public String Ext_2(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_25));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    /**
     * Each Mod_ method writes one column of the row with ID Id and leaves the others as they are;
     * an Id with no row changes nothing. Total and average are separate columns, so changing a
     * score here does not update them.
     */
    public void Mod_Exploi_text(int Id,double a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_3,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }

    /**
     * Writes eva1_eveil_mil; the row's eveil_mil rank changes at once, but its total and average
     * do not.
     */
    public void Mod_Eveil_mil(int Id,double a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_4,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }

    /**
     * Writes eva1_expr_ecrite for row Id.
     */
    public void Mod_Exp_ecrite(int Id,double a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_5,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }

    /**
     * Writes eva1_orthographe for row Id.
     */
    public void Mod_Orthographe(int Id,double a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_6,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }

    /**
     * Writes eva1_mathematique for row Id.
     */
    public void Mod_Math(int Id,double a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_7,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }

    /**
     * Writes eva1_copie for row Id.
     */
    public void Mod_Copie(int Id,double a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_8,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }

    /**
     * Writes eva1_lecture for row Id.
     */
    public void Mod_Lecture(int Id,double a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_9,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }

    /**
     * Writes eva1_dessin for row Id.
     */
    public void Mod_Dessin(int Id,double a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_10,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }

    /**
     * Writes eva1_graphisme for row Id.
     */
    public void Mod_Graphisme(int Id,double a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_11,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }

    /**
     * Writes eva1_eps for row Id.
     */
    public void Mod_Eps(int Id,double a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_12,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }

    /**
     * Writes eva1_edhc for row Id.
     */
    public void Mod_Edhc(int Id,double a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_13,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }

    /**
     * Writes eva1_chant for row Id.
     */
    public void Mod_Chant(int Id,double a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_14,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    /**
     * Writes eva1_poesie for row Id.
     */
    public void Mod_Poesie(int Id,double a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_15,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }

    /**
     * Writes the total, the sort key of pClaxPro_liste when a is 1 or any value other than 2 or 3.
     */
    public void Mod_Total(int Id,double a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_16,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }

    /**
     * Writing the average moves the row in every average ranking, and in moy_maxi, moy_mini and
     * moy_gen, from the next query on.
     */
    public void Mod_Moyenne(int Id,double a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_17,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    /**
     * Setting 'A' or 'R' moves the row from the absent counts into the rankings and averages;
     * setting 'vide' moves it back; any other text removes it from all of them.
     */
    public void Mod_Decision(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_18,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    /**
     * Stores the rank as an int; Rang returns it as text.
     */
    public void Mod_Rang(int Id,int st){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_19,st);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    /**
     * Writes eva1_rang_t as free text, with no link to the rank column.
     */
    public void Mod_Rang_t(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_20,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    /**
     * Writes status_online for row Id.
     */
    public void Mod_Statut_online(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_21,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    /**
     * Writes date_modification as text, in whatever format the caller supplies.
     */
    public void Mod_Date_modification(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_22,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    /**
     * Writes date_synchro as text, in whatever format the caller supplies.
     */
    public void Mod_Date_synchro(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_23,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }

    /**
     * Changes the class in ext_1, which moves the row into another class's counts and rankings.
     */
    public void Mod_Ext_1(int Id,String st){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_24,st);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    /**
     * Changes ext_2; only exactly 'M' or 'F' puts the row back into the per-sex queries.
     */
    public void Mod_Ext_2(int Id,String st){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_25,st);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    /**
     * Writes ext_3; no query here filters or sorts on it.
     */
    public void Mod_Ext_3(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_26,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    public void Mod_Ext_4(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_27,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    public void Mod_Ext_5(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_28,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    public void Mod_Ext_6(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_29,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    public void Mod_Ext_7(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_30,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    public void Mod_Ext_8(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_31,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    public void Mod_Ext_9(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_32,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    public void Mod_Ext_10(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_33,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    public void Mod_Ext_11(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_34,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    public void Mod_Ext_12(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_35,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    public void Mod_Ext_13(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_36,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    public void Mod_Ext_14(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_37,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    public void Mod_Ext_15(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_38,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    public void Mod_Ext_16(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_39,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    /**
     * Writes ext_17, the tie-break key, which can reorder tied students in every ranking and
     * change the results of rang.
     */
    public void Mod_Ext_17(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_40,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    /**
     * Writes ext_18, which corresponds to parameter t10 in Enregistre_notexx.
     */
    public void Mod_Ext_18(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_41,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    public void Mod_Ext_19(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_42,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    public void Mod_Ext_20(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_43,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    /**
     * Writes ext_21, the last column, which corresponds to t13 in Enregistre_notexx.
     */
    public void Mod_Ext_21(int Id,String a){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put(COL_44,a);
        db.update(TABLE_NAME,val,COL_1+" = "+Id,null);
    }
    /**
     * Ext_3 to Ext_21 follow the same getter pattern: they return "" when the student has no row,
     * and otherwise the stored text, which is "vide" unless it was set.
     */
    public String Ext_3(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_26));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_4(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_27));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_5(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_28));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_6(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_29));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_7(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_30));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_8(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_31));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_9(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_32));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_10(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_33));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_11(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_34));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_12(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_35));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_13(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_36));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_14(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_37));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_15(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_38));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_16(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_39));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    /**
     * Returns ext_17, the newI given on insert and used as the ranking tie-break.
     */
    public String Ext_17(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_40));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_18(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_41));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_19(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_42));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_20(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_43));
            res.moveToNext();
        }
        res.close();
        return n;
    }
    public String Ext_21(String a){
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where Id_pro = ? ",new String[]{String.valueOf(a)});
        res.moveToFirst();
        String n ="";
        while(res.isAfterLast() == false) {
            n=res.getString(res.getColumnIndex(COL_44));
            res.moveToNext();
        }
        res.close();
        return n;
    }

    // Number of students of the class whose mark reaches half of the given maximum
    public int nbAd_expltex_trim1(String a,double e){

        // The threshold e/2 is computed in Java and inserted into the SQL: e = 10 produces
        // eva1_expl_tex >= 5.0, so a score of 5.0 counts and 4.75 does not. Unlike the rankings,
        // there is no decision filter, so 'vide' rows count whenever their score reaches the
        // threshold; with e = 0, every row of class a counts.
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_3+" >= "+(e/2),new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    public int nbAd_evmilieu_trim1(String a,double e){
        SQLiteDatabase db=this.getReadableDatabase();
        // Same threshold count for eva1_eveil_mil; e = 20 counts scores of 10.0 and above.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_4+" >= "+(e/2),new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    public int nbAd_expEcrit_trim1(String a,double e){
        SQLiteDatabase db=this.getReadableDatabase();
        // Same threshold count for eva1_expr_ecrite.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_5+" >= "+(e/2),new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    public int nbAd_Ortho_trim1(String a,double e){
        SQLiteDatabase db=this.getReadableDatabase();
        // Same threshold count for eva1_orthographe.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_6+" >= "+(e/2),new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    public int nbAd_Math_trim1(String a,double e){
        SQLiteDatabase db=this.getReadableDatabase();
        // Same threshold count for eva1_mathematique.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_7+" >= "+(e/2),new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    public int nbAd_copie_trim1(String a,double e){
        SQLiteDatabase db=this.getReadableDatabase();
        // Same threshold count for eva1_copie.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_8+" >= "+(e/2),new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    public int nbAd_lecture_trim1(String a,double e){
        SQLiteDatabase db=this.getReadableDatabase();
        // Same threshold count for eva1_lecture.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_9+" >= "+(e/2),new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    public int nbAd_dessin_trim1(String a,double e){
        SQLiteDatabase db=this.getReadableDatabase();
        // Same threshold count for eva1_dessin.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_10+" >= "+(e/2),new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    public int nbAd_graph_trim1(String a,double e){
        SQLiteDatabase db=this.getReadableDatabase();
        // Same threshold count for eva1_graphisme.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_11+" >= "+(e/2),new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    public int nbAd_eps_trim1(String a,double e){
        SQLiteDatabase db=this.getReadableDatabase();
        // Same threshold count for eva1_eps.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_12+" >= "+(e/2),new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    public int nbAd_edhc_trim1(String a,double e){
        SQLiteDatabase db=this.getReadableDatabase();
        // Same threshold count for eva1_edhc.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_13+" >= "+(e/2),new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    public int nbAd_chant_trim1(String a,double e){
        SQLiteDatabase db=this.getReadableDatabase();
        // Same threshold count for eva1_chant.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_14+" >= "+(e/2),new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
    public int nbAd_poesie_trim1(String a,double e){
        SQLiteDatabase db=this.getReadableDatabase();
        // Same threshold count for eva1_poesie; with an odd e such as 5, the threshold is 2.5,
        // since e is a double.
        Cursor res = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_15+" >= "+(e/2),new String[]{String.valueOf(a)});
        return countAndClose(res);
    }
}
