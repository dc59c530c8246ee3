package ci.zkjbcorporation.plutonclax1pro;

import androidx.appcompat.app.AppCompatActivity;

/*
 * Builds the ranking labels for the graph, EPS, EDHC, chant and poetry results,
 * reading each value from the evaluation base selected by Eva_select.
 */
public class Evaluation extends AppCompatActivity {
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    /**
     * Must be exactly "eva1", "eva2", "eva3" or "eva4", case included. Any other value leaves
     * every count and rank at 0, so each rangez_* method then returns "0e" and total_eleve keeps
     * its previous value.
     */
    String Eva_select = "eva1";
   String Class_select = "PS";
    /**
     * Only "M" gives the "er" ending for rank 1. The empty default and any other value give "ère".
     */
    String sexebase ="";

    /**
     * Every rangez_* call overwrites this with the present count of Class_select from the selected
     * base. It therefore reflects the most recent call, whichever subject that was.
     */
    int total_eleve = 0;

    /**
     * Builds the graph rank label for one student. moy_graph is passed to rang_graph as text,
     * while graph is passed to the count and first-rank queries as a number. Only the base named
     * by Eva_select is read, and that field must already be assigned or the call throws
     * NullPointerException.
     */
    public String rangez_graph(String moy_graph, double graph) {
        int nb_ayant_graph = 0;
        int rang_graph = 0;
        int rang_prem_graph = 0;

        String rangez_graph = "";

        if (Eva_select.equals("eva1")) {
            nb_ayant_graph = baseProEva1.nb_ayant_graph(Class_select, graph);
            rang_graph = baseProEva1.rang_graph(moy_graph, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva2")) {
            nb_ayant_graph = baseProEva2.nb_ayant_graph(Class_select, graph);
            rang_graph = baseProEva2.rang_graph(moy_graph, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva3")) {
            nb_ayant_graph = baseProEva3.nb_ayant_graph(Class_select, graph);
            rang_graph = baseProEva3.rang_graph(moy_graph, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva4")) {
            nb_ayant_graph = baseProEva4.nb_ayant_graph(Class_select, graph);
            rang_graph = baseProEva4.rang_graph(moy_graph, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }


        // When exactly one student holds this score the rank is shown as is: 4 gives "4e", and 1
        // gives "1er" or "1ère" depending on sexebase.
        if (nb_ayant_graph == 1) {
            rangez_graph = rang_graph + "e";
            if (rang_graph == 1) {
                if (sexebase.equals("M")) {
                    rangez_graph = rang_graph + "er";
                } else {
                    rangez_graph = rang_graph + "ère";
                }
            }
        } else {

            // The first rank is queried only when the score is not held by exactly one student,
            // and a count of 0 also lands here. The single-holder path therefore makes one call
            // fewer to the base.
            if (Eva_select.equals("eva1")) {
                rang_prem_graph = baseProEva1.rang_prem_graph(Class_select, graph);
            }
            if (Eva_select.equals("eva2")) {
                rang_prem_graph = baseProEva2.rang_prem_graph(Class_select, graph);
            }
            if (Eva_select.equals("eva3")) {
                rang_prem_graph = baseProEva3.rang_prem_graph(Class_select, graph);
            }
            if (Eva_select.equals("eva4")) {
                rang_prem_graph = baseProEva4.rang_prem_graph(Class_select, graph);
            }

            // A shared score still gets the plain ordinal when the student's rank equals the first
            // rank held by that score. For example, rang_graph 3 with rang_prem_graph 3 gives
            // "3e", while rang_graph 5 with rang_prem_graph 3 falls to the "ex" form.
            if (rang_graph == rang_prem_graph) {
                rangez_graph = rang_graph + "e";
                if (rang_graph == 1) {
                    if (sexebase.equals("M")) {
                        rangez_graph = rang_graph + "er";
                    } else {
                        rangez_graph = rang_graph + "ère";
                    }
                }
            } else {
                // A shared score whose first rank differs from the student's rank is labelled with
                // rang_prem_graph, not rang_graph. It also never takes the "er"/"ère" form:
                // rang_graph 4 with rang_prem_graph 1 gives "1ex".
                rangez_graph = rang_prem_graph + "ex";
            }
        }

        return rangez_graph;


    }

    /**
     * Same steps, same precondition on the selected base and same label rules as rangez_graph,
     * using the EPS queries. For example, rang_eps 6 with rang_prem_eps 2 on a shared score gives
     * "2ex".
     */
    public String rangez_eps(String moy_eps, double eps) {
        int nb_ayant_eps = 0;
        int rang_eps = 0;
        int rang_prem_eps = 0;

        String rangez_eps = "";

        if (Eva_select.equals("eva1")) {
            nb_ayant_eps = baseProEva1.nb_ayant_eps(Class_select, eps);
            rang_eps = baseProEva1.rang_eps(moy_eps, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva2")) {
            nb_ayant_eps = baseProEva2.nb_ayant_eps(Class_select, eps);
            rang_eps = baseProEva2.rang_eps(moy_eps, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva3")) {
            nb_ayant_eps = baseProEva3.nb_ayant_eps(Class_select, eps);
            rang_eps = baseProEva3.rang_eps(moy_eps, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva4")) {
            nb_ayant_eps = baseProEva4.nb_ayant_eps(Class_select, eps);
            rang_eps = baseProEva4.rang_eps(moy_eps, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (nb_ayant_eps == 1) {
            rangez_eps = rang_eps + "e";
            if (rang_eps == 1) {
                if (sexebase.equals("M")) {
                    rangez_eps = rang_eps + "er";
                } else {
                    rangez_eps = rang_eps + "ère";
                }
            }
        } else {
            if (Eva_select.equals("eva1")) {
                rang_prem_eps = baseProEva1.rang_prem_eps(Class_select, eps);
            }
            if (Eva_select.equals("eva2")) {
                rang_prem_eps = baseProEva2.rang_prem_eps(Class_select, eps);
            }
            if (Eva_select.equals("eva3")) {
                rang_prem_eps = baseProEva3.rang_prem_eps(Class_select, eps);
            }
            if (Eva_select.equals("eva4")) {
                rang_prem_eps = baseProEva4.rang_prem_eps(Class_select, eps);
            }

            if (rang_eps == rang_prem_eps) {
                rangez_eps = rang_eps + "e";
                if (rang_eps == 1) {
                    if (sexebase.equals("M")) {
                        rangez_eps = rang_eps + "er";
                    } else {
                        rangez_eps = rang_eps + "ère";
                    }
                }
            } else {
                // As in rangez_graph, a tied label uses the first rank of the score and skips the
                // rank-1 "er"/"ère" form.
                rangez_eps = rang_prem_eps + "ex";
            }
        }

        return rangez_eps;


    }

    /**
     * Same steps, same precondition on the selected base and same label rules as rangez_graph,
     * using the EDHC queries. moy_edhc feeds the rank query and edhc feeds the count and
     * first-rank queries.
     */
    public String rangez_edhc(String moy_edhc, double edhc) {
        int nb_ayant_edhc = 0;
        int rang_edhc = 0;
        int rang_prem_edhc = 0;

        String rangez_edhc = "";

        if (Eva_select.equals("eva1")) {
            nb_ayant_edhc = baseProEva1.nb_ayant_edhc(Class_select, edhc);
            rang_edhc = baseProEva1.rang_edhc(moy_edhc, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva2")) {
            nb_ayant_edhc = baseProEva2.nb_ayant_edhc(Class_select, edhc);
            rang_edhc = baseProEva2.rang_edhc(moy_edhc, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva3")) {
            nb_ayant_edhc = baseProEva3.nb_ayant_edhc(Class_select, edhc);
            rang_edhc = baseProEva3.rang_edhc(moy_edhc, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva4")) {
            nb_ayant_edhc = baseProEva4.nb_ayant_edhc(Class_select, edhc);
            rang_edhc = baseProEva4.rang_edhc(moy_edhc, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }

        if (nb_ayant_edhc == 1) {
            rangez_edhc = rang_edhc + "e";
            if (rang_edhc == 1) {
                if (sexebase.equals("M")) {
                    rangez_edhc = rang_edhc + "er";
                } else {
                    rangez_edhc = rang_edhc + "ère";
                }
            }
        } else {

            if (Eva_select.equals("eva1")) {
                rang_prem_edhc = baseProEva1.rang_prem_edhc(Class_select, edhc);
            }
            if (Eva_select.equals("eva2")) {
                rang_prem_edhc = baseProEva2.rang_prem_edhc(Class_select, edhc);
            }
            if (Eva_select.equals("eva3")) {
                rang_prem_edhc = baseProEva3.rang_prem_edhc(Class_select, edhc);
            }
            if (Eva_select.equals("eva4")) {
                rang_prem_edhc = baseProEva4.rang_prem_edhc(Class_select, edhc);
            }

            if (rang_edhc == rang_prem_edhc) {
                rangez_edhc = rang_edhc + "e";
                if (rang_edhc == 1) {
                    if (sexebase.equals("M")) {
                        rangez_edhc = rang_edhc + "er";
                    } else {
                        rangez_edhc = rang_edhc + "ère";
                    }
                }
            } else {
                rangez_edhc = rang_prem_edhc + "ex";
            }
        }

        return rangez_edhc;


    }


    /**
     * Same steps, same precondition on the selected base and same label rules as rangez_graph,
     * using the chant queries. moy_chant feeds the rank query and chant feeds the count and
     * first-rank queries.
     */
    public String rangez_chant(String moy_chant, double chant) {
        int nb_ayant_chant = 0;
        int rang_chant = 0;
        int rang_prem_chant = 0;

        String rangez_chant = "";

        if (Eva_select.equals("eva1")) {
            nb_ayant_chant = baseProEva1.nb_ayant_chant(Class_select, chant);
            rang_chant = baseProEva1.rang_chant(moy_chant, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva2")) {
            nb_ayant_chant = baseProEva2.nb_ayant_chant(Class_select, chant);
            rang_chant = baseProEva2.rang_chant(moy_chant, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva3")) {
            nb_ayant_chant = baseProEva3.nb_ayant_chant(Class_select, chant);
            rang_chant = baseProEva3.rang_chant(moy_chant, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva4")) {
            nb_ayant_chant = baseProEva4.nb_ayant_chant(Class_select, chant);
            rang_chant = baseProEva4.rang_chant(moy_chant, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }
        // The single-holder check runs only after total_eleve has been refreshed, so the count is
        // updated even when the label takes the simple path.
        if (nb_ayant_chant == 1) {
            rangez_chant = rang_chant + "e";
            if (rang_chant == 1) {
                if (sexebase.equals("M")) {
                    rangez_chant = rang_chant + "er";
                } else {
                    rangez_chant = rang_chant + "ère";
                }
            }
        } else {
            if (Eva_select.equals("eva1")) {
                rang_prem_chant = baseProEva1.rang_prem_chant(Class_select, chant);
            }
            if (Eva_select.equals("eva2")) {
                rang_prem_chant = baseProEva2.rang_prem_chant(Class_select, chant);
            }
            if (Eva_select.equals("eva3")) {
                rang_prem_chant = baseProEva3.rang_prem_chant(Class_select, chant);
            }
            if (Eva_select.equals("eva4")) {
                rang_prem_chant = baseProEva4.rang_prem_chant(Class_select, chant);
            }


            if (rang_chant == rang_prem_chant) {
                rangez_chant = rang_chant + "e";
                if (rang_chant == 1) {
                    if (sexebase.equals("M")) {
                        rangez_chant = rang_chant + "er";
                    } else {
                        rangez_chant = rang_chant + "ère";
                    }
                }
            } else {
                rangez_chant = rang_prem_chant + "ex";
            }
        }

        return rangez_chant;


    }

    /**
     * Same steps, same precondition on the selected base and same label rules as rangez_graph,
     * using the poetry queries. moy_poesie feeds the rank query and poesie feeds the count and
     * first-rank queries.
     */
    public String rangez_poesie(String moy_poesie, double poesie) {
        int nb_ayant_poesie = 0;
        int rang_poesie = 0;
        int rang_prem_poesie = 0;

        String rangez_poesie = "";
        if (Eva_select.equals("eva1")) {
            nb_ayant_poesie = baseProEva1.nb_ayant_poesie(Class_select, poesie);
            rang_poesie = baseProEva1.rang_poesie(moy_poesie, Class_select);
            total_eleve = baseProEva1.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva2")) {
            nb_ayant_poesie = baseProEva2.nb_ayant_poesie(Class_select, poesie);
            rang_poesie = baseProEva2.rang_poesie(moy_poesie, Class_select);
            total_eleve = baseProEva2.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva3")) {
            nb_ayant_poesie = baseProEva3.nb_ayant_poesie(Class_select, poesie);
            rang_poesie = baseProEva3.rang_poesie(moy_poesie, Class_select);
            total_eleve = baseProEva3.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva4")) {
            nb_ayant_poesie = baseProEva4.nb_ayant_poesie(Class_select, poesie);
            rang_poesie = baseProEva4.rang_poesie(moy_poesie, Class_select);
            total_eleve = baseProEva4.Total_classe_present(Class_select);
        }
        if (nb_ayant_poesie == 1) {
            rangez_poesie = rang_poesie + "e";
            if (rang_poesie == 1) {
                if (sexebase.equals("M")) {
                    rangez_poesie = rang_poesie + "er";
                } else {
                    rangez_poesie = rang_poesie + "ère";
                }
            }
        } else {
            if (Eva_select.equals("eva1")) {
                rang_prem_poesie = baseProEva1.rang_prem_poesie(Class_select, poesie);
            }
            if (Eva_select.equals("eva2")) {
                rang_prem_poesie = baseProEva2.rang_prem_poesie(Class_select, poesie);
            }
            if (Eva_select.equals("eva3")) {
                rang_prem_poesie = baseProEva3.rang_prem_poesie(Class_select, poesie);
            }
            if (Eva_select.equals("eva4")) {
                rang_prem_poesie = baseProEva4.rang_prem_poesie(Class_select, poesie);
            }


            // A rank of 1 on a shared score still gets "1er"/"1ère" when rang_prem_poesie is also
            // 1; only a differing first rank switches to "ex".
            if (rang_poesie == rang_prem_poesie) {
                rangez_poesie = rang_poesie + "e";
                if (rang_poesie == 1) {
                    if (sexebase.equals("M")) {
                        rangez_poesie = rang_poesie + "er";
                    } else {
                        rangez_poesie = rang_poesie + "ère";
                    }
                }
            } else {
                rangez_poesie = rang_prem_poesie + "ex";
            }
        }

        return rangez_poesie;


    }


}
