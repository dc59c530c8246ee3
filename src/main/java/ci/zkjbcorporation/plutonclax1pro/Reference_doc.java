/*
 * Holds nine strings that belong together: a title, a class, a size, a link and five extra info
 * slots. The constructor sets all nine at once, and each can then be read or replaced through its
 * own getter and setter. Nothing is checked or converted, so nulls and empty strings are stored
 * and returned exactly as given.
 */
package ci.zkjbcorporation.plutonclax1pro;

public class Reference_doc {
    /**
     * Fields have package access, so classes in this package can read or change them directly
     * without going through the setters.
     */
    String titre_fichier;
    String classe_fichier;
    String taille_fichier;
    String lien_fichier;
    /**
     * infox1_fichier to infox5_fichier are handled exactly like the other fields; the code gives
     * them no separate meaning.
     */
    String infox1_fichier;
    String infox2_fichier;
    String infox3_fichier;
    String infox4_fichier;
    String infox5_fichier;

    /**
     * Parameters follow the field order. All nine are Strings, so two swapped arguments still
     * compile and land in the wrong fields.
     */
    public Reference_doc(String titre_fichier,String classe_fichier,String taille_fichier,String lien_fichier,String infox1_fichier,
                         String infox2_fichier,String infox3_fichier,String infox4_fichier,String infox5_fichier){
        this.titre_fichier= titre_fichier;
        this.classe_fichier= classe_fichier;
        this.taille_fichier= taille_fichier;
        this.lien_fichier= lien_fichier;
        this.infox1_fichier= infox1_fichier;
        this.infox2_fichier= infox2_fichier;
        this.infox3_fichier= infox3_fichier;
        this.infox4_fichier= infox4_fichier;
        this.infox5_fichier= infox5_fichier;

    }

    /**
     * Each getter returns the stored reference unchanged, null included, and each setter
     * overwrites it without any check.
     */
    public String getTitre_fichier() {
        return titre_fichier;
    }

    public void setTitre_fichier(String titre_fichier) {
        this.titre_fichier = titre_fichier;
    }

    public String getClasse_fichier() {
        return classe_fichier;
    }

    public void setClasse_fichier(String classe_fichier) {
        this.classe_fichier = classe_fichier;
    }

    public String getTaille_fichier() {
        return taille_fichier;
    }

    public void setTaille_fichier(String taille_fichier) {
        this.taille_fichier = taille_fichier;
    }

    public String getLien_fichier() {
        return lien_fichier;
    }

    public void setLien_fichier(String lien_fichier) {
        this.lien_fichier = lien_fichier;
    }

    public String getInfox1_fichier() {
        return infox1_fichier;
    }

    public void setInfox1_fichier(String infox1_fichier) {
        this.infox1_fichier = infox1_fichier;
    }

    public String getInfox2_fichier() {
        return infox2_fichier;
    }

    public void setInfox2_fichier(String infox2_fichier) {
        this.infox2_fichier = infox2_fichier;
    }

    public String getInfox3_fichier() {
        return infox3_fichier;
    }

    public void setInfox3_fichier(String infox3_fichier) {
        this.infox3_fichier = infox3_fichier;
    }

    public String getInfox4_fichier() {
        return infox4_fichier;
    }

    public void setInfox4_fichier(String infox4_fichier) {
        this.infox4_fichier = infox4_fichier;
    }

    public String getInfox5_fichier() {
        return infox5_fichier;
    }

    public void setInfox5_fichier(String infox5_fichier) {
        this.infox5_fichier = infox5_fichier;
    }
}
