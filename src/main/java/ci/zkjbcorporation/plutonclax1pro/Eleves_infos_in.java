/*
 * Holds the same twenty-four public string fields as Eleves_infos, but fills every one from a
 * single constructor call.
 */
package ci.zkjbcorporation.plutonclax1pro;

public class Eleves_infos_in {

    public String id_prob,nom_prenomsb,nationaliteb,classe_selectb,sexeb,date_naisb,lieu_naisb,redoublantb,lien_stok_photob,nom_photob,tele_photob,matriculeb,conctactb,scolarit_totb,scolarit_clasb,status_onlineb,date_modificationb,ageb,info_c2b,info_c3b,info_c4b,info_c5b,info_c6b,info_c7b;

    /**
     * Each argument is copied to the field of the same name, in declaration order. All twenty-four
     * are Strings, so swapping two arguments at a call site still compiles and silently stores the
     * values in the wrong fields. There is no null or empty check, so whatever the caller passes
     * is kept as is.
     */
    public Eleves_infos_in(String id_prob, String nom_prenomsb, String nationaliteb, String classe_selectb, String sexeb, String date_naisb, String lieu_naisb, String redoublantb, String lien_stok_photob, String nom_photob, String tele_photob, String matriculeb, String conctactb, String scolarit_totb, String scolarit_clasb, String status_onlineb, String date_modificationb, String ageb, String info_c2b, String info_c3b, String info_c4b, String info_c5b, String info_c6b, String info_c7b) {
        this.id_prob = id_prob;
        this.nom_prenomsb = nom_prenomsb;
        this.nationaliteb = nationaliteb;
        this.classe_selectb = classe_selectb;
        this.sexeb = sexeb;
        this.date_naisb = date_naisb;
        this.lieu_naisb = lieu_naisb;
        this.redoublantb = redoublantb;
        this.lien_stok_photob = lien_stok_photob;
        this.nom_photob = nom_photob;
        this.tele_photob = tele_photob;
        this.matriculeb = matriculeb;
        this.conctactb = conctactb;
        this.scolarit_totb = scolarit_totb;
        this.scolarit_clasb = scolarit_clasb;
        this.status_onlineb = status_onlineb;
        this.date_modificationb = date_modificationb;
        this.ageb = ageb;
        this.info_c2b = info_c2b;
        this.info_c3b = info_c3b;
        this.info_c4b = info_c4b;
        this.info_c5b = info_c5b;
        this.info_c6b = info_c6b;
        this.info_c7b = info_c7b;
    }
}
