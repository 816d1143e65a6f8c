/*
 * Binds a list of Pdetail entries into RecyclerView rows inflated from the aadapter_players
 * layout, and shows each entry's name and player text. The constructor keeps a reference to the
 * caller's list rather than a copy. getItemCount and onBindViewHolder both read that same list.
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

public class Aadapter_players extends RecyclerView.Adapter<Aadapter_players.MyViewHolder> {
    /**
     * Its size sets how many rows exist, and so it bounds the positions passed to
     * onBindViewHolder.
     */
    private List<Pdetail> c_list;


    @Override
    public Aadapter_players.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the inflated view its layout params.
        return new Aadapter_players.MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.aadapter_players, parent, false));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        public TextView name,player;

        public ImageView img_movie;


        /**
         * Looks up the text views once per holder, so each rebind of a recycled row reuses them
         * instead of searching the view tree again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.txt_pname);
            player = itemView.findViewById(R.id.txt_player);


        }

    }

    public Aadapter_players(List<Pdetail> c_list) {
        this.c_list = c_list;

    }

    @Override
    public void onBindViewHolder(Aadapter_players.MyViewHolder holder, int position) {
        Pdetail detail = c_list.get(position);
        holder.name.setText(detail.getName());
        holder.player.setText(detail.getPlayer());
    }

    @Override
    public int getItemCount() {
        return c_list.size();
    }
}
