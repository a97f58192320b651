/*
 * Orders city entries by their sort letter, placing "@" entries first and "#" entries last, with
 * all other letters in plain string order.
 */
package com.norletor.app.driver.findcar;

import com.norletor.app.driver.model.AreaEntity;

import java.util.Comparator;

public class PinyinComparatorCity implements Comparator<AreaEntity.CityEntity> {

    @Override
    public int compare(AreaEntity.CityEntity o1, AreaEntity.CityEntity o2) {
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
