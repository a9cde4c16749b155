/*
 * Shows a screen with the azimuth, elevation and skew images and the latitude and longitude
 * strings passed in the launching intent. It also loads a banner ad, and shows a full-screen ad to
 * users who are not premium.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.AppDGController;

import com.bumptech.glide.Glide;

import activity.BaseBillingActivity;

public class GifDGAActivity extends BaseBillingActivity {

    public ImageView azimuthImageView;
    public ImageView elevationImageView;
    public ImageView skewImageView;
    public TextView longitudeTextView;
    public TextView latitudeTextView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gif_dga);
        // The banner is placed into the ad frame straight after the layout is inflated.
        AppDGController.loadBannerAd(this, findViewById(R.id.adViewFrameLayout));

        getSupportActionBar().hide();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The azimuth, elevation and skew images use generic view ids, so the pairing of field to
        // id is only set here.
        azimuthImageView = findViewById(R.id.imageView2);
        elevationImageView = findViewById(R.id.imageView3);
        longitudeTextView = findViewById(R.id.longitudeTextView);
        latitudeTextView = findViewById(R.id.latitudeTextView);
        skewImageView = findViewById(R.id.imageView4);

        // Glide ties each drawable load to this activity's lifecycle.
        Glide.with(this).load(R.drawable.azimuth).into(azimuthImageView);
        Glide.with(this).load(R.drawable.elevation).into(elevationImageView);
        Glide.with(this).load(R.drawable.skew).into(skewImageView);

        String strLatitude = getIntent().getStringExtra("latitude");
        String strLongitude = getIntent().getStringExtra("longitude");
        // A missing extra arrives as null, so that view keeps the text from its layout.
        if(null != strLatitude){
            latitudeTextView.setText(strLatitude);
        }
        if(null != strLongitude){
            longitudeTextView.setText(strLongitude);
        }

        // Show the full-screen ad unless ads are switched off
        if(!AppDGController.isPremium){
            AppDGController.showInterstitialAd(this, null);
        }
    }

    /**
     * Has the single View parameter of a click handler, and closes the screen to return to the one
     * beneath it.
     */
    public void goBackDGAListener(View view) {
        finish();
    }
}
