/*
 * Public string fields for one pupil record, left null by the empty constructor until code assigns
 * them one by one.
 */
package ci.zkjbcorporation.plutonclax1pro;

public class Eleves_infos {

    public String id_prob,nom_prenomsb,nationaliteb,classe_selectb,sexeb,date_naisb,lieu_naisb,redoublantb,lien_stok_photob,nom_photob,tele_photob,matriculeb,conctactb,scolarit_totb,scolarit_clasb,status_onlineb,date_modificationb,ageb,info_c2b,info_c3b,info_c4b,info_c5b,info_c6b,info_c7b;

    public Eleves_infos() {

    }
}
