/*
 * RecyclerView adapter over CategoryBean items: each row is the item_category layout, whose root
 * is used directly as a TextView showing the bean's name. Clicks are forwarded to a
 * MyItemClickListener set after construction.
 */
package com.prileno.thirdlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrivia.mylibrary.view.MyItemClickListener;
import com.prileno.thirdlibrary.R;
import com.prileno.thirdlibrary.entity.CategoryBean;

import java.util.List;

/**
 * A list of the beans' names; a tap goes to the item click listener with its position.
 */
public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {

    private Context mContext;
    private List<CategoryBean> mList;
    /**
     * Null until setOnItemClick is called; until then taps do nothing.
     */
    private MyItemClickListener mListener = null;

    public CategoryListAdapter(Context context, List<CategoryBean> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClick(MyItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mList.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at tap time, so it matches the list even after items
                    // move.
                    mListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so changes to it show after a notify call.
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
