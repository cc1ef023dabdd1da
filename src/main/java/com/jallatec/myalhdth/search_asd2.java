package com.jallatec.myalhdth;

import android.content.Intent;

import java.util.ArrayList;

/**
 * Lists the topics whose names contain the query it receives under "id". Tapping one opens asd2
 * with that topic's id under "id".
 */
public class search_asd2 extends asd2 {
    @Override
    ArrayList<Word> words(String query) {
        return db.get_search(query);
    }

    @Override
    void open(Word word) {
        Intent intent = new Intent(this, asd2.class);
        intent.putExtra("id", word.getMid());
        startActivity(intent);
    }
}
