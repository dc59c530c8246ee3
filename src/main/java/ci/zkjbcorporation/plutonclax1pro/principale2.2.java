package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Screen for one selected class. Its options menu drives file exports, synchronisation and
 * evaluation settings, and Control_add writes downloaded students into the local tables.
 */
public class principale2 extends AppCompatActivity {

    /**
     * Selected class name. It becomes the title of the first menu item and is part of every export
     * file name, so it must be set before the menu is built or an export is chosen.
     */
    String Class_select;

    //declaration database:
    BasePro_eleve baseProEleve;
    BasePro_mga baseProMga;
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;

    //declaration dialog
    private Dialog dialog;
    ProgressDialog progressDialog;
    // sonorisation
    private sonorisation sono;

    String classe_selectb = "";


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_p2, menu);
        // Assumes menu_p2 has at least one item. Item 0 displays the class name instead of a fixed
        // label.
        MenuItem item12 = menu.getItem(0);
        item12.setTitle(Class_select);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //retour menu fichiers
        if (id == R.id.fichierx){
            Toast.makeText(this,"Fichers",Toast.LENGTH_SHORT).show();
        }
        //retour menu synchroniser
        if (id == R.id.synchro){
            // playing sound
            sono.playClickSound();
            Dialog_infodv();
        }
        //retour menu reglages evaluations
        if (id == R.id.para_evax){
            // playing sound
            sono.playClickSound();
            Dialog_info_para();
        }

        // Each menu id is tested with its own if rather than else-if. Because the ids are
        // distinct, at most one branch runs per selection.
        if (id == R.id.impr_cl_pdf){
            permettre();
            final String nameFichier = "Registre_"+Class_select+".pdf";
            // The path is the documents directory plus the file name. For example, class "CM2"
            // gives APP_DIR_DOC + "/Registre_CM2.pdf".
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pdf_liste(nameFichier,nomPdf);
        }
        if (id == R.id.impr_cl_excel){
            Generer_excel();
        }
        if (id == R.id.impr_cl_csv){
            Generer_csv();
        }
        if (id == R.id.impr_gar){
            permettre();
            final String nameFichier = "Registre_gar_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pdf_gar(nameFichier,nomPdf);
        }
        if (id == R.id.impr_fil){
            permettre();
            final String nameFichier = "Registre_fil_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pdf_fil(nameFichier,nomPdf);
        }
        if (id == R.id.impr_tab){
            permettre();
            final String nameFichier = "tableau_recap_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pdf_tabrecap(nameFichier,nomPdf);
        }
        // pv eva 1
        if (id == R.id.impr_eva1m){
            permettre();
            String type = "eva1";
            String type2 = "merite";
            // Merit and alphabetical orderings share one file name, for example eva1_CM2.pdf for
            // class CM2. Both variants of the same evaluation target the same path.
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        if (id == R.id.impr_eva1al){
            permettre();
            String type = "eva1";
            String type2 = "alphab";
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        // pv eva 2
        if (id == R.id.impr_eva2m){
            permettre();
            String type = "eva2";
            String type2 = "merite";
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        if (id == R.id.impr_eva2al){
            permettre();
            String type = "eva2";
            String type2 = "alphab";
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        // pv eva 3
        if (id == R.id.impr_eva3m){
            permettre();
            String type = "eva3";
            String type2 = "merite";
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        if (id == R.id.impr_eva3al){
            permettre();
            String type = "eva3";
            String type2 = "alphab";
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        // pv eva 4
        if (id == R.id.impr_eva4m){
            permettre();
            String type = "eva4";
            String type2 = "merite";
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        if (id == R.id.impr_eva4al){
            permettre();
            String type = "eva4";
            String type2 = "alphab";
            final String nameFichier = type+"_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_pv(nameFichier,nomPdf,type,type2);
        }
        // pv MGA
        if (id == R.id.impr_mgam){
            permettre();
            String type2 = "merite";
            // Both MGA orderings also share one name, for example Mga_CM2.pdf.
            final String nameFichier = "Mga_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_MGA(nameFichier,nomPdf,type2);
        }
        if (id == R.id.impr_mgaal){
            permettre();
            String type2 = "alphab";
            final String nameFichier = "Mga_"+Class_select+".pdf";
            String nomPdf =  MyConstants.APP_DIR_DOC+"/"+nameFichier;
            // Creation du document pdf
            Creer_MGA(nameFichier,nomPdf,type2);
        }

        // Returned for every id, including ones handled above, so the superclass still sees each
        // selection.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }




    // hide and show progressbar
    private void hideProgressBar() {
        // Throws NullPointerException if progressDialog was never assigned. The same applies to
        // showProgressBar.
        progressDialog.dismiss();
    }
    private void showProgressBar() {
        progressDialog.show();
    }

    //verifier la connexion internet
    private boolean internetx(){
        boolean r= false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo1 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // un type de reseau absent (ex. tablette sans donnees mobiles) compte comme non connecte
        boolean res1 = networkInfo1 != null && networkInfo1.getState() == NetworkInfo.State.CONNECTED;
        boolean res2 = networkInfo2 != null && networkInfo2.getState() == NetworkInfo.State.CONNECTED;
        // Only mobile and Wi-Fi are checked. Either one connected is enough, and any other
        // transport counts as offline.
        if (res1 || res2){
            // c'est connecté
            r = true;
        }
        return r;
    }

    private void Dialog_inter(){
        dialog = new Dialog(principale2.this);
        dialog.setContentView(R.layout.dialog_aide_int);
        TextView txt_desa = dialog.findViewById(R.id.ps_descrip_aid);
        TextView txt_titreaid = dialog.findViewById(R.id.ps_titre_aid);
        TextView txt_conecter_aid = dialog.findViewById(R.id.btn_conecter_ai);

        txt_desa.setText("Merci de vérifier que votre connexion internet est activée et que vous avez du crédit data. (le passe réseau sociaux n'est pas valable).");

        txt_conecter_aid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void Dialog_infodv(){
        dialog = new Dialog(principale2.this);
        dialog.setContentView(R.layout.dialog_aide);
        TextView txt_desa = dialog.findViewById(R.id.ps_descrip_aid);
        TextView txt_titreaid = dialog.findViewById(R.id.ps_titre_aid);
        TextView txt_conecter_aid = dialog.findViewById(R.id.btn_conecter_ai);

        txt_titreaid.setText("Synchroniser In ?");
        String txt = "La Synchronisation In à ce niveau vous permet de synchroniser vos élèves existants dans le serveur (après une Synchronisation Out) vers votre smartphone ou tableau. (Vous aurez besoin de la connexion internet pour la synchronisation).";
        txt_desa.setText(txt);
        txt_conecter_aid.setText("Continuer");

        txt_conecter_aid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Runs the synchronisation from the Continuer button. The dialog is not dismissed
                // here.
                Appel_infos();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    private void Dialog_info_para(){
        dialog = new Dialog(principale2.this);
        dialog.setContentView(R.layout.dialog_aide);
        TextView txt_desa = dialog.findViewById(R.id.ps_descrip_aid);
        TextView txt_titreaid = dialog.findViewById(R.id.ps_titre_aid);
        TextView txt_conecter_aid = dialog.findViewById(R.id.btn_conecter_ai);

        txt_titreaid.setText("Reglages évaluations ?");
        String txt = "Réglez selon les préscriptions de votre IEPP le total des notes (Les matières inutiles sont notées sur 0) et de la moyenne de votre classe.";
        txt_desa.setText(txt);
        txt_conecter_aid.setText("Continuer");

        txt_conecter_aid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // playing sound
                sono.playClickSound();
                // Opens the evaluation settings screen on top of this one. The help dialog is not
                // dismissed first.
                Intent intent_eva = new Intent(principale2.this,Parametre_eva.class);
                startActivity(intent_eva);
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    List<Eleves_infos> elevesInfos;

    public void Control_add() {

        for (Eleves_infos eleves_infos : elevesInfos) {
            String id_probx = eleves_infos.id_prob;
            String nom_prenomsb = eleves_infos.nom_prenomsb;
            String nationaliteb = eleves_infos.nationaliteb;
            // This local shadows the field classe_selectb, so each student's own class is what is
            // stored. The field is left unchanged.
            String classe_selectb = eleves_infos.classe_selectb;
            String sexeb = eleves_infos.sexeb;
            String date_naisbx = eleves_infos.date_naisb;
            String lieu_naisxx = eleves_infos.lieu_naisb;
            String redoublantxx = eleves_infos.redoublantb;

            String lien_stokb = eleves_infos.lien_stok_photob;
            String nom_fotob = eleves_infos.nom_photob;
            String tel_fotob = eleves_infos.tele_photob;

            String matriculexxx = eleves_infos.matriculeb;
            String contactxx = eleves_infos.conctactb;
            // Both scolarit values below read the same field, scolarit_clasb, so the two scolarite
            // arguments passed to Sauvergardexx are always equal.
            String scolaritxx = eleves_infos.scolarit_clasb;
            String scolaritbb = eleves_infos.scolarit_clasb;
            String status_onlx = eleves_infos.status_onlineb;
            String date_modifix = eleves_infos.date_modificationb;
            String agebbb = eleves_infos.ageb;
            String info_c2xx = eleves_infos.info_c2b;
            String info_c3xx = eleves_infos.info_c3b;
            String info_c4xx = eleves_infos.info_c4b;
            String info_c5xx = eleves_infos.info_c5b;
            String info_c6xx = eleves_infos.info_c6b;
            String info_c7xx = eleves_infos.info_c7b;

            Log.i("VIII", "" + nom_prenomsb);
            // Students whose id already exists are skipped, not updated. Only new ids get a
            // student row plus one row in each of the five note tables.
            boolean p = baseProEleve.existe(id_probx);
            if (!p) {
                // String.valueOf on a null String returns the text "null", so a missing age,
                // contact or scolarite is stored as that four-letter word rather than as null.
                String agg = String.valueOf(agebbb);
                String contateclx = String.valueOf(contactxx);
                String scolaribbxx = String.valueOf(scolaritxx);
                String scolarexxx = String.valueOf(scolaritbb);
                baseProEleve.Sauvergardexx(id_probx, nom_prenomsb, nationaliteb, classe_selectb, sexeb, date_naisbx, lieu_naisxx, redoublantxx, lien_stokb, nom_fotob, tel_fotob, matriculexxx, contateclx, scolaribbxx, scolarexxx, status_onlx, date_modifix, agg, info_c2xx, info_c3xx, info_c4xx, info_c5xx, info_c6xx, info_c7xx);
                baseProEva1.Enregistre_note(id_probx,classe_selectb,sexeb,nom_prenomsb);
                baseProEva2.Enregistre_note(id_probx,classe_selectb,sexeb,nom_prenomsb);
                baseProEva3.Enregistre_note(id_probx,classe_selectb,sexeb,nom_prenomsb);
                baseProEva4.Enregistre_note(id_probx,classe_selectb,sexeb,nom_prenomsb);
                baseProMga.Enregistre_note(id_probx,classe_selectb,sexeb,nom_prenomsb);
            }
        }

        // Reached even when elevesInfos is empty. If a save throws inside the loop, this line is
        // skipped and the progress dialog stays open.
        hideProgressBar();

    }


    // création des PDF

    private PdfPCell cell;

    private void ajoutCell_nbordv_c(PdfPTable table, String text) {
        cell = new PdfPCell(new Phrase(text));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBorder(PdfPCell.NO_BORDER);
        table.addCell(cell);
    }

    /**
     * An empty borderless cell. It fills a slot so the following cells fall into the intended
     * columns without drawing anything.
     */
    private void ajoutCell_nbordv(PdfPTable table) {
        cell = new PdfPCell(new Phrase(""));
        cell.setBorder(PdfPCell.NO_BORDER);
        table.addCell(cell);
    }

    private void ajoutCell_nbordv_cf(PdfPTable table, String text, Font contenu) {
        Chunk segment = new Chunk(text,contenu);
        cell = new PdfPCell(new Phrase(segment));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_CENTER);
        cell.setBorder(PdfPCell.NO_BORDER);
        table.addCell(cell);
    }


    public void separerLine(Document document) throws DocumentException {

        LineSeparator lineSeparator = new LineSeparator();
        // Alpha is 0, so the line is fully transparent. Together with the empty paragraphs around
        // it, it acts as vertical spacing.
        lineSeparator.setLineColor(new BaseColor(0, 0, 0, 0));
        addLineSpace(document);
        document.add(new Chunk(lineSeparator));
        addLineSpace(document);
    }

    /**
     * An empty paragraph adds a blank line to the document.
     */
    private void addLineSpace(Document document) throws DocumentException {
        document.add(new Paragraph(""));
    }

    /**
     * Bordered cell with a background colour and text centred vertically. Ascender and descender
     * make the text height use the font metrics, keeping it centred inside the border.
     */
    private void ajoutCell__bcf(PdfPTable table, String text, int align, BaseColor baseColor, Font contenu) {
        Chunk segment = new Chunk(text, contenu);

        cell = new PdfPCell(new Phrase(segment));
        cell.setHorizontalAlignment(align);
        cell.setVerticalAlignment(Element.ALIGN_CENTER);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBackgroundColor(baseColor);
        table.addCell(cell);
    }

    /**
     * Same as ajoutCell__bcf, but with 4 points of padding and no vertical alignment set.
     */
    private void ajoutCell__bcfx(PdfPTable table, String text, int align, BaseColor baseColor, Font contenu) {
        Chunk segment = new Chunk(text, contenu);
        cell = new PdfPCell(new Phrase(segment));
        cell.setHorizontalAlignment(align);
        cell.setPadding(4);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBackgroundColor(baseColor);
        table.addCell(cell);
    }

    private void ajoutCell__bcfcol4(PdfPTable table, String text, int align, BaseColor baseColor, Font contenu) {
        Chunk segment = new Chunk(text, contenu);
        PdfPCell cell = new PdfPCell();
        cell.setColspan(4);
        cell = new PdfPCell(new Phrase(segment));
        cell.setHorizontalAlignment(align);
        cell.setVerticalAlignment(Element.ALIGN_CENTER);
        cell.setPadding(4);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBackgroundColor(baseColor);
        table.addCell(cell);
    }

    private void ajoutTitre(Document document, String text, int align, Font contenu ) throws DocumentException {
        Chunk segment1 = new Chunk(text, contenu);
        Paragraph p1 = new Paragraph(segment1);
        p1.setAlignment(align);
        document.add(p1);
    }

    private void ajoutTitre_bd(Document document, String text, int align, BaseColor baseColor, Font contenu) throws DocumentException {

        // A one-column table makes the background colour span the full text width as a band behind
        // the title.
        PdfPTable table = new PdfPTable(1);
        Chunk segment = new Chunk(text, contenu);

        cell = new PdfPCell(new Phrase(segment));
        cell.setHorizontalAlignment(align);
        cell.setVerticalAlignment(Element.ALIGN_CENTER);
        cell.setBackgroundColor(baseColor);
        table.addCell(cell);
        cell.setPadding(10);
        document.add(table);
    }
    private void ajoutCell_nbordv_img(PdfPTable table) {
        try {
            // Builds the coat-of-arms cell from the app resource on every call.
            Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.logo_armoirie);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bm.compress(Bitmap.CompressFormat.PNG, 100, baos);  //Conversion de la Bitmap en .png sous forme d'un tableau d'octets

            Image image = Image.getInstance(baos.toByteArray());
            // Scales the image to fit within 50 x 50 points while keeping its aspect ratio.
            image.scaleToFit(50,50);   //Définir la taille de l'image

            // The false argument keeps the image at the size set above rather than stretching it
            // to the cell width.
            cell = new PdfPCell(image, false);
            cell.setBorder(PdfPCell.NO_BORDER);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


}
