package ci.zkjbcorporation.plutonclax1pro;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Ranking helpers for one class and one evaluation. Each rangez_* method reads from the
 * BasePro_evaN that matches Eva_select and formats one subject's rank. The methods differ only in
 * which subject methods of the base they call.
 */
public class Evaluation extends AppCompatActivity{

    /**
     * Only "eva1" to "eva4" select a base. Any other value leaves both the tie count and the rank
     * at 0, so every rangez_* method then returns "0e".
     */
    String Eva_select="eva1";
    String Class_select="PS";
    /**
     * Only "M" gives the masculine "1er". Any other value, including this empty default, gives
     * "1ère". Only rank 1 depends on it.
     */
    String sexebase = "";
    /**
     * Only the base named by Eva_select is called, and it must be assigned before any rangez_*
     * call. A null field here throws NullPointerException.
     */
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    /**
     * Every rangez_* call overwrites this with the present-student count of Class_select from the
     * selected base. Nothing in these methods reads it, so it reflects the last call only.
     */
    int total_eleve=0;


    // Returns the student's rank as text ("1er"/"1ère", "2e", ...); when several students
    // share the same note, the rank of the first of them is returned with the suffix "ex" (ex aequo).
    public String rangez_exptext(String Matri,double note){
        // Precondition: note must be Matri's own exptext note. The tie count and the first rank
        // are looked up by note, while the student's own rank is looked up by Matri, so a
        // different note mixes two students.
        int NbEleveAYanCetteNote=0;
        int rang_expltex=0;
        String Rank = "";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_expltex(Class_select, note);
            rang_expltex=baseProEva1.rang_expltex(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_expltex(Class_select, note);
            rang_expltex=baseProEva2.rang_expltex(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_expltex(Class_select, note);
            rang_expltex=baseProEva3.rang_expltex(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_expltex(Class_select, note);
            rang_expltex=baseProEva4.rang_expltex(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        // With a unique note the student's own rank is shown, e.g. 3 gives "3e" and 1 gives "1er"
        // or "1ère".
        if (NbEleveAYanCetteNote==1){
            int db=rang_expltex;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            // Reached on a tie and also on a count of 0. db becomes the first rank held by this
            // note in the class.
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_expltex(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_expltex(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_expltex(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_expltex(Class_select, note);

            // Only the student whose own rank equals the tie's first rank gets the plain ordinal;
            // the others get that first rank plus "ex". Example: two students at 15, ranked 1 and
            // 2 by the base, with 1 as the first rank for 15. The first shows "1er" or "1ère", the
            // second shows "1ex".
            if (rang_expltex==db){
                Rank =rang_expltex+"e";
                if (rang_expltex==1){
                    if(sexebase.equals("M"))Rank=rang_expltex+"er";else Rank=rang_expltex+"ère";
                }
            }else{
                // The "ex" form never takes the gender suffix, so a tie at the top reads "1ex",
                // not "1erex".
                Rank = db+"ex";
            }
        }
        return Rank;
    }

    /**
     * Same rules as rangez_exptext, using the evmilieu count, rank and first-rank methods of the
     * selected base. note must be Matri's own evmilieu note.
     */
    public String rangez_evmil(String Matri,double note){
        int NbEleveAYanCetteNote=0;
        int rang_evmilieu=0;
        String Rank="";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_evmilieu(Class_select, note);
            rang_evmilieu=baseProEva1.rang_evmilieu(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_evmilieu(Class_select, note);
            rang_evmilieu=baseProEva2.rang_evmilieu(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_evmilieu(Class_select, note);
            rang_evmilieu=baseProEva3.rang_evmilieu(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_evmilieu(Class_select, note);
            rang_evmilieu=baseProEva4.rang_evmilieu(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (NbEleveAYanCetteNote==1){
            int db=rang_evmilieu;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_evmilieu(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_evmilieu(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_evmilieu(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_evmilieu(Class_select, note);

            if (rang_evmilieu==db){
                Rank =rang_evmilieu+"e";
                if (rang_evmilieu==1){
                    if(sexebase.equals("M"))Rank=rang_evmilieu+"er";else Rank=rang_evmilieu+"ère";
                }
            }else{
                Rank = db+"ex";
            }
        }
        return Rank;
    }

    /**
     * Same rules as rangez_exptext, using the expEcrit methods of the selected base. note must be
     * Matri's own expEcrit note.
     */
    public String rangez_expEcrit(String Matri,double note){
        int NbEleveAYanCetteNote=0;
        int rang_expEcrit=0;
        String Rank="";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_expEcrit(Class_select, note);
            rang_expEcrit=baseProEva1.rang_expEcrit(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_expEcrit(Class_select, note);
            rang_expEcrit=baseProEva2.rang_expEcrit(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_expEcrit(Class_select, note);
            rang_expEcrit=baseProEva3.rang_expEcrit(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_expEcrit(Class_select, note);
            rang_expEcrit=baseProEva4.rang_expEcrit(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (NbEleveAYanCetteNote==1){
            int db=rang_expEcrit;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_expEcrit(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_expEcrit(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_expEcrit(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_expEcrit(Class_select, note);

            if (rang_expEcrit==db){
                Rank =rang_expEcrit+"e";
                if (rang_expEcrit==1){
                    if(sexebase.equals("M"))Rank=rang_expEcrit+"er";else Rank=rang_expEcrit+"ère";
                }
            }else{
                Rank = db+"ex";
            }
        }
        return Rank;
    }

    /**
     * Same rules as rangez_exptext, using the Ortho methods of the selected base. note must be
     * Matri's own Ortho note.
     */
    public String rangez_Ortho(String Matri,double note){
        int NbEleveAYanCetteNote=0;
        int rang_Ortho=0;
        String Rank="";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_Ortho(Class_select, note);
            rang_Ortho=baseProEva1.rang_Ortho(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_Ortho(Class_select, note);
            rang_Ortho=baseProEva2.rang_Ortho(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_Ortho(Class_select, note);
            rang_Ortho=baseProEva3.rang_Ortho(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_Ortho(Class_select, note);
            rang_Ortho=baseProEva4.rang_Ortho(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (NbEleveAYanCetteNote==1){
            int db=rang_Ortho;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_Ortho(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_Ortho(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_Ortho(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_Ortho(Class_select, note);

            if (rang_Ortho==db){
                Rank =rang_Ortho+"e";
                if (rang_Ortho==1){
                    if(sexebase.equals("M"))Rank=rang_Ortho+"er";else Rank=rang_Ortho+"ère";
                }
            }else{
                Rank = db+"ex";
            }
        }
        return Rank;
    }

    /**
     * Same rules as rangez_exptext, using the Math methods of the selected base. note must be
     * Matri's own Math note.
     */
    public String rangez_Math(String Matri,double note){
        int NbEleveAYanCetteNote=0;
        int rang_Math=0;
        String Rank="";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_Math(Class_select, note);
            rang_Math=baseProEva1.rang_Math(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_Math(Class_select, note);
            rang_Math=baseProEva2.rang_Math(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_Math(Class_select, note);
            rang_Math=baseProEva3.rang_Math(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_Math(Class_select, note);
            rang_Math=baseProEva4.rang_Math(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (NbEleveAYanCetteNote==1){
            int db=rang_Math;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_Math(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_Math(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_Math(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_Math(Class_select, note);

            if (rang_Math==db){
                Rank =rang_Math+"e";
                if (rang_Math==1){
                    if(sexebase.equals("M"))Rank=rang_Math+"er";else Rank=rang_Math+"ère";
                }
            }else{
                Rank = db+"ex";
            }
        }
        return Rank;
    }

    /**
     * Same rules as rangez_exptext, using the lect methods of the selected base. note must be
     * Matri's own lect note.
     */
    public String rangez_lect(String Matri,double note){
        int NbEleveAYanCetteNote=0;
        int rang_lect=0;
        String Rank="";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_lect(Class_select, note);
            rang_lect=baseProEva1.rang_lect(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_lect(Class_select, note);
            rang_lect=baseProEva2.rang_lect(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_lect(Class_select, note);
            rang_lect=baseProEva3.rang_lect(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_lect(Class_select, note);
            rang_lect=baseProEva4.rang_lect(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (NbEleveAYanCetteNote==1){
            int db=rang_lect;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_lect(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_lect(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_lect(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_lect(Class_select, note);

            if (rang_lect==db){
                Rank =rang_lect+"e";
                if (rang_lect==1){
                    if(sexebase.equals("M"))Rank=rang_lect+"er";else Rank=rang_lect+"ère";
                }
            }else{
                Rank = db+"ex";
            }
        }
        return Rank;
    }

    /**
     * Same rules as rangez_exptext, using the copie methods of the selected base. note must be
     * Matri's own copie note.
     */
    public String rangez_copie(String Matri,double note){
        int NbEleveAYanCetteNote=0;
        int rang_copie=0;
        String Rank="";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_copie(Class_select, note);
            rang_copie=baseProEva1.rang_copie(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_copie(Class_select, note);
            rang_copie=baseProEva2.rang_copie(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_copie(Class_select, note);
            rang_copie=baseProEva3.rang_copie(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_copie(Class_select, note);
            rang_copie=baseProEva4.rang_copie(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (NbEleveAYanCetteNote==1){
            int db=rang_copie;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_copie(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_copie(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_copie(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_copie(Class_select, note);

            if (rang_copie==db){
                Rank =rang_copie+"e";
                if (rang_copie==1){
                    if(sexebase.equals("M"))Rank=rang_copie+"er";else Rank=rang_copie+"ère";
                }
            }else{
                Rank = db+"ex";
            }
        }
        return Rank;
    }

    /**
     * Same rules as rangez_exptext, using the dessin methods of the selected base. note must be
     * Matri's own dessin note.
     */
    public String rangez_dessin(String Matri,double note){
        int NbEleveAYanCetteNote=0;
        int rang_dessin=0;
        String Rank="";

        if (Eva_select.equals("eva1")){
            NbEleveAYanCetteNote = baseProEva1.nb_ayant_dessin(Class_select, note);
            rang_dessin=baseProEva1.rang_dessin(Matri, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            NbEleveAYanCetteNote = baseProEva2.nb_ayant_dessin(Class_select, note);
            rang_dessin=baseProEva2.rang_dessin(Matri, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva3")){
            NbEleveAYanCetteNote = baseProEva3.nb_ayant_dessin(Class_select, note);
            rang_dessin=baseProEva3.rang_dessin(Matri, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            NbEleveAYanCetteNote = baseProEva4.nb_ayant_dessin(Class_select, note);
            rang_dessin=baseProEva4.rang_dessin(Matri, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (NbEleveAYanCetteNote==1){
            int db=rang_dessin;
            Rank =db+"e";
            if (db==1){
                if(sexebase.equals("M"))Rank=db+"er";else Rank=db+"ère";
            }
        }else {
            int db=0;
            if (Eva_select.equals("eva1"))
                db=baseProEva1.rang_prem_dessin(Class_select, note);

            if (Eva_select.equals("eva2"))
                db=baseProEva2.rang_prem_dessin(Class_select, note);

            if (Eva_select.equals("eva3"))
                db=baseProEva3.rang_prem_dessin(Class_select, note);

            if (Eva_select.equals("eva4"))
                db=baseProEva4.rang_prem_dessin(Class_select, note);

            if (rang_dessin==db){
                Rank =rang_dessin+"e";
                if (rang_dessin==1){
                    if(sexebase.equals("M"))Rank=rang_dessin+"er";else Rank=rang_dessin+"ère";
                }
            }else{
                Rank = db+"ex";
            }
        }
        return Rank;
    }

}
