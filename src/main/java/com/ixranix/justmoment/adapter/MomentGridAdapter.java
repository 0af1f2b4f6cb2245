/*
 * Fills a grid with one image cell per URL in the list it was given. getView reuses a recycled
 * cell or inflates item_moment_grid, then passes the cell and its URL to ImageLoadUtil. An item's
 * id is its position.
 */
package com.ixranix.justmoment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixranix.justmoment.R;
import com.ixranix.justmoment.utils.ImageLoadUtil;

import java.util.List;

/**
 * The images of one moment, one cell per image URL.
 */
public class MomentGridAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> datas;
    private ImageLoadUtil imageLoadUtil;

    public MomentGridAdapter(Context context, List<String> contents) {
        mContext = context;
        datas = contents;
        imageLoadUtil = new ImageLoadUtil(context);
    }

    public List<String> getDatas() {
        return datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_moment_grid, parent, false);
        }
        // The root of item_moment_grid is cast to ImageView, so that layout's root must be an
        // ImageView. A reused cell gets a new load for its new URL.
        imageLoadUtil.LoadImg((ImageView) convertView, datas.get(position));
        return convertView;
    }
}
