/*
 * Launcher screen built in code: a ListView of R.array.activity_000_titles whose taps take the
 * class name at the same position in R.array.activity_000_classes and open it through
 * IntentUtils.openEntry.
 */
package com.ixlerel.dev477263.app777173;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: lists the app's entries and opens the one tapped.
 */
public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        // The two arrays are paired by position, so they must keep the same length and order.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.activity_000_titles)));
        list.setOnItemClickListener(this);
        setContentView(list);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String entry = getResources().getStringArray(R.array.activity_000_classes)[position];
        // Entry names are relative to the package; no page is passed, and a failed open is dropped
        // without notice.
        IntentUtils.openEntry(this, getPackageName() + "." + entry, null);
    }
}
