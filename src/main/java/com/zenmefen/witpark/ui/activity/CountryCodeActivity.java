/*
 * Parses each string-array entry into a CountryCode and sorts the list with PinyinComparator. It
 * then pins a China entry at the top and hands the list to CountryCodeAdapter. The screen needs no
 * injection and no presenter.
 */
package com.zenmefen.witpark.ui.activity;

import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenmefen.witpark.R;
import com.zenmefen.witpark.base.BaseActivity;
import com.zenmefen.witpark.model.bean.CountryCode;
import com.zenmefen.witpark.ui.adapter.CountryCodeAdapter;
import com.zenmefen.witpark.util.pinyin.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 国家和地区区号. Entries of R.array.country_code_list are "name|code|sort letter"; they are sorted
 * by letter under the popular entry China. A tapped row is returned by the adapter as the
 * "countryCode" extra.
 */
public class CountryCodeActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_country_code;
    }

    /**
     * Nothing is injected, so this screen has no presenter to use.
     */
    @Override
    protected void initInject() {
    }

    @Override
    protected void initToolBar() {
        super.initToolBar();
        findViewById(R.id.toolbar_leftback).setVisibility(View.VISIBLE);
        // The back arrow only finishes without setting a result, so the caller receives null data.
        findViewById(R.id.toolbar_leftback).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.toolbar_title)).setText("选择国家和地区");
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(false);
            ab.setDisplayShowTitleEnabled(false);
            ab.setTitle(null);
        }
    }

    @Override
    protected void initEventAndData() {
        List<CountryCode> countries = new ArrayList<>();
        for (String item : getResources().getStringArray(R.array.country_code_list)) {
            // The bar is escaped because split takes a regular expression, where a bare | would
            // split between every character.
            String[] parts = item.split("\\|");
            // Each entry needs at least three parts, or parts[2] throws.
            CountryCode country = new CountryCode(parts[0], parts[1]);
            country.setSortLetters(parts[2]);
            countries.add(country);
        }
        // Sorting happens before China is inserted, so the pinned entry stays at index 0 whatever
        // its letters.
        Collections.sort(countries, new PinyinComparator());
        CountryCode china = new CountryCode("中国", "86");
        china.setSortLetters("热门");
        countries.add(0, china);
        ((ListView) findViewById(R.id.lv)).setAdapter(new CountryCodeAdapter(mContext, countries, "86"));
    }
}
