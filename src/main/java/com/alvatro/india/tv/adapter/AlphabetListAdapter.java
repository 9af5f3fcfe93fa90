/*
 * Supplies the rows of an Android list from a list of Alphabet items, showing each item's content
 * text on a background that alternates between two colours by row position. A ViewHolder kept in
 * each row's tag caches the row layout and its text view, so getView inflates item_alphabet and
 * looks up the two child views only when no recycled view is passed in. The constructor holds the
 * given list itself, so later changes to that list appear through getCount and getView.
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
import com.alvatro.india.tv.item.Alphabet;

import java.util.ArrayList;

public class AlphabetListAdapter extends BaseAdapter {

    private ArrayList<Alphabet> mAlphabetModels;
    private Context mContext;

    /**
     * The context is used only to get the layout inflater; the list is stored as given, without a
     * copy.
     */
    public AlphabetListAdapter(ArrayList<Alphabet> alphabetModels, Context context) {
        mAlphabetModels = alphabetModels;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mAlphabetModels.size();
    }

    @Override
    public Object getItem(int position) {
        return mAlphabetModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder mViewHolder = null;
        if (null == convertView) {
            LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = mInflater.inflate(R.layout.item_alphabet, null);
            RelativeLayout mItemRl = view.findViewById(R.id.item_rl);
            TextView mContentTxt = view.findViewById(R.id.content_txt);
            view.setTag(new ViewHolder(mItemRl, mContentTxt));
        }
        // The holder is read back from the tag on every call, whether the view was just inflated
        // or recycled, so both paths share the update code below.
        if (view != null) {
            Object tag = view.getTag();
            if (tag instanceof ViewHolder) {
                mViewHolder = (ViewHolder) tag;
            }
        }
        // A null model entry, or a recycled view with no ViewHolder tag, leaves the row untouched,
        // so it keeps whatever text and colour it showed before.
        if (mAlphabetModels.get(position) != null && mViewHolder != null) {
            mViewHolder.mContent.setText(mAlphabetModels.get(position).getContent());
            // Even positions get item_bg and odd ones item_bg_2, e.g. positions 0, 1, 2 become
            // item_bg, item_bg_2, item_bg; the colour is set on every call because a recycled row
            // may come from a position of the other parity.
            if (position % 2 == 0) {
                mViewHolder.mItemRl.setBackgroundResource(R.color.item_bg);
            } else {
                mViewHolder.mItemRl.setBackgroundResource(R.color.item_bg_2);
            }
        }
        return view;
    }

    private final class ViewHolder {
        public RelativeLayout mItemRl;
        public TextView mContent;

        public ViewHolder(RelativeLayout itemRl, TextView content) {
            this.mItemRl = itemRl;
            this.mContent = content;
        }
    }
}
