package com.jallatec.myalhdth;

import android.content.Intent;

import java.util.ArrayList;

/**
 * Lists the sayings that contain the query it receives under "id". Tapping one opens asd3 with
 * the saying's text under "id" and its topic's id under "id2".
 */
public class search_asd3 extends asd2 {
    @Override
    ArrayList<Word> words(String query) {
        return db.get_search_ideals(query);
    }

    @Override
    void open(Word word) {
        Intent intent = new Intent(this, asd3.class);
        intent.putExtra("id", word.getMname());
        intent.putExtra("id2", word.getMid());
        startActivity(intent);
    }
}
