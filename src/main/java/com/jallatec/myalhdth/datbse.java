package com.jallatec.myalhdth;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;

/**
 * The app's database. On create it makes the letters, topic and ideals tables and fills them from
 * assets/data.tsv, a row a line: the table's name, then its columns in order, split by tabs.
 */
public class datbse extends SQLiteOpenHelper {
    private Context context;

    public datbse(Context context) {
        super(context, "myalhdth.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table letters(id_letters integer primary key, name_letters text)");
        db.execSQL("create table topic(id_topic integer primary key, name_topic text, id_letters integer)");
        db.execSQL("create table ideals(id_ideals integer primary key, name_ideals text, id_topic integer)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("data.tsv"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] row = line.split("\t");
                String[] values = Arrays.copyOfRange(row, 1, row.length);
                db.execSQL("insert into " + row[0] + " values (" + TextUtils.join(",", Collections.nCopies(values.length, "?")) + ")", values);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
