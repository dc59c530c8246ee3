/*
 * Scans a QR code with the camera and writes the decoded text to Firebase Realtime Database,
 * together with the current user's class, contact and id. onCreate reads those three values once
 * from BasePro_User and shows the connect panel with the scanner hidden. The button calls SC_QR,
 * which swaps the panel for the scanner, registers a continuous decode callback and asks Dexter
 * for camera and storage permissions. When both are granted it starts the camera. The first
 * decoded code hides and pauses the scanner and passes the text to Mise_QR, which updates the node
 * pClax_pro_qr23/<contact>. The qrScanning flag is shared with onResume, so the camera restarts
 * after an interruption only while a scan is still in progress.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.HashMap;
import java.util.List;

public class qrcodeactivity extends AppCompatActivity {

    BasePro_User baseProUser;
    String userIDx,contactIDx;
    ImageView retour_enrgxxqr;
    String ContactUser="";


    private FirebaseAuth mAuth;
    private FirebaseInstanceId firebaseInstanceId;
    FirebaseDatabase database;
    DatabaseReference RootRef;
    DatabaseReference myRef,myRef_v;
    ProgressDialog progressDialog;
    String Class_select;
    /**
     * Top-level database node; each user's record sits under it, keyed by contactIDx.
     */
    String pClax_pro_qr="pClax_pro_qr23";

    Button btn_conecter_qr;

    private DecoratedBarcodeView qr_view;
    /**
     * True only from the permission grant until the first decoded code; onResume reads it.
     */
    private boolean qrScanning = false;

    LinearLayout scqrcot;

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrcodeactivity);

        baseProUser = new BasePro_User(this);

        qr_view= findViewById(R.id.qr_view);
        btn_conecter_qr= findViewById(R.id.btn_conecter_qr);
        scqrcot= findViewById(R.id.scqrcot);

        retour_enrgxxqr = findViewById(R.id.retour_enrgxxqr);


        firebaseInstanceId = FirebaseInstanceId.getInstance();
        mAuth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        RootRef = FirebaseDatabase.getInstance().getReference();

        // These three values are read once here, so Mise_QR writes whatever BasePro_User held when
        // the activity started.
        Class_select = baseProUser.Classe_select();
        contactIDx=baseProUser.Classe_contact();
        userIDx = baseProUser.ID_user();

        qr_view.setVisibility(View.GONE);
        scqrcot.setVisibility(View.VISIBLE);


        btn_conecter_qr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SC_QR();
            }
        });



        retour_enrgxxqr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }



    @SuppressLint("MissingPermission")
    public void Mise_QR(final String code_scann) {
        // updateChildren writes only these four keys, so any other children already under the node
        // are left as they are.
        final HashMap<String, Object> updateNoti = new HashMap<>();
        updateNoti.put("classe_selectb", Class_select);
        updateNoti.put("conctactb", contactIDx);
        updateNoti.put("idb", userIDx);
        updateNoti.put("code_scanner",code_scann);

        // The write is asynchronous; the listeners below run later on the main thread.
        RootRef.child(pClax_pro_qr).child(contactIDx).updateChildren(updateNoti)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // A failed task reaches this listener with isSuccessful false and also
                        // reaches the failure listener, so a failure shows both the "Echec" and
                        // the network toast.
                        if (task.isSuccessful()){

                            Toast.makeText(qrcodeactivity.this, "Succes!!!", Toast.LENGTH_LONG).show();

                        }else {
                            //traitement en cas d'echec
                            Toast.makeText(qrcodeactivity.this, "Echec", Toast.LENGTH_LONG).show();
                        }


                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Toast.makeText(qrcodeactivity.this, "Problème de réseaux", Toast.LENGTH_LONG).show();
                    }
                });

    }


    @SuppressLint("MissingPermission")
    public void SC_QR(){

        // The scanner is shown before the permission answer arrives; the camera itself starts only
        // on a grant.
        qr_view.setVisibility(View.VISIBLE);
        scqrcot.setVisibility(View.GONE);

        qr_view.setBackgroundResource(R.color.gris);
        // The callback fires for each decoded frame; pausing inside it stops the camera, so
        // normally one code is handled per button press.
        qr_view.decodeContinuous(new BarcodeCallback() {
            @SuppressLint("MissingPermission")
            @Override
            public void barcodeResult(BarcodeResult result) {
                String code_actuels = result.getText();
                qr_view.setVisibility(View.GONE);
                qr_view.pause();
                // Clearing the flag keeps onResume from restarting the camera after a scan has
                // finished.
                qrScanning = false;
                scqrcot.setVisibility(View.VISIBLE);

                // Mise_QR only starts the write, so the toast below appears before the database
                // has answered.
                Mise_QR(code_actuels);
                Toast.makeText(qrcodeactivity.this, "Connection établie!!!"+code_actuels, Toast.LENGTH_LONG).show();

            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });

        Dexter.withActivity(qrcodeactivity.this)
                .withPermissions(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        // check if all permissions are granted
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {

                            scqrcot.setVisibility(View.GONE);
                            qr_view.setVisibility(View.VISIBLE);

                            // The flag is set before resume so that a pause and resume during the
                            // scan brings the camera back.
                            qrScanning = true;
                            qr_view.resume();

                        }
                        else {
                            // If any permission is refused, the camera is not started.
                            Toast.makeText(qrcodeactivity.this, "Permission are denied.", Toast.LENGTH_LONG).show();
                        }

                    }
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        Toast.makeText(qrcodeactivity.this, "Permission denied, please goto App settings and grant the permissions.", Toast.LENGTH_LONG).show();
                        // Lets the system permission dialog go ahead after the toast instead of
                        // leaving the request pending.
                        permissionToken.continuePermissionRequest();
                    }
                }).
                check();

    }



    @Override
    protected void onResume() {
        super.onResume();
        // The camera restarts only if a scan was running when the activity was paused.
        if (qrScanning) {
            qr_view.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is paused whether or not a scan is in progress, so it never runs in the
        // background.
        qr_view.pause();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
