/*
 * Draws a grouped icon menu: each map in the list is one row, and binding rebuilds that row's grid
 * from the map's nested item list. Taps become Handler messages, so whoever owns the Handler
 * decides what each icon opens.
 */
package com.cyrivia.subsidy.heibei.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrivia.subsidy.heibei.R;

import java.util.List;
import java.util.Map;

/**
 * One row per group: its "name" as a title and its "list" items ("image" + "name") as an icon
 * grid. A tap on item i of group g sends what=0, arg1=g, arg2=i to the handler.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Each map needs a String "name" and a List of maps under "list", each holding an Integer
     * resource id under "image" and a String "name"; other types fail the casts in
     * onBindViewHolder.
     */
    private List<Map<String, Object>> mList;
    private Handler mHandler;

    public HomeAdapter(Context context, List<Map<String, Object>> list, Handler handler) {
        mContext = context;
        mList = list;
        mHandler = handler;
    }

    /**
     * Only swaps the reference; the caller still has to call a notify method for the RecyclerView
     * to redraw.
     */
    public void setNotifyData(List<Map<String, Object>> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_group, parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tv_group_name.setText((String) mList.get(position).get("name"));
        List<Map<String, Object>> items = (List<Map<String, Object>>) mList.get(position).get("list");
        // Recycled holders still carry the icons of the group they showed before, so the grid is
        // emptied before it is refilled.
        holder.gl_group.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            View item = LayoutInflater.from(mContext).inflate(R.layout.item_home_icon, holder.gl_group, false);
            ((ImageView) item.findViewById(R.id.iv_icon)).setImageResource((Integer) items.get(i).get("image"));
            ((TextView) item.findViewById(R.id.tv_icon)).setText((String) items.get(i).get("name"));
            final int child = i;
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The group index is read at tap time, not bind time, so it stays right after
                    // rows move. Tapping the third icon of the second row sends what 0, arg1 1,
                    // arg2 2.
                    mHandler.obtainMessage(0, holder.getAdapterPosition(), child).sendToTarget();
                }
            });
            holder.gl_group.addView(item);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_group_name;
        GridLayout gl_group;

        ViewHolder(View view) {
            super(view);
            tv_group_name = view.findViewById(R.id.tv_group_name);
            gl_group = view.findViewById(R.id.gl_group);
        }
    }
}
