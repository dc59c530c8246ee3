/*
 * Holds one student's results for a single evaluation: marks for thirteen subjects, a total and an
 * average stored as doubles, and rank, decision and two extra values stored as strings. Each field
 * has a plain getter and setter, and nothing is computed or checked, so keeping the total, average
 * and rank consistent with the marks is up to whoever builds or changes the object.
 */
package ci.zkjbcorporation.plutonclax1pro;

public class Eleves_eva {

    /**
     * The thirteen subject marks, in the same order as the constructor parameters.
     */
    double eva1_expl_tex;
    double eva1_eveil_mil;
    double eva1_expr_ecrite;
    double eva1_orthographe;
    double eva1_mathematique;
    double eva1_copie;
    double eva1_lecture;
    double eva1_dessin;
    double eva1_graphisme;
    double eva1_eps;
    double eva1_edhc;
    double eva1_chant;
    double eva1_poesie;
    /**
     * Stored as given; nothing here derives the total or the average from the subject marks.
     */
    double eva1_total;
    double eva1_moy_1_v;
    /**
     * Rank and decision are kept as text, so they can hold any label, not just numbers.
     */
    String eva1_rang;
    String eva1_decision;
    String eva1_rang_t;
    /**
     * Two extra string values whose meaning depends on the caller.
     */
    String ext_24;
    String ext_25;

    /**
     * Twenty positional parameters. The first fifteen are all double, so the compiler cannot catch
     * two marks passed in the wrong order; callers must follow the field order exactly.
     */
    public Eleves_eva(double eva1_expl_tex, double eva1_eveil_mil, double eva1_expr_ecrite, double eva1_orthographe, double eva1_mathematique, double eva1_copie, double eva1_lecture, double eva1_dessin, double eva1_graphisme, double eva1_eps, double eva1_edhc, double eva1_chant, double eva1_poesie, double eva1_total, double eva1_moy_1_v, String eva1_rang, String eva1_decision, String eva1_rang_t, String ext_24, String ext_25) {
        this.eva1_expl_tex = eva1_expl_tex;
        this.eva1_eveil_mil = eva1_eveil_mil;
        this.eva1_expr_ecrite = eva1_expr_ecrite;
        this.eva1_orthographe = eva1_orthographe;
        this.eva1_mathematique = eva1_mathematique;
        this.eva1_copie = eva1_copie;
        this.eva1_lecture = eva1_lecture;
        this.eva1_dessin = eva1_dessin;
        this.eva1_graphisme = eva1_graphisme;
        this.eva1_eps = eva1_eps;
        this.eva1_edhc = eva1_edhc;
        this.eva1_chant = eva1_chant;
        this.eva1_poesie = eva1_poesie;
        this.eva1_total = eva1_total;
        this.eva1_moy_1_v = eva1_moy_1_v;
        this.eva1_rang = eva1_rang;
        this.eva1_decision = eva1_decision;
        this.eva1_rang_t = eva1_rang_t;
        this.ext_24 = ext_24;
        this.ext_25 = ext_25;
    }


    /**
     * Each getter returns its stored field unchanged.
     */
    public double getEva1_expl_tex() {
        return eva1_expl_tex;
    }

    /**
     * Each setter replaces one field and leaves eva1_total and eva1_moy_1_v as they were.
     */
    public void setEva1_expl_tex(double eva1_expl_tex) {
        this.eva1_expl_tex = eva1_expl_tex;
    }

    public double getEva1_eveil_mil() {
        return eva1_eveil_mil;
    }

    public void setEva1_eveil_mil(double eva1_eveil_mil) {
        this.eva1_eveil_mil = eva1_eveil_mil;
    }

    public double getEva1_expr_ecrite() {
        return eva1_expr_ecrite;
    }

    public void setEva1_expr_ecrite(double eva1_expr_ecrite) {
        this.eva1_expr_ecrite = eva1_expr_ecrite;
    }

    public double getEva1_orthographe() {
        return eva1_orthographe;
    }

    public void setEva1_orthographe(double eva1_orthographe) {
        this.eva1_orthographe = eva1_orthographe;
    }

    public double getEva1_mathematique() {
        return eva1_mathematique;
    }

    public void setEva1_mathematique(double eva1_mathematique) {
        this.eva1_mathematique = eva1_mathematique;
    }

    public double getEva1_copie() {
        return eva1_copie;
    }

    public void setEva1_copie(double eva1_copie) {
        this.eva1_copie = eva1_copie;
    }

    public double getEva1_lecture() {
        return eva1_lecture;
    }

    public void setEva1_lecture(double eva1_lecture) {
        this.eva1_lecture = eva1_lecture;
    }

    public double getEva1_dessin() {
        return eva1_dessin;
    }

    public void setEva1_dessin(double eva1_dessin) {
        this.eva1_dessin = eva1_dessin;
    }

    public double getEva1_graphisme() {
        return eva1_graphisme;
    }

    public void setEva1_graphisme(double eva1_graphisme) {
        this.eva1_graphisme = eva1_graphisme;
    }

    public double getEva1_eps() {
        return eva1_eps;
    }

    public void setEva1_eps(double eva1_eps) {
        this.eva1_eps = eva1_eps;
    }

    public double getEva1_edhc() {
        return eva1_edhc;
    }

    public void setEva1_edhc(double eva1_edhc) {
        this.eva1_edhc = eva1_edhc;
    }

    public double getEva1_chant() {
        return eva1_chant;
    }

    public void setEva1_chant(double eva1_chant) {
        this.eva1_chant = eva1_chant;
    }

    public double getEva1_poesie() {
        return eva1_poesie;
    }

    public void setEva1_poesie(double eva1_poesie) {
        this.eva1_poesie = eva1_poesie;
    }

    /**
     * Returns the stored total, which may no longer match the marks once any subject setter has
     * run.
     */
    public double getEva1_total() {
        return eva1_total;
    }

    public void setEva1_total(double eva1_total) {
        this.eva1_total = eva1_total;
    }

    /**
     * Returns the stored average as given to the constructor or to setEva1_moy_1_v.
     */
    public double getEva1_moy_1_v() {
        return eva1_moy_1_v;
    }

    public void setEva1_moy_1_v(double eva1_moy_1_v) {
        this.eva1_moy_1_v = eva1_moy_1_v;
    }

    public String getEva1_rang() {
        return eva1_rang;
    }

    /**
     * Accepts any string, null included, since no check is made.
     */
    public void setEva1_rang(String eva1_rang) {
        this.eva1_rang = eva1_rang;
    }

    public String getEva1_decision() {
        return eva1_decision;
    }

    public void setEva1_decision(String eva1_decision) {
        this.eva1_decision = eva1_decision;
    }

    public String getEva1_rang_t() {
        return eva1_rang_t;
    }

    public void setEva1_rang_t(String eva1_rang_t) {
        this.eva1_rang_t = eva1_rang_t;
    }

    /**
     * Returns the first extra value unchanged; nothing else in this class reads it.
     */
    public String getExt_24() {
        return ext_24;
    }

    public void setExt_24(String ext_24) {
        this.ext_24 = ext_24;
    }

    public String getExt_25() {
        return ext_25;
    }

    /**
     * Like every setter here, it overwrites the value and gives no notice to any other object.
     */
    public void setExt_25(String ext_25) {
        this.ext_25 = ext_25;
    }

}
