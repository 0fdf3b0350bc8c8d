/*
 * Shows a two-column grid of entries, each pairing one drawable with a text label, together with a
 * banner ad, a bottom navigation bar and a share button. onCreate builds the entry list first and
 * hands it to MyAdapter for the RecyclerView. It then starts the ads SDK and requests a banner.
 * Navigation items either open web pages through view intents or start MainActivity4, and the
 * share button sends the app's store link as plain text. Pressing back asks for confirmation
 * before closing the task's screens.
 */
package com.ralrivo.taslima_nasrin_kobita_poems;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity2 extends AppCompatActivity {
    RecyclerView recyclerView;
    MyAdapter myAdapter;
    /**
     * Entries shown in the grid. getlist creates this list and MyAdapter is given the reference,
     * so assigning a new list after onCreate would leave the adapter showing the old one.
     */
    List<Pojo> list;
    ImageButton share;
    AdView mAdView;
    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // The light status bar flag asks the system to draw status bar icons in a dark colour,
        // suited to a light background behind them.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        share = findViewById(R.id.share);
        mAdView=findViewById(R.id.adView);
        bottomNavigationView=findViewById(R.id.bottom);

        // The list must be filled before the adapter is built below, because MyAdapter receives
        // this list reference.
        getlist();
        recyclerView=findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.hasFixedSize();
        // A span count of 2 with vertical orientation fills rows of two from left to right. The 25
        // entries from getlist therefore make 13 rows, and the last row holds one item.
        GridLayoutManager layoutManager = new GridLayoutManager(this,2);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        myAdapter = new MyAdapter(this,list);
        recyclerView.setAdapter(myAdapter);
        // The completion callback is empty, and the banner request below is issued straight after
        // this call without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Each matched case starts one activity and breaks. Returning true marks the tapped item
        // as selected, including ids that match no case.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()){
                    case R.id.moreapps:
                        // This is an implicit view intent, so the system chooses the installed app
                        // that handles the link. If no app can, startActivity throws
                        // ActivityNotFoundException, which is not caught here.
                        Intent browserintent = new Intent(Intent.ACTION_VIEW);
                        browserintent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                        startActivity(browserintent);
                        break;

                    case R.id.aboutus:
                        // An explicit intent to another screen of this app, built from the
                        // application context rather than the activity.
                        Intent intent= new Intent(getApplicationContext(),MainActivity4.class);
                        startActivity(intent);
                        break;

                    case R.id.privacy:
                        Intent browserintent1 = new Intent(Intent.ACTION_VIEW);
                        browserintent1.setData(Uri.parse("https://policies.example/privacy-policy.html"));
                        startActivity(browserintent1);
                        break;

                    case R.id.policy:
                        Intent browserintent2 = new Intent(Intent.ACTION_VIEW);
                        browserintent2.setData(Uri.parse("https://policies.example/terms-conditions.html"));
                        startActivity(browserintent2);
                        break;

                    case R.id.rateus:
                        Intent browserintent5 = new Intent(Intent.ACTION_VIEW);
                        browserintent5.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ralrivo.taslima_nasrin_kobita_poems"));
                        startActivity(browserintent5);
                        break;
                }
                return true;
            }
        });
        // ACTION_SEND with type text/plain offers every app that accepts shared text. EXTRA_TEXT
        // carries the store page link of this app.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.ralrivo.taslima_nasrin_kobita_poems");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
    }
    /**
     * Replaces list with a new ArrayList of 25 entries. Every entry uses the same drawable and
     * differs only by label. The insertion order here is the order in which entries appear in the
     * grid.
     */
    private void getlist() {
        list = new ArrayList<>();
        list.add(new Pojo(R.drawable.morning,"এমন ভেঙ্গেচুরে ভালো কেউ বাসেনি..."));
        list.add(new Pojo(R.drawable.morning,"\u09b6\u09c1\u09df\u09c7 \u09b6\u09c1\u09df\u09c7" ));
        list.add(new Pojo(R.drawable.morning,"আরও প্রেম দিও"));
        list.add(new Pojo(R.drawable.morning,"চোখ" ));
        list.add(new Pojo(R.drawable.morning,"অভিশাপ " ));
        list.add(new Pojo(R.drawable.morning,"দেহতত্ত্ব"));
        list.add(new Pojo(R.drawable.morning,"রাতগুলো" ));
        list.add(new Pojo(R.drawable.morning,"দুঃখ" ));
        list.add(new Pojo(R.drawable.morning,"শুনছো" ));
        list.add(new Pojo(R.drawable.morning,"ফিরে এসো"));
        list.add(new Pojo(R.drawable.morning,"ছিলে" ));
        list.add(new Pojo(R.drawable.morning,"\u09a4\u09c1\u0987 \u0995\u09cb\u09a5\u09be\u09df \u09b6\u09c7\u09ab\u09be\u09b2\u09bf" ));
        list.add(new Pojo(R.drawable.morning,"যেও না" ));
        list.add(new Pojo(R.drawable.morning,"না-থাকা" ));
        list.add(new Pojo(R.drawable.morning,"ছিল- নেই" ));
        list.add(new Pojo(R.drawable.morning,"\u09a4\u09c1\u09b7\u09be\u09b0\u09c7\u09b0 \u099d\u09dc"));
        list.add(new Pojo(R.drawable.morning,"\u09aa\u09cd\u09b0\u09bf\u09df \u09ae\u09c1\u0996" ));
        list.add(new Pojo(R.drawable.morning,"এসেছি অস্ত যেতে" ));
        list.add(new Pojo(R.drawable.morning,"\u09ae\u09c7\u09df\u09c7\u099f\u09bf" ));
        list.add(new Pojo(R.drawable.morning,"\u09b8\u09ae\u09df"));
        list.add(new Pojo(R.drawable.morning,"অভিমান" ));
        list.add(new Pojo(R.drawable.morning,"চরিত্র" ));
        list.add(new Pojo(R.drawable.morning,"\u09ac\u09dc \u09ad\u09df\u09c7 \u0997\u09cb\u09aa\u09a8\u09c7 \u0997\u09cb\u09aa\u09a8\u09c7 \u09ac\u09be\u0981\u099a\u09bf" ));
        list.add(new Pojo(R.drawable.morning,"ভুল প্রেমে কেটে গেছে তিরিশ বসন্ত"));
        list.add(new Pojo(R.drawable.morning,"দুঃখবতীর মা" ));
    }
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home or up button finishes only this activity, unlike the confirmed exit
        // from the back dialog below.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Overrides the default back behaviour, which would finish the activity. Because
     * super.onBackPressed is never called, back only opens the dialog.
     */
    @Override
    public void onBackPressed() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("আপনি কি বের হতে চান?");
        builder.setMessage("আবার ফিরে আসার আমন্ত্রন রইলো।");
        // A cancelable dialog can be dismissed with the back key or an outside tap, and the user
        // stays on this screen.
        builder.setCancelable(true);
        builder.setPositiveButton(
                "হ্যা বের হতে চাই!",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // finishAffinity finishes this activity and every activity below it in the
                        // task that shares its affinity, so the app's screen stack closes rather
                        // than just this screen.
                        finishAffinity();
                    }
                });
        builder.setNegativeButton(
                "\u09a8\u09be \u09aa\u09dc\u09be \u099a\u09be\u09b2\u09bf\u09df\u09c7 \u09af\u09c7\u09a4\u09c7 \u099a\u09be\u0987!",
                new DialogInterface.OnClickListener() {
                    // The negative button has an empty handler. The dialog simply dismisses and
                    // the activity stays open.
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        AlertDialog alert11 = builder.create();
        alert11.show();
    }

}
