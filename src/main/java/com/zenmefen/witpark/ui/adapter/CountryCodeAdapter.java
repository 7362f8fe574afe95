/*
 * Backs a sectioned country-code list: rows are grouped by each CountryCode's sort letters, and a
 * catalog header shows on the first row of each letter group. The SectionIndexer methods map a
 * section character to the first row of its group and back, and getView uses that round trip to
 * decide where headers go. Tapping a row hands the chosen CountryCode back to the hosting Activity
 * as its result and closes it.
 */
package com.zenmefen.witpark.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.model.bean.CountryCode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryCodeAdapter extends BaseAdapter implements SectionIndexer {

    /**
     * Code of the current selection; within the 热门 group only the row carrying this code gets a
     * header.
     */
    private String selectedCode;

    private Context context;
    private List<CountryCode> countries;

    /**
     * A null list becomes an empty one, so getCount and getView start from a valid list. The
     * context must be an Activity, because row clicks cast it to set a result and finish.
     */
    public CountryCodeAdapter(Context context, List<CountryCode> countries, String code) {
        selectedCode = code;
        this.context = context;
        if (null == countries) {
            this.countries = new ArrayList<>();
        } else {
            this.countries = countries;
        }
    }

    /**
     * Replaces the backing list and redraws; headers are worked out again from the new order on
     * the next getView.
     */
    public void updateCountries(List<CountryCode> countries) {
        this.countries = countries;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.countries.size();
    }

    @Override
    public Object getItem(int position) {
        return this.countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Sections are character codes. '*' maps to row 0. Any other value is matched by a linear scan
     * against the upper-cased first sort letter, returning the first match, or -1 when no row
     * matches. Example: section 'B' over sort letters A, A, B returns 2.
     */
    @Override
    public int getPositionForSection(int section) {
        int position = -1;
        if (section == '*') {
            position = 0;
        } else {
            for (int i = 0; i < getCount(); i++) {
                if (this.countries.get(i).getSortLetters()
                        .toUpperCase(Locale.CHINESE).charAt(0) == section) {
                    return i;
                }
            }
        }

        return position;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the first character of the sort letters as it is, without upper-casing.
        return this.countries.get(position).getSortLetters().charAt(0);
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public View getView(int position, View convertView,
                        ViewGroup parent) {
        // Reuses the ViewHolder stored in the recycled view's tag, so findViewById runs only when
        // a row is first inflated.
        ViewHolder viewHolder = null;
        CountryCode country = this.countries.get(position);
        if (null == convertView) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.country_code_item, null);
            viewHolder.catalogView = (TextView) convertView
                    .findViewById(R.id.country_catalog);
            viewHolder.nameView = (TextView) convertView
                    .findViewById(R.id.countryName);
            viewHolder.codeView = (TextView) convertView
                    .findViewById(R.id.countryCode);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // 如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if ("热门".equals(country.getSortLetters())) {
            // 显示当前已选国家
            if (selectedCode.equals(country.getCode())) {
                viewHolder.catalogView.setVisibility(View.VISIBLE);
                viewHolder.catalogView.setText("热门");
            } else {
                viewHolder.catalogView.setVisibility(View.GONE);
            }
        } else {
            // A row opens its group when it is the first row with its letter. With sort letters A,
            // A, B, position 2 gives section 'B', which maps back to 2, so the header shows;
            // position 1 maps back to 0, so it is hidden.
            if (position == getPositionForSection(getSectionForPosition(position))) {
                viewHolder.catalogView.setVisibility(View.VISIBLE);
                viewHolder.catalogView.setText(country.getSortLetters());
            } else {
                viewHolder.catalogView.setVisibility(View.GONE);
            }
        }

        viewHolder.nameView.setText(this.countries.get(position).getName());
        viewHolder.codeView.setText(this.countries.get(position).getCode());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The whole CountryCode goes back under the "countryCode" extra, then the Activity
                // finishes with RESULT_OK.
                intent.putExtra("countryCode", country);
                ((Activity) context).setResult(Activity.RESULT_OK, intent);
                ((Activity) context).finish();
            }
        });

        return convertView;
    }

    public static class ViewHolder {
        public TextView catalogView;
        public TextView nameView;
        public TextView codeView;
    }

}
