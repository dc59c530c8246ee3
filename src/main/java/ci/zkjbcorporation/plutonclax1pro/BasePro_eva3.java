package ci.zkjbcorporation.plutonclax1pro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Wraps the single table eva3. SQLiteOpenHelper builds it through onCreate on first access and
 * rebuilds it through onUpgrade when the stored version is lower than DATABASE_VERSION.
 */
public class BasePro_eva3  extends SQLiteOpenHelper {

    /**
     * Name of the database file in app storage; a different name makes the helper open or create
     * another file, leaving existing rows behind in the old one.
     */
    private static String DATABASE_NAME = "BasePro_eva324.db";
    /**
     * SQLiteOpenHelper compares this value with the version recorded in the file; a higher value
     * triggers onUpgrade, which drops every row.
     */
    private static int DATABASE_VERSION = 1;
    private static final String TABLE_NAME = "eva3";
    /**
     * Auto-incremented row key. Supprim_eleves, Enregistre_notexx, Vider and every Mod_ setter
     * target rows by this value, never by Id_pro.
     */
    private static final String COL_1 = "ID";
    /**
     * Text key that every single-value getter, moyen_existe_1 and the rang methods match against;
     * the schema does not make it unique.
     */
    private static final String COL_2 = "Id_pro";
    /**
     * COL_3 to COL_15 hold the subject grades as DOUBLE. Each has its own Mod_ setter, getter,
     * nb_ayant count, rang_prem and rang lookups and nbAd threshold count further down.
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
     * Total as stored by Mod_Total or Enregistre_notexx; nothing here computes it from the grade
     * columns, and pClaxPro_liste sorts on it.
     */
    private static final String COL_16 = "eva1_total";
    /**
     * Average. It is the main sort key for the class lists, the rang and rang_prem lookups and the
     * max, min and mean queries.
     */
    private static final String COL_17 = "eva1_moy";
    /**
     * Decision text. Queries treat 'A' and 'R' as present and 'vide' as absent, so a row holding
     * any other value falls into neither group.
     */
    private static final String COL_18 = "eva1_decision";
    /**
     * INTEGER rank written by Mod_Rang and reset to 0 at creation; the getter Rang reads it back
     * as text.
     */
    private static final String COL_19 = "eva1_rang";
    /**
     * Rank in text form, independent of COL_19; Mod_Rang_t and Rang_t are its only dedicated
     * accessors.
     */
    private static final String COL_20 = "eva1_rang_t";


    /**
     * Status and the two date fields are stored as free text and start as 'vide'; no query here
     * filters or sorts on them.
     */
    private static final String COL_21 = "status_online";
    private static final String COL_22 = "date_modification";
    private static final String COL_23 = "date_synchro";
    /**
     * Class key: every class list, count, rank and statistic filters on it. It comes from Nom_cl
     * at creation and is the one field besides Id_pro that Vider keeps.
     */
    private static final String COL_24 = "ext_1";
    /**
     * Compared with 'M' and 'F' by the boys and girls queries and by pClaxPro_liste; it comes from
     * X at creation.
     */
    private static final String COL_25 = "ext_2";

    /**
     * ext_3 onward are plain text fields set to 'vide' at creation, each reached only through its
     * own Mod_Ext_ setter and Ext_ getter, except ext_17.
     */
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
     * ext_17 is the secondary ascending sort key after the grade in every ranked query, so it
     * decides the order among equal grades; it comes from nom_pro at creation.
     */
    private static final String COL_40 = "ext_17";
    private static final String COL_41 = "ext_18";
    private static final String COL_42 = "ext_19";
    private static final String COL_43 = "ext_20";
    private static final String COL_44 = "ext_21";


    /**
     * Opens nothing yet; SQLiteOpenHelper creates or upgrades the file on the first
     * getReadableDatabase or getWritableDatabase call.
     */
    public BasePro_eva3(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // compte les lignes du curseur puis le ferme
    private static int compter(Cursor c) {
        // The count is taken first because the cursor is closed right after. Callers can pass a
        // fresh rawQuery result inline and are left with no open cursor.
        int n = c.getCount();
        c.close();
        return n;
    }



    // méthode invoquée automatiquement lors de la création de la base
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order matches COL_1 to COL_44. Grades, total and average are DOUBLE, the rank is
        // INTEGER, and every other field is VARCHAR, which SQLite stores with text affinity.
        db.execSQL(" CREATE TABLE "+TABLE_NAME+" " +
                "( "+
                COL_1+" INTEGER PRIMARY KEY AUTOINCREMENT,"+
                COL_2+" VARCHAR,"+
                COL_3+" DOUBLE ,"+
                COL_4+" DOUBLE ,"+
                COL_5+" DOUBLE ,"+
                COL_6+" DOUBLE,"+
                COL_7+" DOUBLE ,"+
                COL_8+" DOUBLE ,"+
                COL_9+" DOUBLE ,"+
                COL_10+" DOUBLE,"+
                COL_11+" DOUBLE ,"+
                COL_12+" DOUBLE ,"+
                COL_13+" DOUBLE ,"+
                COL_14+" DOUBLE,"+
                COL_15+" DOUBLE ,"+
                COL_16+" DOUBLE ,"+
                COL_17+" DOUBLE ,"+
                COL_18+" VARCHAR,"+
                COL_19+" INTEGER ,"+
                COL_20+" VARCHAR ,"+
                COL_21+" VARCHAR ,"+
                COL_22+" VARCHAR,"+
                COL_23+" VARCHAR ,"+
                COL_24+" VARCHAR ,"+
                COL_25+" VARCHAR ,"+
                COL_26+" VARCHAR ,"+
                COL_27+" VARCHAR,"+
                COL_28+" VARCHAR ,"+
                COL_29+" VARCHAR ,"+
                COL_30+" VARCHAR ,"+
                COL_31+" VARCHAR ,"+
                COL_32+" VARCHAR,"+
                COL_33+" VARCHAR ,"+
                COL_34+" VARCHAR ,"+
                COL_35+" VARCHAR ,"+
                COL_36+" VARCHAR ,"+
                COL_37+" VARCHAR,"+
                COL_38+" VARCHAR ,"+
                COL_39+" VARCHAR ,"+
                COL_40+" VARCHAR ,"+
                COL_41+" VARCHAR ,"+
                COL_42+" VARCHAR,"+
                COL_43+" VARCHAR,"+
                COL_44+" VARCHAR)"
        );


    }


    // méthode est invoquée automatiquement lors d'une mise à jour
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // l'instruction SQL pour supprimer la table si elle existe
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Rebuilds the table right after the drop, so after any version change the table exists
        // again but holds none of the earlier rows.
        onCreate(db);
    }



    // méthode pour supprimer une ligne par son ID
    public void Supprim_eleves(int ID)//supprimer
    {
        SQLiteDatabase db = this.getWritableDatabase();
        // The int ID is concatenated into the where clause. When no row has that ID, delete
        // removes nothing and raises no error.
        db.delete(TABLE_NAME,COL_1+" = "+ID,null);
    }

    // méthode pour verifier si l'élève a une décision (A ou R)
    public boolean moyen_existe_1(String mat_pro)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Matches on Id_pro, not on class. Any row with that key and decision A or R makes the
        // result true; 'vide' or any other decision gives false.
        Cursor c = myDataBase.rawQuery("select * from "+TABLE_NAME+" where  "+COL_2+" = ? and ("+COL_18+" = 'A' or "+COL_18+" = 'R')",new String[]{String.valueOf(mat_pro)});

        // Example: two rows sharing the key, one 'vide' and one 'A', give a count of 1 and so
        // true.
        int result = c.getCount();
        c.close();
        if (result == 0)
            return false;
        else
            return true;

    }



    // méthode pour  Enregistrement un nouvelle élève
    public void Enregistre_note(String mat_pro,  String Nom_cl, String X, String nom_pro)
    {
        // Inserts a fresh row with every grade, total and average at 0.0, rank 0 and every text
        // field 'vide' except the four taken from the arguments; AUTOINCREMENT assigns the ID.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(COL_2, mat_pro);
        contentValues.put(COL_3, 0.0);
        contentValues.put(COL_4, 0.0);
        contentValues.put(COL_5, 0.0);
        contentValues.put(COL_6, 0.0);
        contentValues.put(COL_7, 0.0);
        contentValues.put(COL_8, 0.0);
        contentValues.put(COL_9, 0.0);
        contentValues.put(COL_10, 0.0);
        contentValues.put(COL_11, 0.0);
        contentValues.put(COL_12, 0.0);
        contentValues.put(COL_13, 0.0);
        contentValues.put(COL_14, 0.0);
        contentValues.put(COL_15, 0.0);
        contentValues.put(COL_16, 0.0);
        contentValues.put(COL_17, 0.0);
        // With decision 'vide' the new row counts as absent and stays out of all ranks, statistics
        // and present lists until Mod_Decision writes 'A' or 'R'.
        contentValues.put(COL_18, "vide");
        contentValues.put(COL_19, 0);
        contentValues.put(COL_20, "vide");
        contentValues.put(COL_21, "vide");
        contentValues.put(COL_22, "vide");
        contentValues.put(COL_23, "vide");
        // Nom_cl goes into ext_1, the class filter of every list and count, and X goes into ext_2,
        // which the boys and girls queries compare with 'M' and 'F'.
        contentValues.put(COL_24, Nom_cl);
        contentValues.put(COL_25, X);
        contentValues.put(COL_26, "vide");
        contentValues.put(COL_27, "vide");
        contentValues.put(COL_28, "vide");
        contentValues.put(COL_29, "vide");
        contentValues.put(COL_30, "vide");
        contentValues.put(COL_31, "vide");
        contentValues.put(COL_32, "vide");
        contentValues.put(COL_33, "vide");
        contentValues.put(COL_34, "vide");
        contentValues.put(COL_35, "vide");
        contentValues.put(COL_36, "vide");
        contentValues.put(COL_37, "vide");
        contentValues.put(COL_38, "vide");
        contentValues.put(COL_39, "vide");
        // nom_pro goes into ext_17, the tie-breaker in every ranked ordering.
        contentValues.put(COL_40, nom_pro);
        contentValues.put(COL_41, "vide");
        contentValues.put(COL_42, "vide");
        contentValues.put(COL_43, "vide");
        contentValues.put(COL_44, "vide");

        // The row ID that insert returns is not kept; ID_evax can read it back later by Id_pro.
        db.insert(TABLE_NAME,null,contentValues);
    }




    // méthode pour modifier toutes les valeurs d'une ligne
    public void Enregistre_notexx(int ID, String Id_pro, double eva1_expl_tex,double eva1_eveil_mil,double eva1_expr_ecrite,double eva1_orthographe,double eva1_mathematique,double eva1_copie,double eva1_lecture,double eva1_dessin,double eva1_graphisme,double eva1_eps,double eva1_edhc,double eva1_chant,double eva1_poesie,double eva1_total,double eva1_moy,String eva1_decision,int eva1_rang,String eva1_rang_t,String status_online,String date_modification,String date_synchro,String ext_1,String ext_2,String ext_3,String ext_4,String ext_5,String ext_6,String ext_7,String ext_8,String ext_9,String ext_10,String ext_11,String ext_12,String ext_13,String ext_14,String ext_15,String ext_16,String ext_17,String ext_18,String ext_19,String ext_20,String ext_21)
    {
        // Overwrites all 43 non-key columns of the row with this ID in one update. Every argument
        // must be supplied, including values the caller does not mean to change.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        // Id_pro is rewritten as well, which changes which row the Id_pro-based getters find.
        contentValues.put(COL_2, Id_pro);
        contentValues.put(COL_3, eva1_expl_tex);
        contentValues.put(COL_4, eva1_eveil_mil);
        contentValues.put(COL_5, eva1_expr_ecrite);
        contentValues.put(COL_6, eva1_orthographe);
        contentValues.put(COL_7, eva1_mathematique);
        contentValues.put(COL_8, eva1_copie);
        contentValues.put(COL_9, eva1_lecture);
        contentValues.put(COL_10, eva1_dessin);
        contentValues.put(COL_11, eva1_graphisme);
        contentValues.put(COL_12, eva1_eps);
        contentValues.put(COL_13, eva1_edhc);
        contentValues.put(COL_14, eva1_chant);
        contentValues.put(COL_15, eva1_poesie);
        contentValues.put(COL_16, eva1_total);
        contentValues.put(COL_17, eva1_moy);
        // The decision written here decides whether the row counts as present (A or R), absent
        // ('vide') or neither.
        contentValues.put(COL_18, eva1_decision);
        contentValues.put(COL_19, eva1_rang);
        contentValues.put(COL_20, eva1_rang_t);
        contentValues.put(COL_21, status_online);
        contentValues.put(COL_22, date_modification);
        contentValues.put(COL_23, date_synchro);
        contentValues.put(COL_24, ext_1);
        contentValues.put(COL_25, ext_2);
        contentValues.put(COL_26, ext_3);
        contentValues.put(COL_27, ext_4);
        contentValues.put(COL_28, ext_5);
        contentValues.put(COL_29, ext_6);
        contentValues.put(COL_30, ext_7);
        contentValues.put(COL_31, ext_8);
        contentValues.put(COL_32, ext_9);
        contentValues.put(COL_33, ext_10);
        contentValues.put(COL_34, ext_11);
        contentValues.put(COL_35, ext_12);
        contentValues.put(COL_36, ext_13);
        contentValues.put(COL_37, ext_14);
        contentValues.put(COL_38, ext_15);
        contentValues.put(COL_39, ext_16);
        contentValues.put(COL_40, ext_17);
        contentValues.put(COL_41, ext_18);
        contentValues.put(COL_42, ext_19);
        contentValues.put(COL_43, ext_20);
        contentValues.put(COL_44, ext_21);

        // If no row has this ID the update affects nothing.
        db.update(TABLE_NAME,contentValues,COL_1+" = "+ID,null);
    }




    // méthode pour remettre à zéro les notes d'une ligne (Id_pro et ext_1 sont conservés)
    public void Vider(int ID)
    {
        // Puts grades, totals, rank, decision and the text fields back to their creation defaults
        // in one update on ID.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_3, 0.0);
        contentValues.put(COL_4, 0.0);
        contentValues.put(COL_5, 0.0);
        contentValues.put(COL_6, 0.0);
        contentValues.put(COL_7, 0.0);
        contentValues.put(COL_8, 0.0);
        contentValues.put(COL_9, 0.0);
        contentValues.put(COL_10, 0.0);
        contentValues.put(COL_11, 0.0);
        contentValues.put(COL_12, 0.0);
        contentValues.put(COL_13, 0.0);
        contentValues.put(COL_14, 0.0);
        contentValues.put(COL_15, 0.0);
        contentValues.put(COL_16, 0.0);
        contentValues.put(COL_17, 0.0);
        // The decision goes back to 'vide', so the row counts as absent and leaves every rank,
        // present list and class statistic.
        contentValues.put(COL_18, "vide");
        contentValues.put(COL_19, 0);
        contentValues.put(COL_20, "vide");
        contentValues.put(COL_21, "vide");
        contentValues.put(COL_22, "vide");
        contentValues.put(COL_23, "vide");
        // ext_2 is reset to 'vide' here, unlike at creation, so after Vider the row no longer
        // matches the 'M' or 'F' filters.
        contentValues.put(COL_25, "vide");
        contentValues.put(COL_26, "vide");
        contentValues.put(COL_27, "vide");
        contentValues.put(COL_28, "vide");
        contentValues.put(COL_29, "vide");
        contentValues.put(COL_30, "vide");
        contentValues.put(COL_31, "vide");
        contentValues.put(COL_32, "vide");
        contentValues.put(COL_33, "vide");
        contentValues.put(COL_34, "vide");
        contentValues.put(COL_35, "vide");
        contentValues.put(COL_36, "vide");
        contentValues.put(COL_37, "vide");
        contentValues.put(COL_38, "vide");
        contentValues.put(COL_39, "vide");
        // ext_17 also becomes 'vide', which can move the row among tied grades in ranked lists.
        contentValues.put(COL_40, "vide");
        contentValues.put(COL_41, "vide");
        contentValues.put(COL_42, "vide");
        contentValues.put(COL_43, "vide");
        contentValues.put(COL_44, "vide");

        db.update(TABLE_NAME,contentValues,COL_1+" = "+ID,null);
    }

    // methode pour lister les eleves de la classe, par moyenne décroissante
    public Cursor pClaxPro_liste_new(String matriculePro_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Returns every row of the class, present or absent, ordered by average descending and
        // then ext_17 ascending. The caller owns the returned cursor and must close it.
        return myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? order by "+COL_17+" DESC, "+COL_40,new String[]{String.valueOf(matriculePro_encour)});

    }



    // methode pour lister les eleves présents de la classe, par moyenne décroissante
    public Cursor pClaxPro_liste_newc(String matriculePro_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Only rows with decision A or R, in the same order that rang and rang_prem walk, so a
        // row's position plus one equals the rank those methods compute.
        return myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC, "+COL_40,new String[]{String.valueOf(matriculePro_encour)});

    }




    // methode pour lister les eleves présents de la classe
    public Cursor pClaxPro_liste_newcal(String matriculePro_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Present rows ordered by ext_17 alone, so grades play no part in this order.
        return myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_40,new String[]{String.valueOf(matriculePro_encour)});

    }



    // methode pour lister les eleves sans décision de la classe
    public Cursor pClaxPro_liste_new_en(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Rows whose decision is exactly 'vide', in ext_17 order; rows with a decision other than
        // A, R or 'vide' appear in none of these lists.
        return myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and "+COL_18+" = 'vide' order by "+COL_40,new String[]{String.valueOf(classe_encour)});

    }


    // methode pour lister les eleves admis de la classe
    public Cursor pClaxPro_liste_new_e(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Admitted rows only. With no order by clause, SQLite returns them in an unspecified
        // order.
        return myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and "+COL_18+" = 'A' ",new String[]{String.valueOf(classe_encour)});

    }


    // methode pour lister les garçons admis de la classe
    public Cursor pClaxPro_liste_new_g(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Rows of the class with decision 'A' and ext_2 'M'. There is no order by clause, and the
        // caller closes the cursor.
        return myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'A' and "+COL_24+" = ?  and "+COL_25+" = 'M' ",new String[]{String.valueOf(classe_encour)});

    }


    // methode pour lister les filles admises de la classe
    public Cursor pClaxPro_liste_new_f(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Same filter as pClaxPro_liste_new_g with ext_2 'F'. A row whose ext_2 is 'vide' after
        // Vider appears in neither list.
        return myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'A' and "+COL_24+" = ?  and "+COL_25+" = 'F' ",new String[]{String.valueOf(classe_encour)});

    }


    // methode pour compter les admis de la classe
    public int Total_classe_admis(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Counts the rows that pClaxPro_liste_new_e lists; compter closes the cursor.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and "+COL_18+" = 'A' ",new String[]{String.valueOf(classe_encour)}));

    }


    // methode pour compter les garçons admis de la classe
    public int Total_garcons_admis(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Example: a class with three 'A' rows, two with ext_2 'M' and one 'F', gives 2 here, 1 in
        // Total_filles_admis and 3 in Total_classe_admis.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'A' and "+COL_24+" = ?  and "+COL_25+" = 'M' ",new String[]{String.valueOf(classe_encour)}));

    }


    // methode pour compter les filles admises de la classe
    public int Total_filles_admis(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Counts the rows pClaxPro_liste_new_f returns; only ext_2 values exactly 'F' count.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'A' and "+COL_24+" = ?  and "+COL_25+" = 'F' ",new String[]{String.valueOf(classe_encour)}));

    }


    // methode pour compter les non admis de la classe
    public int Total_classe_nadmis(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Counts decision 'R' rows. This count plus Total_classe_admis equals
        // Total_classe_present, since present means A or R.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and "+COL_18+" = 'R' ",new String[]{String.valueOf(classe_encour)}));

    }


    // methode pour compter les garçons non admis de la classe
    public int Total_garcons_nadmis(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Decision 'R' and ext_2 'M' within the class.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'R' and "+COL_24+" = ?  and "+COL_25+" = 'M' ",new String[]{String.valueOf(classe_encour)}));

    }


    // methode pour compter les filles non admises de la classe
    public int Total_filles_nadmis(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Decision 'R' and ext_2 'F' within the class.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'R' and "+COL_24+" = ?  and "+COL_25+" = 'F' ",new String[]{String.valueOf(classe_encour)}));

    }




    // methode pour compter les absents de la classe
    public int Total_classe_absent(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Absent means decision exactly 'vide', the value that Enregistre_note and Vider write.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and "+COL_18+" = 'vide' ",new String[]{String.valueOf(classe_encour)}));

    }


    // methode pour compter les garçons absents de la classe
    public int Total_garcons_absent(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Absent boys: decision 'vide' and ext_2 'M'. A row cleared by Vider has ext_2 'vide' too,
        // so it is counted here only after ext_2 is set again.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'vide' and "+COL_24+" = ?  and "+COL_25+" = 'M' ",new String[]{String.valueOf(classe_encour)}));

    }


    // methode pour compter les filles absentes de la classe
    public int Total_filles_absent(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Absent girls: decision 'vide' and ext_2 'F'.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_18+" = 'vide' and "+COL_24+" = ?  and "+COL_25+" = 'F' ",new String[]{String.valueOf(classe_encour)}));

    }



    // methode pour compter les présents de la classe
    public int Total_classe_present(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Present means decision A or R. A class of 5 'A', 3 'R' and 2 'vide' rows gives 8 here
        // and 2 in Total_classe_absent.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? and  ("+COL_18+" = 'A' or "+COL_18+" = 'R')  ",new String[]{String.valueOf(classe_encour)}));

    }


    // methode pour compter les garçons présents de la classe
    public int Total_garcons_present(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // The parentheses keep the OR inside the decision test; without them the class and ext_2
        // conditions would bind only to the 'R' branch.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where  ("+COL_18+" = 'A' or "+COL_18+" = 'R')  and "+COL_24+" = ?  and "+COL_25+" = 'M' ",new String[]{String.valueOf(classe_encour)}));

    }


    // methode pour compter les filles présentes de la classe
    public int Total_filles_present(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Present girls: decision A or R, the class and ext_2 'F'.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where  ("+COL_18+" = 'A' or "+COL_18+" = 'R')  and "+COL_24+" = ?  and "+COL_25+" = 'F' ",new String[]{String.valueOf(classe_encour)}));

    }


    // methode pour compter les présents ayant cette moyenne
    public int nb_ayant_m_moy(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // The average is appended as Java text, so 12.5 becomes 12.5 and 10.0 becomes 10.0. SQLite
        // compares it numerically with the DOUBLE column, and only exact matches among present
        // rows count.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   " +COL_17+" = "+moyenne,new String[]{String.valueOf(classe_encour)}));

    }


    // méthode pout trouver le rang du premier ayant cette note
    public int rang_prem(String classe, double moyenne)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        // Scans the present rows of the class in the order of pClaxPro_liste_newc and stops at the
        // first row whose average equals the argument.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // getColumnIndex finds the column by name, so the read does not depend on the column
            // order of select *.
            double prix = cursor.getDouble(cursor.getColumnIndex(COL_17));
            //si la note est trouvée
            if (moyenne == prix) {
                // getPosition is zero-based, hence the plus one. Example: averages 15.0, 12.5,
                // 12.5, 10.0 and a search for 12.5 stop at position 1 and return 2, the shared
                // rank of both rows.
                int i = cursor.getPosition()+1;
                cursor.close();
                return i;
            }
            else
            {
                cursor.moveToNext();
            }

        }
        //fermer le curseur et sortir

        cursor.close();
        // Reached only when no present row has exactly this average, including an empty class; 0
        // then means not found.
        return id;

    }




    // méthode pour verifier le rang de l'eleve
    public int rang(String Id_pro, String classe)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        // Walks the same ordered rows as rang_prem and records the one-based position of the row
        // whose Id_pro equals the argument.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String matricule = cursor.getString(cursor.getColumnIndex(COL_2));
            //si le mat de l'eleve est trouvé
            if (Id_pro.equals(matricule)) {
                int i = cursor.getPosition()+1;
                // The loop does not stop on a match, so when several present rows share the
                // Id_pro, the last one in the order gives the result.
                id = i;
            }
            cursor.moveToNext();
        }

//fermer le curseur et sortir
        cursor.close();
        // 0 when the Id_pro is absent from the class or its decision is not A or R. Example: with
        // averages 15.0, 12.5, 12.5, 10.0 the second 12.5 row gets 3, while rang_prem gives 2 for
        // both.
        return id;
    }




    // methode pour compter les présents ayant cette note
    public int nb_ayant_expltex(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Same exact-match count as nb_ayant_m_moy, applied to eva1_expl_tex; paired with
        // rang_prem_expltex it gives the size of a tie group and its first position.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   " +COL_3+" = "+moyenne,new String[]{String.valueOf(classe_encour)}));

    }


    // méthode pout trouver le rang du premier ayant cette note
    public int rang_prem_expltex(String classe, double moyenne)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_3+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            double prix = cursor.getDouble(cursor.getColumnIndex(COL_3));
            //si la note est trouvée
            if (moyenne == prix) {
                int i = cursor.getPosition()+1;
                cursor.close();
                return i;
            }
            else
            {
                cursor.moveToNext();
            }

        }
        //fermer le curseur et sortir

        cursor.close();
        return id;

    }




    // méthode pour verifier le rang de l'eleve
    public int rang_expltex(String Id_pro, String classe)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_3+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String matricule = cursor.getString(cursor.getColumnIndex(COL_2));
            //si le mat de l'eleve est trouvé
            if (Id_pro.equals(matricule)) {
                int i = cursor.getPosition()+1;
                id = i;
            }
            cursor.moveToNext();
        }

//fermer le curseur et sortir
        cursor.close();
        return id;
    }




    // methode pour compter les présents ayant cette note
    public int nb_ayant_evmilieu(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Exact-match count on eva1_eveil_mil among present rows of the class.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   " +COL_4+" = "+moyenne,new String[]{String.valueOf(classe_encour)}));

    }


    // méthode pout trouver le rang du premier ayant cette note
    public int rang_prem_evmilieu(String classe, double moyenne)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_4+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            double prix = cursor.getDouble(cursor.getColumnIndex(COL_4));
            //si la note est trouvée
            if (moyenne == prix) {
                int i = cursor.getPosition()+1;
                cursor.close();
                return i;
            }
            else
            {
                cursor.moveToNext();
            }

        }
        //fermer le curseur et sortir

        cursor.close();
        return id;

    }




    // méthode pour verifier le rang de l'eleve
    public int rang_evmilieu(String Id_pro, String classe)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_4+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String matricule = cursor.getString(cursor.getColumnIndex(COL_2));
            //si le mat de l'eleve est trouvé
            if (Id_pro.equals(matricule)) {
                int i = cursor.getPosition()+1;
                id = i;
            }
            cursor.moveToNext();
        }

//fermer le curseur et sortir
        cursor.close();
        return id;
    }




    // methode pour compter les présents ayant cette note
    public int nb_ayant_expEcrit(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Exact-match count on eva1_expr_ecrite; a grade stored as 8.0 matches the argument 8
        // because Java appends it as 8.0.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   " +COL_5+" = "+moyenne,new String[]{String.valueOf(classe_encour)}));

    }


    // méthode pout trouver le rang du premier ayant cette note
    public int rang_prem_expEcrit(String classe, double moyenne)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_5+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            double prix = cursor.getDouble(cursor.getColumnIndex(COL_5));
            //si la note est trouvée
            if (moyenne == prix) {
                int i = cursor.getPosition()+1;
                cursor.close();
                return i;
            }
            else
            {
                cursor.moveToNext();
            }

        }
        //fermer le curseur et sortir

        cursor.close();
        return id;

    }




    // méthode pour verifier le rang de l'eleve
    public int rang_expEcrit(String Id_pro, String classe)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_5+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String matricule = cursor.getString(cursor.getColumnIndex(COL_2));
            //si le mat de l'eleve est trouvé
            if (Id_pro.equals(matricule)) {
                int i = cursor.getPosition()+1;
                id = i;
            }
            cursor.moveToNext();
        }

//fermer le curseur et sortir
        cursor.close();
        return id;
    }




    // methode pour compter les présents ayant cette note
    public int nb_ayant_Ortho(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Exact-match count on eva1_orthographe among present rows.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   " +COL_6+" = "+moyenne,new String[]{String.valueOf(classe_encour)}));

    }


    // méthode pout trouver le rang du premier ayant cette note
    public int rang_prem_Ortho(String classe, double moyenne)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_6+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            double prix = cursor.getDouble(cursor.getColumnIndex(COL_6));
            //si la note est trouvée
            if (moyenne == prix) {
                int i = cursor.getPosition()+1;
                cursor.close();
                return i;
            }
            else
            {
                cursor.moveToNext();
            }

        }
        //fermer le curseur et sortir

        cursor.close();
        return id;

    }




    // méthode pour verifier le rang de l'eleve
    public int rang_Ortho(String Id_pro, String classe)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_6+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String matricule = cursor.getString(cursor.getColumnIndex(COL_2));
            //si le mat de l'eleve est trouvé
            if (Id_pro.equals(matricule)) {
                int i = cursor.getPosition()+1;
                id = i;
            }
            cursor.moveToNext();
        }

//fermer le curseur et sortir
        cursor.close();
        return id;
    }



    // methode pour compter les présents ayant cette note
    public int nb_ayant_Math(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Exact-match count on eva1_mathematique among present rows.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   " +COL_7+" = "+moyenne,new String[]{String.valueOf(classe_encour)}));

    }


    // méthode pout trouver le rang du premier ayant cette note
    public int rang_prem_Math(String classe, double moyenne)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_7+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            double prix = cursor.getDouble(cursor.getColumnIndex(COL_7));
            //si la note est trouvée
            if (moyenne == prix) {
                int i = cursor.getPosition()+1;
                cursor.close();
                return i;
            }
            else
            {
                cursor.moveToNext();
            }

        }
        //fermer le curseur et sortir

        cursor.close();
        return id;

    }




    // méthode pour verifier le rang de l'eleve
    public int rang_Math(String Id_pro, String classe)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_7+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String matricule = cursor.getString(cursor.getColumnIndex(COL_2));
            //si le mat de l'eleve est trouvé
            if (Id_pro.equals(matricule)) {
                int i = cursor.getPosition()+1;
                id = i;
            }
            cursor.moveToNext();
        }

//fermer le curseur et sortir
        cursor.close();
        return id;
    }




    // methode pour compter les présents ayant cette note
    public int nb_ayant_lect(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Exact-match count on eva1_lecture, COL_9, among present rows.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   " +COL_9+" = "+moyenne,new String[]{String.valueOf(classe_encour)}));

    }


    // méthode pout trouver le rang du premier ayant cette note
    public int rang_prem_lect(String classe, double moyenne)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_9+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            double prix = cursor.getDouble(cursor.getColumnIndex(COL_9));
            //si la note est trouvée
            if (moyenne == prix) {
                int i = cursor.getPosition()+1;
                cursor.close();
                return i;
            }
            else
            {
                cursor.moveToNext();
            }

        }
        //fermer le curseur et sortir

        cursor.close();
        return id;

    }




    // méthode pour verifier le rang de l'eleve
    public int rang_lect(String Id_pro, String classe)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_9+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String matricule = cursor.getString(cursor.getColumnIndex(COL_2));
            //si le mat de l'eleve est trouvé
            if (Id_pro.equals(matricule)) {
                int i = cursor.getPosition()+1;
                id = i;
            }
            cursor.moveToNext();
        }

//fermer le curseur et sortir
        cursor.close();
        return id;
    }




    // methode pour compter les présents ayant cette note
    public int nb_ayant_copie(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Exact-match count on eva1_copie, COL_8, among present rows.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   " +COL_8+" = "+moyenne,new String[]{String.valueOf(classe_encour)}));

    }


    // méthode pout trouver le rang du premier ayant cette note
    public int rang_prem_copie(String classe, double moyenne)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_8+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            double prix = cursor.getDouble(cursor.getColumnIndex(COL_8));
            //si la note est trouvée
            if (moyenne == prix) {
                int i = cursor.getPosition()+1;
                cursor.close();
                return i;
            }
            else
            {
                cursor.moveToNext();
            }

        }
        //fermer le curseur et sortir

        cursor.close();
        return id;

    }




    // méthode pour verifier le rang de l'eleve
    public int rang_copie(String Id_pro, String classe)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_8+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String matricule = cursor.getString(cursor.getColumnIndex(COL_2));
            //si le mat de l'eleve est trouvé
            if (Id_pro.equals(matricule)) {
                int i = cursor.getPosition()+1;
                id = i;
            }
            cursor.moveToNext();
        }

//fermer le curseur et sortir
        cursor.close();
        return id;
    }

    // methode pour compter les présents ayant cette note
    public int nb_ayant_dessin(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Exact-match count on eva1_dessin among present rows.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   " +COL_10+" = "+moyenne,new String[]{String.valueOf(classe_encour)}));

    }


    // méthode pout trouver le rang du premier ayant cette note
    public int rang_prem_dessin(String classe, double moyenne)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_10+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            double prix = cursor.getDouble(cursor.getColumnIndex(COL_10));
            //si la note est trouvée
            if (moyenne == prix) {
                int i = cursor.getPosition()+1;
                cursor.close();
                return i;
            }
            else
            {
                cursor.moveToNext();
            }

        }
        //fermer le curseur et sortir

        cursor.close();
        return id;

    }




    // méthode pour verifier le rang de l'eleve
    public int rang_dessin(String Id_pro, String classe)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_10+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String matricule = cursor.getString(cursor.getColumnIndex(COL_2));
            //si le mat de l'eleve est trouvé
            if (Id_pro.equals(matricule)) {
                int i = cursor.getPosition()+1;
                id = i;
            }
            cursor.moveToNext();
        }

//fermer le curseur et sortir
        cursor.close();
        return id;
    }



    // methode pour compter les présents ayant cette note
    public int nb_ayant_graph(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Exact-match count on eva1_graphisme among present rows.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   " +COL_11+" = "+moyenne,new String[]{String.valueOf(classe_encour)}));

    }


    // méthode pout trouver le rang du premier ayant cette note
    public int rang_prem_graph(String classe, double moyenne)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_11+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            double prix = cursor.getDouble(cursor.getColumnIndex(COL_11));
            //si la note est trouvée
            if (moyenne == prix) {
                int i = cursor.getPosition()+1;
                cursor.close();
                return i;
            }
            else
            {
                cursor.moveToNext();
            }

        }
        //fermer le curseur et sortir

        cursor.close();
        return id;

    }




    // méthode pour verifier le rang de l'eleve
    public int rang_graph(String Id_pro, String classe)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_11+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String matricule = cursor.getString(cursor.getColumnIndex(COL_2));
            //si le mat de l'eleve est trouvé
            if (Id_pro.equals(matricule)) {
                int i = cursor.getPosition()+1;
                id = i;
            }
            cursor.moveToNext();
        }

//fermer le curseur et sortir
        cursor.close();
        return id;
    }



    // methode pour compter les présents ayant cette note
    public int nb_ayant_eps(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Exact-match count on eva1_eps among present rows.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   " +COL_12+" = "+moyenne,new String[]{String.valueOf(classe_encour)}));

    }


    // méthode pout trouver le rang du premier ayant cette note
    public int rang_prem_eps(String classe, double moyenne)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_12+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            double prix = cursor.getDouble(cursor.getColumnIndex(COL_12));
            //si la note est trouvée
            if (moyenne == prix) {
                int i = cursor.getPosition()+1;
                cursor.close();
                return i;
            }
            else
            {
                cursor.moveToNext();
            }

        }
        //fermer le curseur et sortir

        cursor.close();
        return id;

    }




    // méthode pour verifier le rang de l'eleve
    public int rang_eps(String Id_pro, String classe)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_12+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String matricule = cursor.getString(cursor.getColumnIndex(COL_2));
            //si le mat de l'eleve est trouvé
            if (Id_pro.equals(matricule)) {
                int i = cursor.getPosition()+1;
                id = i;
            }
            cursor.moveToNext();
        }

//fermer le curseur et sortir
        cursor.close();
        return id;
    }


    // methode pour compter les présents ayant cette note
    public int nb_ayant_edhc(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Exact-match count on eva1_edhc among present rows.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   " +COL_13+" = "+moyenne,new String[]{String.valueOf(classe_encour)}));

    }


    // méthode pout trouver le rang du premier ayant cette note
    public int rang_prem_edhc(String classe, double moyenne)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_13+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            double prix = cursor.getDouble(cursor.getColumnIndex(COL_13));
            //si la note est trouvée
            if (moyenne == prix) {
                int i = cursor.getPosition()+1;
                cursor.close();
                return i;
            }
            else
            {
                cursor.moveToNext();
            }

        }
        //fermer le curseur et sortir

        cursor.close();
        return id;

    }


    // méthode pour verifier le rang de l'eleve
    public int rang_edhc(String Id_pro, String classe)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_13+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String matricule = cursor.getString(cursor.getColumnIndex(COL_2));
            //si le mat de l'eleve est trouvé
            if (Id_pro.equals(matricule)) {
                int i = cursor.getPosition()+1;
                id = i;
            }
            cursor.moveToNext();
        }

//fermer le curseur et sortir
        cursor.close();
        return id;
    }


    // methode pour compter les présents ayant cette note
    public int nb_ayant_chant(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Exact-match count on eva1_chant among present rows.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   " +COL_14+" = "+moyenne,new String[]{String.valueOf(classe_encour)}));

    }


    // méthode pout trouver le rang du premier ayant cette note
    public int rang_prem_chant(String classe, double moyenne)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_14+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            double prix = cursor.getDouble(cursor.getColumnIndex(COL_14));
            //si la note est trouvée
            if (moyenne == prix) {
                int i = cursor.getPosition()+1;
                cursor.close();
                return i;
            }
            else
            {
                cursor.moveToNext();
            }

        }
        //fermer le curseur et sortir

        cursor.close();
        return id;

    }


    // méthode pour verifier le rang de l'eleve
    public int rang_chant(String Id_pro, String classe)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_14+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String matricule = cursor.getString(cursor.getColumnIndex(COL_2));
            //si le mat de l'eleve est trouvé
            if (Id_pro.equals(matricule)) {
                int i = cursor.getPosition()+1;
                id = i;
            }
            cursor.moveToNext();
        }

//fermer le curseur et sortir
        cursor.close();
        return id;
    }


    // methode pour compter les présents ayant cette note
    public int nb_ayant_poesie(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Exact-match count on eva1_poesie among present rows.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) and   " +COL_15+" = "+moyenne,new String[]{String.valueOf(classe_encour)}));

    }


    // méthode pout trouver le rang du premier ayant cette note
    public int rang_prem_poesie(String classe, double moyenne)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_15+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            double prix = cursor.getDouble(cursor.getColumnIndex(COL_15));
            //si la note est trouvée
            if (moyenne == prix) {
                int i = cursor.getPosition()+1;
                cursor.close();
                return i;
            }
            else
            {
                cursor.moveToNext();
            }

        }
        //fermer le curseur et sortir

        cursor.close();
        return id;

    }


    // méthode pour verifier le rang de l'eleve
    public int rang_poesie(String Id_pro, String classe)
    {
        int id = 0;

        SQLiteDatabase myDataBase = this.getReadableDatabase();
        //parcourir toute la table
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_15+" DESC ,"+COL_40 ,new String[]{String.valueOf(classe)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String matricule = cursor.getString(cursor.getColumnIndex(COL_2));
            //si le mat de l'eleve est trouvé
            if (Id_pro.equals(matricule)) {
                int i = cursor.getPosition()+1;
                id = i;
            }
            cursor.moveToNext();
        }

//fermer le curseur et sortir
        cursor.close();
        return id;
    }


    // methode pour trouver la plus forte moyenne de la classe
    public double moy_maxi(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Present rows in the same order as rang_prem, so the first row holds the highest average.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC ,"+COL_40,new String[]{String.valueOf(classe_encour)});
        cursor.moveToFirst();

        double i = 0;

        while (!cursor.isAfterLast())
        {
            i =  cursor.getDouble(cursor.getColumnIndex(COL_17));

            // Position 0 always passes this test, so the method returns on the first pass with the
            // first row's average and never advances.
            if ((cursor.getPosition()+1)== 1)
            {
                cursor.close();
                return i;
            }
            else
            {
                cursor.moveToNext();
            }
        }
        cursor.close();

        // Reached only when the class has no present rows, in which case 0 is returned.
        return i;
    }


    // methode pour trouver la plus faible moyenne de la classe
    public double moy_mini(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Same descending order, but i is overwritten on every row, so the last row, the lowest
        // average, is what remains.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC ,"+COL_40,new String[]{String.valueOf(classe_encour)});
        cursor.moveToFirst();

        double i = 0;

        while (!cursor.isAfterLast())
        {
            i =  cursor.getDouble(cursor.getColumnIndex(COL_17));

            cursor.moveToNext();
        }
        cursor.close();

        // Example: averages 15.0, 12.5 and 10.0 give 10.0; an empty class gives 0.
        return i;
    }


    // methode pour  Rechercher  la moyenne generale
    public double moy_gen(String classe_encour)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and ( "+COL_18+" = 'A' or "+COL_18+" = 'R' ) order by "+COL_17+" DESC ,"+COL_40,new String[]{String.valueOf(classe_encour)});
        cursor.moveToFirst();

        double som = 0;

        while (!cursor.isAfterLast())
        {
            // Sums the averages of present rows only; absent rows with 0.0 do not pull the mean
            // down.
            som = som + cursor.getDouble(cursor.getColumnIndex(COL_17));

            cursor.moveToNext();
        }
        cursor.close();

        // Example: 15.0, 12.5 and 10.0 sum to 37.5 and divide by 3 to give 12.5. The zero check
        // returns 0 instead of the NaN that 0.0/0 would give.
        return cursor.getCount()==0 ? 0 : som/cursor.getCount();
    }


    // methode pour  Rechercher  liste eleve inserer
    public Cursor pClaxPro_liste(int id_pr)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Default query over all rows of every class, ordered by total ascending; the caller gets
        // it when id_pr is not 1, 2 or 3.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" order by "+COL_16,null);

        // Each branch closes the default cursor before replacing it, so only the returned cursor
        // stays open, and the caller must close it.
        if (id_pr == 1) {
            res.close();
            // id_pr 1 runs the same query as the default.
            res = myDataBase.rawQuery("select * from "+TABLE_NAME+" order by "+COL_16,null);

        }
        else if (id_pr == 2) {
            res.close();
            // id_pr 2 and 3 filter on ext_2 'M' or 'F' across all classes and order by
            // eva1_expl_tex ascending instead of the total.
            res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where  "+COL_25+" = 'M' order by "+COL_3,null);

        }
        else if (id_pr == 3) {
            res.close();
            res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where  "+COL_25+" = 'F' order by "+COL_3,null);

        }
        return res;
    }

    // méthode pour lire l'ID de la ligne de l'élève
    public String ID_evax(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Single-row lookup by Id_pro. If several rows share it, the last one the cursor yields
        // wins; with none, the result stays the empty string.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        // On an empty result, moveToFirst leaves isAfterLast true, so the loop body never runs and
        // the default is returned.
        cursor.moveToFirst();

        String nom = "";


        while (!cursor.isAfterLast()) {

            // Reads the INTEGER key through getString, so an ID of 7 comes back as the text 7.
            nom = cursor.getString(cursor.getColumnIndex(COL_1));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }



    // méthode pour lire la note d'exploitation de texte
    public double Exploi_text(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Same lookup as ID_evax, reading eva1_expl_tex. It returns 0 when no row matches, which
        // callers cannot tell apart from a stored grade of 0.0.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        double nom = 0;


        while (!cursor.isAfterLast()) {

            nom = cursor.getDouble(cursor.getColumnIndex(COL_3));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }


    // méthode pour lire la note d'éveil au milieu
    public double Eveil_milieu(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads eva1_eveil_mil for this Id_pro; the last matching row wins and no match gives 0.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        double nom = 0;


        while (!cursor.isAfterLast()) {

            nom = cursor.getDouble(cursor.getColumnIndex(COL_4));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }


    // méthode pour lire la note d'expression écrite
    public double Expr_ecrite(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads eva1_expr_ecrite for this Id_pro, with the same defaults as Exploi_text.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        double nom = 0;


        while (!cursor.isAfterLast()) {

            nom = cursor.getDouble(cursor.getColumnIndex(COL_5));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }


    // méthode pour lire la note d'orthographe
    public double Orthographe(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads eva1_orthographe for this Id_pro; 0 when absent.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        double nom = 0;


        while (!cursor.isAfterLast()) {

            nom = cursor.getDouble(cursor.getColumnIndex(COL_6));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }

    // méthode pour lire la note de mathématique
    public double Mathematique(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads eva1_mathematique for this Id_pro; 0 when absent.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        double nom = 0;


        while (!cursor.isAfterLast()) {

            nom = cursor.getDouble(cursor.getColumnIndex(COL_7));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }


    // méthode pour lire la note de copie
    public double Copie(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads eva1_copie, COL_8, for this Id_pro.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        double nom = 0;


        while (!cursor.isAfterLast()) {

            nom = cursor.getDouble(cursor.getColumnIndex(COL_8));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }



    // méthode pour lire la note de lecture
    public double Lecture(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads eva1_lecture, COL_9, for this Id_pro.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        double nom = 0;


        while (!cursor.isAfterLast()) {

            nom = cursor.getDouble(cursor.getColumnIndex(COL_9));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }



    // méthode pour lire la note de dessin
    public double Dessin(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads eva1_dessin for this Id_pro; 0 when absent.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        double nom = 0;


        while (!cursor.isAfterLast()) {

            nom = cursor.getDouble(cursor.getColumnIndex(COL_10));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }


    // méthode pour lire la note de graphisme
    public double Graphisme(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads eva1_graphisme for this Id_pro; 0 when absent.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        double nom = 0;


        while (!cursor.isAfterLast()) {

            nom = cursor.getDouble(cursor.getColumnIndex(COL_11));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }




    // méthode pour lire la note d'EPS
    public double Eps(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads eva1_eps for this Id_pro; 0 when absent.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        double nom = 0;


        while (!cursor.isAfterLast()) {

            nom = cursor.getDouble(cursor.getColumnIndex(COL_12));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }





    // méthode pour lire la note d'EDHC
    public double Edhc(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads eva1_edhc for this Id_pro; 0 when absent.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        double nom = 0;


        while (!cursor.isAfterLast()) {

            nom = cursor.getDouble(cursor.getColumnIndex(COL_13));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }



    // méthode pour lire la note de chant
    public double Chant(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads eva1_chant for this Id_pro; 0 when absent.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        double nom = 0;


        while (!cursor.isAfterLast()) {

            nom = cursor.getDouble(cursor.getColumnIndex(COL_14));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }


    // méthode pour lire la note de poésie
    public double Poesie(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads eva1_poesie for this Id_pro; 0 when absent.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        double nom = 0;


        while (!cursor.isAfterLast()) {

            nom = cursor.getDouble(cursor.getColumnIndex(COL_15));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }




    // méthode pour lire le total
    public double Total(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads the stored total as written by Mod_Total; it is not recomputed from the grades.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        double nom = 0;


        while (!cursor.isAfterLast()) {

            nom = cursor.getDouble(cursor.getColumnIndex(COL_16));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }




    // méthode pour lire la moyenne
    public double Moyenne(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads the stored average, the value every ranking and class statistic uses.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        double nom = 0;


        while (!cursor.isAfterLast()) {

            nom = cursor.getDouble(cursor.getColumnIndex(COL_17));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }





    // méthode pour verifier la Decision
    public String Decision(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Returns 'A', 'R', 'vide' or whatever Mod_Decision last stored; the empty string means no
        // row has this Id_pro.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        String nom = "";


        while (!cursor.isAfterLast()) {

            nom = cursor.getString(cursor.getColumnIndex(COL_18));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }


    // méthode pour verifier le rang de l'eleve
    public String Rang(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads the INTEGER rank through getString, so rank 3 comes back as the text 3 and the
        // creation value as 0.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        String nom = "";


        while (!cursor.isAfterLast()) {

            nom = cursor.getString(cursor.getColumnIndex(COL_19));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }

    // méthode pour verifier le rang de l'eleve
    public String Rang_t(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads the text rank from COL_20; it starts as 'vide'.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        String nom = "";


        while (!cursor.isAfterLast()) {

            nom = cursor.getString(cursor.getColumnIndex(COL_20));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }





    // méthode pour avoir le status online
    public String Status_online(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads status_online as text; 'vide' until Mod_Statut_online writes something else.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        String nom = "";


        while (!cursor.isAfterLast()) {

            nom = cursor.getString(cursor.getColumnIndex(COL_21));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }



    // méthode pour avoir la date de modification
    public String Date_modification(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads date_modification as stored text, with no date parsing.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        String nom = "";


        while (!cursor.isAfterLast()) {

            nom = cursor.getString(cursor.getColumnIndex(COL_22));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }



    // méthode pour avoir la date de synchronisation
    public String Date_synchro(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Reads date_synchro as stored text, with no date parsing.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        String nom = "";


        while (!cursor.isAfterLast()) {

            nom = cursor.getString(cursor.getColumnIndex(COL_23));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }



    // méthode pour lire ext_1
    public String Ext_1(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Returns the class key of the pupil's row, the value every class query filters on.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        String nom = "";


        while (!cursor.isAfterLast()) {

            nom = cursor.getString(cursor.getColumnIndex(COL_24));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }



    // méthode pour lire ext_2
    public String Ext_2(String ma)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();
        // Returns ext_2, the field the boys and girls queries compare with 'M' and 'F'.
        Cursor cursor = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2+" = ? ",new String[]{String.valueOf(ma)});

        cursor.moveToFirst();

        String nom = "";


        while (!cursor.isAfterLast()) {

            nom = cursor.getString(cursor.getColumnIndex(COL_25));

            cursor.moveToNext();

        }

        cursor.close();

        return nom;
    }





    // méthode pour Modifier la Exploi_text
    public void Mod_Exploi_text(int Id, double total)
    {
        // Updates only eva1_expl_tex of the row with this ID; total, average, rank and decision
        // are not recalculated.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_3,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }


    // méthode pour Modifier la Eveil_milieu
    public void Mod_Eveil_mil(int Id, double total)
    {
        // Updates only eva1_eveil_mil of the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_4,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }


    // méthode pour Modifier la Exp_ecrite
    public void Mod_Exp_ecrite(int Id, double total)
    {
        // Updates only eva1_expr_ecrite of the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_5,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }


    // méthode pour Modifier la Orthographe
    public void Mod_Orthographe(int Id, double total)
    {
        // Updates only eva1_orthographe of the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_6,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }


    // méthode pour Modifier la Mathematique
    public void Mod_Math(int Id, double total)
    {
        // Updates only eva1_mathematique of the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_7,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }



    // méthode pour Modifier la Copie
    public void Mod_Copie(int Id, double total)
    {
        // Updates only eva1_copie, COL_8, of the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_8,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }



    // méthode pour Modifier la Lecture
    public void Mod_Lecture(int Id, double total)
    {
        // Updates only eva1_lecture, COL_9, of the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_9,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }



    // méthode pour Modifier la Dessin
    public void Mod_Dessin(int Id, double total)
    {
        // Updates only eva1_dessin of the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_10,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }



    // méthode pour Modifier la Graphisme
    public void Mod_Graphisme(int Id, double total)
    {
        // Updates only eva1_graphisme of the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_11,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }



    // méthode pour Modifier la Eps
    public void Mod_Eps(int Id, double total)
    {
        // Updates only eva1_eps of the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_12,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }



    // méthode pour Modifier la Edhc
    public void Mod_Edhc(int Id, double total)
    {
        // Updates only eva1_edhc of the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_13,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }



    // méthode pour Modifier la Chant
    public void Mod_Chant(int Id, double total)
    {
        // Updates only eva1_chant of the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_14,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }





    // méthode pour Modifier la Poesie
    public void Mod_Poesie(int Id, double total)
    {
        // Updates only eva1_poesie of the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_15,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }




    // méthode pour Modifier la Total
    public void Mod_Total(int Id, double total)
    {
        // Stores the total as given; the grade columns are not summed here.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_16,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }




    // méthode pour Modifier la Moyenne
    public void Mod_Moyenne(int Id, double total)
    {
        // The new average takes effect in rang, rang_prem and the class statistics at their next
        // call, but the stored rank in COL_19 is not updated.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_17,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }



    // méthode pour Modifier la decision
    public void Mod_Decision(int Id, String total)
    {
        // Writing 'A' or 'R' moves the row into the present counts, lists and ranks, 'vide' makes
        // it absent, and any other text removes it from both groups.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_18,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }



    // méthode pour Modifier le rang
    public void Mod_Rang(int Id, int total)
    {
        // Stores the integer rank in COL_19; the value is not checked against rang.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_19,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }



    // méthode pour Modifier le rang en texte
    public void Mod_Rang_t(int Id, String total)
    {
        // Stores the text rank in COL_20, separately from the integer rank.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_20,total);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+Id,null);
    }




    // méthode pour Modifier le status online
    public void Mod_Statut_online(int id, String statut)
    {
        // Writes status_online as free text for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_21,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }


    // méthode pour Modifier la date de modification
    public void Mod_Date_modification(int id, String statut)
    {
        // Writes date_modification as free text; no format is enforced.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_22,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }






    // méthode pour Modifier la date de synchronisation
    public void Mod_Date_synchro(int id, String statut)
    {
        // Writes date_synchro as free text; no format is enforced.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_23,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }





    // méthode pour Modifier ext_1
    public void Mod_Ext_1(int id, String statut)
    {
        // Changing ext_1 moves the row to another class for every class query and ranking.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_24,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }





    // méthode pour Modifier ext_2
    public void Mod_Ext_2(int id, String statut)
    {
        // Only the exact values 'M' and 'F' are matched by the boys and girls queries.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_25,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }






    // méthode pour Modifier ext_3
    public void Mod_Ext_3(int id, String statut)
    {
        // Writes ext_3 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_26,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }






    // méthode pour Modifier ext_4
    public void Mod_Ext_4(int id, String statut)
    {
        // Writes ext_4 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_27,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }




    // méthode pour Modifier ext_5
    public void Mod_Ext_5(int id, String statut)
    {
        // Writes ext_5 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_28,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }


    // méthode pour Modifier ext_6
    public void Mod_Ext_6(int id, String statut)
    {
        // Writes ext_6 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_29,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }


    // méthode pour Modifier ext_7
    public void Mod_Ext_7(int id, String statut)
    {
        // Writes ext_7 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_30,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }


    // méthode pour Modifier ext_8
    public void Mod_Ext_8(int id, String statut)
    {
        // Writes ext_8 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_31,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }




    // méthode pour Modifier ext_9
    public void Mod_Ext_9(int id, String statut)
    {
        // Writes ext_9 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_32,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }


    // méthode pour Modifier ext_10
    public void Mod_Ext_10(int id, String statut)
    {
        // Writes ext_10 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_33,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }


    // méthode pour Modifier ext_11
    public void Mod_Ext_11(int id, String statut)
    {
        // Writes ext_11 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_34,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }




    // méthode pour Modifier ext_12
    public void Mod_Ext_12(int id, String statut)
    {
        // Writes ext_12 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_35,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }


    // méthode pour Modifier ext_13
    public void Mod_Ext_13(int id, String statut)
    {
        // Writes ext_13 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_36,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }


    // méthode pour Modifier ext_14
    public void Mod_Ext_14(int id, String statut)
    {
        // Writes ext_14 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_37,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }


    // méthode pour Modifier ext_15
    public void Mod_Ext_15(int id, String statut)
    {
        // Writes ext_15 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_38,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }


    // méthode pour Modifier ext_16
    public void Mod_Ext_16(int id, String statut)
    {
        // Writes ext_16 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_39,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }



    // méthode pour Modifier ext_17
    public void Mod_Ext_17(int id, String statut)
    {
        // Changing ext_17 can reorder the row among equal grades, which changes its result from
        // rang and its place in the ranked lists.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_40,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }



    // méthode pour Modifier ext_18
    public void Mod_Ext_18(int id, String statut)
    {
        // Writes ext_18 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_41,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }





    // méthode pour Modifier ext_19
    public void Mod_Ext_19(int id, String statut)
    {
        // Writes ext_19 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_42,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }




    // méthode pour Modifier ext_20
    public void Mod_Ext_20(int id, String statut)
    {
        // Writes ext_20 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_43,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }


    // méthode pour Modifier ext_21
    public void Mod_Ext_21(int id, String statut)
    {
        // Writes ext_21 for the row with this ID.
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(COL_44,statut);

        myDataBase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }




    // methode pour lire ext_3
    public String Ext_3(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Same single-row lookup by Id_pro as the other getters, reading ext_3; the empty string
        // means no row.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_26));

            res.moveToNext();

        }
        res.close();
        return X;

    }


    // methode pour lire ext_4
    public String Ext_4(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_4 for this Id_pro; the last matching row wins.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_27));

            res.moveToNext();

        }
        res.close();
        return X;

    }


    // methode pour lire ext_5
    public String Ext_5(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_5 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_28));

            res.moveToNext();

        }
        res.close();
        return X;

    }


    // methode pour lire ext_6
    public String Ext_6(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_6 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_29));

            res.moveToNext();

        }
        res.close();
        return X;

    }


    // methode pour lire ext_7
    public String Ext_7(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_7 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_30));

            res.moveToNext();

        }
        res.close();
        return X;

    }


    // methode pour lire ext_8
    public String Ext_8(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_8 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_31));

            res.moveToNext();

        }
        res.close();
        return X;

    }


    // methode pour lire ext_9
    public String Ext_9(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_9 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_32));

            res.moveToNext();

        }
        res.close();
        return X;

    }


    // methode pour lire ext_10
    public String Ext_10(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_10 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_33));

            res.moveToNext();

        }
        res.close();
        return X;

    }


    // methode pour lire ext_11
    public String Ext_11(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_11 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_34));

            res.moveToNext();

        }
        res.close();
        return X;

    }



    // methode pour lire ext_12
    public String Ext_12(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_12 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_35));

            res.moveToNext();

        }
        res.close();
        return X;

    }


    // methode pour lire ext_13
    public String Ext_13(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_13 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_36));

            res.moveToNext();

        }
        res.close();
        return X;

    }


    // methode pour lire ext_14
    public String Ext_14(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_14 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_37));

            res.moveToNext();

        }
        res.close();
        return X;

    }


    // methode pour lire ext_15
    public String Ext_15(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_15 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_38));

            res.moveToNext();

        }
        res.close();
        return X;

    }


    // methode pour lire ext_16
    public String Ext_16(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_16 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_39));

            res.moveToNext();

        }
        res.close();
        return X;

    }


    // methode pour lire ext_17
    public String Ext_17(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_17, the tie-break key, which holds nom_pro from creation unless changed.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_40));

            res.moveToNext();

        }
        res.close();
        return X;

    }


    // methode pour lire ext_18
    public String Ext_18(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_18 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_41));

            res.moveToNext();

        }
        res.close();
        return X;

    }



    // methode pour lire ext_19
    public String Ext_19(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_19 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_42));

            res.moveToNext();

        }
        res.close();
        return X;

    }



    // methode pour lire ext_20
    public String Ext_20(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_20 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_43));

            res.moveToNext();

        }
        res.close();
        return X;

    }



    // methode pour lire ext_21
    public String Ext_21(String matricule)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Reads ext_21 for this Id_pro.
        Cursor res = myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_2 +" = ? ",new String[]{String.valueOf(matricule)});
        res.moveToFirst();

        String X = "";


        while (!res.isAfterLast())
        {
            X = res.getString(res.getColumnIndex(COL_44));

            res.moveToNext();

        }
        res.close();
        return X;

    }


    // methode pour compter les eleves de la classe ayant au moins moyenne/2
    public int nbAd_expltex_trim1(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // The threshold is half the argument, so moyenne 20 gives a threshold of 10.0 and counts
        // class rows with eva1_expl_tex of at least 10.0. Unlike nb_ayant_expltex, the decision is
        // not checked, so absent rows with 0.0 count whenever the threshold is 0 or below.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and   " +COL_3+" >= "+(moyenne/2),new String[]{String.valueOf(classe_encour)}));

    }


    // methode pour compter les eleves de la classe ayant au moins moyenne/2
    public int nbAd_evmilieu_trim1(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Same half-threshold count on eva1_eveil_mil over every row of the class, whatever the
        // decision.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and   " +COL_4+" >= "+(moyenne/2),new String[]{String.valueOf(classe_encour)}));

    }



    // methode pour compter les eleves de la classe ayant au moins moyenne/2
    public int nbAd_expEcrit_trim1(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Half-threshold count on eva1_expr_ecrite; moyenne 10 gives 5.0, and a grade of exactly
        // 5.0 counts because the test is greater than or equal.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and   " +COL_5+" >= "+(moyenne/2),new String[]{String.valueOf(classe_encour)}));

    }



    // methode pour compter les eleves de la classe ayant au moins moyenne/2
    public int nbAd_Ortho_trim1(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Half-threshold count on eva1_orthographe over every row of the class.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and   " +COL_6+" >= "+(moyenne/2),new String[]{String.valueOf(classe_encour)}));

    }



    // methode pour compter les eleves de la classe ayant au moins moyenne/2
    public int nbAd_Math_trim1(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Half-threshold count on eva1_mathematique over every row of the class.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and   " +COL_7+" >= "+(moyenne/2),new String[]{String.valueOf(classe_encour)}));

    }



    // methode pour compter les eleves de la classe ayant au moins moyenne/2
    public int nbAd_copie_trim1(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Half-threshold count on eva1_copie, COL_8.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and   " +COL_8+" >= "+(moyenne/2),new String[]{String.valueOf(classe_encour)}));

    }



    // methode pour compter les eleves de la classe ayant au moins moyenne/2
    public int nbAd_lecture_trim1(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Half-threshold count on eva1_lecture, COL_9.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and   " +COL_9+" >= "+(moyenne/2),new String[]{String.valueOf(classe_encour)}));

    }



    // methode pour compter les eleves de la classe ayant au moins moyenne/2
    public int nbAd_dessin_trim1(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Half-threshold count on eva1_dessin over every row of the class.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and   " +COL_10+" >= "+(moyenne/2),new String[]{String.valueOf(classe_encour)}));

    }




    // methode pour compter les eleves de la classe ayant au moins moyenne/2
    public int nbAd_graph_trim1(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Half-threshold count on eva1_graphisme over every row of the class.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and   " +COL_11+" >= "+(moyenne/2),new String[]{String.valueOf(classe_encour)}));

    }



    // methode pour compter les eleves de la classe ayant au moins moyenne/2
    public int nbAd_eps_trim1(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Half-threshold count on eva1_eps over every row of the class.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and   " +COL_12+" >= "+(moyenne/2),new String[]{String.valueOf(classe_encour)}));

    }





    // methode pour compter les eleves de la classe ayant au moins moyenne/2
    public int nbAd_edhc_trim1(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Half-threshold count on eva1_edhc over every row of the class.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and   " +COL_13+" >= "+(moyenne/2),new String[]{String.valueOf(classe_encour)}));

    }





    // methode pour compter les eleves de la classe ayant au moins moyenne/2
    public int nbAd_chant_trim1(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Half-threshold count on eva1_chant over every row of the class.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and   " +COL_14+" >= "+(moyenne/2),new String[]{String.valueOf(classe_encour)}));

    }




    // methode pour compter les eleves de la classe ayant au moins moyenne/2
    public int nbAd_poesie_trim1(String classe_encour, double moyenne)
    {
        SQLiteDatabase myDataBase = this.getReadableDatabase();

        // Half-threshold count on eva1_poesie; an odd argument such as 15 gives the threshold 7.5,
        // since the division is in double.
        return compter(myDataBase.rawQuery("select * from "+TABLE_NAME+" where "+COL_24+" = ? "+" and   " +COL_15+" >= "+(moyenne/2),new String[]{String.valueOf(classe_encour)}));

    }




}
