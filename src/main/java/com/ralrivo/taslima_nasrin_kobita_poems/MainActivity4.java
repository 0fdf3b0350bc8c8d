/*
 * Shows the about screen by inflating its layout after the base AppCompatActivity setup; no intent
 * extras are read.
 */
package com.ralrivo.taslima_nasrin_kobita_poems;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** The about screen. */
public class MainActivity4 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
    }
}
