/*
 * Plain data holder of 39 String fields, with one constructor that takes a value for every field
 * and a public getter and setter for each field. It holds no logic, validation or derived state,
 * so whatever code builds or stores it decides what each string means and in what format.
 */
package ci.zkjbcorporation.plutonclax1pro;

public class Users_info {
    /**
     * The trailing numbers count fields from zero in declaration order, which is also the
     * constructor's argument order. Ecole at 10 is the eleventh argument, and the unnumbered Iep
     * and Dren sit at 8 and 9.
     */
    String Id_user;          //0
    String Nom_prenoms;    //1
    String Sexe;    //2
    String Classe_tenue;   //3
    String Classe_select;   //4
    String Annee_scolaire;    //5
    String Contact;    //6
    String Email;     //7
    String Iep;
    String Dren;
    String Ecole;   //10
    String Code_ecole;
    String PS;
    String MS;
    String GS;
    String CP1;
    String CP2;
    String CE1;
    String CE2;
    String CM1;
    String CM2;
    String VER;
    /**
     * Dates and photo links are kept as plain Strings, and no format is parsed or checked anywhere
     * in this class.
     */
    String Date_inscription;
    String Date_recente;
    String Imei_telephone;
    String Lien_stock_photo;
    String Lien_tele_photo;
    String Date_naissance;
    String Code;
    String Eva_select;
    /**
     * Sup6 takes index 30 and Sup14 index 38, making 39 fields in all. These nine slots are
     * handled exactly like the named fields, and nothing here reads or constrains them.
     */
    String Sup6;
    String Sup7;
    String Sup8;
    String Sup9;
    String Sup10;
    String Sup11;
    String Sup12;
    String Sup13;
    String Sup14;

    /**
     * This is the only constructor, so all 39 values must be given in field order. Every parameter
     * is a String, so two swapped arguments still compile and silently land in the wrong fields;
     * nulls are stored as given.
     */
    public Users_info(String id_user, String nom_prenoms, String sexe, String classe_tenue, String classe_select, String annee_scolaire, String contact, String email, String iep, String dren, String ecole, String code_ecole, String ps, String ms, String gs, String cp1, String cp2, String ce1, String ce2, String cm1, String cm2, String ver, String date_inscription, String date_recente, String imei_telephone, String lien_stock_photo, String lien_tele_photo, String date_naissance, String code, String eva_select, String sup6, String sup7, String sup8, String sup9, String sup10, String sup11, String sup12, String sup13, String sup14) {
        Id_user = id_user;
        Nom_prenoms = nom_prenoms;
        Sexe = sexe;
        Classe_tenue = classe_tenue;
        Classe_select = classe_select;
        Annee_scolaire = annee_scolaire;
        Contact = contact;
        Email = email;
        Iep = iep;
        Dren = dren;
        Ecole = ecole;
        Code_ecole = code_ecole;
        // PS through CM2 are nine sibling fields at indexes 12 to 20, each with its own
        // constructor argument and accessor pair.
        PS = ps;
        MS = ms;
        GS = gs;
        CP1 = cp1;
        CP2 = cp2;
        CE1 = ce1;
        CE2 = ce2;
        CM1 = cm1;
        CM2 = cm2;
        VER = ver;
        Date_inscription = date_inscription;
        Date_recente = date_recente;
        Imei_telephone = imei_telephone;
        Lien_stock_photo = lien_stock_photo;
        Lien_tele_photo = lien_tele_photo;
        Date_naissance = date_naissance;
        Code = code;
        Eva_select = eva_select;
        Sup6 = sup6;
        Sup7 = sup7;
        Sup8 = sup8;
        Sup9 = sup9;
        Sup10 = sup10;
        Sup11 = sup11;
        Sup12 = sup12;
        Sup13 = sup13;
        Sup14 = sup14;
    }

    /**
     * Each getter returns the field unchanged and each setter overwrites it without checks, so
     * null or empty strings pass through. The fields are package-private, so same-package code can
     * also read and write them without these methods.
     */
    public String getId_user() {
        return Id_user;
    }

    public void setId_user(String id_user) {
        Id_user = id_user;
    }

    public String getNom_prenoms() {
        return Nom_prenoms;
    }

    public void setNom_prenoms(String nom_prenoms) {
        Nom_prenoms = nom_prenoms;
    }

    public String getSexe() {
        return Sexe;
    }

    public void setSexe(String sexe) {
        Sexe = sexe;
    }

    public String getClasse_tenue() {
        return Classe_tenue;
    }

    public void setClasse_tenue(String classe_tenue) {
        Classe_tenue = classe_tenue;
    }

    public String getClasse_select() {
        return Classe_select;
    }

    public void setClasse_select(String classe_select) {
        Classe_select = classe_select;
    }

    public String getAnnee_scolaire() {
        return Annee_scolaire;
    }

    public void setAnnee_scolaire(String annee_scolaire) {
        Annee_scolaire = annee_scolaire;
    }

    public String getContact() {
        return Contact;
    }

    public void setContact(String contact) {
        Contact = contact;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getIep() {
        return Iep;
    }

    public void setIep(String iep) {
        Iep = iep;
    }

    public String getDren() {
        return Dren;
    }

    public void setDren(String dren) {
        Dren = dren;
    }

    public String getEcole() {
        return Ecole;
    }

    public void setEcole(String ecole) {
        Ecole = ecole;
    }

    public String getCode_ecole() {
        return Code_ecole;
    }

    public void setCode_ecole(String code_ecole) {
        Code_ecole = code_ecole;
    }

    public String getPS() {
        return PS;
    }

    public void setPS(String PS) {
        // The parameter shadows the field of the same name, so this. is needed here. A bare PS =
        // PS would assign the parameter to itself and leave the field unchanged, and the same
        // holds for each setter down to setVER.
        this.PS = PS;
    }

    public String getMS() {
        return MS;
    }

    public void setMS(String MS) {
        this.MS = MS;
    }

    public String getGS() {
        return GS;
    }

    public void setGS(String GS) {
        this.GS = GS;
    }

    public String getCP1() {
        return CP1;
    }

    public void setCP1(String CP1) {
        this.CP1 = CP1;
    }

    public String getCP2() {
        return CP2;
    }

    public void setCP2(String CP2) {
        this.CP2 = CP2;
    }

    public String getCE1() {
        return CE1;
    }

    public void setCE1(String CE1) {
        this.CE1 = CE1;
    }

    public String getCE2() {
        return CE2;
    }

    public void setCE2(String CE2) {
        this.CE2 = CE2;
    }

    public String getCM1() {
        return CM1;
    }

    public void setCM1(String CM1) {
        this.CM1 = CM1;
    }

    public String getCM2() {
        return CM2;
    }

    public void setCM2(String CM2) {
        this.CM2 = CM2;
    }

    public String getVER() {
        return VER;
    }

    public void setVER(String VER) {
        this.VER = VER;
    }

    public String getDate_inscription() {
        return Date_inscription;
    }

    /**
     * From here on the parameter names are lowercase, so the plain field name on the left needs no
     * this.
     */
    public void setDate_inscription(String date_inscription) {
        Date_inscription = date_inscription;
    }

    public String getDate_recente() {
        return Date_recente;
    }

    public void setDate_recente(String date_recente) {
        Date_recente = date_recente;
    }

    public String getImei_telephone() {
        return Imei_telephone;
    }

    public void setImei_telephone(String imei_telephone) {
        Imei_telephone = imei_telephone;
    }

    public String getLien_stock_photo() {
        return Lien_stock_photo;
    }

    public void setLien_stock_photo(String lien_stock_photo) {
        Lien_stock_photo = lien_stock_photo;
    }

    public String getLien_tele_photo() {
        return Lien_tele_photo;
    }

    public void setLien_tele_photo(String lien_tele_photo) {
        Lien_tele_photo = lien_tele_photo;
    }

    public String getDate_naissance() {
        return Date_naissance;
    }

    public void setDate_naissance(String date_naissance) {
        Date_naissance = date_naissance;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getEva_select() {
        return Eva_select;
    }

    public void setEva_select(String eva_select) {
        Eva_select = eva_select;
    }

    public String getSup6() {
        return Sup6;
    }

    public void setSup6(String sup6) {
        Sup6 = sup6;
    }

    public String getSup7() {
        return Sup7;
    }

    public void setSup7(String sup7) {
        Sup7 = sup7;
    }

    public String getSup8() {
        return Sup8;
    }

    public void setSup8(String sup8) {
        Sup8 = sup8;
    }

    public String getSup9() {
        return Sup9;
    }

    public void setSup9(String sup9) {
        Sup9 = sup9;
    }

    public String getSup10() {
        return Sup10;
    }

    public void setSup10(String sup10) {
        Sup10 = sup10;
    }

    public String getSup11() {
        return Sup11;
    }

    public void setSup11(String sup11) {
        Sup11 = sup11;
    }

    public String getSup12() {
        return Sup12;
    }

    public void setSup12(String sup12) {
        Sup12 = sup12;
    }

    public String getSup13() {
        return Sup13;
    }

    public void setSup13(String sup13) {
        Sup13 = sup13;
    }

    /**
     * The Sup14 accessors close the list. A new field needs a matching constructor parameter at
     * its declaration position, or the index comments above stop matching the argument order.
     */
    public String getSup14() {
        return Sup14;
    }

    public void setSup14(String sup14) {
        Sup14 = sup14;
    }
}
