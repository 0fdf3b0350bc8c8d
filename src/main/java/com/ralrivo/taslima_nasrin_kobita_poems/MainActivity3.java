package com.ralrivo.taslima_nasrin_kobita_poems;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The reader: shows poem N, N being the key of the one extra that MyAdapter sends. */
public class MainActivity3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        int number = Integer.parseInt(getIntent().getExtras().keySet().iterator().next());
        TextView poem = findViewById(R.id.poem);
        poem.setText(getResources().getStringArray(R.array.poems)[number - 1]);
    }
}
