/*
 * Stores one row per Id_pro in a single SQLite table named eva1 and answers listing, counting and
 * ranking queries over it. Each row holds thirteen DOUBLE score columns (COL_3 to COL_15), two
 * stored DOUBLE results (COL_16 and COL_17), a status in COL_18 and many text columns.
 * Enregistre_note creates a row filled with zeros and the text 'vide'. The Mod_ methods then fill
 * it one column at a time, or Enregistre_notexx fills it all at once, always addressed by the
 * integer key COL_1, while the getters look rows up by Id_pro, which is why ID_evax exists to turn
 * one into the other. Almost every query groups rows by COL_24, and the ranking and statistics
 * methods only consider rows whose COL_18 is 'A' or 'R', breaking ties by COL_40. No method here
 * computes COL_16, COL_17 or COL_18 from the scores; they hold whatever callers write.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLiteOpenHelper opens the file lazily on the first getReadableDatabase or getWritableDatabase
 * call and runs onCreate or onUpgrade at that moment; it also caches the opened database, so the
 * repeated get calls in every method reuse one connection instead of opening new ones.
 */
public class BasePro_eva1 extends SQLiteOpenHelper {

    /**
     * File name under the app's database directory; a different name makes the helper create a
     * fresh, empty database and leaves the old file in place, untouched.
     */
    private static String DATABASE_NAME = "BasePro_eva124.db";
    /**
     * Raising this above the version recorded in the file makes onUpgrade run on the next open,
     * which drops the table and every stored row with it.
     */
    private static int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "eva1";
    /**
     * Key assigned by SQLite on insert; every update and the delete in this class select their row
     * through it, never through Id_pro.
     */
    private static final String COL_1="ID";
    /**
     * Text identifier matched by the getters, moyen_existe_1 and the rang_ methods; the schema
     * does not make it unique, so two rows can share it and the getters then report the last one
     * the cursor returns.
     */
    private static final String COL_2="Id_pro";
    /**
     * First of the thirteen DOUBLE score columns COL_3 to COL_15; each has its own getter, Mod_
     * setter, nb_ayant count, rang_prem and rang lookups, and nbAd threshold count.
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
     * Stored value only, written from caller data through Mod_Total and Enregistre_notexx and
     * never derived here from COL_3 to COL_15; it is the default sort key of pClaxPro_liste.
     */
    private static final String COL_16="eva1_total";
    /**
     * Orders every class ranking from highest to lowest and feeds moy_maxi, moy_mini, moy_gen,
     * nb_ayant_m_moy and rang_prem.
     */
    private static final String COL_17="eva1_moy";
    /**
     * Status text with three values the queries test: 'A', 'R', and the initial 'vide'. Any other
     * value written through Mod_Decision or Enregistre_notexx leaves the row out of every query
     * that filters on this column.
     */
    private static final String COL_18="eva1_decision";
    /**
     * INTEGER column written through Mod_Rang; the Rang getter reads it back as decimal text.
     */
    private static final String COL_19="eva1_rang";
    /**
     * Text column that starts at 'vide' and is written through Mod_Rang_t; no query filters or
     * sorts on it.
     */
    private static final String COL_20="eva1_rang_t";
    /**
     * Three text columns (status_online and the two dates) kept as opaque strings; nothing here
     * parses or compares them.
     */
    private static final String COL_21="status_online";
    private static final String COL_22="date_modification";
    private static final String COL_23="date_synchro";
    /**
     * Receives the nclasse argument on insert; every per-class list, count and ranking filters on
     * equality with it, and Vider leaves it unchanged so a reset row stays in its class.
     */
    private static final String COL_24="ext_1";
    /**
     * Receives the sexe argument; the 'M' and 'F' filters read it, and Vider overwrites it with
     * 'vide', after which the row matches neither filter.
     */
    private static final String COL_25="ext_2";
    /**
     * COL_26 to COL_39 and COL_41 to COL_44 start at 'vide' and are only read and written
     * individually; no query here filters or sorts on them.
     */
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
     * Receives the classe argument and serves as the ascending secondary sort key, so among rows
     * with the same sort value it decides their order and therefore the positional ranks that rang
     * returns.
     */
    private static final String COL_40="ext_17";
    private static final String COL_41="ext_18";
    private static final String COL_42="ext_19";
    private static final String COL_43="ext_20";
    private static final String COL_44="ext_21";


    /**
     * No database work happens here; the file is only opened or created on the first
     * get...Database call made by one of the methods.
     */
    public BasePro_eva1(Context context){
        super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // DOUBLE and VARCHAR are not native SQLite types: under SQLite's affinity rules they get
        // REAL and TEXT affinity, and since no length is given, text is not length-limited.
        // AUTOINCREMENT keeps a COL_1 value freed by Supprim_eleves from being assigned again.
        db.execSQL(" CREATE TABLE "+TABLE_NAME +" ( "+
                COL_1 +" INTEGER PRIMARY KEY AUTOINCREMENT," +
                COL_2 +" VARCHAR," +
                COL_3 +" DOUBLE ," +
                COL_4 +" DOUBLE ," +
                COL_5 +" DOUBLE ," +
                COL_6 +" DOUBLE," +
                COL_7 +" DOUBLE ," +
                COL_8 +" DOUBLE ," +
                COL_9 +" DOUBLE ," +
                COL_10 +" DOUBLE," +
                COL_11 +" DOUBLE ," +
                COL_12 +" DOUBLE ," +
                COL_13 +" DOUBLE ," +
                COL_14 +" DOUBLE," +
                COL_15 +" DOUBLE ," +
                COL_16 +" DOUBLE ," +
                COL_17 +" DOUBLE ," +
                COL_18 +" VARCHAR," +
                COL_19 +" INTEGER ," +
                COL_20 +" VARCHAR ," +
                COL_21 +" VARCHAR ," +
                COL_22 +" VARCHAR," +
                COL_23 +" VARCHAR ," +
                COL_24 +" VARCHAR ," +
                COL_25 +" VARCHAR ," +
                COL_26 +" VARCHAR ," +
                COL_27 +" VARCHAR," +
                COL_28 +" VARCHAR ," +
                COL_29 +" VARCHAR ," +
                COL_30 +" VARCHAR ," +
                COL_31 +" VARCHAR ," +
                COL_32 +" VARCHAR," +
                COL_33 +" VARCHAR ," +
                COL_34 +" VARCHAR ," +
                COL_35 +" VARCHAR ," +
                COL_36 +" VARCHAR ," +
                COL_37 +" VARCHAR," +
                COL_38 +" VARCHAR ," +
                COL_39 +" VARCHAR ," +
                COL_40 +" VARCHAR ," +
                COL_41 +" VARCHAR ," +
                COL_42 +" VARCHAR," +
                COL_43 +" VARCHAR," +
                COL_44 +" VARCHAR" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops rather than migrates, so a version change loses every row before onCreate rebuilds
        // the empty table with the current schema.
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        onCreate(db);
    }

    /**
     * Returns the number of rows and closes the cursor before returning, so the count methods
     * leave no cursor open; getCount is the call that actually steps through the query to fill the
     * cursor.
     */
    private static int countAndClose(Cursor c){
        int n = c.getCount();
        c.close();
        return n;
    }

    /**
     * True when at least one row for Id_pro has COL_18 'A' or 'R'; a row still at 'vide' or with
     * any other status makes it false, as does an Id_pro with no row.
     */
    public boolean moyen_existe_1(String Id_pro){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME +" where  "+COL_2+" = ? and ("+COL_18+" = 'A' or "+COL_18+" = 'R')";
        // String.valueOf on a String gives the same text, but a null Id_pro becomes the literal
        // text "null", which is then matched as an ordinary value.
        Cursor donnees = base.rawQuery(sql , new String[]{String.valueOf(Id_pro)});
        if(countAndClose(donnees)==0){return false;}
        else {return true;}
    }

    /**
     * Inserts a new row for ii_pro in which every score and stored result is zero and every text
     * column is 'vide', except COL_24, COL_25 and COL_40, which take nclasse, sexe and classe.
     */
    public void Enregistre_note(String ii_pro, String nclasse, String sexe, String classe){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_2,ii_pro);
        // Zeros rather than NULL, so the equality and >= comparisons in the nb_ayant and nbAd
        // queries see a real 0 for scores nobody has entered yet.
        cv.put(COL_3,0D);
        cv.put(COL_4,0D);
        cv.put(COL_5,0D);
        cv.put(COL_6,0D);
        cv.put(COL_7,0D);
        cv.put(COL_8,0D);
        cv.put(COL_9,0D);
        cv.put(COL_10,0D);
        cv.put(COL_11,0D);
        cv.put(COL_12,0D);
        cv.put(COL_13,0D);
        cv.put(COL_14,0D);
        cv.put(COL_15,0D);
        cv.put(COL_16,0D);
        cv.put(COL_17,0D);
        // 'vide' is the literal that the absent counts and pClaxPro_liste_new_en look for, so a
        // new row appears there until a status is written.
        cv.put(COL_18,"vide");
        cv.put(COL_19,0);
        cv.put(COL_20,"vide");
        cv.put(COL_21,"vide");
        cv.put(COL_22,"vide");
        cv.put(COL_23,"vide");
        // These three caller values decide which class lists the row appears in, which sex filter
        // it matches and where it falls among ties.
        cv.put(COL_24,nclasse);
        cv.put(COL_25,sexe);
        cv.put(COL_26,"vide");
        cv.put(COL_27,"vide");
        cv.put(COL_28,"vide");
        cv.put(COL_29,"vide");
        cv.put(COL_30,"vide");
        cv.put(COL_31,"vide");
        cv.put(COL_32,"vide");
        cv.put(COL_33,"vide");
        cv.put(COL_34,"vide");
        cv.put(COL_35,"vide");
        cv.put(COL_36,"vide");
        cv.put(COL_37,"vide");
        cv.put(COL_38,"vide");
        cv.put(COL_39,"vide");
        cv.put(COL_40,classe);
        cv.put(COL_41,"vide");
        cv.put(COL_42,"vide");
        cv.put(COL_43,"vide");
        cv.put(COL_44,"vide");
        // insert returns the new COL_1, or -1 if the row could not be written, but the value is
        // dropped, so the row has to be found again through ID_evax. Calling this twice for the
        // same ii_pro creates two rows.
        db.insert(TABLE_NAME,null,cv);
    }

    /**
     * Puts an existing row back into the state Enregistre_note creates, with two differences:
     * COL_2 and COL_24 keep their values, and COL_25 and COL_40 become 'vide' instead of keeping
     * sex and class text.
     */
    public void Vider(int ID){
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_3,0D);
        cv.put(COL_4,0D);
        cv.put(COL_5,0D);
        cv.put(COL_6,0D);
        cv.put(COL_7,0D);
        cv.put(COL_8,0D);
        cv.put(COL_9,0D);
        cv.put(COL_10,0D);
        cv.put(COL_11,0D);
        cv.put(COL_12,0D);
        cv.put(COL_13,0D);
        cv.put(COL_14,0D);
        cv.put(COL_15,0D);
        cv.put(COL_16,0D);
        cv.put(COL_17,0D);
        // Setting COL_18 back to 'vide' takes the row out of every 'A'/'R' ranking and statistic
        // and returns it to the absent counts of its COL_24 class.
        cv.put(COL_18,"vide");
        cv.put(COL_19,0);
        cv.put(COL_20,"vide");
        cv.put(COL_21,"vide");
        cv.put(COL_22,"vide");
        cv.put(COL_23,"vide");
        // COL_24 is not in this set, so the row stays in its class; COL_25 is overwritten, so the
        // row no longer matches the 'M' or 'F' filters.
        cv.put(COL_25,"vide");
        cv.put(COL_26,"vide");
        cv.put(COL_27,"vide");
        cv.put(COL_28,"vide");
        cv.put(COL_29,"vide");
        cv.put(COL_30,"vide");
        cv.put(COL_31,"vide");
        cv.put(COL_32,"vide");
        cv.put(COL_33,"vide");
        cv.put(COL_34,"vide");
        cv.put(COL_35,"vide");
        cv.put(COL_36,"vide");
        cv.put(COL_37,"vide");
        cv.put(COL_38,"vide");
        cv.put(COL_39,"vide");
        // COL_40 becomes 'vide' too, so the row now sorts among ties by that text.
        cv.put(COL_40,"vide");
        cv.put(COL_41,"vide");
        cv.put(COL_42,"vide");
        cv.put(COL_43,"vide");
        cv.put(COL_44,"vide");
        // ID is an int, so it is concatenated without quoting; COL_1 is the primary key, so at
        // most one row changes, and an unknown ID changes none without raising an error.
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Overwrites every column except COL_1 of the row with key ID, purely by position. The fifteen
     * doubles fill COL_3 to COL_17 in declaration order, nnnn goes to COL_18, rrr to COL_19, and
     * the twenty-five strings from iiii on fill COL_20 to COL_44 in order.
     */
    public void Enregistre_notexx(int ID, String ii_pro, double ggg, double hhh, double iii, double lll, double mmm, double nnn, double ppp, double eee, double fff, double ddd, double ccc, double bbb, double aaa, double jjj, double kkk, String nnnn, int rrr, String iiii, String jjjj, String kkkk, String llll, String mmmm, String qqqq, String sssssss, String eeeee, String ffff, String yyy, String hhhh, String qqq, String ttttt, String hhhhhh, String uuuu, String iiiiii, String kkkkkk, String aaaa, String bbbb, String cccc, String dddd, String wwww, String wxwxwx, String wcwcwcwc, String xuxuxuxu){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        // ii_pro rewrites COL_2 as well, so this call can reassign the row to a different Id_pro.
        cv.put(COL_2,ii_pro);
        // Positional mapping example: ggg lands in COL_3, hhh in COL_4, and aaa, the thirteenth
        // double, lands in COL_15.
        cv.put(COL_3,ggg);
        cv.put(COL_4,hhh);
        cv.put(COL_5,iii);
        cv.put(COL_6,lll);
        cv.put(COL_7,mmm);
        cv.put(COL_8,nnn);
        cv.put(COL_9,ppp);
        cv.put(COL_10,eee);
        cv.put(COL_11,fff);
        cv.put(COL_12,ddd);
        cv.put(COL_13,ccc);
        cv.put(COL_14,bbb);
        cv.put(COL_15,aaa);
        // jjj and kkk are stored exactly as given in COL_16 and COL_17; nothing checks them
        // against the scores written just above.
        cv.put(COL_16,jjj);
        cv.put(COL_17,kkk);
        // A status other than 'A', 'R' or 'vide' keeps the row out of every query in this class
        // that filters on COL_18.
        cv.put(COL_18,nnnn);
        cv.put(COL_19,rrr);
        cv.put(COL_20,iiii);
        cv.put(COL_21,jjjj);
        cv.put(COL_22,kkkk);
        cv.put(COL_23,llll);
        // mmmm rewrites COL_24, so passing another class name here moves the row to that class's
        // lists and rankings.
        cv.put(COL_24,mmmm);
        // A null String put into ContentValues is stored as SQL NULL, which no '=' filter in this
        // class ever matches.
        cv.put(COL_25,qqqq);
        cv.put(COL_26,sssssss);
        cv.put(COL_27,eeeee);
        cv.put(COL_28,ffff);
        cv.put(COL_29,yyy);
        cv.put(COL_30,hhhh);
        cv.put(COL_31,qqq);
        cv.put(COL_32,ttttt);
        cv.put(COL_33,hhhhhh);
        cv.put(COL_34,uuuu);
        cv.put(COL_35,iiiiii);
        cv.put(COL_36,kkkkkk);
        cv.put(COL_37,aaaa);
        cv.put(COL_38,bbbb);
        cv.put(COL_39,cccc);
        // dddd replaces the COL_40 value that breaks ties in every ranking order.
        cv.put(COL_40,dddd);
        cv.put(COL_41,wwww);
        cv.put(COL_42,wxwxwx);
        cv.put(COL_43,wcwcwcwc);
        cv.put(COL_44,xuxuxuxu);

        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);

    }

    /**
     * Returns an open cursor over every row of class minclss, whatever its COL_18, with the
     * highest COL_17 first and COL_40 ascending on ties; the caller owns the cursor and has to
     * close it.
     */
    public Cursor pClaxPro_liste_new (String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("select * from "+TABLE_NAME +" where "+COL_24+" = ? order by "+COL_17+" DESC, "+COL_40,new String[]{String.valueOf(minclss)});
    }

    /**
     * Same order as pClaxPro_liste_new but only 'A' and 'R' rows; this is exactly the query rang
     * walks, so a row's position here plus one equals its rang result.
     */
    public Cursor pClaxPro_liste_newc (String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("select * from "+TABLE_NAME +" where "+COL_24+" = ? and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC, "+COL_40,new String[]{String.valueOf(minclss)});
    }
    /**
     * Same rows as pClaxPro_liste_newc, ordered only by COL_40 ascending, so the order does not
     * depend on COL_17 at all.
     */
    public Cursor pClaxPro_liste_newcal (String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("select * from "+TABLE_NAME +" where "+COL_24+" = ? and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_40,new String[]{String.valueOf(minclss)});
    }
    /**
     * Only the 'A' rows of the class, with no ORDER BY, so SQLite guarantees no particular order;
     * its row count equals Total_classe_admis.
     */
    public Cursor pClaxPro_liste_new_e (String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("select * from "+TABLE_NAME +" where "+COL_24+" = ? and "+COL_18+" = 'A' ",new String[]{String.valueOf(minclss)});
    }

    /**
     * 'A' rows of the class whose COL_25 is 'M', returned unordered as an open cursor; it has the
     * same filter Total_garcons_admis counts.
     */
    public Cursor pClaxPro_liste_new_g (String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("select * from "+TABLE_NAME +" where "+COL_18+" = 'A' and "+COL_24+" = ?  and "+COL_25+" = 'M' ",new String[]{String.valueOf(minclss)});
    }
    /**
     * Counterpart for COL_25 'F', with the same filter as Total_filles_admis and likewise
     * unordered.
     */
    public Cursor pClaxPro_liste_new_f (String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("select * from "+TABLE_NAME +" where "+COL_18+" = 'A' and "+COL_24+" = ?  and "+COL_25+" = 'F' ",new String[]{String.valueOf(minclss)});
    }

    /**
     * Rows of the class still at 'vide' in COL_18, ordered by COL_40; it lists exactly the rows
     * Total_classe_absent counts.
     */
    public Cursor pClaxPro_liste_new_en (String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("select * from "+TABLE_NAME +" where "+COL_24+" = ? and "+COL_18+" = 'vide' order by "+COL_40,new String[]{String.valueOf(minclss)});
    }

    /**
     * Counts the class's 'A' rows by running the full select * and reading the cursor's row count.
     */
    public int Total_classe_admis(String minclss){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select * from "+TABLE_NAME +" where "+COL_24+" = ? and "+COL_18+" = 'A' ",new String[]{String.valueOf(minclss)});

        return countAndClose(c);
    }

    /**
     * Counts 'A' rows of the class with COL_25 'M'; it adds up with Total_filles_admis to
     * Total_classe_admis only when every such row has COL_25 'M' or 'F'.
     */
    public int Total_garcons_admis(String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select * from "+TABLE_NAME +" where "+COL_18+" = 'A' and "+COL_24+" = ?  and "+COL_25+" = 'M' ",new String[]{String.valueOf(minclss)});

        return countAndClose(c);
    }

    /**
     * Same count with COL_25 'F'.
     */
    public int Total_filles_admis(String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select * from "+TABLE_NAME +" where "+COL_18+" = 'A' and "+COL_24+" = ?  and "+COL_25+" = 'F' ",new String[]{String.valueOf(minclss)});

        return countAndClose(c);
    }

    /**
     * Counts the class's 'R' rows; because 'A' and 'R' never overlap, Total_classe_admis plus this
     * count equals Total_classe_present.
     */
    public int Total_classe_nadmis(String minclss){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select * from "+TABLE_NAME +" where "+COL_24+" = ? and "+COL_18+" = 'R' ",new String[]{String.valueOf(minclss)});

        return countAndClose(c);
    }

    /**
     * 'R' rows with COL_25 'M'.
     */
    public int Total_garcons_nadmis(String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select * from "+TABLE_NAME +" where "+COL_18+" = 'R' and "+COL_24+" = ?  and "+COL_25+" = 'M' ",new String[]{String.valueOf(minclss)});

        return countAndClose(c);
    }

    /**
     * 'R' rows with COL_25 'F'.
     */
    public int Total_filles_nadmis(String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select * from "+TABLE_NAME +" where "+COL_18+" = 'R' and "+COL_24+" = ?  and "+COL_25+" = 'F' ",new String[]{String.valueOf(minclss)});

        return countAndClose(c);
    }

    /**
     * Counts rows still at 'vide', as left by Enregistre_note and Vider; a row with any status
     * other than 'A', 'R' or 'vide' is counted neither here nor in the present totals.
     */
    public int Total_classe_absent(String minclss){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select * from "+TABLE_NAME +" where "+COL_24+" = ? and "+COL_18+" = 'vide' ",new String[]{String.valueOf(minclss)});

        return countAndClose(c);
    }

    /**
     * A row reset by Vider has COL_25 'vide', so it counts in Total_classe_absent but in neither
     * this method nor Total_filles_absent.
     */
    public int Total_garcons_absent(String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select * from "+TABLE_NAME +" where "+COL_18+" = 'vide' and "+COL_24+" = ?  and "+COL_25+" = 'M' ",new String[]{String.valueOf(minclss)});

        return countAndClose(c);
    }
    /**
     * Absent rows with COL_25 'F'.
     */
    public int Total_filles_absent(String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select * from "+TABLE_NAME +" where "+COL_18+" = 'vide' and "+COL_24+" = ?  and "+COL_25+" = 'F' ",new String[]{String.valueOf(minclss)});

        return countAndClose(c);
    }
    /**
     * Counts rows marked 'A' or 'R'; for example, a class with 18 'A' rows and 4 'R' rows gives
     * 22.
     */
    public int Total_classe_present(String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select * from "+TABLE_NAME +" where "+COL_24+" = ? and  ("+COL_18+" = 'A' or "+COL_18+" = 'R')  ",new String[]{String.valueOf(minclss)});
        return countAndClose(c);
    }
    /**
     * Present rows with COL_25 'M'; the parentheses keep the OR from escaping the class and sex
     * conditions.
     */
    public int Total_garcons_present(String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select * from "+TABLE_NAME +" where  ("+COL_18+" = 'A' or "+COL_18+" = 'R')  and "+COL_24+" = ?  and "+COL_25+" = 'M' ",new String[]{String.valueOf(minclss)});

        return countAndClose(c);
    }
    /**
     * Present rows with COL_25 'F', built the same way.
     */
    public int Total_filles_present(String minclss){
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery("select * from "+TABLE_NAME +" where  ("+COL_18+" = 'A' or "+COL_18+" = 'R')  and "+COL_24+" = ?  and "+COL_25+" = 'F' ",new String[]{String.valueOf(minclss)});

        return countAndClose(c);
    }

    /**
     * Returns an open cursor over the whole table with no class filter. Mode 1 orders by COL_17,
     * mode 2 keeps COL_25 'M' rows ordered by COL_3, mode 3 keeps 'F' rows ordered by COL_3, and
     * any other mode, 0 or negative included, keeps the default order by COL_16. All these orders
     * are ascending.
     */
    public Cursor pClaxPro_liste(int mode ) {
        SQLiteDatabase db = this.getReadableDatabase();
        // This default query runs first in every mode, even when a branch below replaces it.
        Cursor c = db.rawQuery("select * from "+TABLE_NAME +" order by "+COL_16 ,null);

        if(mode==1){
            // The default cursor is closed before being replaced, so the caller only has to close
            // the cursor it receives.
            c.close();
            c = db.rawQuery("select * from "+TABLE_NAME +" order by "+COL_17 ,null);
        }else if(mode==2){
            c.close();
            c = db.rawQuery("select * from "+TABLE_NAME +" where  "+COL_25+" = 'M' order by "+COL_3 ,null);
        }else if(mode==3){
            c.close();
            c = db.rawQuery("select * from "+TABLE_NAME +" where  "+COL_25+" = 'F' order by "+COL_3 ,null);
        }
        return c;
    }


    /**
     * Deletes the row with key ID; an unknown ID deletes nothing, and AUTOINCREMENT keeps the
     * freed key from being reused.
     */
    public void Supprim_eleves(int ID){

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME,COL_1+" = "+ID,null);
    }

    /**
     * Returns COL_1 as text for the row matching Id_pro, or the empty string when none matches;
     * with several matching rows it walks the whole cursor and keeps the last one.
     */
    public String ID_evax(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        // On an empty cursor moveToFirst returns false and isAfterLast is already true, so the
        // loop body never runs and the initial value is returned.
        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            // getString on the INTEGER key yields its decimal text, e.g. key 7 gives "7"; the Mod_
            // methods take an int, so this text has to be parsed first.
            id_pro = cs.getString(cs.getColumnIndex(COL_1));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * Reads COL_3 for Id_pro with the same last-match scan as ID_evax; 0 comes back both when no
     * row matches and when the stored score is 0, so the two cases look the same.
     */
    public double Exploi_text(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        double id_pro = 0D;

        while (!cs.isAfterLast()){
            id_pro = cs.getDouble(cs.getColumnIndex(COL_3));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_4 for Id_pro, taken from the last matching row, or 0 when there is none.
     */
    public double Eveil_milieu(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        double id_pro = 0D;

        while (!cs.isAfterLast()){
            id_pro = cs.getDouble(cs.getColumnIndex(COL_4));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_5 for Id_pro, read the same way; a fresh row gives 0.
     */
    public double Expr_ecrite(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        double id_pro = 0D;

        while (!cs.isAfterLast()){
            id_pro = cs.getDouble(cs.getColumnIndex(COL_5));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * Reads COL_6; the value is stored as REAL, so any fraction written through Mod_Orthographe
     * comes back unchanged.
     */
    public double Orthographe(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        double id_pro = 0D;

        while (!cs.isAfterLast()){
            id_pro = cs.getDouble(cs.getColumnIndex(COL_6));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_7 for Id_pro, or 0 when Id_pro has no row.
     */
    public double Mathematique(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        double id_pro = 0D;

        while (!cs.isAfterLast()){
            id_pro = cs.getDouble(cs.getColumnIndex(COL_7));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_8, read with the same whole-cursor scan.
     */
    public double Copie(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        double id_pro = 0D;

        while (!cs.isAfterLast()){
            id_pro = cs.getDouble(cs.getColumnIndex(COL_8));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_9 for Id_pro, from the last matching row.
     */
    public double Lecture(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        double id_pro = 0D;

        while (!cs.isAfterLast()){
            id_pro = cs.getDouble(cs.getColumnIndex(COL_9));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * Reads COL_10; 0 for an unknown Id_pro.
     */
    public double Dessin(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        double id_pro = 0D;

        while (!cs.isAfterLast()){
            id_pro = cs.getDouble(cs.getColumnIndex(COL_10));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_11 for Id_pro, last matching row wins.
     */
    public double Graphisme(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        double id_pro = 0D;

        while (!cs.isAfterLast()){
            id_pro = cs.getDouble(cs.getColumnIndex(COL_11));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * Reads COL_12 with the same scan.
     */
    public double Eps(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        double id_pro = 0D;

        while (!cs.isAfterLast()){
            id_pro = cs.getDouble(cs.getColumnIndex(COL_12));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_13 for Id_pro, or 0.
     */
    public double Edhc(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        double id_pro = 0D;

        while (!cs.isAfterLast()){
            id_pro = cs.getDouble(cs.getColumnIndex(COL_13));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }
    /**
     * Reads COL_14; duplicates resolve to the last row in cursor order.
     */
    public double Chant(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        double id_pro = 0D;

        while (!cs.isAfterLast()){
            id_pro = cs.getDouble(cs.getColumnIndex(COL_14));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_15, the last of the score columns, read the same way.
     */
    public double Poesie(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        double id_pro = 0D;

        while (!cs.isAfterLast()){
            id_pro = cs.getDouble(cs.getColumnIndex(COL_15));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * Returns the stored COL_16 as written by Mod_Total or Enregistre_notexx, not a sum of the
     * thirteen score getters.
     */
    public double Total(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        double id_pro = 0D;

        while (!cs.isAfterLast()){
            id_pro = cs.getDouble(cs.getColumnIndex(COL_16));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * Returns the stored COL_17; this is the value the class rankings sort on, so passing it to
     * rang_prem finds that row's shared rank.
     */
    public double Moyenne(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        double id_pro = 0D;

        while (!cs.isAfterLast()){
            id_pro = cs.getDouble(cs.getColumnIndex(COL_17));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * Returns COL_18 for Id_pro: the empty string when no row matches, 'vide' for a row still
     * unassessed, and null if the column was stored as SQL NULL.
     */
    public String Decision(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_18));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_19 is INTEGER, so getString returns decimal text such as "3"; a fresh row gives "0" and
     * an unknown Id_pro gives "".
     */
    public String Rang(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_19));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_20 text, 'vide' until Mod_Rang_t or Enregistre_notexx writes it.
     */
    public String Rang_t(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_20));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_21 text exactly as stored; 'vide' on a fresh row.
     */
    public String Status_online(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_21));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_22 text, returned as stored with no date parsing.
     */
    public String Date_modification(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_22));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_23 text, returned as stored with no date parsing.
     */
    public String Date_synchro(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_23));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_24 for Id_pro, the class name every per-class query filters on.
     */
    public String Ext_1(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_24));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_25 for Id_pro: the sex text given at insert, or 'vide' after Vider.
     */
    public String Ext_2(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_25));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * Changes only COL_3 of row ID; COL_16 and COL_17 stay as they were, so the class ranking by
     * COL_17 only moves once Mod_Moyenne writes a new value.
     */
    public void Mod_Exploi_text(int ID, double val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_3,val);
        // Single-row update by primary key; an unknown ID updates nothing and reports no error
        // here.
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_4 of row ID alone.
     */
    public void Mod_Eveil_mil(int ID, double val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_4,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_5 of row ID alone; the COL_5 ranking in rang_expEcrit changes immediately.
     */
    public void Mod_Exp_ecrite(int ID, double val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_5,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_6 alone.
     */
    public void Mod_Orthographe(int ID, double val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_6,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_7 alone; the COL_7 ranking and nbAd_Math_trim1 see the new value on their next
     * query.
     */
    public void Mod_Math(int ID, double val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_7,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_8 alone.
     */
    public void Mod_Copie(int ID, double val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_8,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_9 alone.
     */
    public void Mod_Lecture(int ID, double val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_9,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_10 alone.
     */
    public void Mod_Dessin(int ID, double val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_10,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_11 alone.
     */
    public void Mod_Graphisme(int ID, double val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_11,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_12 alone.
     */
    public void Mod_Eps(int ID, double val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_12,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_13 alone.
     */
    public void Mod_Edhc(int ID, double val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_13,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_14 alone.
     */
    public void Mod_Chant(int ID, double val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_14,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_15 alone.
     */
    public void Mod_Poesie(int ID, double val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_15,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Stores val as given in COL_16; nothing checks it against COL_3 to COL_15, and it sets the
     * default order of pClaxPro_liste.
     */
    public void Mod_Total(int ID, double val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_16,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Changing COL_17 moves the row within every COL_17 ranking of its class, which shifts the
     * positions rang returns for other rows too.
     */
    public void Mod_Moyenne(int ID, double val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_17,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * 'A' or 'R' puts the row into the rankings and present counts, 'vide' returns it to the
     * absent counts, and any other text removes it from both.
     */
    public void Mod_Decision(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_18,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Stores the int in the INTEGER column COL_19; Rang reads it back as text.
     */
    public void Mod_Rang(int ID, int val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_19,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Stores COL_20 text as given.
     */
    public void Mod_Rang_t(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_20,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Stores COL_21 text as given; no value is checked.
     */
    public void Mod_Statut_online(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_21,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Stores COL_22 text; any format is accepted.
     */
    public void Mod_Date_modification(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_22,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Stores COL_23 text; any format is accepted.
     */
    public void Mod_Date_synchro(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_23,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Rewriting COL_24 moves the row to another class for every per-class list, count and ranking.
     */
    public void Mod_Ext_1(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_24,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Rewriting COL_25 decides whether the 'M' and 'F' filters match the row.
     */
    public void Mod_Ext_2(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_25,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_26 text alone.
     */
    public void Mod_Ext_3(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_26,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_27 text alone.
     */
    public void Mod_Ext_4(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_27,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_28 text alone.
     */
    public void Mod_Ext_5(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_28,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_29 text alone.
     */
    public void Mod_Ext_6(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_29,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_30 text alone.
     */
    public void Mod_Ext_7(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_30,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_31 text alone.
     */
    public void Mod_Ext_8(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_31,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_32 text alone.
     */
    public void Mod_Ext_9(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_32,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_33 text alone.
     */
    public void Mod_Ext_10(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_33,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_34 text alone.
     */
    public void Mod_Ext_11(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_34,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_35 text alone.
     */
    public void Mod_Ext_12(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_35,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_36 text alone.
     */
    public void Mod_Ext_13(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_36,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_37 text alone.
     */
    public void Mod_Ext_14(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_37,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_38 text alone.
     */
    public void Mod_Ext_15(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_38,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_39 text alone.
     */
    public void Mod_Ext_16(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_39,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * COL_40 is the tie-break key, so this can change the positional rank of the row and its
     * equal-scoring neighbours, and its place in pClaxPro_liste_newcal.
     */
    public void Mod_Ext_17(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_40,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_41 text alone.
     */
    public void Mod_Ext_18(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_41,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_42 text alone.
     */
    public void Mod_Ext_19(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_42,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_43 text alone.
     */
    public void Mod_Ext_20(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_43,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * Writes COL_44 text alone, the last column of the table.
     */
    public void Mod_Ext_21(int ID, String val){

        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put(COL_44,val);
        db.update(TABLE_NAME, cv, COL_1+" = "+ID, null);
    }

    /**
     * COL_26 for Id_pro by the usual last-match scan; 'vide' on a fresh row, '' when Id_pro has no
     * row.
     */
    public String Ext_3(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_26));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_27 for Id_pro, read the same way.
     */
    public String Ext_4(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_27));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_28 for Id_pro.
     */
    public String Ext_5(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_28));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_29 for Id_pro.
     */
    public String Ext_6(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_29));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_30 for Id_pro.
     */
    public String Ext_7(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_30));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_31 for Id_pro.
     */
    public String Ext_8(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_31));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_32 for Id_pro.
     */
    public String Ext_9(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_32));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_33 for Id_pro.
     */
    public String Ext_10(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_33));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_34 for Id_pro.
     */
    public String Ext_11(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_34));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_35 for Id_pro.
     */
    public String Ext_12(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_35));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_36 for Id_pro.
     */
    public String Ext_13(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_36));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_37 for Id_pro.
     */
    public String Ext_14(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_37));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_38 for Id_pro.
     */
    public String Ext_15(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_38));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_39 for Id_pro.
     */
    public String Ext_16(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_39));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_40 for Id_pro, the class text given at insert, or 'vide' after Vider.
     */
    public String Ext_17(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_40));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_41 for Id_pro.
     */
    public String Ext_18(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_41));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_42 for Id_pro.
     */
    public String Ext_19(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_42));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_43 for Id_pro.
     */
    public String Ext_20(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_43));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    /**
     * COL_44 for Id_pro.
     */
    public String Ext_21(String Id_pro){

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cs = db.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(Id_pro)});

        cs.moveToFirst();
        String id_pro = "";

        while (!cs.isAfterLast()){
            id_pro = cs.getString(cs.getColumnIndex(COL_44));

            cs.moveToNext();
        }
        cs.close();
        return id_pro;
    }

    // Rows are sorted by average descending, so the first row holds the highest average
    public double moy_maxi(String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        // Only 'A' and 'R' rows of class nomClas take part, so rows still at 'vide', with their
        // zero COL_17, never affect the result.
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC ,"+COL_40+"";

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        // Stays 0 when the class has no such row, which cannot be told apart from a real highest
        // value of 0.
        double a=0D;
        while ((!cursor.isAfterLast())){
            a = cursor.getDouble(cursor.getColumnIndex(COL_17));

            // getPosition is 0 on the first pass, so this test is true at once and the first row's
            // value is returned; the code after the loop is reached only for an empty cursor.
            if(cursor.getPosition()+1==1){cursor.close(); return a;}
            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    // The last row of the descending sort holds the lowest average
    public double moy_mini(String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        // Same filter and order as moy_maxi; COL_40 has no effect on which value comes last.
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC ,"+COL_40+"";

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        double a=0D;
        // The loop overwrites a on every row and ends with the last one; for example, sorted
        // values 15, 12.5 and 9 give 9, and an empty class gives 0.
        while ((!cursor.isAfterLast())){
            a = cursor.getDouble(cursor.getColumnIndex(COL_17));

            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    /**
     * Averages COL_17 over the class's 'A' and 'R' rows; for example, 12, 14 and 10 sum to 36 and
     * give 36 / 3 = 12.
     */
    public double moy_gen(String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        // The ORDER BY has no effect on the sum; only the filter matters here.
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        double a=0D,b=0D;
        while ((!cursor.isAfterLast())){
            a = a+cursor.getDouble(cursor.getColumnIndex(COL_17));

            cursor.moveToNext();
        }
        cursor.close();
        // The zero-count guard returns 0 for an empty class, where dividing 0.0 by 0 would
        // otherwise give NaN.
        b=cursor.getCount()==0 ? 0 : a/cursor.getCount();
        return b;
    }

    /**
     * Counts the class's 'A' and 'R' rows whose COL_17 equals moyen exactly, i.e. the size of a
     * tie at that value.
     */
    public int nb_ayant_m_moy(String nomClas,double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        // moyen is spliced in through Java's double-to-text conversion, e.g. 12.5 gives "12.5" and
        // 12 gives "12.0"; under REAL affinity a stored 12 equals 12.0, but 12.49 and 12.5 never
        // match.
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_17+" = "+moyen;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }

    // 1-based position of the first pupil having this average, 0 if none
    public int rang_prem(String nomClas,double moyen_gen){
        SQLiteDatabase base = this.getReadableDatabase();
        // Same rows and order as rang uses, so positions from the two methods refer to the same
        // sequence.
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        while ((!cursor.isAfterLast())){
            // Java double == is exact, so the argument must be the stored value itself, for
            // example one read back through Moyenne. With sorted values 15, 14, 14, 12, this
            // returns 2 for 14, and nb_ayant_m_moy(14) gives 2, the size of that tie.
            if(moyen_gen == cursor.getDouble(cursor.getColumnIndex(COL_17))){int p = cursor.getPosition()+1; cursor.close(); return p;}

            cursor.moveToNext();
        }
        cursor.close();
        return 0;
    }

    /**
     * Returns the 1-based position of idpro in the class's COL_17 ranking, ties split by COL_40,
     * so sorted 15, 14, 14, 12 give positions 1 to 4 even for the two 14s, unlike rang_prem.
     * Returns 0 when idpro has no 'A' or 'R' row in this class.
     */
    public int rang(String idpro, String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        int a=0;
        while ((!cursor.isAfterLast())){
            // The loop does not stop at a match, so with duplicate Id_pro rows the last position
            // wins; idpro itself must be non-null since equals is called on it, while a NULL COL_2
            // only makes equals false.
            if(idpro.equals(cursor.getString(cursor.getColumnIndex(COL_2)))){a=cursor.getPosition()+1;}

            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    /**
     * Counts ranked rows of the class whose COL_3 equals moyen exactly; together with
     * rang_prem_expltex it gives the start and size of a tie on COL_3.
     */
    public int nb_ayant_expltex(String nomClas,double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        // A stored 0 on an unassessed score does not count here, because the status filter
        // excludes rows still at 'vide'.
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_3+" = "+moyen;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }

    /**
     * First 1-based position holding moyen_gen in the COL_3 ranking, or 0 if no ranked row has it;
     * for example, COL_3 values 18, 16, 16 give 2 for 16.
     */
    public int rang_prem_expltex(String nomClas,double moyen_gen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_3+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        while ((!cursor.isAfterLast())){
            if(moyen_gen == cursor.getDouble(cursor.getColumnIndex(COL_3))){int p = cursor.getPosition()+1; cursor.close(); return p;}

            cursor.moveToNext();
        }
        cursor.close();
        return 0;
    }

    /**
     * Position of idpro in the COL_3 ranking, with ties given consecutive positions in COL_40
     * order; 0 if idpro is not ranked in this class.
     */
    public int rang_expltex(String idpro, String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_3+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        int a=0;
        while ((!cursor.isAfterLast())){
            if(idpro.equals(cursor.getString(cursor.getColumnIndex(COL_2)))){a=cursor.getPosition()+1;}

            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    /**
     * Count of ranked rows with COL_4 equal to moyen, using the same exact match.
     */
    public int nb_ayant_evmilieu(String nomClas,double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_4+" = "+moyen;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }

    /**
     * Shared rank for a COL_4 value: the first position where it appears in descending COL_4
     * order, or 0 if absent.
     */
    public int rang_prem_evmilieu(String nomClas,double moyen_gen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_4+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        while ((!cursor.isAfterLast())){
            if(moyen_gen == cursor.getDouble(cursor.getColumnIndex(COL_4))){int p = cursor.getPosition()+1; cursor.close(); return p;}

            cursor.moveToNext();
        }
        cursor.close();
        return 0;
    }

    /**
     * Positional rank of idpro by COL_4, tie order taken from COL_40.
     */
    public int rang_evmilieu(String idpro, String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_4+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        int a=0;
        while ((!cursor.isAfterLast())){
            if(idpro.equals(cursor.getString(cursor.getColumnIndex(COL_2)))){a=cursor.getPosition()+1;}

            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    /**
     * Count of ranked rows with COL_5 equal to moyen.
     */
    public int nb_ayant_expEcrit(String nomClas,double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_5+" = "+moyen;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }

    /**
     * First position of moyen_gen in descending COL_5 order; 0 means no ranked row holds that
     * value.
     */
    public int rang_prem_expEcrit(String nomClas,double moyen_gen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_5+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        while ((!cursor.isAfterLast())){
            if(moyen_gen == cursor.getDouble(cursor.getColumnIndex(COL_5))){int p = cursor.getPosition()+1; cursor.close(); return p;}

            cursor.moveToNext();
        }
        cursor.close();
        return 0;
    }

    /**
     * Positional rank of idpro by COL_5; an unranked or unknown idpro gives 0.
     */
    public int rang_expEcrit(String idpro, String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_5+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        int a=0;
        while ((!cursor.isAfterLast())){
            if(idpro.equals(cursor.getString(cursor.getColumnIndex(COL_2)))){a=cursor.getPosition()+1;}

            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    /**
     * Count of ranked rows with COL_6 equal to moyen.
     */
    public int nb_ayant_Ortho(String nomClas,double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_6+" = "+moyen;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }

    /**
     * First position of moyen_gen in descending COL_6 order, or 0.
     */
    public int rang_prem_Ortho(String nomClas,double moyen_gen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_6+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        while ((!cursor.isAfterLast())){
            if(moyen_gen == cursor.getDouble(cursor.getColumnIndex(COL_6))){int p = cursor.getPosition()+1; cursor.close(); return p;}

            cursor.moveToNext();
        }
        cursor.close();
        return 0;
    }

    /**
     * Positional rank of idpro by COL_6 within the class.
     */
    public int rang_Ortho(String idpro, String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_6+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        int a=0;
        while ((!cursor.isAfterLast())){
            if(idpro.equals(cursor.getString(cursor.getColumnIndex(COL_2)))){a=cursor.getPosition()+1;}

            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    /**
     * Count of ranked rows with COL_7 equal to moyen; for example, three rows at 14 give 3 when
     * moyen is 14.
     */
    public int nb_ayant_Math(String nomClas,double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_7+" = "+moyen;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }

    /**
     * First position of moyen_gen in descending COL_7 order; with COL_7 values 17, 14, 14, 14 it
     * returns 2 for 14.
     */
    public int rang_prem_Math(String nomClas,double moyen_gen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_7+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        while ((!cursor.isAfterLast())){
            if(moyen_gen == cursor.getDouble(cursor.getColumnIndex(COL_7))){int p = cursor.getPosition()+1; cursor.close(); return p;}

            cursor.moveToNext();
        }
        cursor.close();
        return 0;
    }

    /**
     * Positional rank of idpro by COL_7; in the 17, 14, 14, 14 example the three tied rows get 2,
     * 3 and 4 according to COL_40.
     */
    public int rang_Math(String idpro, String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_7+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        int a=0;
        while ((!cursor.isAfterLast())){
            if(idpro.equals(cursor.getString(cursor.getColumnIndex(COL_2)))){a=cursor.getPosition()+1;}

            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    /**
     * Count of ranked rows whose COL_9 equals moyen.
     */
    public int nb_ayant_lect(String nomClas,double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_9+" = "+moyen;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }

    /**
     * First position of moyen_gen in descending COL_9 order, or 0.
     */
    public int rang_prem_lect(String nomClas,double moyen_gen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_9+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        while ((!cursor.isAfterLast())){
            if(moyen_gen == cursor.getDouble(cursor.getColumnIndex(COL_9))){int p = cursor.getPosition()+1; cursor.close(); return p;}

            cursor.moveToNext();
        }
        cursor.close();
        return 0;
    }

    /**
     * Positional rank of idpro by COL_9.
     */
    public int rang_lect(String idpro, String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_9+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        int a=0;
        while ((!cursor.isAfterLast())){
            if(idpro.equals(cursor.getString(cursor.getColumnIndex(COL_2)))){a=cursor.getPosition()+1;}

            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    /**
     * Count of ranked rows whose COL_8 equals moyen.
     */
    public int nb_ayant_copie(String nomClas,double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_8+" = "+moyen;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }

    /**
     * First position of moyen_gen in descending COL_8 order, or 0.
     */
    public int rang_prem_copie(String nomClas,double moyen_gen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_8+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        while ((!cursor.isAfterLast())){
            if(moyen_gen == cursor.getDouble(cursor.getColumnIndex(COL_8))){int p = cursor.getPosition()+1; cursor.close(); return p;}

            cursor.moveToNext();
        }
        cursor.close();
        return 0;
    }

    /**
     * Positional rank of idpro by COL_8.
     */
    public int rang_copie(String idpro, String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_8+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        int a=0;
        while ((!cursor.isAfterLast())){
            if(idpro.equals(cursor.getString(cursor.getColumnIndex(COL_2)))){a=cursor.getPosition()+1;}

            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    /**
     * Count of ranked rows whose COL_10 equals moyen.
     */
    public int nb_ayant_dessin(String nomClas,double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_10+" = "+moyen;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }

    /**
     * First position of moyen_gen in descending COL_10 order, or 0.
     */
    public int rang_prem_dessin(String nomClas,double moyen_gen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_10+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        while ((!cursor.isAfterLast())){
            if(moyen_gen == cursor.getDouble(cursor.getColumnIndex(COL_10))){int p = cursor.getPosition()+1; cursor.close(); return p;}

            cursor.moveToNext();
        }
        cursor.close();
        return 0;
    }

    /**
     * Positional rank of idpro by COL_10.
     */
    public int rang_dessin(String idpro, String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_10+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        int a=0;
        while ((!cursor.isAfterLast())){
            if(idpro.equals(cursor.getString(cursor.getColumnIndex(COL_2)))){a=cursor.getPosition()+1;}

            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    /**
     * Count of ranked rows whose COL_11 equals moyen.
     */
    public int nb_ayant_graph(String nomClas,double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_11+" = "+moyen;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }

    /**
     * First position of moyen_gen in descending COL_11 order, or 0.
     */
    public int rang_prem_graph(String nomClas,double moyen_gen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_11+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        while ((!cursor.isAfterLast())){
            if(moyen_gen == cursor.getDouble(cursor.getColumnIndex(COL_11))){int p = cursor.getPosition()+1; cursor.close(); return p;}

            cursor.moveToNext();
        }
        cursor.close();
        return 0;
    }

    /**
     * Positional rank of idpro by COL_11.
     */
    public int rang_graph(String idpro, String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_11+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        int a=0;
        while ((!cursor.isAfterLast())){
            if(idpro.equals(cursor.getString(cursor.getColumnIndex(COL_2)))){a=cursor.getPosition()+1;}

            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    /**
     * Count of ranked rows whose COL_12 equals moyen.
     */
    public int nb_ayant_eps(String nomClas,double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_12+" = "+moyen;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }

    /**
     * First position of moyen_gen in descending COL_12 order, or 0.
     */
    public int rang_prem_eps(String nomClas,double moyen_gen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_12+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        while ((!cursor.isAfterLast())){
            if(moyen_gen == cursor.getDouble(cursor.getColumnIndex(COL_12))){int p = cursor.getPosition()+1; cursor.close(); return p;}

            cursor.moveToNext();
        }
        cursor.close();
        return 0;
    }

    /**
     * Positional rank of idpro by COL_12.
     */
    public int rang_eps(String idpro, String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_12+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        int a=0;
        while ((!cursor.isAfterLast())){
            if(idpro.equals(cursor.getString(cursor.getColumnIndex(COL_2)))){a=cursor.getPosition()+1;}

            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    /**
     * Count of ranked rows whose COL_13 equals moyen.
     */
    public int nb_ayant_edhc(String nomClas,double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_13+" = "+moyen;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }

    /**
     * First position of moyen_gen in descending COL_13 order, or 0.
     */
    public int rang_prem_edhc(String nomClas,double moyen_gen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_13+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        while ((!cursor.isAfterLast())){
            if(moyen_gen == cursor.getDouble(cursor.getColumnIndex(COL_13))){int p = cursor.getPosition()+1; cursor.close(); return p;}

            cursor.moveToNext();
        }
        cursor.close();
        return 0;
    }

    /**
     * Positional rank of idpro by COL_13.
     */
    public int rang_edhc(String idpro, String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_13+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        int a=0;
        while ((!cursor.isAfterLast())){
            if(idpro.equals(cursor.getString(cursor.getColumnIndex(COL_2)))){a=cursor.getPosition()+1;}

            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    /**
     * Count of ranked rows whose COL_14 equals moyen.
     */
    public int nb_ayant_chant(String nomClas,double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_14+" = "+moyen;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }

    /**
     * First position of moyen_gen in descending COL_14 order, or 0.
     */
    public int rang_prem_chant(String nomClas,double moyen_gen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_14+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        while ((!cursor.isAfterLast())){
            if(moyen_gen == cursor.getDouble(cursor.getColumnIndex(COL_14))){int p = cursor.getPosition()+1; cursor.close(); return p;}

            cursor.moveToNext();
        }
        cursor.close();
        return 0;
    }

    /**
     * Positional rank of idpro by COL_14.
     */
    public int rang_chant(String idpro, String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_14+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        int a=0;
        while ((!cursor.isAfterLast())){
            if(idpro.equals(cursor.getString(cursor.getColumnIndex(COL_2)))){a=cursor.getPosition()+1;}

            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    /**
     * Count of ranked rows whose COL_15 equals moyen.
     */
    public int nb_ayant_poesie(String nomClas,double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   "+COL_15+" = "+moyen;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }

    /**
     * First position of moyen_gen in descending COL_15 order, or 0.
     */
    public int rang_prem_poesie(String nomClas,double moyen_gen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_15+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        while ((!cursor.isAfterLast())){
            if(moyen_gen == cursor.getDouble(cursor.getColumnIndex(COL_15))){int p = cursor.getPosition()+1; cursor.close(); return p;}

            cursor.moveToNext();
        }
        cursor.close();
        return 0;
    }

    /**
     * Positional rank of idpro by COL_15, the last of the thirteen score rankings.
     */
    public int rang_poesie(String idpro, String nomClas){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ?  and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_15+" DESC ,"+COL_40;

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});
        cursor.moveToFirst();
        int a=0;
        while ((!cursor.isAfterLast())){
            if(idpro.equals(cursor.getString(cursor.getColumnIndex(COL_2)))){a=cursor.getPosition()+1;}

            cursor.moveToNext();
        }
        cursor.close();
        return a;
    }

    // Number of pupils scoring at least half of the given maximum
    public int nbAd_expltex_trim1(String nomClas, double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        // Unlike the ranking queries there is no COL_18 filter, so rows still at 'vide' count
        // whenever their zero reaches the threshold; moyen 20 builds '>= 10.0', and moyen 0 builds
        // '>= 0.0', which every untouched row meets.
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_3+" >= "+(moyen/2D);

        // Only nomClas is bound; the threshold is part of the SQL text, so each distinct moyen
        // yields a different statement.
        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }
    /**
     * Rows of the class with COL_4 at or above moyen / 2, status ignored.
     */
    public int nbAd_evmilieu_trim1(String nomClas, double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_4+" >= "+(moyen/2D);

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }
    /**
     * Rows of the class with COL_5 at or above moyen / 2, status ignored.
     */
    public int nbAd_expEcrit_trim1(String nomClas, double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_5+" >= "+(moyen/2D);

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }
    /**
     * Rows of the class with COL_6 at or above moyen / 2; moyen 10 gives the threshold 5.0.
     */
    public int nbAd_Ortho_trim1(String nomClas, double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_6+" >= "+(moyen/2D);

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }
    /**
     * Rows of the class with COL_7 at or above moyen / 2, status ignored.
     */
    public int nbAd_Math_trim1(String nomClas, double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_7+" >= "+(moyen/2D);

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }
    /**
     * Rows of the class with COL_8 at or above moyen / 2, status ignored.
     */
    public int nbAd_copie_trim1(String nomClas, double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_8+" >= "+(moyen/2D);

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }
    /**
     * Rows of the class with COL_9 at or above moyen / 2, status ignored.
     */
    public int nbAd_lecture_trim1(String nomClas, double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_9+" >= "+(moyen/2D);

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }
    /**
     * Rows of the class with COL_10 at or above moyen / 2, status ignored.
     */
    public int nbAd_dessin_trim1(String nomClas, double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_10+" >= "+(moyen/2D);

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }
    /**
     * Rows of the class with COL_11 at or above moyen / 2, status ignored.
     */
    public int nbAd_graph_trim1(String nomClas, double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_11+" >= "+(moyen/2D);

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }
    /**
     * Rows of the class with COL_12 at or above moyen / 2, status ignored.
     */
    public int nbAd_eps_trim1(String nomClas, double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_12+" >= "+(moyen/2D);

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }
    /**
     * Rows of the class with COL_13 at or above moyen / 2, status ignored.
     */
    public int nbAd_edhc_trim1(String nomClas, double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_13+" >= "+(moyen/2D);

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }
    /**
     * Rows of the class with COL_14 at or above moyen / 2, status ignored.
     */
    public int nbAd_chant_trim1(String nomClas, double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_14+" >= "+(moyen/2D);

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }
    /**
     * Rows of the class with COL_15 at or above moyen / 2; odd maxima give fractional thresholds,
     * e.g. moyen 15 gives 7.5.
     */
    public int nbAd_poesie_trim1(String nomClas, double moyen){
        SQLiteDatabase base = this.getReadableDatabase();
        String sql = "select * from "+TABLE_NAME+" where "+COL_24+" = ? and   "+COL_15+" >= "+(moyen/2D);

        Cursor cursor = base.rawQuery(sql,new String[]{String.valueOf(nomClas)});

        return countAndClose(cursor);
    }

}
