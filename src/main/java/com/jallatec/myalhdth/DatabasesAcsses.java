/*
 * Reads letters, topics and ideals from an SQLite database into lists of Word objects, each paired
 * with a drawable resource id. One shared instance is created lazily from the first Context passed
 * in. Each query method opens the writable database, walks the cursor from the first row to past
 * the last, then closes the cursor and the database before returning. The two search methods load
 * every row and filter in Java by substring.
 */
package com.jallatec.myalhdth;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabasesAcsses {
    

    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;
    /**
     * Shared icon id. Every query method except get_letters sets it before building Words, so its
     * value after a call reflects the last method run.
     */
    int icon = R.drawable.asdfg1;
    private static DatabasesAcsses instance;
    private DatabasesAcsses(Context context){
        this.openHelper = new datbse(context);
    }
    /**
     * Returns the single shared instance, creating it on the first call; the Context given to
     * later calls is not used.
     */
    public static DatabasesAcsses getInstance(Context context){
        if (instance == null){
            instance = new DatabasesAcsses(context);
        }
        return instance;
    }
    /**
     * Every query method calls this on entry and closedb on exit, so no connection stays open
     * between calls.
     */
    public void opendb(){
        this.database = this.openHelper.getWritableDatabase();
    }
    public void  closedb(){
        // The null check lets closedb run before opendb has ever been called.
        if (database != null){
            this.database.close();
        }
    }
   
    
    public ArrayList get_letters(){
        // Row i of the letters table gets entry i of this 28-entry array in cursor order: the
        // first row gets a, the second b, and so on.
        int[] drawableResource = {R.drawable.a, R.drawable.b,R.drawable.c,R.drawable.d,R.drawable.e,R.drawable.f,R.drawable.g,R.drawable.h,R.drawable.i,R.drawable.j,R.drawable.k,R.drawable.l,R.drawable.m,R.drawable.n,R.drawable.o,R.drawable.p,R.drawable.q,R.drawable.r,R.drawable.s,R.drawable.t,R.drawable.u,R.drawable.v,R.drawable.w,R.drawable.x,R.drawable.y,R.drawable.z,R.drawable.za,R.drawable.zb};
        ArrayList<Word> word = new ArrayList<>();
        opendb();
        Cursor result = database.rawQuery("select * from letters",null);
        // On an empty result, isAfterLast is already true, so the loop is skipped and an empty
        // list is returned.
        result.moveToFirst();
        int i =0;
        while (!result.isAfterLast()) {
            word.add(new Word(result.getString(result.getColumnIndex("name_letters")),result.getString(result.getColumnIndex("id_letters")),drawableResource[i]));

            result.moveToNext();
            i++;
        }
        result.close();
        closedb();
        return word;
    }
    public  ArrayList<Word> get_ideal(String id_topic){
        icon = R.drawable.bac14;
        ArrayList<Word> word = new ArrayList<>();
        opendb();
        String query = "select id_ideals, name_ideals from ideals where id_topic==?";
        // The id is bound as a selection argument rather than spliced into the SQL text.
        Cursor result = database.rawQuery(query,new String[]{String.valueOf(id_topic)});
        result.moveToFirst();
        while (!result.isAfterLast()) {
            word.add(new Word(result.getString(result.getColumnIndex("name_ideals")),result.getString(result.getColumnIndex("id_ideals")),icon));

            result.moveToNext();
        }
        result.close();
        closedb();
        return word;
    }
    public ArrayList get_topic(String id_letters){
        icon = R.drawable.asdfg1;
        ArrayList<Word> word = new ArrayList<>();
        opendb();
        String query = "select id_topic,name_topic from topic where id_letters==?";
        Cursor result = database.rawQuery(query,new String[]{String.valueOf(id_letters)});
        result.moveToFirst();
        while (!result.isAfterLast()) {
            word.add(new Word(result.getString(result.getColumnIndex("name_topic")),result.getString(result.getColumnIndex("id_topic")),icon));
            result.moveToNext();
        }
        result.close();
        closedb();
        return word;
    }
      /**
       * Returns the name from the last matching row, or the empty string when no topic has that
       * id.
       */
      public String  get_topic_name(String id_topic){
        icon = R.drawable.asdfg1;
        String name="";
        opendb();
        String query = "select name_topic from topic where id_topic==?";
        Cursor result = database.rawQuery(query,new String[]{String.valueOf(id_topic)});
        result.moveToFirst();
        while (!result.isAfterLast()) {
            name=result.getString(result.getColumnIndex("name_topic"));
            result.moveToNext();
        }
        result.close();
        closedb();
        return name;
    }
 /**
  * Loads every topic and keeps those whose name contains re, case-sensitively; for example re "ab"
  * keeps "kabab" but not "AB", and an empty re keeps every row.
  */
 public ArrayList  get_search(String re){
        icon = R.drawable.asdfg1;
        ArrayList<Word> word = new ArrayList<>();
        opendb();
        String query = "select id_topic,name_topic from topic ";
        Cursor result = database.rawQuery(query,null);
        result.moveToFirst();
        while (!result.isAfterLast()) {
            if (result.getString(result.getColumnIndex("name_topic")).contains(re)){
word.add(new Word(result.getString(result.getColumnIndex("name_topic")),result.getString(result.getColumnIndex("id_topic")),icon));
            }
            result.moveToNext();
        }
        result.close();
        closedb();
        return word;
    }   
 
    /**
     * Filters ideals the same way, but each Word's id is the ideal's id_topic, not id_ideals, so a
     * hit carries its parent topic's id.
     */
    public  ArrayList get_search_ideals(String re){
        icon = R.drawable.bac14;
        ArrayList<Word> word = new ArrayList<>();
        opendb();
        String query = "select id_topic,name_ideals from ideals ";
        Cursor result = database.rawQuery(query,null);
        result.moveToFirst();
        while (!result.isAfterLast()) {
            if (result.getString(result.getColumnIndex("name_ideals")).contains(re)){
word.add(new Word(result.getString(result.getColumnIndex("name_ideals")),result.getString(result.getColumnIndex("id_topic")),icon));
            }
            result.moveToNext();
        }
        result.close();
        closedb();
        return word;
    }   
}
