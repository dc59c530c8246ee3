/*
 * Holds one sheet record as fourteen String values. The constructor sets all of them at once, and
 * each value can then be read or replaced on its own through its getter and setter pair. No value
 * is checked or converted, so null and empty strings are stored exactly as given.
 */
package ci.zkjbcorporation.plutonclax1pro;

public class Fiches_infos_in
{
    /**
     * Fields have package access, so classes in this package can read them directly as well as
     * through the getters.
     */
    String reference;
    String titre;
    String lecons;
    String seance;
    String taille;
    String status;
    String lien_tele;
    String lien_stockage;
    String nom_fichier;
    /**
     * Kept as text and never parsed as a date here, so any comparison a caller makes on it is a
     * plain string comparison.
     */
    String date_modification;
    /**
     * The four infos fields carry no meaning in this class; they are stored and returned
     * unchanged.
     */
    String infos_1;
    String infos_2;
    String infos_3;
    String infos_4;

    /**
     * Every argument is a String and they are taken by position, so swapping two of them still
     * compiles. The order matches the field order above, from reference first to infos_4 last.
     */
    public Fiches_infos_in(String reference, String titre, String lecons, String seance, String taille, String status, String lien_tele, String lien_stockage, String nom_fichier, String date_modification, String infos_1, String infos_2, String infos_3, String infos_4)
    {
        this.reference = reference;
        this.titre = titre;
        this.lecons = lecons;
        this.seance = seance;
        this.taille = taille;
        this.status = status;
        this.lien_tele = lien_tele;
        this.lien_stockage = lien_stockage;
        this.nom_fichier = nom_fichier;
        this.date_modification = date_modification;
        this.infos_1 = infos_1;
        this.infos_2 = infos_2;
        this.infos_3 = infos_3;
        this.infos_4 = infos_4;
    }

    public String getReference()
    {
        return reference;
    }

    /**
     * Each setter overwrites its single field with no validation; a null argument is stored and
     * later returned by the matching getter.
     */
    public void setReference(String reference)
    {
        this.reference = reference;
    }

    public String getTitre()
    {
        return titre;
    }

    public void setTitre(String titre)
    {
        this.titre = titre;
    }

    public String getLecons()
    {
        return lecons;
    }

    public void setLecons(String lecons)
    {
        this.lecons = lecons;
    }

    public String getSeance()
    {
        return seance;
    }

    public void setSeance(String seance)
    {
        this.seance = seance;
    }

    public String getTaille()
    {
        return taille;
    }

    public void setTaille(String taille)
    {
        this.taille = taille;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getLien_tele()
    {
        return lien_tele;
    }

    public void setLien_tele(String lien_tele)
    {
        this.lien_tele = lien_tele;
    }

    public String getLien_stockage()
    {
        return lien_stockage;
    }

    public void setLien_stockage(String lien_stockage)
    {
        this.lien_stockage = lien_stockage;
    }

    public String getNom_fichier()
    {
        return nom_fichier;
    }

    public void setNom_fichier(String nom_fichier)
    {
        this.nom_fichier = nom_fichier;
    }

    public String getDate_modification()
    {
        return date_modification;
    }

    public void setDate_modification(String date_modification)
    {
        this.date_modification = date_modification;
    }

    public String getInfos_1()
    {
        return infos_1;
    }

    public void setInfos_1(String infos_1)
    {
        this.infos_1 = infos_1;
    }

    public String getInfos_2()
    {
        return infos_2;
    }

    public void setInfos_2(String infos_2)
    {
        this.infos_2 = infos_2;
    }

    public String getInfos_3()
    {
        return infos_3;
    }

    public void setInfos_3(String infos_3)
    {
        this.infos_3 = infos_3;
    }

    public String getInfos_4()
    {
        return infos_4;
    }

    public void setInfos_4(String infos_4)
    {
        this.infos_4 = infos_4;
    }
}
