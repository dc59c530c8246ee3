/*
 * Shows a PDF whose path comes in the "path" intent extra. onCreate renders every page up front to
 * a bitmap as wide as the screen and stacks one ImageView per page in pages_pdf. An IOException
 * while opening or reading stops the rendering and shows a toast naming the file.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;

public class pdf_reader extends AppCompatActivity {

    LinearLayout pages_pdf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_reader);

        pages_pdf = findViewById(R.id.pages_pdf);
        File file = new File(getIntent().getStringExtra("path"));
        int largeur = getResources().getDisplayMetrics().widthPixels;

        // Try-with-resources closes the renderer and then the descriptor, even when a page fails
        // part way.
        try (ParcelFileDescriptor descripteur = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descripteur)) {
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                Bitmap bitmap;
                // Worked example: on a 1080-pixel-wide screen, a 595×842 page gives a 1080×1528
                // bitmap, since 1080*842/595 is truncated by integer division.
                try {
                    // Each page is drawn as wide as the screen, keeping its proportions.
                    bitmap = Bitmap.createBitmap(largeur, largeur * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
                    // The bitmap is filled white first because render draws onto it, and areas the
                    // PDF leaves transparent would otherwise stay transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                } finally {
                    // PdfRenderer allows only one open page at a time, so each page must be closed
                    // before the next openPage. Putting the close in finally does this even if
                    // rendering throws.
                    page.close();
                }

                ImageView imageView = new ImageView(this);
                imageView.setAdjustViewBounds(true);
                imageView.setImageBitmap(bitmap);
                pages_pdf.addView(imageView);
            }
        } catch (IOException e) {
            Toast.makeText(this, "Lecture impossible: " + file.getName(), Toast.LENGTH_LONG).show();
        }
    }
}
