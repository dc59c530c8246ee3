/*
 * Uploads a list of Eleves_infos_in records to a Firebase Realtime Database reference off the UI
 * thread, writing each one under the child named by its id_prob field and pausing 100 ms before
 * each write. Toasts on the UI thread mark the start and the end of the loop.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

class Update_data_to_fire extends AsyncTask<Void , Void , Void > {

    Context mContext;

    FirebaseDatabase database;
    DatabaseReference myRef;
    List<Eleves_infos_in> eLevesInfosxt;


    public Update_data_to_fire(Context mContext, FirebaseDatabase database, DatabaseReference myRef, List<Eleves_infos_in> eLevesInfosxt) {
        this.mContext = mContext;
        this.database = database;
        this.myRef = myRef;
        this.eLevesInfosxt = eLevesInfosxt;
    }

    @Override
    protected void onPreExecute() {
        Toast.makeText(mContext, "Sauvegarde en ligne debut", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected Void doInBackground(Void... voids) {

        // wait() may only be called while holding this object's monitor; without this block it
        // would throw IllegalMonitorStateException.
        synchronized (this){

            for(Eleves_infos_in eleves_infos_in : eLevesInfosxt){

                try {
                    // If this wait is interrupted, control jumps to the catch, so this record's
                    // setValue is skipped and the loop moves on.
                    wait(100);

                    String id_prob = eleves_infos_in.id_prob;
                    myRef.child(id_prob).setValue(eleves_infos_in);


                    publishProgress();

                } catch ( InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    @Override
    protected void onProgressUpdate(Void ...voids){

    }

    @Override
    protected void onPostExecute(Void aVoid) {
        Toast.makeText(mContext, "Sauvegarde en ligne fin", Toast.LENGTH_SHORT).show();

    }
}
