/*
 * Hosts five tool screens (satellite, compass, accelerometer, inclinometer and location info) as
 * tagged fragments in one frame layout, and switches between them from the drawer and the bottom
 * bar through selectMenuItem, which shows or adds the chosen tag and hides the other four.
 * onCreate builds the views, the exit dialog and the location request, then asks for location
 * permission; onRequestPermissionsResult and onResume both call the location provider, and the
 * locationUpdatesStarted flag lets only the first of them do so. The lastLocation and address
 * fields are shared state that applyLastLocation and setAddress push into whichever fragments
 * exist. Premium status read from AppDGController decides which ads and upgrade items are visible.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import com.google.android.gms.maps.CameraUpdateFactory;
import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.AppDGController;
import app.AppOpenManager;
import app.util.TypedDelegate;

import activity.ActionClickListener;
import activity.ActivityHolder;
import activity.BaseBillingActivity;
import activity.DialogDismissListener;
import activity.DismissClickListener;
import activity.FinishClickListener;
import activity.LocationResolutionListener;
import activity.NotificationPermissionListener;
import activity.RatingPromptTask;

import settings.SatelliteSettings;

import app.ads.AppOpenFullScreenCallback;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.internal.ads.nn1;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import app.billing.AccelerometerFragment;
import app.billing.CompassFragment;
import app.billing.InclinometerFragment;
import app.billing.LocationInfoFragment;
import app.billing.SatelliteCompassFragment;

import java.util.ArrayList;
import java.util.Timer;

import receiver.LocationProviderReceiver;

import util.ReceiverUtils;

import z5.a_2;

public class MainDGDGActivity extends BaseBillingActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    /**
     * Static, so each onCreate replaces it with a new dialog; back press shows it and
     * onBillingDisconnected hides its ad frame for premium users.
     */
    public static Dialog exitDialog;
    /**
     * Starts empty; setAddress stores each new value here before forwarding it to the fragments.
     */
    public String address = "";
    /**
     * Stays null until set by code outside this class; while it is null, onResume skips
     * applyLastLocation and applyLastLocation skips the satellite update.
     */
    public Location lastLocation = null;
    public ImageView navButton;
    public TextView titleText;
    public DrawerLayout drawer;
    public NavigationView navigationView;
    public ActivityHolder activityHolder;
    /**
     * Set to true right after the first locationProvider.e call in onRequestPermissionsResult or
     * onResume, and this class never sets it back, so later permission results and resumes make no
     * second call.
     */
    public boolean locationUpdatesStarted;
    public ImageButton refreshButton;
    public a_2 locationProvider;
    /**
     * Built once in onCreate and reused by onResume; onRequestPermissionsResult builds its own
     * request with the same settings instead.
     */
    public LocationRequest locationRequest;
    public ImageButton shareLocationButton;
    public LocationManager locationManager;
    /**
     * The five fragment instances are created in onCreate and added to the frame only the first
     * time their tag is missing.
     */
    public SatelliteCompassFragment satelliteFragment;
    public Menu menu;
    public boolean locationPending = false;
    /**
     * Runs the rating task 30 seconds after onCreate; onDestroy cancels it, so a task that has not
     * fired yet is dropped.
     */
    public final Timer timer = new Timer();
    /**
     * Registered in onCreate on API 26 and above for provider-change broadcasts and unregistered
     * in onDestroy under the same version check.
     */
    public final LocationProviderReceiver providerReceiver = new LocationProviderReceiver(3, this);
    public CompassFragment compassFragment;
    public AccelerometerFragment accelerometerFragment;
    public InclinometerFragment inclinometerFragment;
    public LocationInfoFragment locationInfoFragment;

    // Hides every fragment of the given tags that is present in the manager.
    public static void hideFragments(String[] tags, FragmentManager fm) {
        // Commits one hide transaction per tag that is found and skips tags that were never added;
        // for example, on the first switch to the compass, only "satellite" exists, so a single
        // transaction runs.
        for (int i = 0; i < tags.length; i++) {
            String tag0 = tags[i];
            if (fm.findFragmentByTag(tag0) != null) {
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.hide(fm.findFragmentByTag(tag0));
                transaction.commit();
            }
        }
    }

    /**
     * Despite its name, onCreate also calls this to sync the premium UI, so both menu and
     * exitDialog must already be assigned; it shows the remove-ads button, the upgrade item and
     * the three promotion items only when the user is not premium.
     */
    @Override
    public final void onBillingDisconnected() {
        if (AppDGController.isPremium) {
            if (exitDialog != null) {
                exitDialog.findViewById(R.id.adViewFrameLayoutExit).setVisibility(View.GONE);
            }
        }

        // The instanceof check also covers a missing tag, because findFragmentByTag then yields
        // null.
        Fragment satellite = manager.findFragmentByTag("satellite");
        if (satellite instanceof SatelliteCompassFragment) {
            ImageView upgradeIcon = ((SatelliteCompassFragment) satellite).removeAdsButton;
            if (upgradeIcon != null) {
                upgradeIcon.setVisibility(AppDGController.isPremium ? View.GONE : View.VISIBLE);
            }
        }
        menu.findItem(R.id.actionUpgrade).setVisible(!AppDGController.isPremium);
        menu.findItem(R.id.ad1).setVisible(!AppDGController.isPremium);
        menu.findItem(R.id.ad2).setVisible(!AppDGController.isPremium);
        menu.findItem(R.id.ad3).setVisible(!AppDGController.isPremium);
    }

    /**
     * The five screen cases return early, so the shared closeDrawer at the end runs only for the
     * cases that break; settings closes the drawer itself, while policy and unknown ids return
     * with the drawer left as it was.
     */
    public final void selectMenuItem(MenuItem item) {
        FragmentManager fm = getSupportFragmentManager();
        switch (item.getItemId()) {
            case R.id.satellite_fragment:
                // Each screen case asks for an interstitial, sets the title and toolbar buttons,
                // shows or adds its fragment and then hides the other four tags.
                AppDGController.showInterstitialAd(this, null);
                titleText.setText("Satellite");
                refreshButton.setVisibility(View.VISIBLE);
                shareLocationButton.setVisibility(View.GONE);
                FragmentTransaction transaction2 = null;
                // A fragment added before is shown again with its state intact; only a missing tag
                // leads to an add, so the same instance is never added twice.
                if (fm.findFragmentByTag("satellite") != null) {
                    transaction2 = fm.beginTransaction();
                    transaction2.show(fm.findFragmentByTag("satellite"));
                } else {
                    transaction2 = fm.beginTransaction();
                    transaction2.add(R.id.frameLayout, satelliteFragment, "satellite");
                }
                transaction2.commit();
                // Hiding runs after the commit and only touches tags that exist, so on the first
                // visit the new screen appears and the others vanish.
                hideFragments(new String[]{"compass", "accel", "inclino", "mapInfo"}, fm);
                return;
            case R.id.compass_fragment:
                AppDGController.showInterstitialAd(this, null);
                titleText.setText("Compass");
                refreshButton.setVisibility(View.VISIBLE);
                shareLocationButton.setVisibility(View.GONE);
                FragmentTransaction transaction = null;
                if (fm.findFragmentByTag("compass") != null) {
                    transaction = fm.beginTransaction();
                    transaction.show(fm.findFragmentByTag("compass"));
                } else {
                    transaction = fm.beginTransaction();
                    transaction.add(R.id.frameLayout, compassFragment, "compass");
                }
                transaction.commit();
                hideFragments(new String[]{"satellite", "accel", "inclino", "mapInfo"}, fm);
                return;
            case R.id.accel_fragment:
                AppDGController.showInterstitialAd(this, null);
                titleText.setText("Accelerometer");
                refreshButton.setVisibility(View.GONE);
                shareLocationButton.setVisibility(View.GONE);
                FragmentTransaction transaction4 = null;
                if (fm.findFragmentByTag("accel") != null) {
                    transaction4 = fm.beginTransaction();
                    transaction4.show(fm.findFragmentByTag("accel"));
                } else {
                    transaction4 = fm.beginTransaction();
                    transaction4.add(R.id.frameLayout, accelerometerFragment, "accel");
                }
                transaction4.commit();
                hideFragments(new String[]{"satellite", "compass", "inclino", "mapInfo"}, fm);
                return;
            case R.id.inclino_fragment:
                AppDGController.showInterstitialAd(this, null);
                titleText.setText("Inclinometer");
                refreshButton.setVisibility(View.GONE);
                shareLocationButton.setVisibility(View.GONE);
                FragmentTransaction transaction5 = null;
                if (fm.findFragmentByTag("inclino") != null) {
                    transaction5 = fm.beginTransaction();
                    transaction5.show(fm.findFragmentByTag("inclino"));
                } else {
                    transaction5 = fm.beginTransaction();
                    transaction5.add(R.id.frameLayout, inclinometerFragment, "inclino");
                }
                transaction5.commit();
                hideFragments(new String[]{"satellite", "compass", "accel", "mapInfo"}, fm);
                return;
            case R.id.actionMap:
                AppDGController.showInterstitialAd(this, null);
                titleText.setText("Location Info");
                // Refresh is visible for satellite, compass and location info, but share appears
                // only here, which is why onClick forwards share clicks only to the "mapInfo"
                // fragment.
                refreshButton.setVisibility(View.VISIBLE);
                shareLocationButton.setVisibility(View.VISIBLE);
                FragmentTransaction transaction6 = null;
                if (fm.findFragmentByTag("mapInfo") != null) {
                    transaction6 = fm.beginTransaction();
                    transaction6.show(fm.findFragmentByTag("mapInfo"));
                } else {
                    transaction6 = fm.beginTransaction();
                    transaction6.add(R.id.frameLayout, locationInfoFragment, "mapInfo");
                }
                transaction6.commit();
                hideFragments(new String[]{"satellite", "compass", "accel", "inclino"}, fm);
                return;
            case R.id.actionUpgrade:
                SatelliteSettings.showUpgrade(this);
                break;
            case R.id.rating:
                // The market scheme is tried first; if no app handles it, startActivity throws and
                // the web store page is used, but only when some app resolves it, otherwise a
                // toast is shown.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    if (viewIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(viewIntent);
                    } else {
                        showToast("No app found to open play store");
                    }
                }
                break;
            case R.id.contactus:
                // Cleared before leaving for an external email app; this class does not set it
                // back to true.
                AppOpenManager.isEnabled = false;
                String mailto = "mailto:support@studio.example";
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(mailto));
                String subject = "Satellite Finder Team";
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                // The body is deliberately empty; only the subject is filled in.
                emailIntent.putExtra(Intent.EXTRA_TEXT, "");
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(Intent.createChooser(emailIntent, "Choose an email client from..."));
                } else {
                    showToast("No email app found");
                }
                break;
            case R.id.more_app:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample+Studio")));
                } catch (Exception e) {
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    viewIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                    if (viewIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(viewIntent);
                    } else {
                        showToast("No app found to open play store");
                    }
                }
                break;
            // The three promotion items use the same market-then-web fallback and are hidden for
            // premium users by onBillingDisconnected.
            case R.id.ad1:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.altimeter")));
                } catch (Exception e02) {
                    Intent viewIntent0 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.altimeter&hl=en"));
                    if (viewIntent0.resolveActivity(getPackageManager()) != null) {
                        startActivity(viewIntent0);
                    } else {
                        Toast.makeText(activity, "No app found to open play store", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.ad2:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.gpscamera")));
                } catch (Exception e) {
                    Intent viewIntent0 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.gpscamera&hl=en"));
                    if (viewIntent0.resolveActivity(getPackageManager()) != null) {
                        startActivity(viewIntent0);
                    } else {
                        Toast.makeText(activity, "No app found to open play store", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.ad3:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.photostamp")));
                } catch (Exception e22) {
                    Intent viewIntent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.photostamp&hl=en"));
                    if (viewIntent2.resolveActivity(getPackageManager()) != null) {
                        startActivity(viewIntent2);
                    } else {
                        Toast.makeText(activity, "No app found to open play store", Toast.LENGTH_LONG).show();
                    }
                }
                break;
            case R.id.nav_settings:

                // Closed here because this case returns and so never reaches the shared
                // closeDrawer below.
                drawer.closeDrawer(GravityCompat.START);
                // Premium users go straight to SettingsDGAActivity; other users only pass this
                // activity and a callback to the interstitial call, and no settings activity is
                // started here.
                if (!AppDGController.isPremium) {
                    AppDGController.showInterstitialAd(MainDGDGActivity.this, new AppOpenFullScreenCallback(1, this));
                } else {
                    Intent i = new Intent(MainDGDGActivity.this, SettingsDGAActivity.class);
                    startActivity(i);
                }
                return;
            case R.id.nav_share:
                // Cleared before the share chooser opens, as in the contact case.
                AppOpenManager.isEnabled = false;
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // The shared text is the app name, a blank line, then the store link built
                    // from this app's package name.
                    String shareBody = getResources().getString(R.string.app_name) + "\n\n";
                    shareBody = shareBody + "https://play.google.com/store/apps/details?id=" + getPackageName();
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    if (shareIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(shareIntent, "choose one"));
                    } else {
                        showToast("No app found to start share process");
                    }
                } catch (Exception e) {
                    // sharing is optional, failures are ignored
                }
                break;
            case R.id.policy:
                // Returns without closing the drawer, unlike the other link cases that break.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://studio.example/privacy"));
                startActivity(i);
                return;
            default:
                return;
        }
        // Reached only by the cases that break out of the switch.
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Opens this app's own store page from its package name, falling back to the web page when the
     * market scheme throws.
     */
    public final void openPlayStore() {
        String packageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    /**
     * Both the drawer and the bottom bar hand their selection to selectMenuItem.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        selectMenuItem(item);
        return true;
    }

    /**
     * Opens the drawer, as the menu button on the satellite screen asks.
     */
    public final void openNavigationMenu() {
        drawer.openDrawer(GravityCompat.START);
    }

    /**
     * Pushes lastLocation into the satellite fragment's fields, map camera and views, then asks
     * the compass and location-info fragments to refresh; only the satellite step checks for null,
     * so the other two run even when no location is known.
     */
    public final void applyLastLocation() {
        if (manager.findFragmentByTag("satellite") instanceof SatelliteCompassFragment) {
            SatelliteCompassFragment satelliteFrag = (SatelliteCompassFragment) manager.findFragmentByTag("satellite");
            Location location = lastLocation;
            if (location != null) {
                satelliteFrag.location = location;
                // When the fragment is attached to this activity, this writes the same value back
                // to lastLocation.
                if (satelliteFrag.getActivity() != null) {
                    ((MainDGDGActivity) satelliteFrag.getActivity()).lastLocation = satelliteFrag.location;
                }
                // Latitude and longitude are copied first because the LatLng for the camera and
                // the refresh calls below read these fragment fields.
                satelliteFrag.latitude = satelliteFrag.location.getLatitude();
                satelliteFrag.longitude = satelliteFrag.location.getLongitude();
                // The camera move is skipped while mapLoader is null; 18.0F is the zoom level, and
                // higher values zoom closer.
                if (satelliteFrag.mapLoader != null) {
                    LatLng latLng = new LatLng(satelliteFrag.latitude, satelliteFrag.longitude);
                    satelliteFrag.mapLoader.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F));
                }
                satelliteFrag.refreshLocationViews();
                satelliteFrag.refreshSatelliteData();
            }
        }
        if (manager.findFragmentByTag("compass") instanceof CompassFragment) {
            ((CompassFragment) manager.findFragmentByTag("compass")).showCoordinates();
        }

            // Updated whenever the info fragment exists, even while it is hidden, so it is current
            // when shown.
            LocationInfoFragment info = (LocationInfoFragment) getSupportFragmentManager().findFragmentByTag("mapInfo");
            if (info != null) {
                info.updateLocation(lastLocation);
            }

    }

    /**
     * Stores the address, then forwards it to each fragment that exists; each cast relies on the
     * fixed tag-to-class mapping set in onCreate and selectMenuItem.
     */
    public final void setAddress(String address) {
        this.address = address;
        SatelliteCompassFragment satelliteFrag = (SatelliteCompassFragment) getSupportFragmentManager().findFragmentByTag("satellite");
        if (satelliteFrag != null) {
            satelliteFrag.updateAddress();
        }
        CompassFragment compassFrag = (CompassFragment) getSupportFragmentManager().findFragmentByTag("compass");
        if (compassFrag != null) {
            compassFrag.showAddress();
        }


            LocationInfoFragment info = (LocationInfoFragment) getSupportFragmentManager().findFragmentByTag("mapInfo");
            if (info != null) {
                info.addressText.setText(address);
            }

    }

    @Override
    public final void onBackPressed() {
        // The first back press only closes an open drawer; super is never called, so back never
        // finishes the activity here and instead shows the exit dialog once, doing nothing while
        // it is already showing or null.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (exitDialog != null && !exitDialog.isShowing()) {
                exitDialog.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the share-location button is handled; any other view id is ignored.
        if (v.getId() == R.id.actionShareLocation) {
            LocationInfoFragment frag = (LocationInfoFragment) getSupportFragmentManager().findFragmentByTag("mapInfo");
            if (frag != null) {
                // The fragment must be added, not hidden, and have a view that is attached to a
                // window and visible; for example, while the satellite screen is shown, "mapInfo"
                // is hidden, so the click is dropped.
                boolean frgIsReady = frag.isAdded() && !frag.isHidden();
                boolean infoReady = frag.getView() != null
                        && (frag.getView().getWindowToken() != null)
                        && (frag.getView().getVisibility() == View.VISIBLE);
                if (frgIsReady && infoReady) {
                    frag.onClick(v);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_dga);
        AppDGController.loadBannerAd(this, findViewById(R.id.adViewFrameLayout));
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Counts this launch; the rating prompt waits for the third.
        prefs.putInt(activity, "ratingDialogFirstTimeCounter", prefs.getInt(activity, "ratingDialogFirstTimeCounter") + 1);
        // 30 * 1000 gives a delay of 30000 ms.
        timer.schedule(new RatingPromptTask(0, MainDGDGActivity.this), 30 * 1000);
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        locationProvider = new a_2(this);
        // locationRequest is assigned before setPriority and setInterval, which still take effect
        // because it is the same object: high accuracy, a 1000 ms interval, and waiting for an
        // accurate fix.
        LocationRequest request = new LocationRequest();
        request.setWaitForAccurateLocation(true);
        locationRequest = request;
        request.setPriority(Priority.PRIORITY_HIGH_ACCURACY);
        request.setInterval(1000L);
        activityHolder = new ActivityHolder(this);
        navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // The drawer menu must be stored before onBillingDisconnected runs below, since that
        // method changes its items.
        menu = navigationView.getMenu();
        navButton = findViewById(R.id.navibtn);
        drawer = findViewById(R.id.drawerLayout);
        refreshButton = findViewById(R.id.refreshButton);
        titleText = findViewById(R.id.titleTextView);
        shareLocationButton = findViewById(R.id.actionShareLocation);
        satelliteFragment = new SatelliteCompassFragment();
        compassFragment = new CompassFragment();
        accelerometerFragment = new AccelerometerFragment();
        inclinometerFragment = new InclinometerFragment();
        locationInfoFragment = new LocationInfoFragment();
        FragmentManager fmgr = getSupportFragmentManager();
        FragmentTransaction trans = fmgr.beginTransaction();
        // A recreated activity already holds the restored satellite screen under this tag.
        if (fmgr.findFragmentByTag("satellite") == null) {
            trans.add(R.id.frameLayout, satelliteFragment, "satellite");
            trans.commit();
        }
        BottomNavigationView nav = findViewById(R.id.bottom_navigation);
        nav.setOnNavigationItemSelectedListener(this);
        navButton.setOnClickListener(view -> {
            drawer.openDrawer(GravityCompat.START);
        });
        startBillingConnection();

        // Built anew on each create, replacing the static reference held from any earlier
        // instance.
        exitDialog = new Dialog(this);
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View view = View.inflate(MainDGDGActivity.this, R.layout.exit_dg_dialog, null);
        exitDialog.setContentView(view);
        if (exitDialog.getWindow() != null) {
            exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.GRAY));
        }

        final TextView exitTv = view.findViewById(R.id.tvExit);
        final TextView rateTv = view.findViewById(R.id.tvRate);
        final TextView cancelTv = view.findViewById(R.id.tvCancel);
        // Non-premium users get a medium-rectangle banner inside the dialog; for premium users its
        // ad frame is hidden.
        if (!AppDGController.isPremium) {
            FrameLayout adView = exitDialog.findViewById(R.id.adViewFrameLayoutExit);
            if (!AppDGController.isPremium) {
                AppDGController.loadBannerAd(adView, AppDGController.getBannerId(), AdSize.MEDIUM_RECTANGLE);
            }
        } else {
            exitDialog.findViewById(R.id.adViewFrameLayoutExit).setVisibility(View.GONE);
        }

        exitTv.setOnClickListener(new FinishClickListener(this));
        cancelTv.setOnClickListener(new DismissClickListener());
        rateTv.setOnClickListener(new ActionClickListener(this));
        // Called only now, because it dereferences both exitDialog and menu, which are assigned
        // above.
        onBillingDisconnected();
        final IntentFilter intentFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        intentFilter.addAction(Intent.ACTION_PROVIDER_CHANGED);
        if (Build.VERSION.SDK_INT >= 26) {
            ReceiverUtils.register(this, providerReceiver, intentFilter);
        }
        // Request code 100 ties this request to onRequestPermissionsResult; the answer arrives
        // later, and if access was already granted the system reports it without a dialog.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        // The notification prompt appears only on API 33 and above, only when nn1.e returns
        // nonzero, and only if the flag was false.
        boolean active = prefs.getBoolean(activity, "isFirstRunNotificationsPermissionPromptShown");
        if (!active) {
            if (Build.VERSION.SDK_INT >= 33) {
                int status = nn1.e(this);
                if (status != 0) {
                    AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage("Please allow notifications permission for un-interrupted notifications. You can toggle permissions in app settings section of your phone.")
                            .setNegativeButton("Cancel", new DialogDismissListener())
                            .setPositiveButton("Allow", new NotificationPermissionListener(this))
                            .show();
                }
            }
        }
        // Set unconditionally, so a device that skipped the prompt on this first run, for example
        // below API 33, is never asked later.
        prefs.putBoolean(this, "isFirstRunNotificationsPermissionPromptShown", true);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Empty result arrays, which the platform delivers when the request is interrupted, fall
        // through and do nothing.
        if (requestCode == 100) {
            if (grantResults != null && grantResults.length > 0) {
                // Index 0 is coarse and index 1 is fine location, in the order they were
                // requested; both must be granted.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // This request has priority 100 and waits for an accurate fix, with the same
                    // 1000 ms interval as the request built in onCreate. It is used both for
                    // the settings check and for the updates started below.
                    LocationRequest request = new LocationRequest();
                    request.setWaitForAccurateLocation(true);
                    request.setPriority(Priority.PRIORITY_HIGH_ACCURACY);
                    request.setInterval(1000L);
                    ArrayList<LocationRequest> requests = new ArrayList<>();
                    requests.add(request);
                    // Checks the device location settings for the request
                    h5.f_2 client = new a_2(activity);
                    z5.c_2 settingsRequest = new z5.c_2(requests, false, false, null);
                    u2.d_2 callBuilder = new u2.d_2(0);
                    callBuilder.d = new TypedDelegate(9, settingsRequest);
                    callBuilder.c = 2426;
                    Task locationSettingsResponseTask = client.c(0, callBuilder.b());
                    // Skipped when onResume or an earlier permission result already called the
                    // provider, so repeated refresh taps do not register again.
                    if (!locationUpdatesStarted) {
                        locationProvider.e(request, activityHolder, Looper.myLooper());
                        locationUpdatesStarted = true;
                    }
                    // The listener is attached after the call, and a Task still notifies listeners
                    // that are added after it has completed, so no result is lost.
                    locationSettingsResponseTask.addOnCompleteListener(new LocationResolutionListener(this));
                } else {
                    showToast("Plz enable location permissions");
                }
            }

        }
    }

    /**
     * Takes the tapped view, asks for location permission again (which runs the grant path above),
     * and spins the view as feedback.
     */
    public void refreshDGListener(View view) {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        // Rotates 0 to 360 degrees around the view's centre for 1000 ms; repeat count 2 means
        // three turns, about 3 seconds in all.
        Animation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(2);
        rotate.setInterpolator(new LinearInterpolator());
        view.startAnimation(rotate);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 here belongs to activity results, a separate channel from the
        // permission request with the same number; only a cancelled result shows the GPS hint.
        if (requestCode == 100 && resultCode == RESULT_CANCELED) {
            showToast("Plz enable GPS.");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Registered in onCreate only on API 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            // Mirrors the version check used for registration in onCreate.
            unregisterReceiver(providerReceiver);
        }
        // locationProvider.d receives the same activityHolder that was passed to
        // locationProvider.e.
        if (locationProvider != null)
            locationProvider.d(activityHolder);
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Lets updates begin after the user grants both permissions outside the dialog, for
        // example in system settings, and then comes back.
        if (!locationUpdatesStarted && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationProvider.e(locationRequest, activityHolder, Looper.myLooper());
            locationUpdatesStarted = true;
        }
        // Refreshes the fragments on each resume once a location is known.
        if (lastLocation != null) {
            applyLastLocation();
        }
    }

}
