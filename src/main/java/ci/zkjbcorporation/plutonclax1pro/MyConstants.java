/*
 * Holds storage paths and fixed settings. The static values are computed once, when the class is
 * first loaded, from the external storage root. MainActivity creates APP_DIR, APP_DIR_DOC,
 * APP_DIR_FIC and APP_DIRIM as folders and tests APP_DIR_ADMIN as a file.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.os.Environment;

import java.io.File;

public class MyConstants {
    /**
     * Instance field, so unlike the static constants it is computed only when an object of this
     * class is created.
     */
    String dest = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static final String PCLAX_UPDATE = "Version 11.0";
    public static final String LienStore = "https://play.google.com/store/apps/details?id=com.example.statussaver";


/**
 * java.io.File drops a trailing separator, so this File, STATUS_DIRECTORYX and STATUS_DIRECTORYw
 * all name the same folder.
 */
public static final File STATUS_DIRECTORYz = new File(Environment.getExternalStorageDirectory()
        .getAbsolutePath() +"/WhatsApp/Media/.Statuses");
    public static final File STATUS_DIRECTORYX = new File(Environment.getExternalStorageDirectory()
            .getAbsolutePath() +"/WhatsApp/Media/.Statuses/");
    public static final File STATUS_DIRECTORY = new File(Environment.getExternalStorageDirectory()+ File.separator+"WhatsApp/Media");

    public static final String APP_DIR = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Pluton Pro/Photos";
    public static final String APP_DIR_DOC = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Pluton Pro/Documents";
    public static final String APP_DIR_FIC = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Pluton Pro/Fiches";
    /**
     * A file inside the APP_DIR_FIC folder, not a folder itself; its existence alone unlocks the
     * admin screen in MainActivity.
     */
    public static final String APP_DIR_ADMIN = Environment.getExternalStorageDirectory().getAbsolutePath()+"/Pluton Pro/Fiches/admin.text";
    public static final String APP_DIRIM = Environment.getExternalStorageDirectory().getAbsolutePath()+"/androider/Images";

public static final File STATUS_DIRECTORYw = new File(Environment.getExternalStorageDirectory()+ File.separator+"WhatsApp/Media/.Statuses");

public static final int THUMBSIZE = 128;
}
