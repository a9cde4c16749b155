/*
 * Routes the launch either straight to the main screen or through consent and the app-open ad
 * first.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.AppDGController;

import activity.ConsentPhaseTask;

import w5.x0_2;

/**
 * The launcher. It asks for the consent information; once updated, ConsentPhaseTask loads the
 * app-open ad and shows it, and closing the ad opens the main screen. Premium users and a failed
 * update go straight on to the main screen.
 */
public class SplashDGActivity extends AppCompatActivity {
    public final SplashDGActivity self = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_dga);
        // Checked before the consent request, so premium users skip consent and ads here.
        if (AppDGController.isPremium) {
            openMainActivity();
            return;
        }
        x0_2 consentInfo = w5.c_2.d(this).g;
        // The failure lambda also opens the main screen, so a consent error still moves the launch
        // on.
        consentInfo.requestConsentInfoUpdate(new ConsentPhaseTask(this, consentInfo, this, 0), message -> openMainActivity());
    }

    public void openMainActivity() {
        startActivity(new Intent(this, MainDGDGActivity.class));
        // finish takes the splash off the back stack, so Back from the main screen does not return
        // here.
        finish();
    }
}
