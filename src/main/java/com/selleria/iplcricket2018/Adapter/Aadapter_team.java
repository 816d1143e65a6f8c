/*
 * Binds a list of Pdetail entries into rows from the aadapter_design layout. Each row shows the
 * entry's name and a drawable taken from getImage. The adapter holds the caller's list by
 * reference and reads it on every bind and count call.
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

public class Aadapter_team extends RecyclerView.Adapter<Aadapter_team.MyViewHolder> {
    private List<Pdetail> c_list;


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.aadapter_design, parent, false));
    }

    /**
     * Caches the name text view and the image view that onBindViewHolder fills for each row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        public TextView name;

        public ImageView img_movie;


        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_name);


            img_movie = itemView.findViewById(R.id.img_movie);

        }

    }

    public Aadapter_team(List<Pdetail> c_list) {
        this.c_list = c_list;

    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // position always lies between 0 and getItemCount() - 1, so this index stays within the
        // list.
        Pdetail detail = c_list.get(position);
        holder.name.setText(detail.getName());
        // getImage is an int drawable resource id. Entries built without the (name, image)
        // constructor or setImage keep the field's default of 0.
        holder.img_movie.setImageResource(detail.getImage());
    }

    @Override
    public int getItemCount() {
        return c_list.size();
    }
}
