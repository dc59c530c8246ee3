package ci.zkjbcorporation.plutonclax1pro;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import com.itextpdf.text.pdf.PdfPCell;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Activity that opens exported files and writes the student register to Excel and CSV files.
 */
public class principale2 extends AppCompatActivity {
    private sonorisation sono;

    List<Eleves_infos_in> elevesInfosx;

    String Class_select;
    private PdfPCell cell;


    private  StringBuilder dataxxz;


    /**
     * Opens a file from the app-specific external files directory in the PDF viewer, or shows a
     * toast if no file of that name exists there.
     */
    public void visualiser(String nom_fichier) {
        String APP_DIR;
        File file;

        APP_DIR = getExternalFilesDir(null) + "/";
        file = new File(APP_DIR, nom_fichier);
        if (file.exists()) {
            Intent intent = new Intent(this, pdf_reader.class);
            intent.putExtra("path", file.getAbsolutePath());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Toast.makeText(this, "Fichier inexistant!!!", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Builds a sheet with one header row, then one row per student in list order, seven columns
     * each with the last left empty.
     */
    public void Generer_excel() {
        sono.playClickSound();

        // HSSF produces the binary .xls format that matches the extension used in SaveFile.
        Workbook wb = new HSSFWorkbook();

        Sheet sheet = wb.createSheet("Registe " + Class_select);

        // Insertion order keeps the rows in numeric order
        Map<String, Object[]> data_excel = new LinkedHashMap<>();

        int entete = 0;

        data_excel.put("1", new Object[]{"N\u00b0", "MATRICULE", "NOM ET PRENOMS", "SEXE", "DATE DE NAISSANCE", "RED", ""});
        for (Eleves_infos_in eleves_infosblyy : elevesInfosx) {

            String b4 = eleves_infosblyy.nom_prenomsb;
            String b5 = eleves_infosblyy.sexeb;
            String b6 = eleves_infosblyy.date_naisb;
            String b7 = eleves_infosblyy.redoublantb;
            String b11 = eleves_infosblyy.matriculeb;

            // Key "1" belongs to the header, so the first student gets key "2" and number "1", the
            // second key "2"+1 = "3" and number "2".
            data_excel.put("" + (entete + 2), new Object[]{"" + (entete + 1), "" + b11, "" + b4, "" + b5, "" + b6, "" + b7, ""});

            entete++;
        }


        int rownum = 0;
        Row r;
        // Row order follows map insertion order, so the header lands on row 0 and students follow.
        for (String key : data_excel.keySet()) {
            r = sheet.createRow(rownum++);
            Object[] datavale = data_excel.get(key);
            int cellnum = 0;
            for (Object inf : datavale) {
                Cell cellxl = r.createCell(cellnum++);
                // Only String and Integer values are written, and any other type leaves the cell
                // blank. Every value built above is a String.
                if (inf instanceof String) {
                    cellxl.setCellValue((String) inf);
                } else if (inf instanceof Integer) {
                    cellxl.setCellValue((Integer) inf);
                }

            }
        }
        SaveFile(wb);

    }

    /**
     * Appends one line per student to the shared builder and writes it out. No header line is
     * written.
     */
    public void Generer_csv() {
        sono.playClickSound();

        // Numbering starts at 1, so the first student line carries "1" in its first field.
        int entete = 1;

        for (Eleves_infos_in eleves_infosblyy : elevesInfosx) {

            String id_prof = eleves_infosblyy.id_prob;
            String nom_prenomsb = eleves_infosblyy.nom_prenomsb;
            String nationaliteb = eleves_infosblyy.nationaliteb;
            String classe_selectb = eleves_infosblyy.classe_selectb;
            String sexeb = eleves_infosblyy.sexeb;
            String date_naisb = eleves_infosblyy.date_naisb;
            String lieu_naisb = eleves_infosblyy.lieu_naisb;

            String redoublantb = eleves_infosblyy.redoublantb;
            String lien_stok_photob = eleves_infosblyy.lien_stok_photob;
            String nom_photob = eleves_infosblyy.nom_photob;
            String tele_photob = eleves_infosblyy.tele_photob;
            String matriculeb = eleves_infosblyy.matriculeb;

            String conctactb = eleves_infosblyy.conctactb;
            String scolarit_clasb = eleves_infosblyy.scolarit_clasb;
            String status_onlineb = eleves_infosblyy.status_onlineb;
            String date_modificationb = eleves_infosblyy.date_modificationb;
            String ageb = eleves_infosblyy.ageb;

            String info_c2b = eleves_infosblyy.info_c2b;
            String info_c3b = eleves_infosblyy.info_c3b;
            String info_c4b = eleves_infosblyy.info_c4b;
            String info_c5b = eleves_infosblyy.info_c5b;
            String info_c6b = eleves_infosblyy.info_c6b;
            String info_c7b = eleves_infosblyy.info_c7b;


            // Each record starts with a newline and ends with a trailing semicolon, and every
            // field is quoted and separated by semicolons. A null field is written as the text
            // "null" by string concatenation.
            String data_add = "\n\"" + entete + "\";\"" + id_prof + "\";\"" + nom_prenomsb + "\";\"" + nationaliteb + "\";\"" + classe_selectb + "\";\"" + sexeb + "\";\"" + date_naisb + "\";\"" + lieu_naisb + "\";\"" + redoublantb + "\";\"" + lien_stok_photob + "\";\"" + nom_photob + "\";\"" + tele_photob + "\";\"" + matriculeb + "\";\"" + conctactb + "\";\"" + scolarit_clasb + "\";\"" + scolarit_clasb + "\";\"" + status_onlineb + "\";\"" + date_modificationb + "\";\"" + ageb + "\";\"" + info_c2b + "\";\"" + info_c3b + "\";\"" + info_c4b + "\";\"" + info_c5b + "\";\"" + info_c6b + "\";\"" + info_c7b + "\";";
            dataxxz.append(data_add);
            entete++;
        }

        SaveFile_cvs(dataxxz);

    }


    private void SaveFile(Workbook wbk) {
        FileOutputStream outputStream = null;
        // The file name depends only on the selected class, so a new export replaces the previous
        // one for that class.
        String name_file = "Registre_" + Class_select + ".xls";
        String file_mkdir = MyConstants.APP_DIR_DOC + "/" + name_file;
        File file_del = new File(file_mkdir);
        if (file_del.exists()) {
            File file = new File(file_mkdir);
            file.delete();
        }
        //create a new file on the device to write content in it
        File file = new File(MyConstants.APP_DIR_DOC
                                     , name_file);
        try {
            outputStream = new FileOutputStream(file);
            //Write the Excel data onto the document
            wbk.write(outputStream);
            Toast.makeText(this, "Fchier cr\u00e9e!", Toast.LENGTH_SHORT).show();
            sono.playHitSound();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Erreur de syn:" + e, Toast.LENGTH_SHORT).show();
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }
    }

    private void SaveFile_cvs(StringBuilder data) {
        String name_file = "Registre_" + Class_select + ".csv";
        String file_mkdir = MyConstants.APP_DIR_DOC + "/" + name_file;
        File file_del = new File(file_mkdir);
        if (file_del.exists()) {
            File file = new File(file_mkdir);
            file.delete();
        }

        File folder = new File(MyConstants.APP_DIR_DOC
                                       , name_file);

        try {
            FileOutputStream outWriteFile = new FileOutputStream(folder);
            // Encoded with the platform default charset, which is UTF-8 on Android.
            outWriteFile.write(data.toString().getBytes());
            outWriteFile.close();
            Toast.makeText(this, "Fchier cr\u00e9e!", Toast.LENGTH_SHORT).show();
            sono.playHitSound();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "Erreur de syn:" + e, Toast.LENGTH_SHORT).show();
            Log.d("SAVEFILE", "MSG" + e);
        } catch (IOException e) {
            e.printStackTrace();
            Log.d("SAVEFILE", "MSG" + e);
        }
    }
}
