/*
 * Supplies list rows for Channel items, showing each channel's title on a background that
 * alternates between two colours by row position. Each row view carries a ViewHolder in its tag
 * holding the row layout and title view, so only a newly created row inflates item_channel and
 * looks up its children. The adapter reads the list it was given directly, so changes to that list
 * appear once the list redraws.
 */
package com.alvatro.india.tv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvatro.india.tv.R;
import com.alvatro.india.tv.item.Channel;

import java.util.ArrayList;

public class ChannelListAdapter extends BaseAdapter {

    private ArrayList<Channel> mChannels;
    private Context mContext;

    public ChannelListAdapter(ArrayList<Channel> mChannels, Context mContext) {
        this.mChannels = mChannels;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mChannels.size();
    }

    @Override
    public Object getItem(int position) {
        return mChannels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder mViewHolder = null;
        // The LayoutInflater comes from the stored context, so that context must still be valid
        // whenever the list asks for a row.
        if (null == convertView) {
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.item_channel, null);
            RelativeLayout mItemRl = view.findViewById(R.id.item_rl);
            TextView mTitleTxt = view.findViewById(R.id.title_txt);
            view.setTag(new ViewHolder(mItemRl, mTitleTxt));
        }
        if (view != null) {
            Object tag = view.getTag();
            if (tag instanceof ViewHolder) {
                mViewHolder = (ViewHolder) tag;
            }
        }
        // This line relies on every row handed back in having been built by this method, so its
        // tag is a ViewHolder, and on the list entry at this position being non-null.
        mViewHolder.mTitle.setText(mChannels.get(position).getTitle());
        // The colour is reset on every call because a recycled row may have been shown at a
        // position of the other parity.
        if (position % 2 == 0) {
            mViewHolder.mItemRl.setBackgroundResource(R.color.item_bg);
        } else {
            mViewHolder.mItemRl.setBackgroundResource(R.color.item_bg_2);
        }
        return view;
    }

    private final class ViewHolder {
        public RelativeLayout mItemRl;
        public TextView mTitle;

        public ViewHolder(RelativeLayout itemRl, TextView title) {
            this.mItemRl = itemRl;
            this.mTitle = title;
        }
    }
}
