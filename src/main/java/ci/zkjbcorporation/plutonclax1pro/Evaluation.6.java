package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.draw.LineSeparator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Evaluation extends AppCompatActivity {

    private Dialog dialog;
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;

    String Class_select="PS";
    TextView moy_pts_trim1;

    double eva1_expl_tex,eva1_eveil_mil,eva1_expr_ecrite,eva1_orthographe,eva1_mathematique,eva1_copie,
            eva1_lecture ,eva1_dessin ,eva1_graphisme ,eva1_eps ,eva1_edhc ,eva1_chant ,eva1_poesie,eva1_total,eva1_moy_1_v;

    double eva1v_expl_tex,eva1v_eveil_mil,eva1v_expr_ecrite,eva1v_orthographe,eva1v_mathematique,eva1v_copie,
            eva1v_lecture ,eva1v_dessin ,eva1v_graphisme ,eva1v_eps ,eva1v_edhc ,eva1v_chant ,eva1v_poesie,eva1v_total,eva1v_moy_1_v ;

    String eva1_decision,eva1_rang,eva1_rang_t;
    String ext_2,ext_3,ext_4,ext_5,ext_6,ext_7,ext_8,ext_9,ext_10;
    String ext_11,ext_12,ext_13,ext_14,ext_15,ext_16,ext_17,ext_18,ext_19,ext_20,ext_21;
    String status_online,date_modification,date_synchro;
    /**
     * Picks which of the four stores every sync, clear, rank and bulletin action uses. Only "eva1"
     * to "eva4" reach storage; any other value matches no branch.
     */
    String Eva_select="eva1";
    int Idxx=0;
    String sexebase="";
    String nom_eleve="";
    String matri_eleve="";
    int total_eleve=0;

    private PdfPCell cell;

    public double TOT() {
        // A subject without a maximum score does not count
        if (eva1v_expl_tex == 0) { eva1_expl_tex = 0; }
        if (eva1v_eveil_mil == 0) { eva1_eveil_mil = 0; }
        if (eva1v_expr_ecrite == 0) { eva1_expr_ecrite = 0; }
        if (eva1v_orthographe == 0) { eva1_orthographe = 0; }
        if (eva1v_mathematique == 0) { eva1_mathematique = 0; }
        if (eva1v_copie == 0) { eva1_copie = 0; }
        if (eva1v_lecture == 0) { eva1_lecture = 0; }
        if (eva1v_dessin == 0) { eva1_dessin = 0; }
        if (eva1v_graphisme == 0) { eva1_graphisme = 0; }
        if (eva1v_eps == 0) { eva1_eps = 0; }
        if (eva1v_edhc == 0) { eva1_edhc = 0; }
        if (eva1v_chant == 0) { eva1_chant = 0; }
        if (eva1v_poesie == 0) { eva1_poesie = 0; }

        // Calculate the sum
        return eva1_expl_tex + eva1_eveil_mil + eva1_expr_ecrite + eva1_orthographe +
                eva1_mathematique + eva1_copie + eva1_lecture + eva1_dessin +
                eva1_graphisme + eva1_eps + eva1_edhc + eva1_chant + eva1_poesie;
    }

    public double MOY(double value) {
        // Scales the score to the evaluation scale: 20 unless eva1v_moy_1_v is exactly 10. For
        // example, 45 points out of an eva1v_total of 90 gives 45 / 90 * 20 = 10. When eva1v_total
        // is 0 the double division gives NaN or Infinity and does not throw.
        return value / eva1v_total * (eva1v_moy_1_v != 10 ? 20 : 10);
    }

    public String APPR(double value){
        // Returns "R" only when the value is strictly below the threshold from cal_moitier; a
        // value equal to it gets "A".
        if(value<cal_moitier(eva1v_moy_1_v)) return "R";
        return "A";
    }

    public double TOTT(){
        return (eva1v_expl_tex + eva1v_eveil_mil + eva1v_expr_ecrite + eva1v_orthographe +
                eva1v_mathematique + eva1v_copie + eva1v_lecture + eva1v_dessin + eva1v_graphisme + eva1v_eps+ eva1v_eps+ eva1v_edhc+ eva1v_chant+ eva1v_poesie);
    }

    @Override
    public void onBackPressed() {
        // Ends the activity directly on back.
        finish();
    }

   public String Date_modif() {
        Calendar calendar = Calendar.getInstance();
        // HH is a 24-hour clock, while aa still appends the AM/PM marker. The default locale is
        // used.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm aa");
        return sdf.format(calendar.getTime());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_eva, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();

        // These checks are independent ifs, and the event is always passed on to the superclass.
        if (id== R.id.relv_tot) {
            // The shared action below builds the same name, so both must stay in step for sharing
            // to find the generated bulletin.
            String nom_fichier1="Bulletin_"+Eva_select+"_"+nom_eleve+matri_eleve+".pdf";
            Creer_bulletin(nom_fichier1,MyConstants.APP_DIR_DOC+"/"+nom_fichier1,Eva_select);
        }
        if (id== R.id.synchro_eva1) {
            Dialog_info_out();
        }
        if (id== R.id.synchro_eva2) {
            Dialog_info_in();
        }
        if (id== R.id.relv_eva1) {
            Effacer_eva();
        }
        if (id== R.id.relv_partage) {
            String nom_fichier1="Bulletin_"+Eva_select+"_"+nom_eleve+matri_eleve+".pdf";
            partageFichier(nom_fichier1);
        }
        return super.onOptionsItemSelected(item);
    }

    private  void  Synchronisation_eva(){
        String datemodx=Date_modif();

        if(Eva_select.equals("eva1")){
            baseProEva1.Mod_Date_synchro(Idxx,datemodx);
        }
        else if(Eva_select.equals("eva2")){
            baseProEva2.Mod_Date_synchro(Idxx,datemodx);
        }
        else if(Eva_select.equals("eva3")){
            baseProEva3.Mod_Date_synchro(Idxx,datemodx);
        }
        else if(Eva_select.equals("eva4")){
            baseProEva4.Mod_Date_synchro(Idxx,datemodx);
        }
        // Shown even when Eva_select matches no store and no date was written.
        Toast.makeText(this,"Synchronisées",Toast.LENGTH_SHORT).show();
    }

    public void Effacer_eva(){
        // Clears storage first, then resets the in-memory fields. For "mga" nothing in storage is
        // touched, but the fields and the displayed average are still reset.
        if(Eva_select.equals("eva1")){ baseProEva1.Vider(Idxx); }
        else if(Eva_select.equals("eva2")){ baseProEva2.Vider(Idxx); }
        else if(Eva_select.equals("eva3")){ baseProEva3.Vider(Idxx); }
        else if(Eva_select.equals("eva4")){ baseProEva4.Vider(Idxx);  }
        else if(Eva_select.equals("mga")) {  }

        Mise_a_zero();
        Relance();
        // Runs after Relance so the average label ends up showing "---".
        moy_pts_trim1.setText("---");
    }

    public void Mise_a_zero(){
        // Numbers go back to 0, and the text fields go to the "vide" marker that the other fields
        // use, not to null or "".
        eva1_expl_tex=0;
        eva1_eveil_mil=0;
        eva1_expr_ecrite=0;
        eva1_orthographe=0;
        eva1_mathematique=0;
        eva1_copie=0;
        eva1_lecture=0;
        eva1_dessin=0;
        eva1_graphisme=0;
        eva1_eps=0;
        eva1_edhc=0;
        eva1_chant=0;
        eva1_poesie=0;
        eva1_total=0;
        eva1_moy_1_v=0;

        eva1_rang="0";
        eva1_decision="vide";
        eva1_rang_t="vide";

        status_online= "vide";
        date_modification="vide";
        date_synchro="vide";


        ext_2 ="vide";
        ext_3 ="vide";
        ext_4="vide";
        ext_5="vide";
        ext_6 ="vide";
        ext_7="vide";
        ext_8="vide";;
        ext_9="vide";
        ext_10="vide";
        ext_11="vide";
        ext_12="vide";
        ext_13="vide";
        ext_14 ="vide";
        ext_15 ="vide";
        ext_16="vide";
        ext_17="vide";
        ext_18="vide";
        ext_19="vide";;
        ext_20="vide";
        ext_21="vide";
    }


    private void Dialog_info_in() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_aide);

        TextView tdesc=dialog.findViewById(R.id.ps_descrip_aid);
        TextView ttitre=dialog.findViewById(R.id.ps_titre_aid);
        TextView btn_aid=dialog.findViewById(R.id.btn_conecter_ai);

        ttitre.setText("Synchroniser In ?");
        tdesc.setText("La Synchronisation In à ce niveau vous permet de synchroniser les notes existantes de l'élève dans le serveur (après une Synchronisation Out) vers votre smartphone ou tableau. (Vous aurez besoin de la connexion internet pour la synchronisation).");

        btn_aid.setText("Continuer");
        // The confirmation only runs when the button is pressed; closing the dialog any other way
        // does nothing.
        btn_aid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Mise_a_recus();
            }
        });
        // A transparent window background removes the default dialog frame, so only the layout's
        // own drawing shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void Dialog_info_out() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_aide);

        TextView tdesc=dialog.findViewById(R.id.ps_descrip_aid);
        TextView ttitre=dialog.findViewById(R.id.ps_titre_aid);
        TextView btn_aid=dialog.findViewById(R.id.btn_conecter_ai);

        ttitre.setText("Synchroniser Out ?");
        tdesc.setText("La Synchronisation Out à ce niveau vous permet de synchroniser les notes de l'élève vers votre le serveur. (Vous aurez besoin de la connexion internet pour la synchronisation).");
        btn_aid.setText("Continuer");

        btn_aid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Mise_a_envois();
            }
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    private void ajoutCell_nbordv_c(PdfPTable table, String text) {
        cell = new PdfPCell(new Phrase(text));
        cell.setHorizontalAlignment(Paragraph.ALIGN_CENTER);
        cell.setBorder(Rectangle.NO_BORDER);
        table.addCell(cell);
    }

    private void ajoutCell_nbordv(PdfPTable table) {
        cell = new PdfPCell(new Phrase(""));
        cell.setBorder(Rectangle.NO_BORDER);
        table.addCell(cell);
    }

    private void ajoutCell_nbordv_cf(PdfPTable table, String text, Font font) {
        Chunk chunk = new Chunk(text,font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
        cell.setVerticalAlignment(PdfPCell.ALIGN_CENTER);
        cell.setBorder(Rectangle.NO_BORDER);
        table.addCell(cell);
    }

    private void ajoutCell__bcfw(PdfPTable table, String text, int alignment, BaseColor color, Font font) {
        Chunk chunk = new Chunk(text,font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(alignment);
        cell.setVerticalAlignment(PdfPCell.ALIGN_CENTER);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBorder(Rectangle.NO_BORDER);
        cell.setBackgroundColor(color);
        table.addCell(cell);
    }

    private void ajoutCell__bcfwg(PdfPTable table, String text, int alignment, BaseColor color, Font font) {
        Chunk chunk = new Chunk(text,font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(alignment);
        cell.setVerticalAlignment(PdfPCell.ALIGN_CENTER);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBorder(Rectangle.LEFT);
        cell.setBackgroundColor(color);
        table.addCell(cell);
    }

    public void separerLine(Document document) throws DocumentException {
        LineSeparator lineSeparator = new LineSeparator();
        // An alpha of 0 makes the rule transparent, so in practice this only adds vertical space
        // between the empty paragraphs.
        lineSeparator.setLineColor(new BaseColor(0,0,0,0));
        addLineSpace(document);
        document.add(new Chunk(lineSeparator));
        addLineSpace(document);
    }

    private void addLineSpace(Document document) throws DocumentException  {
        document.add(new Paragraph(""));
    }

    private void ajoutCell__bcf(PdfPTable table,String text,int al,BaseColor color,Font font){
        Chunk chunk = new Chunk(text,font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(al);
        cell.setVerticalAlignment(PdfPCell.ALIGN_CENTER);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBackgroundColor(color);
        table.addCell(cell);
    }

    /**
     * Unlike the other helpers, this keeps the default border and sets no vertical alignment.
     */
    private void ajoutCell__bcfx(PdfPTable table, String text,int al, BaseColor color,Font font) {
        Chunk chunk = new Chunk(text,font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(al);
        cell.setPadding(4);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBackgroundColor(color);
        table.addCell(cell);
    }

    private void ajoutCell__bcfcol4(PdfPTable table, String text,int al, BaseColor color,Font font) {
        Chunk chunk = new Chunk(text,font);
        // cll is not added to the table; only cell, with its padding of 4, is.
        PdfPCell cll=new PdfPCell();
        cll.setColspan(4);
        PdfPCell cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(al);
        cell.setVerticalAlignment(PdfPCell.ALIGN_CENTER);
        cell.setPadding(4);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBackgroundColor(color);
        table.addCell(cell);
    }

    private void ajoutTitre(Document document, String titre, int alignment, Font font) throws DocumentException {
        Chunk chunk = new Chunk(titre,font);
        Paragraph paragraph = new Paragraph(chunk);
        paragraph.setAlignment(alignment);
        document.add(paragraph);
    }

    private void ajoutTitre_bd(Document document, String titre, int alignment, BaseColor color,Font font) throws DocumentException {
        PdfPTable table = new PdfPTable(1);
        Chunk chunk = new Chunk(titre,font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(alignment);
        cell.setVerticalAlignment(PdfPCell.ALIGN_CENTER);
        cell.setBackgroundColor(color);
        table.addCell(cell);
        cell.setPadding(10);
        document.add(table);
    }

    private void ajoutCell_nbordv_imgx(PdfPTable table,String url) {
        Image ImgeD=null;

        try {
            // The image is re-encoded to PNG bytes in memory so iText receives it as a byte array.
            // scaleToFit keeps the aspect ratio within 70 by 170 points.
            Bitmap bmp = BitmapFactory.decodeFile(url);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);

            ImgeD=Image.getInstance(stream.toByteArray());
            ImgeD.scaleToFit(70, 170);

            cell = new PdfPCell(ImgeD,false);
            cell.setBorder(PdfPCell.RIGHT);
            cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            cell.setVerticalAlignment(PdfPCell.ALIGN_CENTER);
            cell.setUseAscender(true);
            cell.setUseDescender(true);
            cell.setPaddingLeft(2f);
            cell.setPaddingRight(2f);
            cell.setPaddingBottom(2f);
            cell.setPaddingTop(10f);
            table.addCell(cell);
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void ajoutCell_nbordv_img(PdfPTable table) {
        Image ImgeD=null;

        try {
            // Same re-encoding as for the file image, but from a bundled drawable fitted into 50
            // by 50 points.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.drawable.logo_armoirie);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);

            ImgeD=Image.getInstance(stream.toByteArray());
            ImgeD.scaleToFit(50, 50);

            cell = new PdfPCell(ImgeD,false);
            cell.setBorder(PdfPCell.NO_BORDER);
            cell.setHorizontalAlignment(PdfPCell.ALIGN_CENTER);
            table.addCell(cell);
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private String calPourc(int tot_moy,int tot_eff) {
        String donnee="00.00";
        DecimalFormat df=new DecimalFormat("000.00");
        DecimalFormat ddf=new DecimalFormat("00.00");

        // Worked value: tot_eff 12 over tot_moy 30 gives 0.4, and 0.4 * 100 formats as "40.00". An
        // exact 100 uses the three-digit pattern, "100.00".
        double tot=(double) tot_eff/tot_moy;
        double bab=(tot*100);

        if(bab==100){
            donnee=df.format(bab);
        }else{
            donnee=ddf.format(bab);
        }
        // 0 / 0 gives NaN here. If the formatter prints it as "NaN", it is replaced with "00.00".
        if(donnee.equals("NaN")){
            donnee="00.00";
        }
        return donnee;
    }

    public void visualiserx(String mPath_pdf){
        File fileListx = new File(mPath_pdf);
        if(fileListx.exists()){
            Intent iss=new Intent(this,pdf_reader.class);
            iss.putExtra("path",fileListx.getAbsolutePath());
            // Starts the reader only when the file exists on disk; otherwise a toast is shown.
            iss.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(iss);
        }else{
            Toast.makeText(this,"Fichier inexistant!!!",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the rank label and also sets total_eleve for the selected evaluation. When Eva_select
     * matches none of eva1..eva4, every count stays 0, the tie branch runs with cpt_et 0, and the
     * result is "0e".
     */
    public String rangez(String mat,double m_moy){
        String rag="0";
        int rang=0;
        int nb_ayant_m_moy=0;
        if (Eva_select.equals("eva1")){
            nb_ayant_m_moy=baseProEva1.nb_ayant_m_moy(Class_select,m_moy);
            rang=baseProEva1.rang(mat,Class_select);
            total_eleve=baseProEva1.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva2")){
            nb_ayant_m_moy=baseProEva2.nb_ayant_m_moy(Class_select,m_moy);
            rang=baseProEva2.rang(mat,Class_select);
            total_eleve=baseProEva2.Total_classe_present(Class_select);
        }
        if (Eva_select.equals("eva3")){
            nb_ayant_m_moy=baseProEva3.nb_ayant_m_moy(Class_select,m_moy);
            rang=baseProEva3.rang(mat,Class_select);
            total_eleve=baseProEva3.Total_classe_present(Class_select);
        }

        if (Eva_select.equals("eva4")){
            nb_ayant_m_moy=baseProEva4.nb_ayant_m_moy(Class_select,m_moy);
            rang=baseProEva4.rang(mat,Class_select);
            total_eleve=baseProEva4.Total_classe_present(Class_select);
        }

        // A single student holds this average, so the stored rank is used as is. Only rank 1
        // changes suffix, based on sexebase: "1er" for "M", "1ère" for anything else.
        if(nb_ayant_m_moy==1){
            rag=rang+"e";
            if(rang==1){
                if(sexebase.equals("M")){ rag=rang+"er"; }
                else{ rag=rang+"ère"; }
            }
        }else{
            int cpt_et=0;
            if (Eva_select.equals("eva1")){
                cpt_et=baseProEva1.rang_prem(Class_select,m_moy);
            }
            if (Eva_select.equals("eva2")){
                cpt_et=baseProEva2.rang_prem(Class_select,m_moy);
            }
            if (Eva_select.equals("eva3")){
                cpt_et=baseProEva3.rang_prem(Class_select,m_moy);
            }
            if (Eva_select.equals("eva4")){
                cpt_et=baseProEva4.rang_prem(Class_select,m_moy);
            }

            // When the shared rank from rang_prem equals the student's own rank, it prints like an
            // untied rank. Otherwise the student gets the shared rank with "ex", for example
            // cpt_et 3 gives "3ex".
            if(rang==cpt_et){
                rag=rang+"e";
                if(rang==1){
                    if(sexebase.equals("M")){ rag=rang+"er"; }
                    else{ rag=rang+"ère"; }
                }
            }else{
                rag=cpt_et+"ex";
            }
        }
        return rag;
    }
}
