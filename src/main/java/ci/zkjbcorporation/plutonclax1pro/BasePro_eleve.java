/*
 * Keeps records in one SQLite table on the device, with name, class, sex, birth, repeat status,
 * photo, fee and spare text fields, and offers inserts, lookups, updates, deletions and counts
 * over it. Rows come in through Sauvergardexx or Sauvergardex, and SQLite gives each one an
 * autoincrementing numeric ID. Lookups are keyed by the text column Id_pro, but updates and
 * deletions are keyed by the numeric ID, so a caller can first read that ID with IDx and convert
 * it to an int. Every value is stored as text, so the count queries compare ages, fees and flags
 * as exact strings. Methods that return a Cursor leave closing it to the caller, while the
 * counting and single-value methods close their own cursors.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Each public method opens the database through the helper's getWritableDatabase or
 * getReadableDatabase. The table is therefore created lazily on the first such call and not when
 * the object is built.
 */
public class BasePro_eleve extends SQLiteOpenHelper{
 
    /**
     * File name of the on-device database; changing it makes the helper create a fresh empty
     * database and leaves the old file in place.
     */
    private static String DATABASE_NAME="BasePro_eleve_infos24.db";
    /**
     * Raising this number makes the helper run onUpgrade on the next open, and onUpgrade drops the
     * table, so every stored row would be lost.
     */
    private static int DATABASE_VERSION=1;

    /**
     * Single table holding every record; each query below names it through this constant.
     */
    private static final String TABLE_NAME="infos";

    /**
     * Numeric primary key set by SQLite; the Mod_ methods and Supprim_eleves select rows by this
     * value, and IDx returns it as text.
     */
    private static final String COL_1="ID";
    /**
     * Text key that every single-value getter, IDx and existe match with an exact equality test.
     */
    private static final String COL_2="Id_pro";//ID eleves
    private static final String COL_3="Nom_prenoms";
    private static final String COL_4="Nationalite";
    /**
     * Class code; most filters compare it exactly, for example against 'PS', 'CM2' or a
     * caller-supplied value.
     */
    private static final String COL_5="classe_select";
    /**
     * Matched against 'M' and 'F' by the sex-specific lists and counts, and against the caller's
     * value in pClax_select1.
     */
    private static final String COL_6="Sexe";
    private static final String COL_7="Date_nais";
    private static final String COL_8="Lieu_nais";
    /**
     * Matched against 'Oui' and 'Non' by the repeat lists and counts; because = is case-sensitive
     * here, other spellings fall into neither group.
     */
    private static final String COL_9="Redoublant";
    private static final String COL_10="Lien_stok_photo";
    /**
     * Besides holding a photo name, this column is tested against 'A' and 'R' in pClax_Eva1.
     */
    private static final String COL_11="Nom_photo";
    private static final String COL_12="Tele_photo";
    private static final String COL_13="Matricule";
    private static final String COL_14="Conctact";
    /**
     * Besides its own getter, this column is searched with LIKE in pClax_Eva1 and compared with
     * '1' to '6' by the sc_ counts.
     */
    private static final String COL_15="Scolarit_tot";
    private static final String COL_16="Scolarit_clas";
    /**
     * Mod_Synchro writes the lowercase literal "oui" here at the same time as it writes Info_c2.
     */
    private static final String COL_17="Status_online";
    private static final String COL_18="Date_modification";
    /**
     * Stored as text; the age_ counts compare it with string literals from '3' to '15', so only
     * that exact spelling is counted.
     */
    private static final String COL_19="Age";
    /**
     * Read by Synchro and written by Mod_Synchro, which is why those two methods carry a different
     * name from this column.
     */
    private static final String COL_20="Info_c2";//si èlève a etè sauvegarder online
    private static final String COL_21="Info_c3";
    private static final String COL_22="Info_c4";
    private static final String COL_23="Info_c5";
    private static final String COL_24="Info_c6";
    private static final String COL_25="Info_c7";

    /**
     * Passing a null CursorFactory makes the helper use the default cursors; no file is opened or
     * created here.
     */
    public BasePro_eleve(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Called by the helper only when the database file does not exist yet. Columns two to
     * twenty-five all get VARCHAR, which SQLite treats as TEXT affinity, so numbers written later
     * are kept as strings.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from reusing the ID of a deleted row, so IDs only grow even
        // after Supprim_eleves removes records.
        db.execSQL(" CREATE TABLE "+TABLE_NAME+" ( "+COL_1+" INTEGER PRIMARY KEY AUTOINCREMENT," +
                 COL_2+" VARCHAR," + COL_3+" VARCHAR ," + COL_4+" VARCHAR ," + COL_5+" VARCHAR ," + COL_6+" VARCHAR," +
                COL_7+" VARCHAR ," + COL_8+" VARCHAR ," + COL_9+" VARCHAR ," + COL_10+" VARCHAR," + COL_11+" VARCHAR ," +
                COL_12+" VARCHAR ," + COL_13+" VARCHAR ," + COL_14+" VARCHAR," + COL_15+" VARCHAR ," + COL_16+" VARCHAR ," +
                COL_17+" VARCHAR ," + COL_18+" VARCHAR," + COL_19+" VARCHAR ," + COL_20+" VARCHAR ," + COL_21+" VARCHAR ," +
                 COL_22+" VARCHAR," + COL_23+" VARCHAR ," + COL_24+" VARCHAR ," + COL_25+" VARCHAR)");
    }

    /**
     * Runs when DATABASE_VERSION is higher than the version stored in the file; nothing is
     * migrated, the table is simply rebuilt.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS lets the drop succeed even if the table was never created, so the onCreate
        // call below always runs.
        db.execSQL("DROP TABLE IF EXISTS "+TABLE_NAME);
        onCreate(db);
    }

    /**
     * Inserts a complete row; the parameters follow the column order COL_2 to COL_25 exactly, so
     * the argument order at each call site decides which column gets which value.
     */
    public void Sauvergardexx(String Id_pro, String Nom_prenoms, String Nationalite, String classe_select, String Sexe,
                             String Date_nais, String Lieu_nais, String Redoublant, String Lien_stok_photo,
                              String Nom_photo, String Tele_photo, String Matricule, String Conctact,
                              String Scolarit_tot, String Scolarit_clas, String Status_online,
                              String Date_modification, String Age, String Info_c2, String Info_c3,
                              String Info_c4, String Info_c5, String Info_c6, String Info_c7){

        // Returns the helper's cached connection, opening it and running onCreate or onUpgrade
        // first if needed.
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();

        ContentValues contentValues=new ContentValues();
        // A null argument stored through put becomes SQL NULL, and the getters may then hand back
        // null instead of a string.
        contentValues.put(COL_2,Id_pro);
        contentValues.put(COL_3,Nom_prenoms);
        contentValues.put(COL_4,Nationalite);
        contentValues.put(COL_5,classe_select);
        contentValues.put(COL_6,Sexe);
        contentValues.put(COL_7,Date_nais);
        contentValues.put(COL_8,Lieu_nais);
        contentValues.put(COL_9,Redoublant);
        contentValues.put(COL_10,Lien_stok_photo);
        contentValues.put(COL_11,Nom_photo);
        contentValues.put(COL_12,Tele_photo);
        contentValues.put(COL_13,Matricule);
        contentValues.put(COL_14,Conctact);
        contentValues.put(COL_15,Scolarit_tot);
        contentValues.put(COL_16,Scolarit_clas);
        contentValues.put(COL_17,Status_online);
        contentValues.put(COL_18,Date_modification);
        contentValues.put(COL_19,Age);
        contentValues.put(COL_20,Info_c2);
        contentValues.put(COL_21,Info_c3);
        contentValues.put(COL_22,Info_c4);
        contentValues.put(COL_23,Info_c5);
        contentValues.put(COL_24,Info_c6);
        contentValues.put(COL_25,Info_c7);
        // The new row ID that insert returns is discarded, and insert signals a failure by
        // returning -1 rather than throwing, so a failed insert is not visible to the caller.
        sqLiteDatabase.insert(TABLE_NAME,null,contentValues);
    }
    /**
     * Inserts a row from the main identity fields only. Its parameter order differs from the
     * column order: Age comes fifth and Nationalite sixth, while Lien_stock_photo comes after
     * Nom_photo. Callers must follow this signature, not the order used by Sauvergardexx.
     */
    public void Sauvergardex(String Id_pro, String Nom_prenoms, String Date_nais, String Lieu_nais, String Age,
                              String Nationalite, String Sexe, String Redoublant, String classe_select,
                              String Nom_photo, String Lien_stock_photo, String Date_modification ){

        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_2,Id_pro);
        contentValues.put(COL_3,Nom_prenoms);
        contentValues.put(COL_4,Nationalite);
        contentValues.put(COL_5,classe_select);
        contentValues.put(COL_6,Sexe);
        contentValues.put(COL_7,Date_nais);
        contentValues.put(COL_8,Lieu_nais);
        contentValues.put(COL_9,Redoublant);
        contentValues.put(COL_10,Lien_stock_photo);
        contentValues.put(COL_11,Nom_photo);
        // Every column that has no parameter gets a fixed literal, so it is never NULL. The "vide"
        // checks elsewhere can then tell such rows apart.
        contentValues.put(COL_12,"vide");
        // Matricule receives "Néant" and not "vide", so a test for an unset matricule has to use
        // this literal.
        contentValues.put(COL_13,"Néant");
        contentValues.put(COL_14,"vide");
        contentValues.put(COL_15,"vide");
        contentValues.put(COL_16,"vide");
        contentValues.put(COL_17,"vide");
        // Date_modification and Age come from the caller, while Status_online and Info_c2 receive
        // "vide". A row saved here starts with those two fields different from what Mod_Synchro
        // later writes.
        contentValues.put(COL_18,Date_modification);
        contentValues.put(COL_19,Age);
        contentValues.put(COL_20,"vide");
        contentValues.put(COL_21,"vide");
        contentValues.put(COL_22,"vide");
        contentValues.put(COL_23,"vide");
        contentValues.put(COL_24,"vide");
        contentValues.put(COL_25,"vide");
        sqLiteDatabase.insert(TABLE_NAME,null,contentValues);
    }

    /**
     * Returns a cursor over rows whose classe_select or Scolarit_tot contains the given text and
     * whose Nom_photo equals 'A' or 'R', sorted by Nationalite. The caller must close the cursor.
     */
    public Cursor pClax_Eva1(String classe){
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        // Both placeholders get the same %classe% pattern. For classe "CM" a row with
        // classe_select "CM1" or "CM2" matches. A % or _ typed into classe also acts as a
        // wildcard, and SQLite's LIKE ignores ASCII case.
        return sqLiteDatabase.rawQuery("SELECT * FROM "+TABLE_NAME+" WHERE ( "+
                        COL_5+" LIKE ? OR "+
                        COL_15+" LIKE ? ) and ( "+COL_11+" = 'A' or "+COL_11+" = 'R' ) order by "+COL_4,
                new String[]{"%"+classe+"%", "%"+classe+"%"});
    }
    /**
     * Picks one of four queries from classe and ogarfill, where "Mixte" means no filter on that
     * field. ("CM1","F") gives requette1 with {"CM1","F"}; ("CM1","Mixte") gives requette2 with
     * {"CM1"}; ("Mixte","M") gives requette4 with {"M"}.
     */
    public Cursor pClax_select1(String classe,String ogarfill, String nred){
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        // Exact match on class and sex, sorted by name; used when neither argument is "Mixte".
        String requette1="select * from "+TABLE_NAME+" WHERE "+COL_5+" = ? "+
                " and "+COL_6+" = ?  order by "+COL_3;
        String requette2="select * from "+TABLE_NAME+" WHERE "+COL_5+" = ? "+
                " order by "+COL_3;
        String requette3="select * from "+TABLE_NAME+" order by "+COL_3;
        String requette4="select * from "+TABLE_NAME+" WHERE "+COL_6+" = ? "+
                " order by "+COL_3;

        // requette3 has no placeholders, so args stays null for it. The other three queries need
        // exactly one or two bound values.
        String req=requette3;
        String[] args=null;

        // classe and ogarfill must be non-null, since equals is called on them directly; the
        // "Mixte" test is case-sensitive, so "mixte" is taken as a real class or sex value.
        if (classe.equals("Mixte") ){
            if (ogarfill.equals("Mixte")){
                // With both "Mixte", the whole table is returned.
                req=requette3;
            }
            else{
                req=requette4;
                // One bound value, ogarfill, for the Sexe column.
                args=new String[]{ogarfill};
            }
        }
        else{
            // A specific class with sex "Mixte" keeps every sex of that class.
            if (ogarfill.equals("Mixte")){
                req=requette2;
                args=new String[]{classe};
            }
            else{
                req=requette1;
                args=new String[]{classe, ogarfill};
            }
        }

        // The caller owns the cursor and must close it; rawQuery accepts a null args array for
        // requette3, which has no placeholders.
        return sqLiteDatabase.rawQuery(req,args);
    }
    /**
     * Returns the rows whose class is exactly 'PS', sorted by Nom_prenoms; like the fixed-class
     * lists after it, it needs no argument and the caller closes the cursor.
     */
    public Cursor pClaxPro_liste_ps(){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" WHERE  "+COL_5+" = 'PS' order by "+COL_3,null);

    }
    /**
     * Same pattern as the 'PS' list, for class code 'MS'; the match is exact, so 'ms' or 'MS '
     * rows are left out.
     */
    public Cursor pClaxPro_liste_ms(){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" where  "+COL_5+" = 'MS' order by "+COL_3,null);

    }
    /**
     * Lists class 'GS' sorted by name.
     */
    public Cursor pClaxPro_liste_gs(){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" where  "+COL_5+" = 'GS' order by "+COL_3,null);

    }
    /**
     * Lists class 'CP1' sorted by name.
     */
    public Cursor pClaxPro_liste_cp1(){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" where  "+COL_5+" = 'CP1' order by "+COL_3,null);

    }
    /**
     * Lists class 'CP2' sorted by name.
     */
    public Cursor pClaxPro_liste_cp2(){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" where  "+COL_5+" = 'CP2' order by "+COL_3,null);

    }
    /**
     * Lists class 'CE1' sorted by name.
     */
    public Cursor pClaxPro_liste_ce1(){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" where  "+COL_5+" = 'CE1' order by "+COL_3,null);

    }
    /**
     * Lists class 'CE2' sorted by name.
     */
    public Cursor pClaxPro_liste_ce2(){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" where  "+COL_5+" = 'CE2' order by "+COL_3,null);

    }
    /**
     * Lists class 'CM1' sorted by name.
     */
    public Cursor pClaxPro_liste_cm1(){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" where  "+COL_5+" = 'CM1' order by "+COL_3,null);

    }
    /**
     * Lists class 'CM2' sorted by name.
     */
    public Cursor pClaxPro_liste_cm2(){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" where  "+COL_5+" = 'CM2' order by "+COL_3,null);

    }

    /**
     * Every row sorted by name; this runs the same query as pClaxPro_liste.
     */
    public Cursor pClaxPro_liste_ok(){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" order by "+COL_3,null);

    }

    /**
     * Class given by the caller and matched exactly. String.valueOf turns a null classe into the
     * text "null", so a null argument yields an empty cursor and not an exception.
     */
    public Cursor pClaxPro_liste_new(String classe){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" where "+
                COL_5+" = ? order by "+COL_3,new String[]{String.valueOf(classe)});

    }

    /**
     * Same class filter, keeping only Sexe 'M'.
     */
    public Cursor pClaxPro_liste_new_g(String classe){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and "+COL_6+" = 'M' order by "+COL_3,new String[]{String.valueOf(classe)});

    }
    /**
     * Same class filter, keeping only Sexe 'F'.
     */
    public Cursor pClaxPro_liste_new_f(String classe){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and "+COL_6+" = 'F' order by "+COL_3,new String[]{String.valueOf(classe)});

    }
    /**
     * Counts rows with this exact class; the result equals Tot_clas for the same argument, since
     * both run the same filter.
     */
    public int Total_classe(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        // getCount makes SQLite step through the whole result, so the number is the row count of
        // the filter, 0 when nothing matches.
        resultat = cursor.getCount();
        // The cursor is closed before returning, so callers get only the int and hold no
        // resources.
        cursor.close();
        return resultat;
    }
    /**
     * Counts the rows of the class with Sexe 'M'.
     */
    public int Total_garcons(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and "+COL_6+" = 'M' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts the rows of the class with Sexe 'F'.
     */
    public int Total_filles(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and "+COL_6+" = 'F' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }

    /**
     * Rows of the class with Redoublant exactly 'Oui', sorted by name; rows left at other values
     * by a save are not included.
     */
    public Cursor pClaxPro_liste_newr(String classe){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and "+COL_9+" = 'Oui' order by "+COL_3,new String[]{String.valueOf(classe)});

    }
    /**
     * Repeat list narrowed to Sexe 'M'.
     */
    public Cursor pClaxPro_liste_new_gr(String classe){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and "+COL_9+" = 'Oui' and "+COL_6+" = 'M' order by "+COL_3,new String[]{String.valueOf(classe)});

    }
    /**
     * Repeat list narrowed to Sexe 'F'.
     */
    public Cursor pClaxPro_liste_new_fr(String classe){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and "+COL_9+" = 'Oui' and "+COL_6+" = 'F' order by "+COL_3,new String[]{String.valueOf(classe)});

    }

    /**
     * Unfiltered list of every row ordered by Nom_prenoms; the caller closes the cursor.
     */
    public Cursor pClaxPro_liste(){
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        return sqLiteDatabase.rawQuery("select * from "+TABLE_NAME+" order by "+COL_3,null);

    }
    /**
     * Returns the primary key ID, as text, of the row with this Id_pro, or "" if there is none. A
     * caller needs it to feed the Mod_ methods and Supprim_eleves, which take the numeric ID.
     */
    public String IDx(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        // On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs and etat stays "".
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            // Each pass overwrites etat, so with duplicate Id_pro values the result comes from the
            // last row read. Without ORDER BY, SQLite does not fix which row that is.
            etat = cursor.getString(cursor.getColumnIndex(COL_1));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * True when at least one row has this Id_pro; duplicates still give true, so this cannot tell
     * one match from several.
     */
    public boolean existe(String Id_pro){
        boolean resultta=false;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        if (cursor.getCount()!=0){
            resultta=true;
        }
        cursor.close();
        return resultta;
    }
    /**
     * Returns Nom_prenoms for this Id_pro, "" when no row matches, or the last row's value when
     * several match. The getters below follow this same query-loop-close pattern with another
     * column.
     */
    public String Nom_prenoms(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            // getColumnIndex is safe here because select * returns every column; getString gives
            // back null for a stored NULL.
            etat = cursor.getString(cursor.getColumnIndex(COL_3));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns Nom_photo for this Id_pro, or "" when absent; this is the column that pClax_Eva1
     * compares with 'A' and 'R'.
     */
    public String Nom_photo(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_11));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns Lien_stok_photo for this Id_pro, or "" when no row matches.
     */
    public String Lien_stok_photo(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_10));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns the Date_nais text as stored; no date parsing happens here.
     */
    public String Date_nais(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_7));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns Lieu_nais for this Id_pro, or "" when no row matches.
     */
    public String Lieu_nais(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_8));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns the Conctact column for this Id_pro; rows saved through Sauvergardex hold "vide"
     * here until Mod_Contact changes it.
     */
    public String Contact(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_14));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns classe_select for this Id_pro, the value the class filters and counts compare with.
     */
    public String Classe(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_5));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns Sexe for this Id_pro, the value compared with 'M' and 'F' elsewhere.
     */
    public String Sexe(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_6));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns the Nationalite column, which pClax_Eva1 also uses as its sort key.
     */
    public String Nation(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_4));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns the Redoublant text; the repeat lists and counts only recognise 'Oui' and 'Non'.
     */
    public String Redoublant(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_9));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns Matricule; rows saved through Sauvergardex start with "Néant" here.
     */
    public String Matricule(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_13));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns Tele_photo; rows saved through Sauvergardex start with "vide" here.
     */
    public String Tele_photo(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_12));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns Status_online; Mod_Synchro sets it to "oui" and Sauvergardex to "vide".
     */
    public String Status_online(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_17));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns the Date_modification text exactly as the caller stored it.
     */
    public String Date_modification(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_18));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns Age as text, the same string the age_ counts compare with.
     */
    public String Age(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_19));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns Scolarit_tot as text, the value the sc_ counts compare with '1' to '6'.
     */
    public String Scolarite_tot(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_15));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns Scolarit_clas as text for this Id_pro.
     */
    public String Scolarite_clas(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_16));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }


    /**
     * Reads column Info_c2, the field that Mod_Synchro writes; "" means no row matches this
     * Id_pro.
     */
    public String Synchro(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_20));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }

    /**
     * Returns Info_c3 for this Id_pro, "vide" for rows from Sauvergardex until Mod_Info_c3 changes
     * it.
     */
    public String Info_c3(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_21));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns Info_c4 for this Id_pro, or "" when absent.
     */
    public String Info_c4(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_22));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns Info_c5 for this Id_pro, or "" when absent.
     */
    public String Info_c5(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_23));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns Info_c6 for this Id_pro, or "" when absent.
     */
    public String Info_c6(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_24));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Returns Info_c7 for this Id_pro, or "" when absent.
     */
    public String Info_c7(String Id_pro){
        String etat="";
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requette="select * from "+TABLE_NAME+" where "+COL_2+" = ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requette,new String[]{String.valueOf(Id_pro)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            etat = cursor.getString(cursor.getColumnIndex(COL_25));
            cursor.moveToNext();
        }
        cursor.close();
        return etat;
    }
    /**
     * Sets Info_c3 on the row with this numeric ID. The ID is an int joined into the WHERE text,
     * so no binding is needed. An ID with no row updates nothing, and the affected-row count
     * update returns is discarded.
     */
    public void Mod_Info_c3(int id, String Info_c3) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_21,Info_c3);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Sets Info_c4 on the row with this ID; the other Mod_ methods below work the same way with
     * their own column.
     */
    public void Mod_Info_c4(int id, String Info_c4) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_22,Info_c4);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Sets Info_c5 on the row with this ID.
     */
    public void Mod_Info_c5(int id, String Info_c5) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_23,Info_c5);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Sets Info_c6 on the row with this ID.
     */
    public void Mod_Info_c6(int id, String Info_c6) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_24,Info_c6);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Sets Info_c7 on the row with this ID.
     */
    public void Mod_Info_c7(int id, String Info_c7) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_25,Info_c7);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Deletes the row with this numeric ID; thanks to AUTOINCREMENT the ID will not be given to a
     * later insert.
     */
    public void Supprim_eleves(int id) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        sqLiteDatabase.delete(TABLE_NAME,COL_1+" = "+id,null);
    }
    /**
     * Replaces Nom_prenoms, which changes where the row sorts in the name-ordered lists.
     */
    public void Mod_Nom_prenom(int id, String Nom_prenoms) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_3,Nom_prenoms);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Replaces Date_nais only; Age is a separate column and is left as it was, so a caller
     * changing the birth date may also call Mod_Age.
     */
    public void Mod_Date_nais(int id, String Date_nais) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_7,Date_nais);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Replaces Lieu_nais on the row with this ID.
     */
    public void Mod_Lieu_nais(int id, String Lieu_nais) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_8,Lieu_nais);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Moves the row to another class code, which changes every class-filtered list and count it
     * appears in.
     */
    public void Mod_Classe(int id, String classe_select) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_5,classe_select);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Replaces Sexe; only 'M' and 'F' are counted by the sex-specific queries.
     */
    public void Mod_Sexe(int id, String Sexe) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_6,Sexe);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Replaces the Redoublant value; it must be 'Oui' or 'Non' to be seen by the repeat queries.
     */
    public void Mod_Doublant(int id, String Redoublant) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_9,Redoublant);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Replaces Age as text; the age_ counts only see '3' to '15' written without padding.
     */
    public void Mod_Age(int id, String Age) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_19,Age);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Replaces Tele_photo on the row with this ID.
     */
    public void Mod_Tele_photo(int id, String Tele_photo) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_12,Tele_photo);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Replaces Matricule on the row with this ID.
     */
    public void Mod_Matricule(int id, String Matricule) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_13,Matricule);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Replaces the Conctact column on the row with this ID.
     */
    public void Mod_Contact(int id, String Conctact) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_14,Conctact);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Replaces Scolarit_tot, which also feeds the sc_ counts and the LIKE search in pClax_Eva1.
     */
    public void Mod_Scolarite_tot(int id, String Scolarit_tot) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_15,Scolarit_tot);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Replaces Scolarit_clas on the row with this ID.
     */
    public void Mod_Scolarite_clas(int id, String Scolarit_clas) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_16,Scolarit_clas);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Replaces Status_online on its own, without touching Info_c2.
     */
    public void Mod_Status_online(int id, String Status_online) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_17,Status_online);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Replaces Date_modification; no other method updates it, so it changes only when a caller
     * sends a new value.
     */
    public void Mod_Date_modification(int id, String Date_modification) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_18,Date_modification);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Replaces Nom_photo, which also decides whether the row passes the 'A' or 'R' filter in
     * pClax_Eva1.
     */
    public void Mod_Nom_photo(int id, String Nom_photo) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_11,Nom_photo);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Replaces Lien_stok_photo on the row with this ID.
     */
    public void Mod_Lien_stok_photo(int id, String Lien_stok_photo) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_10,Lien_stok_photo);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }

    /**
     * Replaces Nationalite, the sort key used by pClax_Eva1.
     */
    public void Mod_Nation(int id, String Nation) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_4,Nation);
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }


    /**
     * Writes Info_c2 and sets Status_online in one update, so both change together or neither
     * does.
     */
    public void Mod_Synchro(int id, String Synchro) {
        SQLiteDatabase sqLiteDatabase=getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COL_20,Synchro);
        contentValues.put(COL_17,"oui");//status_online a oui
        sqLiteDatabase.update(TABLE_NAME,contentValues,COL_1+" = "+id,null);
    }
    /**
     * Counts rows in the exact class; it gives the same number as Total_classe.
     */
    public int Tot_clas(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts Sexe 'M' rows in the class, like Total_garcons.
     */
    public int Tot_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts Sexe 'F' rows in the class, like Total_filles.
     */
    public int Tot_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys in the class whose Redoublant is 'Oui'; red_gar plus red_fil equals red_to only
     * when every such row has Sexe 'M' or 'F'.
     */
    public int red_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_9+"= 'Oui' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls in the class whose Redoublant is 'Oui'.
     */
    public int red_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_9+"= 'Oui' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row in the class with Redoublant 'Oui', whatever the sex.
     */
    public int red_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_9+"= 'Oui' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys in the class with Redoublant 'Non'. Rows holding another value, such as the
     * lowercase "non", are left out of both the 'Oui' and 'Non' totals.
     */
    public int nred_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_9+"= 'Non' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls in the class with Redoublant 'Non'.
     */
    public int nred_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_9+"= 'Non' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row in the class with Redoublant 'Non'; red_to plus nred_to can be less than
     * Tot_clas when some rows hold another value.
     */
    public int nred_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_9+"= 'Non' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class whose Age text is exactly '3'. The age_ methods below repeat this
     * for ages '3' to '15', in _gar ('M'), _fil ('F') and _to (any sex) forms. A row storing "03"
     * or "3 " is not counted.
     */
    public int age_3_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_19+"= '3' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class whose Age is exactly '3'.
     */
    public int age_3_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_19+"= '3' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Age '3', so it includes rows whose Sexe is neither 'M'
     * nor 'F'.
     */
    public int age_3_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_19+"= '3' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Age '4'.
     */
    public int age_4_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_19+"= '4' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Age '4'.
     */
    public int age_4_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_19+"= '4' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Age '4'.
     */
    public int age_4_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_19+"= '4' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Age '5'.
     */
    public int age_5_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_19+"= '5' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Age '5'.
     */
    public int age_5_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_19+"= '5' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Age '5'.
     */
    public int age_5_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_19+"= '5' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Age '6'.
     */
    public int age_6_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_19+"= '6' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Age '6'.
     */
    public int age_6_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_19+"= '6' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Age '6'.
     */
    public int age_6_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_19+"= '6' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Age '7'.
     */
    public int age_7_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_19+"= '7' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Age '7'.
     */
    public int age_7_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_19+"= '7' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Age '7'.
     */
    public int age_7_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_19+"= '7' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Age '8'.
     */
    public int age_8_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_19+"= '8' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Age '8'.
     */
    public int age_8_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_19+"= '8' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Age '8'.
     */
    public int age_8_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_19+"= '8' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Age '9'.
     */
    public int age_9_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_19+"= '9' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Age '9'.
     */
    public int age_9_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_19+"= '9' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Age '9'.
     */
    public int age_9_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_19+"= '9' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Age '10'; since this is a text equality test, '10' does not
     * match '1', and order does not matter.
     */
    public int age_10_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_19+"= '10' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Age '10'.
     */
    public int age_10_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_19+"= '10' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Age '10'.
     */
    public int age_10_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_19+"= '10' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Age '11'.
     */
    public int age_11_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_19+"= '11' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Age '11'.
     */
    public int age_11_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_19+"= '11' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Age '11'.
     */
    public int age_11_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_19+"= '11' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Age '12'.
     */
    public int age_12_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_19+"= '12' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Age '12'.
     */
    public int age_12_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_19+"= '12' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Age '12'.
     */
    public int age_12_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_19+"= '12' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Age '13'.
     */
    public int age_13_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_19+"= '13' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Age '13'.
     */
    public int age_13_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_19+"= '13' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Age '13'.
     */
    public int age_13_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_19+"= '13' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Age '14'.
     */
    public int age_14_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_19+"= '14' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Age '14'.
     */
    public int age_14_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_19+"= '14' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Age '14'.
     */
    public int age_14_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_19+"= '14' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Age '15', the highest age any of these methods counts; rows
     * with other ages appear in none of the age_ totals.
     */
    public int age_15_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_19+"= '15' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Age '15'.
     */
    public int age_15_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_19+"= '15' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Age '15'.
     */
    public int age_15_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_19+"= '15' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class whose Scolarit_tot is exactly '1'. The sc_ methods below cover
     * values '1' to '6' in _gar, _fil and _to forms. Rows saved through Sauvergardex hold "vide"
     * there and are never counted.
     */
    public int sc_1_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_15+"= '1' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Scolarit_tot '1'.
     */
    public int sc_1_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_15+"= '1' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Scolarit_tot '1'.
     */
    public int sc_1_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_15+"= '1' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Scolarit_tot '2'.
     */
    public int sc_2_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_15+"= '2' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Scolarit_tot '2'.
     */
    public int sc_2_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_15+"= '2' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Scolarit_tot '2'.
     */
    public int sc_2_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_15+"= '2' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Scolarit_tot '3'.
     */
    public int sc_3_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_15+"= '3' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Scolarit_tot '3'.
     */
    public int sc_3_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_15+"= '3' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Scolarit_tot '3'.
     */
    public int sc_3_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_15+"= '3' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Scolarit_tot '4'.
     */
    public int sc_4_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_15+"= '4' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Scolarit_tot '4'.
     */
    public int sc_4_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_15+"= '4' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Scolarit_tot '4'.
     */
    public int sc_4_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_15+"= '4' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Scolarit_tot '5'.
     */
    public int sc_5_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_15+"= '5' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Scolarit_tot '5'.
     */
    public int sc_5_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_15+"= '5' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Scolarit_tot '5'.
     */
    public int sc_5_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_15+"= '5' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts boys of the class with Scolarit_tot '6'.
     */
    public int sc_6_gar(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'M' and  "+COL_15+"= '6' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts girls of the class with Scolarit_tot '6'.
     */
    public int sc_6_fil(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+"= ? and "+COL_6+"= 'F' and  "+COL_15+"= '6' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
    /**
     * Counts every row of the class with Scolarit_tot '6'; with the five sc_ totals above it, this
     * covers only the values '1' to '6', so their sum can be below Tot_clas.
     */
    public int sc_6_to(String classe){
        int resultat = 0;
        SQLiteDatabase sqLiteDatabase=getReadableDatabase();
        String requete="select * from "+TABLE_NAME+" where "+
                COL_5+" = ? and  "+COL_15+"= '6' ";
        Cursor cursor = sqLiteDatabase.rawQuery(requete,new String[]{String.valueOf(classe)});
        resultat = cursor.getCount();
        cursor.close();
        return resultat;
    }
}
