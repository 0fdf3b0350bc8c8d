/*
 * Shows a list of image-and-caption rows built from Pojo items and turns a tap on one of the first
 * 25 rows into a launch of MainActivity3. Each time a row view is created, it plays an entry
 * animation and starts loading a Google Mobile Ads interstitial. The load callback stores the
 * result in a field that the click listeners read later, so the ad only shows if a load has
 * finished before the tap. The tap handler puts one extra on the intent, keyed by position plus
 * one as a string, and shows the stored interstitial for most rows.
 */
package com.ralrivo.taslima_nasrin_kobita_poems;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

/**
 * Because getItemViewType returns the position, each row index is its own view type, so
 * onCreateViewHolder, and with it the animation and ad load, runs for each row index the list
 * first shows.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {

    Context context;
    List<Pojo> list;
    /**
     * Shared between the load callback and every click listener: null until a load succeeds, and
     * reset to null when a later load fails.
     */
    InterstitialAd mInterstitialAd;

    /**
     * The context must be an Activity if any ad is to be shown, because the click handlers cast it
     * to Activity before calling show; the list is kept by reference, not copied.
     */
    public MyAdapter(Context context, List<Pojo> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params from list_item are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.list_item, parent, false);
        Animation animation = AnimationUtils.loadAnimation(context,R.anim.wave);
        // The duration set here replaces whatever duration the wave animation resource declares,
        // so every new row animates for 300 ms.
        animation.setDuration(300);
        view.startAnimation(animation);

        AdRequest adRequest =
                new AdRequest.Builder().build();
        // The load runs asynchronously, so this method returns the holder before either callback
        // fires; a tap before the load completes finds mInterstitialAd still null and just opens
        // the screen.
        InterstitialAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // Overwrites any ad stored by an earlier row's load, so the most recently loaded
                // ad is the one shown.
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Clearing the field makes the null checks in the click handler skip showing,
                // rather than showing an ad from an older load.
                mInterstitialAd = null;
            }
        });
        return new MyHolder(view);

    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

        // getImage is used as a drawable resource id and getText as the caption; both read the
        // item at the bound position.
        holder.image.setImageResource(list.get(position).getImage());

        holder.text.setText(list.get(position).getText());

        holder.setIsRecyclable(true);

        // A new listener replaces the old one on every bind, and it compares the position value
        // captured at this bind, not a value looked up at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each branch sends the extra key position + 1 with the value "0"; for example,
                // tapping position 0 sends key "1" and position 24 sends key "25". Positions 25
                // and above match no branch, so tapping them does nothing.
                if (position == 0){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("1", "0");
                    context.startActivity(i);
                    // The activity launch is requested before show is called, and show gets the
                    // hosting context cast to Activity; the null check skips the ad until a load
                    // has succeeded.
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }

                if (position == 1){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("2", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }
                if (position == 2){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("3", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }

                // Positions 3, 6, 9, 12 and 16 start MainActivity3 without showing the
                // interstitial, even when one is loaded.
                if (position == 3){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("4", "0");
                    context.startActivity(i);

                }

                if (position == 4){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("5", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }

                if (position == 5){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("6", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }

                // Same as position 3: launch only, with key "7" and no ad.
                if (position == 6){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("7", "0");
                    context.startActivity(i);

                }

                if (position == 7){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("8", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }

                if (position == 8){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("9", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }
                if (position == 9){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("10", "0");
                    context.startActivity(i);

                }
                if (position == 10){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("11", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }
                if (position == 11){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("12", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }
                // Launch only for position 12, key "13", with no interstitial check.
                if (position == 12){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("13", "0");
                    context.startActivity(i);

                }
                if (position == 13){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("14", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }
                if (position == 14){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("15", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }
                if (position == 15){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("16", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }
                // Last launch-only row: position 16 sends key "17" and skips the ad.
                if (position == 16){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("17", "0");
                    context.startActivity(i);

                }
                if (position == 17){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("18", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }
                if (position == 18){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("19", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }
                if (position == 19){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("20", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }
                if (position == 20){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("21", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }
                if (position == 21){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("22", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }

                if (position == 22){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("23", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }
                if (position == 23){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("24", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }
                // Highest handled position; its key "25" matches the last of the 25 branches.
                if (position == 24){
                    Intent i = new Intent(context,MainActivity3.class);
                    i.putExtra("25", "0");
                    context.startActivity(i);
                    if (mInterstitialAd != null) {

                        mInterstitialAd.show((Activity) context);

                    }
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the list, so rows past index 24 are displayed but have
        // no click action.
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // The row id is just its index, so ids move with an item if the list is reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row a distinct view type, so a holder is reused only
        // for the same index and is never passed to another position.
        return position;
    }

    /**
     * Holds the row's image and caption views, looked up once when the row is created so that
     * binding does not search the view tree again.
     */
    public static class MyHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text;

        public MyHolder(View itemView) {
            super(itemView);
            // Both ids must exist in list_item; if one is missing, findViewById returns null and
            // onBindViewHolder fails when it sets the image or text.
            image = itemView.findViewById(R.id.image);
            text = itemView.findViewById(R.id.text);

            getAdapterPosition();
        }
    }
}
