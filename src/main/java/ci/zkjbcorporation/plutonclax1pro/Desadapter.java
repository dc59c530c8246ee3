/*
 * Feeds a RecyclerView with Desitem entries, one intro1_x row each, showing a title, a description
 * and an image. The adapter keeps the caller's list by reference, so the caller must notify the
 * adapter after changing that list.
 */
package ci.zkjbcorporation.plutonclax1pro;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class Desadapter extends RecyclerView.Adapter<Desadapter.DesadapterViewHolder> {

    private List<Desitem> desitems;



    public Desadapter(List<Desitem> desitems){

        this.desitems=desitems;

    }

    @NonNull
    @Override
    public DesadapterViewHolder  onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; attaching here would
        // add it twice.
        return new DesadapterViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.intro1_x,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull DesadapterViewHolder holder, int position) {

        holder.setDesData(desitems.get(position));
    }

    @Override
    public int getItemCount() {

        return desitems.size();
    }

    class DesadapterViewHolder extends  RecyclerView.ViewHolder{

        private TextView titre;
        private TextView description;

        private ImageView imageView;


        DesadapterViewHolder(@NonNull View itemView){

            super(itemView);

            titre=itemView.findViewById(R.id.titlea);
            description=itemView.findViewById(R.id.descripa);

            imageView=itemView.findViewById(R.id.imagedescription);


        }

        /**
         * getImage() is used as a drawable resource id, so it must name a real drawable or
         * setImageResource fails to resolve it.
         */
        void setDesData(Desitem desitem){

            titre.setText(desitem.getTitle());
            description.setText(desitem.getDescription());


            imageView.setImageResource(desitem.getImage());



        }


    }

}
