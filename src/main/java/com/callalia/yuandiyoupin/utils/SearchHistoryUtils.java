/*
 * Keeps each screen's search words as a JSON array string in the search_history preferences,
 * stored under the class's full name. words() parses that string, and saveSearch rewrites it
 * whole. getInstance makes one shared instance on its first call.
 */
package com.callalia.yuandiyoupin.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Search words kept on the phone, one list per search screen (the key), newest first.
 */
public class SearchHistoryUtils {

    /**
     * Cap on the stored words; saving a 21st distinct word drops the oldest one.
     */
    private static final int MAX = 20;
    private static SearchHistoryUtils instance;
    private final SharedPreferences sp;

    private SearchHistoryUtils() {
        // getSharedPreferences is called on ToastUtils.app(), so that has to return a Context
        // before the first getInstance.
        sp = ToastUtils.app().getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public static synchronized SearchHistoryUtils getInstance() {
        if (instance == null) {
            instance = new SearchHistoryUtils();
        }
        return instance;
    }

    public List<SearchHistory> searchs(Class<?> key) {
        List<SearchHistory> list = new ArrayList<>();
        for (String s : words(key)) {
            list.add(new SearchHistory(s));
        }
        return list;
    }

    /**
     * Puts the word first; an earlier copy of it is dropped, and only the newest MAX are kept.
     */
    public void saveSearch(Class<?> key, String text) {
        List<String> words = words(key);
        // Removes the earlier equal entry, e.g. saving "tea" over [milk, tea] gives [tea, milk]
        // and does not store a duplicate.
        words.remove(text);
        words.add(0, text);
        JSONArray array = new JSONArray();
        for (int i = 0; i < words.size() && i < MAX; i++) {
            array.put(words.get(i));
        }
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // searchs() right after already sees the new list.
        sp.edit().putString(key.getName(), array.toString()).apply();
    }

    public void clearHistory(Class<?> key) {
        sp.edit().remove(key.getName()).apply();
    }

    private List<String> words(Class<?> key) {
        List<String> words = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(sp.getString(key.getName(), "[]"));
            for (int i = 0; i < array.length(); i++) {
                words.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return words;
    }

    /**
     * One remembered search.
     */
    public static class SearchHistory {
        private final String searchStr;

        public SearchHistory(String searchStr) {
            this.searchStr = searchStr;
        }

        public String getSearchStr() {
            return searchStr;
        }
    }
}
