/*
 * Turns each Pdetail into a match row showing name, match number, date, stadium and two team
 * images. It is meant for entries from Pdetail's six-argument constructor, the only constructor
 * that sets matchnum. Entries from the five-argument one leave matchnum null. The caller's list is
 * kept by reference, so its size and contents drive every count and bind.
 */
package com.selleria.iplcricket2018.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selleria.iplcricket2018.Model.Pdetail;
import com.selleria.iplcricket2018.R;

import java.util.List;

public class Adapter_Matches extends RecyclerView.Adapter<Adapter_Matches.MyViewHolder2> {
    private List<Pdetail> c_list;


    @Override
    public MyViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Adapter_Matches.MyViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_matches, parent, false));
    }

    /**
     * Holds all six views of a match row, resolved once in the constructor so that recycled rows
     * skip repeated findViewById calls.
     */
    public class MyViewHolder2 extends RecyclerView.ViewHolder {


        public TextView name,txt_match,txt_date,txt_Stadioum;

        public ImageView img_team,img2_team;


        public MyViewHolder2(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_name);
            txt_match = itemView.findViewById(R.id.txt_match);
            txt_date = itemView.findViewById(R.id.txt_date);
            txt_Stadioum = itemView.findViewById(R.id.txt_Stadioum);
            img_team= itemView.findViewById(R.id.img_team);
            img2_team=itemView.findViewById(R.id.img2_team);


        }

    }

    public Adapter_Matches(List<Pdetail> c_list) {
        this.c_list = c_list;
    }

    @Override
    public void onBindViewHolder(Adapter_Matches.MyViewHolder2 holder, int position) {
        Pdetail detail = c_list.get(position);
        holder.name.setText(detail.getName());
        // getMatchnum returns a String, so the CharSequence overload of setText runs here. An int
        // would instead be looked up as a string resource id.
        holder.txt_match.setText(detail.getMatchnum());
        holder.txt_date.setText(detail.getTxt_date());
        holder.txt_Stadioum.setText(detail.getTxt_Stadioum());
        // Both team images are int drawable resource ids stored in the model, applied directly
        // with setImageResource.
        holder.img_team.setImageResource(detail.getImg_team());
        holder.img2_team.setImageResource(detail.getImg2_team());
    }

    @Override
    public int getItemCount() {
        return c_list.size();
    }
}
