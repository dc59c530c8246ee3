/*
 * Shows one pupil's four evaluation averages and annual general average, recomputes that annual
 * average from per-evaluation coefficients and a formula mode, stores it, and renders a
 * report-card PDF with iText that can be opened or shared. onCreate fills the spinners, then
 * Initial_infos_base loads the pupil's figures into fields and Relance pushes them to the views.
 * The save button runs Sauver, which reloads, computes with MGA, MGAT and APPR, writes to
 * baseProMga and redisplays. The menu runs Creer_bulletin or partageFichier on a file name that
 * affiches_info prepared. Fields are the shared state: sexebase must be set before rank text is
 * built, and every rank method overwrites total_eleve.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Keeps per-evaluation results, pupil details and PDF scratch objects in fields, so that the
 * display, save and PDF code can share one loaded copy instead of querying again.
 */
public class Mga_cal extends AppCompatActivity {
    Toolbar toolbar_evaluation;
    ImageView retour_evaluation;
    private Paragraph paragraphx;
    TextView titre_eva;
    private FirebaseAuth mAuth;
    FirebaseDatabase database;
    private FirebaseInstanceId firebaseInstanceId;
    TextView rang_pts_trim1;
    TextView obs_pts_trim1;
    TextView total_pts_trim1;
    TextView moy_pts_trim1;

    /**
     * Per-evaluation block, and eva2 to eva4 follow the same layout: decision letter, rank
     * strings, total points and average. Initial_infos_base fills all of them from the matching
     * BasePro_eva store for id_pro.
     */
    String eva1_decision;
    String eva1_rang;
    double eva1_total, eva1_moy_1_v;
    String eva1_rang_t;

    String eva2_decision;
    String eva2_rang;
    double eva2_total, eva2_moy_1_v;
    String eva2_rang_t;

    String eva3_decision;
    String eva3_rang;
    double eva3_total, eva3_moy_1_v;
    String eva3_rang_t;

    String eva4_decision;
    String eva4_rang;
    double eva4_total, eva4_moy_1_v;
    String eva4_rang_t;

    ImageView eva_m1_textz;
    ImageView eva_m2_textz;
    ImageView eva_m3_textz;
    ImageView eva_m4_textz;

    TextView eva_m1_text;
    TextView eva_m2_text;
    TextView eva_m3_text;
    TextView eva_m4_text;

    TextView date_nai_lieurr;
    TextView nom_prenomrr;
    CircleImageView photo_afrr;
    TextView matrirr;
    Spinner edit_decision;
    Spinner edit_mgamode;

    /**
     * Coefficients read from switch1..switch4 through qf, so each is 0.0, 1.0 or 2.0; they weight
     * the four averages in MGA and MGAT.
     */
    double eva1_q;
    double eva2_q;
    double eva3_q;
    double eva4_q;
    String mga_decision;

    /**
     * Annual average and total, loaded from baseProMga at start and then replaced by the values
     * Sauver computes before it writes them back.
     */
    double mga_moy_1_v,mga_total;
    /**
     * Either 1.0 or 2.0 from edit_mgamode via qf, choosing the formula branch in MGA and MGAT; any
     * other value makes both return 0.
     */
    double mgaMode;
    String mga_rang;
    String mga_rang_t;
    BasePro_eleve baseProEleve;
    BasePro_mga baseProMga;
    BasePro_eva1 baseProEva1;
    BasePro_eva2 baseProEva2;
    BasePro_eva3 baseProEva3;
    BasePro_eva4 baseProEva4;
    BasePro_User baseProUser;
    DatabaseReference myRef;
    DatabaseReference RootRef;
    DatabaseReference myRef_v;
    BasePro_para_eva1 baseProParaEva1;
    Cursor cursorxxx;
    Spinner switch1,switch2,switch3,switch4;
    /**
     * Defaults only: onCreate replaces Eva_select and Class_select with the values stored in
     * baseProUser before any query uses them.
     */
    String Eva_select="eva1";
    String Class_select="PS";
    String classess="1";
    String evass="1";
    String Id_pro ="";
    int Idxx=0;
    int Numero_note=0;
    /**
     * Mark scale taken from column 17 of the last row of baseProParaEva1's list for the class.
     * Half of it is the pass mark in APPR and the midpoint in af_ind. It stays at its previous
     * value, 0 at first, when that list is empty.
     */
    double moy_sur;
    /**
     * Row id in the annual-average store that every Mod_ call in Sauver updates.
     */
    int mgaRowId;
    String ContactUser ="";
    Button btn_enreg_insd;
    ProgressDialog progressDialog;
    /**
     * sexebase is set from the pupil record in affiches_info; the rank methods read it to choose
     * between the masculine and feminine first-place suffix.
     */
    String sexe_beva1="",sexe_beva2="", sexe_beva3="", sexe_beva4="", sexe_bevamga="",sexebase="";
    String nom_beva1="",nom_beva2="", nom_beva3="", nom_beva4="",nom_bevamga="", nombase="";
    String id_pro ;
    private Dialog dialog;
    /**
     * nom_eleve and matri_eleve hold the name and registration number with spaces removed, for PDF
     * file names; the *_elevex fields keep the raw values that are printed inside the PDF.
     */
    String nom_eleve="",matri_eleve="",nom_elevex="",matri_elevex="",classe_elevex="",
            sexe_elevex="",date_elevex="",lieu_elevex="",red_elevex="",
            photo_elevex="",sc_elevex="",sct_elevex="";

    /**
     * Scratch cell shared by the ajoutCell helpers: each helper builds it and adds it to its table
     * before the next helper overwrites it.
     */
    private PdfPCell cell;
    private static final String COL_18 = "eva1_moy";
    /**
     * Every rank method overwrites this with its store's present count for the class. The PDF
     * prints it right after calling range, so at that point it holds baseProMga's count.
     */
    int total_eleve=0;
    double moy_max=0,moy_mini=0,moy_gen=0;
    sonorisation sono;
    /**
     * The 00.00 pattern pads to at least two integer and exactly two fraction digits, e.g. 7.5
     * becomes 07.50; the decimal separator follows the device locale.
     */
    DecimalFormat decimalFormat;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: stores and views are obtained first, then the spinner adapters are
        // set, then data is loaded and shown, and only then are the buttons bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mga_cal);

        baseProEleve =new BasePro_eleve(this);
        baseProEva1=new BasePro_eva1(this);
        baseProEva2=new BasePro_eva2(this);
        baseProEva3=new BasePro_eva3(this);
        baseProEva4=new BasePro_eva4(this);
        baseProMga=new BasePro_mga(this);
        baseProUser=new BasePro_User(this);
        baseProParaEva1=new BasePro_para_eva1(this);
        sono = new sonorisation(this);

        decimalFormat = new DecimalFormat("00.00");

        id_pro = getIntent().getStringExtra("IdPro");

        Id_pro = id_pro;

        // ID_evax returns a string that is parsed into the row id used by Sauver; a non-numeric
        // value throws NumberFormatException and the activity fails to start.
        mgaRowId = Integer.parseInt(baseProMga.ID_evax(id_pro));

        // The selected evaluation and class come from stored user settings, and the class scopes
        // every class-wide query: ranks, class averages and class size.
        Eva_select = baseProUser.Eva_select();
        Class_select = baseProUser.Classe_select();
        ContactUser = baseProUser.Contact();

        toolbar_evaluation = findViewById(R.id.toolbar_evaluation);
        retour_evaluation = findViewById(R.id.retour_evaluation);

        titre_eva = findViewById(R.id.titre_eva);

        photo_afrr = findViewById(R.id.photo_afrr);
        nom_prenomrr = findViewById(R.id.nom_prenomrr);
        date_nai_lieurr = findViewById(R.id.date_nai_lieurr);
        matrirr = findViewById(R.id.matrirr);

        total_pts_trim1 = findViewById(R.id.total_pts_trim1);
        moy_pts_trim1 = findViewById(R.id.moy_pts_trim1);
        rang_pts_trim1 = findViewById(R.id.rang_pts_trim1);
        obs_pts_trim1 = findViewById(R.id.obs_pts_trim1);

        eva_m1_textz = findViewById(R.id.eva_m1_textz);
        eva_m2_textz = findViewById(R.id.eva_m2_textz);
        eva_m3_textz = findViewById(R.id.eva_m3_textz);
        eva_m4_textz = findViewById(R.id.eva_m4_textz);

        eva_m1_text = findViewById(R.id.eva_m1_text);
        eva_m2_text = findViewById(R.id.eva_m2_text);
        eva_m3_text = findViewById(R.id.eva_m3_text);
        eva_m4_text = findViewById(R.id.eva_m4_text);

        switch1 = findViewById(R.id.switch1);
        switch2 = findViewById(R.id.switch2);
        switch3 = findViewById(R.id.switch3);
        switch4 = findViewById(R.id.switch4);
        edit_decision = findViewById(R.id.edit_decision);
        edit_mgamode = findViewById(R.id.edit_mgamode);

        btn_enreg_insd = findViewById(R.id.btn_enreg_insd);

        firebaseInstanceId = FirebaseInstanceId.getInstance();
        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();

        {
            //LE CODE COMMENCE ICI POUR NOTE mgamode

            String[] items2 = {
                    "(C1+C2+C3+C4):4","T1=(C1+C2+C3):3, T2=C4x2"};

            //L'ARRAYADAPTER SERT A GENERER LE CONTENU DE L'AUTRE SPINNER ON PREND UNE LISTE
            ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item,items2);
            adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); //GENERE LE CONTEUNU DU TYPE LISTE
            // The first label maps to mode 1 and the second to mode 2 in qf; the strings must stay
            // identical to the ones qf compares against, or the mode becomes 0.
            edit_mgamode.setAdapter(adapter2); ///PUIS ON AFFECTE CET ADAPTER A L'AUTRE LISTE

            //LE CODE COMMENCE ICI POUR q_matiere
            String[] items22 = {
                    "1","2","0"};

            //L'ARRAYADAPTER SERT A GENERER LE CONTENU DE L'AUTRE SPINNER ON PREND UNE LISTE
            ArrayAdapter<String> adapter22 = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item,items22);
            adapter22.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); //GENERE LE CONTEUNU DU TYPE LISTE
            // Coefficient choices for the four evaluations. The first entry, "1", is selected by
            // default, so a fresh screen weights every evaluation 1.
            switch1.setAdapter(adapter22); ///PUIS ON AFFECTE CET ADAPTER A L'AUTRE LISTE

            //LE CODE COMMENCE ICI POUR NOTE MAT2
            String[] items222 = {
                    "1","2","0"};

            //L'ARRAYADAPTER SERT A GENERER LE CONTENU DE L'AUTRE SPINNER ON PREND UNE LISTE
            ArrayAdapter<String> adapter222 = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item,items222);
            adapter222.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); //GENERE LE CONTEUNU DU TYPE LISTE
            switch2.setAdapter(adapter222); ///PUIS ON AFFECTE CET ADAPTER A L'AUTRE LISTE

            //LE CODE COMMENCE ICI POUR NOTE MAT3
            String[] items2222 = {
                    "1","2","0"};

            //L'ARRAYADAPTER SERT A GENERER LE CONTENU DE L'AUTRE SPINNER ON PREND UNE LISTE
            ArrayAdapter<String> adapter2222 = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item,items2222);
            adapter2222.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); //GENERE LE CONTEUNU DU TYPE LISTE
            switch3.setAdapter(adapter2222); ///PUIS ON AFFECTE CET ADAPTER A L'AUTRE LISTE

            //LE CODE COMMENCE ICI POUR NOTE MAT4
            String[] items22222 = {
                    "1","2","0"};

            //L'ARRAYADAPTER SERT A GENERER LE CONTENU DE L'AUTRE SPINNER ON PREND UNE LISTE
            ArrayAdapter<String> adapter22222 = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item,items22222);
            adapter22222.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); //GENERE LE CONTEUNU DU TYPE LISTE
            switch4.setAdapter(adapter22222); ///PUIS ON AFFECTE CET ADAPTER A L'AUTRE LISTE

            //LE CODE COMMENCE ICI POUR NOTE decision
            String[] items222222 = {
                    "A","R","AB"};

            //L'ARRAYADAPTER SERT A GENERER LE CONTENU DE L'AUTRE SPINNER ON PREND UNE LISTE
            ArrayAdapter<String> adapter222222 = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item,items222222);
            adapter222222.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); //GENERE LE CONTEUNU DU TYPE LISTE
            edit_decision.setAdapter(adapter222222); ///PUIS ON AFFECTE CET ADAPTER A L'AUTRE LISTE
        }



        setSupportActionBar(toolbar_evaluation);
        getSupportActionBar().setTitle("");

        // Initial_infos_base must run after the adapters are set, because qf reads each spinner's
        // selected item, and before Relance, which displays the fields it fills.
        Initial_infos_base();

        Relance();

        retour_evaluation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btn_enreg_insd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputes the annual average from the current spinner choices, stores it and
                // refreshes the screen.
                Sauver();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Appel au menu xml
        getMenuInflater().inflate(R.menu.menu_mga, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Builds the report-card PDF. The name is Bulletin_MGA_ followed by the space-free name
        // and registration number, e.g. name "A B" with number "12 3" gives
        // Bulletin_MGA_AB123.pdf.
        if (id==R.id.relv_tot){
            {
                String file_name = "Bulletin_MGA_" + nom_eleve + matri_eleve + ".pdf";
                String path = MyConstants.APP_DIR_DOC + "/" + file_name;

                Creer_bulletin(file_name,path,Eva_select);
            }
        }

        if (id==R.id.relv_partage){
            // Sharing rebuilds the same file name, so it only finds a file that an earlier
            // relv_tot choice produced for this pupil.
            String file_name = "Bulletin_MGA_" + nom_eleve + matri_eleve + ".pdf";

            partageFichier(file_name);
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Shares a PDF from the app's external files directory through a chooser; if no file has that
     * name, a toast is shown instead.
     */
    public void partageFichier(String fichier){


        String pathToPdf = getExternalFilesDir(null)+"/";

        File file = new File(pathToPdf, fichier);

        Intent il = new Intent(Intent.ACTION_SEND);

        if(file.exists()){

            il.setType("application/pdf");
            // getUriForFile turns the file into a content URI under the given authority; it throws
            // IllegalArgumentException if no provider with that authority covers the file's
            // directory.
            il.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this,
                    "ci.zkjbcorporation.plutonclax1pro.provider", file));
            il.putExtra(Intent.EXTRA_SUBJECT, "Pluton Fiches");
            il.putExtra(Intent.EXTRA_TEXT, "pdfExtraText");
            startActivity(Intent.createChooser(il, "Share File using"));

        }else{

            Toast.makeText(this,"File not loaded.",Toast.LENGTH_SHORT).show();
        }
    }

    //TABLEAU(FOND_BLANC + BORDURE_O + AFF_ALIGNE) - 10
    private void  ajoutCell_nbordv_c(PdfPTable table,String input) {
        // Centred text in the default font; border 0 means no edge is drawn.
        cell = new PdfPCell(new Phrase(input));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setBorder(0);
        table.addCell(cell);
    }

    //TABLEAU(FOND_BLANC + BORDURE_O + AFF_ALIGNE) - 10
    private void  ajoutCell_nbordv(PdfPTable table) {
        // Empty borderless cell that only takes up a grid position, so that the cells after it
        // land in the right columns.
        cell = new PdfPCell(new Phrase(""));
        cell.setBorder(0);
        table.addCell(cell);
    }

    //TABLEAU(FOND_BLANC + BORDURE_O + AFF_CENTRE) - 10
    private void  ajoutCell_nbordv_cf(PdfPTable table,String input,Font font) {
        // Like ajoutCell_nbordv_c but with an explicit font and vertical centring; the header and
        // footer lines use it.
        Chunk chunk = new Chunk(input, font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setBorder(0);
        table.addCell(cell);
    }

    //GLOBLE TABLEAU2 (FOND_GUEU + BORDURE_O + AFF_CENTRE)_6
    private void ajoutCell__bcfw(PdfPTable table,String input, int alignx, BaseColor color,Font font){

        // Text is aligned as given and centred vertically. Using the ascender and descender fits
        // the text tightly inside the padding, border 0 hides every edge, and a null colour leaves
        // the background empty.
        Chunk chunk = new Chunk(input, font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(alignx);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBorder(0);
        cell.setBackgroundColor(color);
        table.addCell(cell);
    }

    //GLOBLE TABLEAU2 (FOND_GUEU + BORDURE_O + AFF_CENTRE)_6
    private void ajoutCell__bcfwg(PdfPTable table,String input, int alignx, BaseColor color,Font font){

        // Differs from ajoutCell__bcfw only in the border value 4, which is iText's
        // Rectangle.LEFT, so only the left edge is drawn.
        Chunk chunk = new Chunk(input, font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(alignx);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBorder(4);
        cell.setBackgroundColor(color);
        table.addCell(cell);
    }

    public void separerLine(Document document) throws DocumentException {
        // The line has alpha 0, so it is invisible. The call only adds vertical space: an empty
        // paragraph, the line, then another empty paragraph.
        LineSeparator lineSeparator = new LineSeparator();
        lineSeparator.setLineColor(new BaseColor(0, 0, 0, 0));
        addLineSpace(document);
        document.add(new Chunk(lineSeparator));
        addLineSpace(document);
    }//FIN SEPARER LINE

    private void addLineSpace(Document document) throws DocumentException {
        Paragraph p1 = new Paragraph("");
        document.add(p1);
    }

    //GLOBLE TABLEAU2 (FOND_GUEU + AFF_CENTRE)_6
    private void ajoutCell__bcf(PdfPTable table,String input, int alignx, BaseColor color,Font font){

        // Like ajoutCell__bcfw but keeps the default full border, which gives the ruled grid of
        // the results tables.
        Chunk chunk = new Chunk(input, font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(alignx);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBackgroundColor(color);
        table.addCell(cell);
    }

    //GLOBLE TABLEAU2 (FOND_GUEU + AFF_CENTRE)_6
    private void ajoutCell__bcfx(PdfPTable table,String input, int alignx, BaseColor color,Font font){

        // Bordered cell with 4-point padding and no vertical alignment; the title banner uses it.
        Chunk chunk = new Chunk(input, font);
        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(alignx);
        cell.setPadding(4);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBackgroundColor(color);
        table.addCell(cell);
    }

    //GLOBLE TABLEAU2 (FOND_GUEU + AFF_CENTRE)_6
    private void ajoutCell__bcfcol4(PdfPTable table,String input, int alignx, BaseColor color,Font font){

        // Adds one bordered, vertically centred cell with 4-point padding and the given alignment
        // and background.
        Chunk chunk = new Chunk(input, font);

        PdfPCell cell;

        cell = new PdfPCell();
        cell.setColspan(4);

        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(alignx);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setPadding(4);
        cell.setUseAscender(true);
        cell.setUseDescender(true);
        cell.setBackgroundColor(color);
        table.addCell(cell);
    }

    private void ajoutTitre(Document document, String titre, int aligner, Font font) throws DocumentException {
        // Adds the title as a standalone paragraph in the given font and alignment.
        Chunk chunk = new Chunk(titre, font);

        Paragraph paragraph = new Paragraph(chunk);
        paragraph.setAlignment(aligner);
        document.add(paragraph);
    }

    private void ajoutTitre_bd(Document document, String titre, int aligne, BaseColor color, Font font) throws DocumentException {

        // Wraps the title in a one-column, fully bordered table so that it can carry a background
        // colour.
        PdfPTable table = new PdfPTable(1);
        Chunk chunk = new Chunk(titre, font);

        cell = new PdfPCell(new Phrase(chunk));
        cell.setHorizontalAlignment(aligne);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setBackgroundColor(color);
        table.addCell(cell);

        cell.setPadding(10);
        document.add(table);
    }


    //TABLEAU(FOND_BLANC + BORDURE_O + AFF_ALIGNE) - 10
    private void  ajoutCell_nbordv_imgx(PdfPTable table,String path)  {
        // Loads the photo from a file path and re-encodes it to PNG bytes, because
        // Image.getInstance takes bytes; it is then scaled to fit within 70 by 170 points while
        // keeping its aspect ratio.
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100 , stream);
            byte[] byteArray = stream.toByteArray();

            Image image  = Image.getInstance(byteArray);
            image.scaleToFit(70f, 170f);//Resize image

            cell = new PdfPCell(image,false);
            // Only the right edge is drawn, and the top padding of 10 lowers the photo within the
            // identity row.
            cell.setBorder(Rectangle.RIGHT);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
            cell.setUseAscender(true);
            cell.setUseDescender(true);
            cell.setPaddingLeft(2);
            cell.setPaddingRight(2);
            cell.setPaddingBottom(2);
            cell.setPaddingTop(10);
            table.addCell(cell);
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void  ajoutCell_nbordv_img(PdfPTable table)  {
        Bitmap bitmap = null;
        try {
            // Logo from the app resources, scaled to at most 50 by 50 points, borderless and
            // centred.
            bitmap = BitmapFactory.decodeResource(getResources() , R.drawable.logo_armoirie);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100 , stream);
            byte[] byteArray = stream.toByteArray();

            Image image  = Image.getInstance(byteArray);
            image.scaleToFit(50f, 50f);//Resize image

            cell = new PdfPCell(image,false);
            cell.setBorder(Rectangle.NO_BORDER);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.addCell(cell);
        } catch (BadElementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Percentage of prov out of tot as text with two decimals, e.g. tot 40 and prov 18 give 45.00;
     * exactly 100 goes through the 000.00 pattern and prints 100.00.
     */
    private String calPourc(int tot, int prov){
        DecimalFormat df = new DecimalFormat("000.00");
        String sex = "00.00";

        DecimalFormat df2 = new DecimalFormat("00.00");

        // Casting both operands to double avoids integer division; 18/40 in int arithmetic would
        // be 0.
        double pourc = (double)prov/(double)tot * 100;

        if (pourc == 100){
            sex = df.format(pourc);
        }else {
            sex = df2.format(pourc);
        }

        //Au cas où le résultat est NaN
        if (!sex.equals("NaN")){
        }else
            sex = "00.00";

        return sex;
    }

    /**
     * Opens the in-app pdf_reader on an absolute path, or shows a toast if the file is missing.
     */
    public void visualiserx(String path){
        File file = new File(path);
        if (file.exists()){
            Intent intent = new Intent(Mga_cal.this, pdf_reader.class);

            intent.putExtra("path",file.getAbsolutePath());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
        }else {
            Toast.makeText(this,"Fichier inexistant!!!",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same as visualiserx, but resolves the name inside getExternalFilesDir(null), which is where
     * Creer_bulletin writes.
     */
    public void visualiser(String fichier){
        String pathTo = getExternalFilesDir(null)+"/";

        File file = new File(pathTo,fichier);
        if (file.exists()){
            Intent intent = new Intent(Mga_cal.this, pdf_reader.class);

            intent.putExtra("path",file.getAbsolutePath());

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);
        }else {
            Toast.makeText(this,"Fichier inexistant!!!",Toast.LENGTH_LONG).show();
        }
    }

    //Calcul des rangs


    public String rangez1(String judu, double moy){



        // Builds a French ordinal rank for pupil judu within the class in baseProEva1: a unique
        // average gives the pupil's own rank, and a shared average gives the starting rank of the
        // tie group.
        String rang_prem;

        String judur = judu;

        double moyr = moy;

        // Number of pupils in the class with exactly this average; 1 means there is no tie.
        int nb_moyr = baseProEva1.nb_ayant_m_moy(Class_select,moyr);

        int rank = baseProEva1.rang(judur, Class_select);

        // Side effect: total_eleve becomes this evaluation's present count for the class, the
        // denominator printed next to ranks.
        total_eleve = baseProEva1.Total_classe_present(Class_select);



        // Without a tie, rank 3 gives "3e"; rank 1 gives "1er" when sexebase is M and "1ère"
        // otherwise, including when sexebase is empty.
        if (nb_moyr==1){
            rang_prem=rank + "e";
            if (rank==1){
                if (sexebase.equals("M")){
                    rang_prem=rank + "er";
                }else {
                    rang_prem=rank + "ère";
                }
            }
        }else {
            //Sinon calcul le premier classé
            int rang_tp=baseProEva1.rang_prem(Class_select, moyr);

            //Si cet élève est le premier classé parmi ceux ayant la même moyenne
            if (rank == rang_tp) {
                rang_prem=rank + "e";
                if (rank==1){
                    if (sexebase.equals("M")){
                        rang_prem=rank + "er";
                    }else {
                        rang_prem=rank + "ère";
                    }
                }
            }else { //si ce n'est pas le premier des nb_moyr elèves ayant la même moyenne
                // A tied pupil whose own rank differs from the group's gets the group rank plus
                // "ex". For example, if rang_prem returns 4 for three tied pupils, the one ranked
                // 4 gets "4e" and those ranked 5 and 6 get "4ex"; a tie at the top gives "1ex"
                // with no gender form.
                rang_prem=rang_tp + "ex";
            }

        }

        return rang_prem;
    }

    public String rangez2(String judu, double moy){



        // Same ranking rules as rangez1, applied to the baseProEva2 data.
        String rang_prem;

        String judur = judu;

        double moyr = moy;

        int nb_moyr = baseProEva2.nb_ayant_m_moy(Class_select,moyr);

        int rank = baseProEva2.rang(judur, Class_select);

        total_eleve = baseProEva2.Total_classe_present(Class_select);



        if (nb_moyr==1){
            rang_prem=rank + "e";
            if (rank==1){
                if (sexebase.equals("M")){
                    rang_prem=rank + "er";
                }else {
                    rang_prem=rank + "ère";
                }
            }
        }else {
            //Sinon calcul le premier classé
            int rang_tp=baseProEva2.rang_prem(Class_select, moyr);

            //Si cet élève est le premier classé parmi ceux ayant la même moyenne
            if (rank == rang_tp) {
                rang_prem=rank + "e";
                if (rank==1){
                    if (sexebase.equals("M")){
                        rang_prem=rank + "er";
                    }else {
                        rang_prem=rank + "ère";
                    }
                }
            }else { //si ce n'est pas le premier des nb_moyr elèves ayant la même moyenne
                rang_prem=rang_tp + "ex";
            }

        }

        return rang_prem;
    }

    public String rangez3(String judu, double moy){



        // Same ranking rules as rangez1, applied to the baseProEva3 data.
        String rang_prem;

        String judur = judu;

        double moyr = moy;

        int nb_moyr = baseProEva3.nb_ayant_m_moy(Class_select,moyr);

        int rank = baseProEva3.rang(judur, Class_select);

        total_eleve = baseProEva3.Total_classe_present(Class_select);



        if (nb_moyr==1){
            rang_prem=rank + "e";
            if (rank==1){
                if (sexebase.equals("M")){
                    rang_prem=rank + "er";
                }else {
                    rang_prem=rank + "ère";
                }
            }
        }else {
            //Sinon calcul le premier classé
            int rang_tp=baseProEva3.rang_prem(Class_select, moyr);

            //Si cet élève est le premier classé parmi ceux ayant la même moyenne
            if (rank == rang_tp) {
                rang_prem=rank + "e";
                if (rank==1){
                    if (sexebase.equals("M")){
                        rang_prem=rank + "er";
                    }else {
                        rang_prem=rank + "ère";
                    }
                }
            }else { //si ce n'est pas le premier des nb_moyr elèves ayant la même moyenne
                rang_prem=rang_tp + "ex";
            }

        }

        return rang_prem;
    }

    public String rangez4(String judu, double moy){



        // Same ranking rules as rangez1, applied to the baseProEva4 data.
        String rang_prem;

        String judur = judu;

        double moyr = moy;

        int nb_moyr = baseProEva4.nb_ayant_m_moy(Class_select,moyr);

        int rank = baseProEva4.rang(judur, Class_select);

        total_eleve = baseProEva4.Total_classe_present(Class_select);



        if (nb_moyr==1){
            rang_prem=rank + "e";
            if (rank==1){
                if (sexebase.equals("M")){
                    rang_prem=rank + "er";
                }else {
                    rang_prem=rank + "ère";
                }
            }
        }else {
            //Sinon calcul le premier classé
            int rang_tp=baseProEva4.rang_prem(Class_select, moyr);

            //Si cet élève est le premier classé parmi ceux ayant la même moyenne
            if (rank == rang_tp) {
                rang_prem=rank + "e";
                if (rank==1){
                    if (sexebase.equals("M")){
                        rang_prem=rank + "er";
                    }else {
                        rang_prem=rank + "ère";
                    }
                }
            }else { //si ce n'est pas le premier des nb_moyr elèves ayant la même moyenne
                rang_prem=rang_tp + "ex";
            }

        }

        return rang_prem;
    }

    public String range(String judu, double moy){



        // Same rules as rangez1 against baseProMga, giving the rank by annual average; it leaves
        // total_eleve at baseProMga's present count.
        String rang_prem;

        String judur = judu;

        double moyr = moy;

        int nb_moyr = baseProMga.nb_ayant_m_moy(Class_select,moyr);

        int rank = baseProMga.rang(judur, Class_select);

        total_eleve = baseProMga.Total_classe_present(Class_select);



        if (nb_moyr==1){
            rang_prem=rank + "e";
            if (rank==1){
                if (sexebase.equals("M")){
                    rang_prem=rank + "er";
                }else {
                    rang_prem=rank + "ère";
                }
            }
        }else {
            //Sinon calcul le premier classé
            int rang_tp=baseProMga.rang_prem(Class_select, moyr);

            //Si cet élève est le premier classé parmi ceux ayant la même moyenne
            if (rank == rang_tp) {
                rang_prem=rank + "e";
                if (rank==1){
                    if (sexebase.equals("M")){
                        rang_prem=rank + "er";
                    }else {
                        rang_prem=rank + "ère";
                    }
                }
            }else { //si ce n'est pas le premier des nb_moyr elèves ayant la même moyenne
                rang_prem=rang_tp + "ex";
            }

        }

        return rang_prem;
    }

    //Génération du bulletin PDF

    public void Creer_bulletin(String fichier, String cheminFichier, String eva) {

        if (eva.equals("eva1")){
            moy_max = baseProEva1.moy_maxi(Class_select);
            moy_mini = baseProEva1.moy_mini(Class_select);
            moy_gen = baseProEva1.moy_gen(Class_select);
        }

        if (eva.equals("eva2")){
            moy_max = baseProEva2.moy_maxi(Class_select);
            moy_mini = baseProEva2.moy_mini(Class_select);
            moy_gen = baseProEva2.moy_gen(Class_select);
        }

        if (eva.equals("eva3")){
            moy_max = baseProEva3.moy_maxi(Class_select);
            moy_mini = baseProEva3.moy_mini(Class_select);
            moy_gen = baseProEva3.moy_gen(Class_select);
        }

        if (eva.equals("eva4")){
            moy_max = baseProEva4.moy_maxi(Class_select);
            moy_mini = baseProEva4.moy_mini(Class_select);
            moy_gen = baseProEva4.moy_gen(Class_select);
        }

        // Class maximum, minimum and mean of the annual average; these fill the class-results cell
        // of the PDF.
        moy_max = baseProMga.moy_maxi(Class_select);
        moy_mini = baseProMga.moy_mini(Class_select);
        moy_gen = baseProMga.moy_gen(Class_select);

        // The PDF lives in the app's external files directory. Any earlier file with the same name
        // is deleted first, so the new one starts empty.
        String pathToPdf = getExternalFilesDir(null)+"/";



        File cheminF = new File(pathToPdf,fichier);

        if (cheminF.exists()){
            cheminF.delete();
        }


        try {
            // The header texts for the regional direction, inspection and school come from the
            // stored user profile.
            String ie = baseProUser.Dren();

            String iepp = baseProUser.Iep();

            String epp = baseProUser.Ecole();

            String abrdg_clas = baseProUser.Classe_select();

            File file = new File(pathToPdf, fichier);

            file.createNewFile();

            // Append false truncates the file; createNewFile above only makes sure that it exists.
            FileOutputStream fOut = new FileOutputStream(file, false);

            //Créons un document ainsi que sa taille

            Document document = new Document();

            //Lions le pdf et le fichier à partager

            PdfWriter.getInstance(document, fOut);

            // PdfWriter.getInstance has tied the document to the stream; the document must be open
            // before anything is added.
            document.open();

            document.setPageSize(PageSize.A4);
            document.addCreationDate();
            document.addAuthor("Pluton Clax 1 PRO");
            document.addCreator("Pluton Clax 1 PRO");

            //On applique les styles à notre texte que l'on veut mettre
            BaseFont bf = BaseFont.createFont("assets/fonts/calibrib.ttf", "ISO-8859-1",true);
            BaseFont bf2 = BaseFont.createFont("assets/fonts/calibri.ttf", "ISO-8859-1",true);

            Font bfBold12 = new Font(bf, 12, Font.BOLD, BaseColor.BLACK);
            Font bfBold16 = new Font(bf, 16, Font.BOLD, BaseColor.BLACK);

            Font bfBoldI11 = new Font(bf, 11, Font.NORMAL, BaseColor.BLACK);
            Font bfBoldA11 = new Font(bf2, 11, Font.NORMAL, BaseColor.BLACK);
            Font bfBoldA11p = new Font(bf2, 11, Font.NORMAL, BaseColor.BLACK);

            Font afPetit = new Font(bf2, 8, Font.NORMAL, BaseColor.BLACK);

            Font afTp = new Font(bf2, 6, Font.NORMAL, BaseColor.BLACK);

            Font afSousTitre = new Font(bf2, 10, Font.NORMAL, BaseColor.BLACK);

            paragraphx = new Paragraph();
            paragraphx.setAlignment(Element.ALIGN_CENTER);

            // Header grid of three columns at 45/10/45 percent. Cells fill row by row, so the nine
            // adds below form ministry/blank/republic, direction/blank/logo and
            // inspection/blank/motto.
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100f);
            table.setWidths(new int[]{45, 10, 45});

            ajoutCell_nbordv_cf(table,"MINISTERE DE L'EDUCATION NATIONALE,", bfBoldI11);

            ajoutCell_nbordv(table); //COLLONE VIDE

            ajoutCell_nbordv_cf(table,"REPUBLIQUE DE COTE D'IVOIRE", bfBoldI11);

            ajoutCell_nbordv_cf(table,"DE L'ENSEIGNEMENT TECHNIQUE ET DE LA FORMATION PROFESSIONNELLE\n" +
                    "-----------\n" +
                    "DIRECTION REGIONALE DE "+ie+"\n" +
                    "-----------", bfBoldI11);

            ajoutCell_nbordv(table);
            ajoutCell_nbordv_img(table);

            ajoutCell_nbordv_cf(table,"INSPECTION DE L'ENSEIGNEMENT PRESCOLAIRE\n" +
                    " ET PRIMAIRE DE "+iepp+"\n" +
                    "\n" +
                    "ECOLE PRIMAIRE PUBLIQUE "+epp, bfBoldI11);

            ajoutCell_nbordv(table); //COLLONE VIDE

            ajoutCell_nbordv_cf(table, "Union - Discipline - Travail\n" +
                    "-----------\n" +
                    "ANNEE SCOLAIRE: 2021-2022", bfBoldI11);

            paragraphx.add(table);
            document.add(paragraphx);

            //Ici SEPARATION LINEE
            separerLine(document);
            //Ici TITRE
            paragraphx = new Paragraph();

            // This local table named cell hides the field of the same name only inside this
            // method; the helpers still write to the field.
            PdfPTable cell = new PdfPTable(1);
            cell.setWidthPercentage(100f);

            ajoutCell__bcfx(cell,"BULLETIN MOYENNE GENERALE ANNUELLE",Element.ALIGN_CENTER, null,bfBold16);

            paragraphx.add(cell);
            document.add(paragraphx);


            //Ici TABLEAU 1 CENTRE ug
            paragraphx = new Paragraph();
            paragraphx.setAlignment(Element.ALIGN_CENTER);
            PdfPTable table2x = new PdfPTable(4);
            table2x.setWidthPercentage(100f);
            // Identity row: four columns at 41/21/22/16 percent, with exactly one cell each and
            // the photo or an empty cell last.
            table2x.setWidths(new int[]{41,21,22,16});

            File file1 = new File(photo_elevex);

            ajoutCell__bcfwg(table2x,"\n Nom Prénoms : "+ nom_elevex + "\n" +
                    "\n Matricule : "+ matri_elevex +"\n" +
                    "\n Classe : "+classe_elevex+"\n" +
                    "\n Effectif : "+baseProEleve.Tot_clas(Class_select), Element.ALIGN_LEFT, null, bfBoldI11);
            ajoutCell__bcfw(table2x,"\nSexe : "+ sexe_elevex +"\n" +
                    "\nNé(e) le : "+date_elevex+"\n" +
                    "\nA : "+lieu_elevex, Element.ALIGN_LEFT,null,afSousTitre);
            ajoutCell__bcfw(table2x,"\nRedoublant(e) : "+red_elevex+"\n" +
                    "\nScolarité en classe : "+sc_elevex+"\n" +
                    "\nScolarité totale : "+sct_elevex, Element.ALIGN_LEFT,null,afSousTitre);

            // The photo cell is used only when the stored path points to an existing file.
            // Otherwise an empty cell keeps the row at four cells, because iText does not render
            // an incomplete row.
            if (file1.exists()){
                ajoutCell_nbordv_imgx(table2x, photo_elevex);
            }else {
                ajoutCell_nbordv(table2x);
            }

            paragraphx.add(table2x);
            document.add(paragraphx);

            paragraphx = new Paragraph();
            // Results table: a header row, then one row per evaluation with a label and four
            // cells, so every row has five.
            PdfPTable table3x = new PdfPTable(5);
            table3x.setWidthPercentage(100f);
            table3x.setWidths(new int[]{35, 13, 17, 12, 23});

            ajoutCell__bcf(table3x,"EVALUATION", Element.ALIGN_CENTER, null,bfBoldI11);
            ajoutCell__bcf(table3x,"MOYENNE", Element.ALIGN_CENTER,null,bfBoldI11);
            ajoutCell__bcf(table3x,"COEFFICIENT", Element.ALIGN_CENTER, null,bfBoldI11);
            ajoutCell__bcf(table3x,"RANG", Element.ALIGN_CENTER, null,bfBoldI11);
            ajoutCell__bcf(table3x,"APPRECIATION", Element.ALIGN_CENTER, null,bfBoldI11);

            ajoutCell__bcf(table3x,"EVALUATION N°1", Element.ALIGN_CENTER,null,bfBoldI11);

            // An average of exactly 0 counts as not taken: four grey empty cells replace the
            // figures and no rank is computed.
            if (eva1_moy_1_v!=0){
                ajoutCell__bcf(table3x,""+decimalFormat.format(eva1_moy_1_v),Element.ALIGN_CENTER,null,bfBoldA11);
                // The coefficient is printed as a double, e.g. 1.0 or 2.0.
                ajoutCell__bcf(table3x,""+eva1_q,Element.ALIGN_CENTER,null,bfBoldA11);
                // rangez1 also resets total_eleve; range overwrites it again before it is printed.
                ajoutCell__bcf(table3x,""+rangez1(id_pro,eva1_moy_1_v),Element.ALIGN_CENTER,null,bfBoldA11);
                ajoutCell__bcf(table3x,""+eva1_decision, Element.ALIGN_CENTER,null,bfBoldA11);
            }else {
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER,BaseColor.LIGHT_GRAY,bfBoldA11);
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER, BaseColor.LIGHT_GRAY,bfBoldA11);
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER, BaseColor.LIGHT_GRAY,bfBoldA11);
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER, BaseColor.LIGHT_GRAY,bfBoldA11);
            }

            ajoutCell__bcf(table3x,"EVALUATION N°2", Element.ALIGN_CENTER,null,bfBoldI11);

            if (eva2_moy_1_v!=0){
                ajoutCell__bcf(table3x,""+decimalFormat.format(eva2_moy_1_v),Element.ALIGN_CENTER,null,bfBoldA11);
                ajoutCell__bcf(table3x,""+eva2_q,Element.ALIGN_CENTER,null,bfBoldA11);
                ajoutCell__bcf(table3x,""+rangez2(id_pro,eva2_moy_1_v),Element.ALIGN_CENTER,null,bfBoldA11);
                ajoutCell__bcf(table3x,""+eva2_decision, Element.ALIGN_CENTER,null,bfBoldA11);
            }else {
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER,BaseColor.LIGHT_GRAY,bfBoldA11);
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER, BaseColor.LIGHT_GRAY,bfBoldA11);
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER, BaseColor.LIGHT_GRAY,bfBoldA11);
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER, BaseColor.LIGHT_GRAY,bfBoldA11);
            }

            ajoutCell__bcf(table3x,"EVALUATION N°3", Element.ALIGN_CENTER,null,bfBoldI11);

            if (eva3_moy_1_v!=0){
                ajoutCell__bcf(table3x,""+decimalFormat.format(eva3_moy_1_v),Element.ALIGN_CENTER,null,bfBoldA11);
                ajoutCell__bcf(table3x,""+eva3_q,Element.ALIGN_CENTER,null,bfBoldA11);
                ajoutCell__bcf(table3x,""+rangez3(id_pro,eva3_moy_1_v),Element.ALIGN_CENTER,null,bfBoldA11);
                ajoutCell__bcf(table3x,""+eva3_decision, Element.ALIGN_CENTER,null,bfBoldA11);
            }else {
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER,BaseColor.LIGHT_GRAY,bfBoldA11);
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER, BaseColor.LIGHT_GRAY,bfBoldA11);
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER, BaseColor.LIGHT_GRAY,bfBoldA11);
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER, BaseColor.LIGHT_GRAY,bfBoldA11);
            }

            ajoutCell__bcf(table3x,"EVALUATION N°4", Element.ALIGN_CENTER,null,bfBoldI11);

            if (eva4_moy_1_v!=0){
                ajoutCell__bcf(table3x,""+decimalFormat.format(eva4_moy_1_v),Element.ALIGN_CENTER,null,bfBoldA11);
                ajoutCell__bcf(table3x,""+eva4_q,Element.ALIGN_CENTER,null,bfBoldA11);
                ajoutCell__bcf(table3x,""+rangez4(id_pro,eva4_moy_1_v),Element.ALIGN_CENTER,null,bfBoldA11);
                ajoutCell__bcf(table3x,""+eva4_decision, Element.ALIGN_CENTER,null,bfBoldA11);
            }else {
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER,BaseColor.LIGHT_GRAY,bfBoldA11);
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER, BaseColor.LIGHT_GRAY,bfBoldA11);
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER, BaseColor.LIGHT_GRAY,bfBoldA11);
                ajoutCell__bcf(table3x,"",Element.ALIGN_CENTER, BaseColor.LIGHT_GRAY,bfBoldA11);
            }

            paragraphx.add(table3x);

            document.add(paragraphx);

            //Ici TABLEAU 4 TIT CEN GRI
            paragraphx = new Paragraph();
            paragraphx.setAlignment(Element.ALIGN_CENTER);
            PdfPTable table4 = new PdfPTable(4);
            table4.setWidthPercentage(100f);
            table4.setWidths(new int[]{35,13,17,35});

            // Grey banner row with the annual average and two blank cells, matching the
            // four-column width split.
            ajoutCell__bcf(table4,"MOYENNE GENERALE ANNUELLE", Element.ALIGN_CENTER,BaseColor.GRAY,bfBoldI11);
            ajoutCell__bcf(table4,""+decimalFormat.format(mga_moy_1_v),Element.ALIGN_CENTER,BaseColor.GRAY,bfBoldI11);
            ajoutCell__bcf(table4,"",Element.ALIGN_CENTER,BaseColor.GRAY,bfBoldI11);
            ajoutCell__bcf(table4,"",Element.ALIGN_CENTER,BaseColor.GRAY,bfBoldA11);

            paragraphx.add(table4);
            document.add(paragraphx);

            paragraphx = new Paragraph();
            paragraphx.setAlignment(Element.ALIGN_CENTER);
            PdfPTable table5 = new PdfPTable(3);
            table5.setWidthPercentage(100f);
            table5.setWidths(new int[]{33,34,33});

            ajoutCell__bcf(table5,"Assiduté",Element.ALIGN_CENTER,null,bfBoldI11);
            ajoutCell__bcf(table5,"Moyenne",Element.ALIGN_CENTER,null,bfBoldI11);
            ajoutCell__bcf(table5,"Résultats de classe",Element.ALIGN_CENTER,null,bfBoldI11);

            paragraphx.add(table5);
            document.add(paragraphx);

            String moy = "";
            String moy_maxi = "";
            String moy_minim = "";
            String moy_genz = "";

            // This local formatter hides the field of the same name for the rest of the method and
            // uses the same pattern.
            DecimalFormat decimalFormat = new DecimalFormat("00.00");
            moy = decimalFormat.format(eva1_moy_1_v);
            moy_maxi = decimalFormat.format(moy_max);
            moy_minim = decimalFormat.format(moy_mini);
            moy_genz = decimalFormat.format(moy_gen);


            //Ici TABLEAU 5 CENCEN
            paragraphx = new Paragraph();
            paragraphx.setAlignment(Element.ALIGN_CENTER);
            PdfPTable table6 = new PdfPTable(5);
            table6.setWidthPercentage(100f);
            table6.setWidths(new int[]{16,17,34,16,17});

            // The absence figures are fixed text that shows zero days.
            ajoutCell__bcf(table6,"Total de jours\nd'absence : 0", Element.ALIGN_CENTER,null,afPetit);
            ajoutCell__bcf(table6,"Justifiées : 0\n" +
                    "Non-justifiées : 0", Element.ALIGN_CENTER,null,afPetit);
            // Java evaluates the concatenation left to right, so range runs before total_eleve is
            // read, and the "sur" count is baseProMga's present class size, e.g. 13.60 / 20, Rang
            // : 2e sur 35.
            ajoutCell__bcf(table6,""+decimalFormat.format(mga_moy_1_v) + " / 20\n" +
                    "Rang : "+range(id_pro,mga_moy_1_v)+" sur "+total_eleve, Element.ALIGN_CENTER,null,bfBoldA11p);
            ajoutCell__bcf(table6,"" + "Moyenne générale \nde la classe : "+moy_genz, Element.ALIGN_CENTER,null,afPetit);
            ajoutCell__bcf(table6,"Moyenne mini : "+moy_minim+"\n" +
                    "Moyenne maxi : "+moy_maxi, Element.ALIGN_CENTER,null,afPetit);

            paragraphx.add(table6);
            document.add(paragraphx);

            paragraphx = new Paragraph();
            paragraphx.setAlignment(Element.ALIGN_CENTER);
            PdfPTable table7 = new PdfPTable(3);
            table7.setWidthPercentage(100f);
            table7.setWidths(new int[]{33,34,33});

            ajoutCell__bcf(table7,"Visa et Appréciation du Maître",Element.ALIGN_CENTER,null,bfBoldI11);
            ajoutCell__bcf(table7,"Visa et Cachet du Directeur",Element.ALIGN_CENTER,null,bfBoldI11);
            ajoutCell__bcf(table7,"Visa du Parent",Element.ALIGN_CENTER,null,bfBoldI11);

            paragraphx.add(table7);
            document.add(paragraphx);

            //Ici TABLEAU 5 CENCEN
            paragraphx = new Paragraph();
            paragraphx.setAlignment(Element.ALIGN_CENTER);
            PdfPTable cell5 = new PdfPTable(3);
            cell5.setWidthPercentage(100f);
            cell5.setWidths(new int[]{33,34,33});

            // The leading newlines leave blank space above the line where signatures go.
            ajoutCell__bcf(cell5,"\n\n\n\n\n\n\n Fait à......................le...../...../20....", Element.ALIGN_CENTER,null,bfBoldA11);
            ajoutCell__bcf(cell5,"\n\n\n\n\n\n\n Fait à......................le...../...../20....",Element.ALIGN_CENTER,null,bfBoldA11);
            ajoutCell__bcf(cell5,"",Element.ALIGN_CENTER,null,bfBoldI11);

            paragraphx.add(cell5);
            document.add(paragraphx);

            //SEPARATION
            separerLine(document);

            separerLine(document);

            separerLine(document);
            separerLine(document);

            //Ici TABLEAU 5 CENCEN
            paragraphx = new Paragraph();

            PdfPTable cell55 = new PdfPTable(1);
            cell55.setWidthPercentage(100f);

            // One-line footer that repeats the ministry, direction, inspection and school names
            // from the profile.
            ajoutCell_nbordv_cf(cell55, "MENET-FP | DREN "+ie+" | IEPP "+iepp+" | EPP "+epp, afPetit);

            paragraphx.add(cell55);
            document.add(paragraphx);

            paragraphx = new Paragraph();

            PdfPTable cell5555 = new PdfPTable(1);
            cell5555.setWidthPercentage(100f);

            ajoutCell_nbordv_cf(cell5555,"Ce bulletin est à conserver soigneusement. En cas de perte, aucun duplicata ne sera delivreé par" +
                    " l'Etablissement",afPetit);

            paragraphx.add(cell5555);
            document.add(paragraphx);

            // close writes the remaining content to the file; the toast, the sound and the viewer
            // run only once every step above has succeeded.
            document.close();

            Toast.makeText(this,"Succes!",Toast.LENGTH_SHORT).show();
            sono.playHitSound();
            visualiser(fichier);

        } catch (DocumentException | IOException e) {
            // On a document or I/O failure, the partial file is removed and an error toast is
            // shown.
            e.printStackTrace();
            cheminF.delete();
            Toast.makeText(this,"Echec de la création du bulletin!",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reloads everything the screen and the PDF use for id_pro: per-evaluation totals, averages,
     * ranks and decisions, the stored annual results, the current spinner choices and the mark
     * scale. Sauver calls it again so that its computation uses fresh data and the current
     * selections.
     */
    public void Initial_infos_base(){

        eva1_total = baseProEva1.Total(id_pro);
        eva1_moy_1_v = baseProEva1.Moyenne(id_pro);
        eva1_rang = baseProEva1.Rang(id_pro);
        eva1_decision = baseProEva1.Decision(id_pro);
        eva1_rang_t = baseProEva1.Rang_t(id_pro);

        eva2_total = baseProEva2.Total(id_pro);
        eva2_moy_1_v = baseProEva2.Moyenne(id_pro);
        eva2_rang = baseProEva2.Rang(id_pro);
        eva2_decision = baseProEva2.Decision(id_pro);
        eva2_rang_t = baseProEva2.Rang_t(id_pro);

        eva3_total = baseProEva3.Total(id_pro);
        eva3_moy_1_v = baseProEva3.Moyenne(id_pro);
        eva3_rang = baseProEva3.Rang(id_pro);
        eva3_decision = baseProEva3.Decision(id_pro);
        eva3_rang_t = baseProEva3.Rang_t(id_pro);

        eva4_total = baseProEva4.Total(id_pro);
        eva4_moy_1_v = baseProEva4.Moyenne(id_pro);
        eva4_rang = baseProEva4.Rang(id_pro);
        eva4_decision = baseProEva4.Decision(id_pro);
        eva4_rang_t = baseProEva4.Rang_t(id_pro);

        // Stored annual results; Sauver overwrites the average, total and decision right after
        // this call.
        mga_moy_1_v = baseProMga.Moy_mga(id_pro);
        mga_total = baseProMga.Tot_mga(id_pro);
        mga_decision = baseProMga.Decision_mga(id_pro);
        mga_rang = baseProMga.Rang(id_pro);


        // Coefficients and mode come from the spinners, not from storage; when onCreate runs this,
        // the spinners hold their first entries, which are coefficient 1 and mode 1.
        eva1_q =qf(switch1);
        eva2_q =qf(switch2);
        eva3_q =qf(switch3);
        eva4_q =qf(switch4);

        mgaMode = qf(edit_mgamode);

        //Ici c'est pour récupérer le dernier point assigné sur la liste
        cursorxxx = baseProParaEva1.pClaxPro_liste_new(Class_select);

        // Walks every row and keeps column 17 of the last one; an empty cursor skips the loop and
        // leaves moy_sur unchanged.
        cursorxxx.moveToFirst();
        while (!cursorxxx.isAfterLast()){
            moy_sur = cursorxxx.getDouble(17);

            cursorxxx.moveToNext();
        }
        cursorxxx.close();
    }

    //Les functions d'affichages Debut

    public void affiche_notes(TextView textView, double monVar){

        // Whole numbers show without decimals and others with two, e.g. 15.0 shows 15 and 12.5
        // shows 12.50; 0 clears the text, so an evaluation without a mark shows nothing.
        int affMonVar = (int) monVar;

        if (monVar == 0){
            textView.setText("");
        }else {
            if (affMonVar == monVar){
                textView.setText("" + affMonVar);
            }else {
                DecimalFormat myFormatter = new DecimalFormat("00.00");
                String sex = myFormatter.format(monVar);

                textView.setText("" + sex);
            }
        }
    }

    //affiche_layout
    public void affiches_notes(LinearLayout linearLayout, double monVar){

        // A value of 0 hides the layout and frees its space; any other value shows it.
        if (monVar == 0){
            linearLayout.setVisibility(View.GONE);
        }else {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Loads the pupil record by matri (called with id_pro), copies it into the fields used by file
     * names, ranks and the PDF, and fills the header views.
     */
    public void affiches_info(String matri){
        String nom_prenoms = baseProEleve.Nom_prenoms(matri);
        String place_stock = baseProEleve.Lien_stok_photo(matri);
        String classe = baseProEleve.Classe(matri);
        String matricule = baseProEleve.Matricule(matri);
        String redoublant = baseProEleve.Redoublant(matri);
        String sexe = baseProEleve.Sexe(matri);
        String date_nais = baseProEleve.Date_nais(matri);
        String lieu_nais = baseProEleve.Lieu_nais(matri);

        nom_eleve = nom_prenoms.replace(" ", "");
        matri_eleve = matricule.replace(" ", "");
        nom_elevex = nom_prenoms;
        matri_elevex=matricule;
        classe_elevex=classe;
        // sexebase is set here; rank text built before this call sees an empty string and uses the
        // feminine first-place form.
        sexe_elevex=sexebase=sexe;
        date_elevex=date_nais;
        lieu_elevex=lieu_nais;
        red_elevex=redoublant;
        photo_elevex=baseProEleve.Lien_stok_photo(matri);
        sc_elevex=baseProEleve.Scolarite_clas(matri);
        sct_elevex=baseProEleve.Scolarite_tot(matri);

        nom_prenomrr.setText(nom_prenoms);
        matrirr.setText("" + matricule);

        // Only F and M change the birth line; any other value leaves the view's previous text.
        if (sexe.equals("F")){
            date_nai_lieurr.setText("Née le " + date_nais +" à "+lieu_nais);
        }else if (sexe.equals("M")){
            date_nai_lieurr.setText("Né le " + date_nais +" à "+lieu_nais);
        }

        // The value "vide" marks a pupil without a stored photo, and the launcher icon is shown
        // instead; otherwise Glide loads the stored location into the round image view.
        if(!place_stock.equals("vide")){
            Glide.with(this).load(place_stock).into(photo_afrr);
        }else {
            photo_afrr.setImageResource(R.drawable.ic_launcher_round_in);
        }
    }

    /**
     * A total of 0 shows ---, a whole total shows without decimals (52.0 gives 52), and any other
     * total shows with two (44.6667 gives 44.67).
     */
    public void affiches_tableau(double total, double moy, String decision){

        DecimalFormat myFormatter = new DecimalFormat("00.00");

        int totz = (int) total;
        if (total == 0){
            total_pts_trim1.setText("---");
        }else {
            if (totz == total) {
                total_pts_trim1.setText("" + totz);
            } else {
                String sex = myFormatter.format(total);
                total_pts_trim1.setText("" + sex);
            }
        }

        String sexx = myFormatter.format(moy);
        // An average of 0 leaves moy_pts_trim1 unchanged.
        if (moy==0){

        }else {
            moy_pts_trim1.setText("" + sexx);
        }


        // Only A and R are coloured and written; AB or any other decision leaves the badge as it
        // was.
        if (decision.equals("A")){
            obs_pts_trim1.setBackgroundResource(R.color.vert);
            obs_pts_trim1.setText("A");
        }else if (decision.equals("R")){
            obs_pts_trim1.setBackgroundResource(R.color.red);
            obs_pts_trim1.setText("R");
        }
    }

    public  String affiche_notes(double monVar){

        String judu;

        // String form of a mark: 0 gives "0", 15.0 gives "15", and other values use
        // Double.toString without padding, e.g. 12.5 gives "12.5".
        int affMonVar = (int) monVar;

        if (monVar == 0){
            judu = "0";
        }else {
            if (affMonVar == monVar){
                judu = "" + affMonVar;
            }else {
                judu = "" + monVar;
            }
        }
        return judu;
    }


    public  void af_ind(ImageView imageView, double mono, double sur){

        // The icon is chosen against half the scale. With sur 20 the midpoint is 10, so 0 shows
        // ic_check1, 10 shows ic_check4, 13 shows ic_check2 and 7 shows ic_check5. The zero test
        // comes first, so a zero mark shows ic_check1 even when sur is 0.
        double moitier = (double) sur/2;

        if (mono==0){
            imageView.setImageResource(R.drawable.ic_check1);
        }else if (mono == moitier){
            imageView.setImageResource(R.drawable.ic_check4);
        }else if (mono > moitier){
            imageView.setImageResource(R.drawable.ic_check2);
        }else {
            imageView.setImageResource(R.drawable.ic_check5);
        }
    }

    public void Relance(){
        // Reloads the pupil record, then shows the result fields as they currently stand; callers
        // must load or compute those fields first.
        affiches_info(id_pro);

        // The annual results fill the summary row, and the four evaluation averages fill their own
        // text and icon slots.
        affiches_tableau(mga_total,mga_moy_1_v,mga_decision );

        affiche_notes(eva_m1_text, eva1_moy_1_v);
        affiche_notes(eva_m2_text, eva2_moy_1_v);
        affiche_notes(eva_m3_text, eva3_moy_1_v);
        affiche_notes(eva_m4_text, eva4_moy_1_v);

        af_ind(eva_m1_textz, eva1_moy_1_v, moy_sur);
        af_ind(eva_m2_textz, eva2_moy_1_v, moy_sur);
        af_ind(eva_m3_textz, eva3_moy_1_v, moy_sur);
        af_ind(eva_m4_textz, eva4_moy_1_v, moy_sur);
    }//Close relance

    public double qf(Spinner spinner){

        // Maps the selected label to a number: "0", "1" and "2" become 0.0, 1.0 and 2.0 for
        // coefficients, the two mode labels become 1.0 and 2.0, and any other text gives 0.0. The
        // labels must match the adapter strings exactly.
        double judu;

        String switchTextC0 = "0", switchTextC1 = "1", switchTextC2 = "2";
        String switchTextTT1 = "(C1+C2+C3+C4):4", switchTextTT2 = "T1=(C1+C2+C3):3, T2=C4x2";


        if(spinner.getSelectedItem().toString().equals(switchTextC0)){
            judu = 0.0;
        }else if(spinner.getSelectedItem().toString().equals(switchTextC1)){
            judu = 1.0;
        }else if(spinner.getSelectedItem().toString().equals(switchTextC2)){
            judu = 2.0;
        }else if(spinner.getSelectedItem().toString().equals(switchTextTT1)){
            judu = 1.0;
        }else if(spinner.getSelectedItem().toString().equals(switchTextTT2)){
            judu = 2.0;
        }else {
            judu = 0.0;
        }
        return judu;
    }


    public void  Sauver(){

        // Reload, compute, persist, redisplay. Initial_infos_base must run first so that averages,
        // coefficients, mode and moy_sur are current; without it, a changed spinner choice would
        // not be used.
        Initial_infos_base();

        // e.g. averages 12, 14, 10 and 16 with all coefficients 1 in mode 1 give 13.0 here and a
        // total of 52.0 below.
        mga_moy_1_v = MGA(eva1_moy_1_v,eva1_q,eva2_moy_1_v,eva2_q,eva3_moy_1_v,eva3_q, eva4_moy_1_v,eva4_q,mgaMode);

        mga_total = MGAT(eva1_moy_1_v,eva1_q,eva2_moy_1_v,eva2_q,eva3_moy_1_v,eva3_q, eva4_moy_1_v,eva4_q,mgaMode);

        // The decision depends on the moy_sur just loaded: below half the scale gives R, otherwise
        // A.
        mga_decision = APPR(mga_moy_1_v);

        // The three computed values and a modification timestamp go to row mgaRowId, and Relance
        // then displays the new field values.
        baseProMga.Mod_Moy_mga(mgaRowId, mga_moy_1_v);
        baseProMga.Mod_Tot_mga(mgaRowId, mga_total);
        baseProMga.Mod_Decision(mgaRowId,mga_decision);

        baseProMga.Mod_Date_modification(mgaRowId,Date_modif());

        Relance();
    }

    public  String APPR(double nb){
        String result;

        // With moy_sur 20, 9.99 gives R and 10 gives A. If moy_sur is 0 the threshold is 0, so
        // every non-negative average gives A.
        if (nb < cal_moitier(moy_sur)){
            result="R";
        }else {
            result="A";
        }
        return result;
    }

    public String Date_modif(){
        // Current device time as month/day/year, then 24-hour hour and minute followed by the
        // AM/PM marker, in the default locale.
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime(); //Get the current date
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm aa");

        String dateNow = formatter.format(currentDate);
        return dateNow;
    }

    /**
     * Weighted annual average of evaluation averages q1..q4 with coefficients c11..c44. Mode 1 is
     * a plain weighted mean. Mode 2 counts the weighted mean of the first three once and the
     * fourth with weight c44 times 2. Any other mode returns 0.
     */
    public  double MGA(double q1,double c11,double q2,double c22,double q3,
                                double c33,double q4,double c44,double mode){
        double result = 0;
        if (mode==1){ //Alors notemga = (eva1*c1+eva2*c2+eva3*c3+eva4*c4)/(c1+c2+c3+c4)
            // e.g. 12, 14, 10 and 16 with coefficients 1, 1, 1, 2 give (12+14+10+32)/5 = 13.6. If
            // all coefficients are 0, the division is 0/0 and yields NaN.
            result = (q1*c11+q2*c22+q3*c33+q4*c44)/(c11+c22+c33+c44);
        }else if (mode==2){ //Sinon notemga=(((eva1*c1+eva2*c2+eva3*c3)/(c1+c2+c3))+eva4*c4*2)/(1+c4*2)
            // e.g. 12, 14, 10 and 16 with all coefficients 1 give (36/3 + 32)/(1+2) = 44/3, about
            // 14.67. If c11+c22+c33 is 0, the inner division yields NaN.
            result = (((q1*c11+q2*c22+q3*c33)/(c11+c22+c33))+q4*c44*2.0)/(1.0+c44*2.0);
        }
        return result;
    }


    /**
     * Matching total: the numerator of MGA without its final division. MGA therefore equals this
     * value divided by c11+c22+c33+c44 in mode 1 and by 1+2×c44 in mode 2.
     */
    public  double MGAT(double q1,double c11,double q2,double c22,double q3,
                                 double c33,double q4,double c44,double mode){
        double result = 0;
        if (mode==1){ //Alors totalmga = (eva1*c1+eva2*c2+eva3*c3+eva4*c4)
            result = (q1*c11+q2*c22+q3*c33+q4*c44);
        }else if (mode==2){ //Sinon totalmga=((eva1*c1+eva2*c2+eva3*c3)/(c1+c2+c3) + eva4*c4*2)
            // e.g. 12, 14, 10 and 16 with all coefficients 1 give 12 + 32 = 44.
            result = ((q1*c11+q2*c22+q3*c33)/(c11+c22+c33) + q4*c44*2.0);
        }
        return result;
    }

    public  String apprecia(double par,double tot){
        String result;

        // Verbal grade from the ratio par/tot: 14 of 20 is 0.7, "Bien"; 17 of 20 is 0.85,
        // "Excellent". A ratio of 0, below 0 or above 1 returns an empty string, and tot 0 makes
        // the ratio infinite or NaN, which also returns empty.
        double calc = (double) par/tot;

        if (0 < calc && calc < 0.1){
            result = "Nul";
        }else if (0.1 <= calc && calc < 0.3){
            result = "Médiocre";
        }else if (0.3 <= calc && calc < 0.4){
            result = "Faible";
        }else if (0.4 <= calc && calc < 0.5){
            result = "Insuffisant";
        }else if (0.5 <= calc && calc < 0.6){
            result = "Passable";
        }else if (0.6 <= calc && calc < 0.7){
            result = "Assez-Bien";
        }else if (0.7 <= calc && calc < 0.8){
            result = "Bien";
        }else if (0.8 <= calc && calc < 0.85){
            result = "Très-Bien";
        }else if (0.85 <= calc && calc <= 1){
            result = "Excellent";
        }else
            result = "";

        return result;
    }

    public double cal_moitier(double nb){

        // Half of nb, e.g. 20 gives 10.0; APPR uses it as the pass threshold.
        double moitier = (double) nb/2;

        return moitier;
    }

}
