/*
 * Orders CountryCode entries by sort letter: "@" sorts before every other letter, "#" sorts after
 * every other letter, and any other pair falls back to String.compareTo.
 */
package com.zenmefen.witpark.util.pinyin;

import com.zenmefen.witpark.model.bean.CountryCode;

import java.util.Comparator;

public class PinyinComparator implements Comparator<CountryCode> {

    public PinyinComparator() {

    }

    @Override
    public int compare(CountryCode o1, CountryCode o2) {
        //这里的 o1 和 o2 分别表示集合里面的实体
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (o1.getSortLetters().equals("@")
                || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#")
                || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }

}
