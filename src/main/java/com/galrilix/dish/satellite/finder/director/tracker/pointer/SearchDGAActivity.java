/*
 * Builds a searchable, scrollable list of satellite entries from hard-coded name, position and
 * degree strings, shows it in a RecyclerView, and hides or shows a banner ad and a locked flag
 * depending on the premium state. onCreate sets things up in a fixed order: it inflates the
 * layout, loads the banner, installs the toolbar as the action bar through the DelegateImpl from
 * getDelegate, fills the satellites field from the static loadSatelliteList, and hands that list
 * to a SatelliteAdapter and a SearchQueryListener. onBillingDisconnected then reads the static
 * AppDGController.isPremium flag to set the ad frame's visibility and the locked flag on entries
 * in the second half of the list. The satellites field and isPremium are the state these steps
 * share. onResume depends on onCreate having already assigned searchView.
 */
package com.galrilix.dish.satellite.finder.director.tracker.pointer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppDGController;

import activity.BaseBillingActivity;

import adapters.AdVisibilityListener;
import adapters.SatelliteAdapter;

import appcompat.ActionBar;
import appcompat.DelegateImpl;
import appcompat.SearchQueryListener;
import appcompat.ToolbarActionBar;
import appcompat.WindowDecorActionBar;

import model.SatelliteEntry;

import settings.SatelliteSettings;

import recycler.ItemSpacingDecoration;
import recycler.SatelliteListFactory;

import java.util.ArrayList;

/**
 * Registers itself as the adapter's AdVisibilityListener and receives billing callbacks as a
 * BaseBillingActivity subclass. The lock state is written onto the SatelliteEntry objects
 * themselves, not onto the adapter.
 */
public class SearchDGAActivity extends BaseBillingActivity implements AdVisibilityListener {

    /**
     * Assigned in onCreate and read in onResume. Because onResume always runs after onCreate, the
     * field is set by the time it is used.
     */
    public SearchView searchView;
    /**
     * Looked up in onCreate. It gets its layout manager, animator, fixed-size hint and spacing
     * decoration before the adapter is attached.
     */
    public RecyclerView recyclerView;
    /**
     * Built from the list that loadSatelliteList returns, with this activity as its listener.
     */
    public SatelliteAdapter adapter;
    public SatelliteSettings helper;
    /**
     * A raw ArrayList, so every read has to cast elements to SatelliteEntry, as the lock loop
     * does. It starts as an empty list, so an onBillingDisconnected call made before onCreate
     * replaces it loops over nothing.
     */
    public ArrayList satellites = new ArrayList<>();
    /**
     * Holds the wrapper that getDelegate creates. It is null until the first call.
     */
    public DelegateImpl delegateImpl;

    /**
     * The toolbar install in onCreate reads the delegate's fields, so the delegate handed out is
     * a DelegateImpl around the superclass's own, made on the first call and reused after.
     */
    @Override
    public final DelegateImpl getDelegate() {
        // Made lazily, so super.getDelegate() is wrapped only once. After that, every call returns
        // the same DelegateImpl, and the actionBar and menuInflater values that onCreate writes
        // into it persist for later readers.
        if (delegateImpl == null) {
            delegateImpl = new DelegateImpl(this, super.getDelegate());
        }
        return delegateImpl;
    }

    /**
     * Static and independent of any instance state, so each call builds a new list purely from
     * literals. The order of the calls below is the order of the rows. Each helper call receives
     * the list being built and the entry currently being filled, and returns the entry that the
     * next lines keep working on.
     */
    public static ArrayList loadSatelliteList() {

        // Shadows the satellites field on purpose. onCreate assigns the returned list to that
        // field.
        ArrayList satellites = new ArrayList<>();

        // The first row gets all five values through direct setters before it is handed to the
        // first helper, so it needs no fill or fillPosition call.
        SatelliteEntry satelliteEntry1 = new SatelliteEntry();
        satelliteEntry1.setmSatName("ABS-6 ");
        satelliteEntry1.setmPosition("159° East");
        satelliteEntry1.setPlayerMin("52.64°");
        satelliteEntry1.setPlayerMax("153.68°");
        satelliteEntry1.setNumber("159");

        // Starts the repeating four-call cycle: addAndCreate, setRangeAddAndCreate, fill,
        // setMaxAddAndCreate, then fillPosition or direct setters. Each call's return value
        // becomes the next variable. setRangeAddAndCreate and setMaxAddAndCreate receive that
        // entry twice, as their first and fourth arguments.
        SatelliteEntry mapCallback2 = SatelliteListFactory.addAndCreate(satellites, satelliteEntry1, "Express-AM5", "140° East", "140");

        SatelliteEntry mapCallback3 = SatelliteListFactory.setRangeAddAndCreate(mapCallback2, "12.05°", "103.3°", satellites, mapCallback2);
        // One row's values are split across calls. fill gives mapCallback3 the name Express-AT2, a
        // position, a number and "12.05°", and the following call passes "103.3°" with the same
        // mapCallback3. Deleting or moving a single call therefore shifts values onto the
        // neighbouring row.
        SatelliteListFactory.fill(mapCallback3, "Express-AT2", "140° East", "140", "12.05°");

        SatelliteEntry mapCallback4 = SatelliteListFactory.setMaxAddAndCreate(mapCallback3, "103.3°", satellites, mapCallback3, "AsiaSat 9");
        // Supplies the position text, number and two degree values for the entry returned with the
        // name "AsiaSat 9". For example, AsiaSat 9 receives "122.1° East", "122.1", "27.14°" and
        // "115.3°".
        SatelliteListFactory.fillPosition(mapCallback4, "122.1° East", "122.1", "27.14°", "115.3°");

        SatelliteEntry mapCallback5 = SatelliteListFactory.addAndCreate(satellites, mapCallback4, "AsiaSat 4", "122.2° East", "122.2");
        SatelliteEntry mapCallback6 = SatelliteListFactory.setRangeAddAndCreate(mapCallback5, "27.14°", "115.33°", satellites, mapCallback5);
        SatelliteListFactory.fill(mapCallback6, "ABS-7", "116° East", "116", "52.64°");

        SatelliteEntry mapCallback7 = SatelliteListFactory.setMaxAddAndCreate(mapCallback6, "127.68°", satellites, mapCallback6, "ChinaSat 10");
        SatelliteListFactory.fillPosition(mapCallback7, "110.5° East", "110.5", "36.5°", "125.56° ");

        SatelliteEntry mapCallback8 = SatelliteListFactory.addAndCreate(satellites, mapCallback7, "SES-7/9", "108.2° East", "108.2");
        SatelliteEntry mapCallback9 = SatelliteListFactory.setRangeAddAndCreate(mapCallback8, "38.23°", "127.91°", satellites, mapCallback8);

        SatelliteListFactory.fill(mapCallback9, "Asiasat 7", "105.5° East", "105.5", "40.2°");
        SatelliteEntry mapCallback10 = SatelliteListFactory.setMaxAddAndCreate(mapCallback9, "130.83°", satellites, mapCallback9, "Asiasat 6");
        SatelliteListFactory.fillPosition(mapCallback10, "120.0° East", "120.0", "28.95°", "117.05°");

        SatelliteEntry mapCallback11 = SatelliteListFactory.addAndCreate(satellites, mapCallback10, "Express-AM3", "103° East", "103");
        SatelliteEntry mapCallback12 = SatelliteListFactory.setRangeAddAndCreate(mapCallback11, "40.84°", "230.52°", satellites, mapCallback11);
        SatelliteListFactory.fill(mapCallback12, "AsiaSat 5", "100.5° East", "100.5", "22.4°");

        SatelliteEntry mapCallback13 = SatelliteListFactory.setMaxAddAndCreate(mapCallback12, "223.8°", satellites, mapCallback12, "ChinaSat 11");
        // ChinaSat 11 gets its number, position and both degree values through direct setters
        // instead of a fillPosition call, then continues into the next addAndCreate like any other
        // entry.
        mapCallback13.setNumber("98");
        mapCallback13.setmPosition("98° East");
        mapCallback13.setPlayerMin("43.62°");
        mapCallback13.setPlayerMax("136.76°");

        SatelliteEntry mapCallback14 = SatelliteListFactory.addAndCreate(satellites, mapCallback13, "G-Sat 9", "97.3° East", "97.3");
        SatelliteEntry mapCallback15 = SatelliteListFactory.setRangeAddAndCreate(mapCallback14, "50.9°", "162.52°", satellites, mapCallback14);

        SatelliteListFactory.fill(mapCallback15, "Express-AM33", "96.5° East", "96.5", "10.64°");
        SatelliteEntry mapCallback16 = SatelliteListFactory.setMaxAddAndCreate(mapCallback15, "257.68°", satellites, mapCallback15, "NSS-6 / SES-8");
        SatelliteListFactory.fillPosition(mapCallback16, "95° East", "95", "46.97°", "144.17°");

        SatelliteEntry mapCallback17 = SatelliteListFactory.addAndCreate(satellites, mapCallback16, "G-Sat 15/17", "93.5° East", "93.5");
        SatelliteEntry mapCallback18 = SatelliteListFactory.setRangeAddAndCreate(mapCallback17, "47.79°", "146.37°", satellites, mapCallback17);

        SatelliteListFactory.fill(mapCallback18, "MeaSat 3/3A/3B ", "91.5° East", "91.5", "48.82°");
        SatelliteEntry mapCallback19 = SatelliteListFactory.setMaxAddAndCreate(mapCallback18, "149.4°", satellites, mapCallback18, "Yamal 401");
        SatelliteListFactory.fillPosition(mapCallback19, "90° East", "90", "44.18°", "222.15°");

        SatelliteEntry mapCallback20 = SatelliteListFactory.addAndCreate(satellites, mapCallback19, "ST-2", "88.0° East", "88.0");
        SatelliteEntry mapCallback21 = SatelliteListFactory.setRangeAddAndCreate(mapCallback20, "32.64°", "129.68°", satellites, mapCallback20);

        SatelliteListFactory.fill(mapCallback21, "Chinasat 12", "87.5° East", "87.5", "50.59°");
        SatelliteEntry mapCallback22 = SatelliteListFactory.setMaxAddAndCreate(mapCallback21, "120.87°", satellites, mapCallback21, "KazSat 2");
        SatelliteListFactory.fillPosition(mapCallback22, "86.5° East", "86.5", "12.35°", "157.57°");

        // "ABS-6 " appears again with the same position and number as the first row. Nothing here
        // removes duplicates, so the list holds two rows with that name. Trailing spaces in names
        // are kept exactly as written.
        SatelliteEntry mapCallback23 = SatelliteListFactory.addAndCreate(satellites, mapCallback22, "ABS-6 ", "159° East", "159");
        SatelliteEntry mapCallback24 = SatelliteListFactory.setRangeAddAndCreate(mapCallback23, "42.64°", "128.68°", satellites, mapCallback23);

        SatelliteListFactory.fill(mapCallback24, "Horizons-2", "85.0° East", "85.0", "32.64°");
        SatelliteEntry mapCallback25 = SatelliteListFactory.setMaxAddAndCreate(mapCallback24, "123.68°", satellites, mapCallback24, "G-Sat 10");
        SatelliteListFactory.fillPosition(mapCallback25, "83° East", "83", "52.09°", "163.73°");

        SatelliteEntry mapCallback26 = SatelliteListFactory.addAndCreate(satellites, mapCallback25, "Express-AM22", "80.1° East", "80.1");
        SatelliteEntry mapCallback27 = SatelliteListFactory.setRangeAddAndCreate(mapCallback26, "12.64°", "258.68°", satellites, mapCallback26);

        SatelliteListFactory.fill(mapCallback27, "Thaicom 5/6/8", "78.5° East", "78.5", "53.01°");
        SatelliteEntry mapCallback28 = SatelliteListFactory.setMaxAddAndCreate(mapCallback27, "117.45°", satellites, mapCallback27, "Apstar-7");
        SatelliteListFactory.fillPosition(mapCallback28, "76.5° East", "76.5", "53.22°", "175.84°");

        SatelliteEntry mapCallback29 = SatelliteListFactory.addAndCreate(satellites, mapCallback28, "Apstar-4", "122.2° East", "122.2");
        SatelliteEntry mapCallback30 = SatelliteListFactory.setRangeAddAndCreate(mapCallback29, "27.14°", "115.3°", satellites, mapCallback29);

        SatelliteListFactory.fill(mapCallback30, "Apstar-6", "134.0° East", "134.0", "53.22°");
        SatelliteEntry mapCallback31 = SatelliteListFactory.setMaxAddAndCreate(mapCallback30, "175.84°", satellites, mapCallback30, "Apstar-9");
        SatelliteListFactory.fillPosition(mapCallback31, "142.0° East", "142.0", "10.33°", "102.12°");

        SatelliteEntry mapCallback32 = SatelliteListFactory.addAndCreate(satellites, mapCallback31, "ABS-2", "74.9° East", "74.9");
        SatelliteEntry mapCallback33 = SatelliteListFactory.setRangeAddAndCreate(mapCallback32, "53.29°", "178.7°", satellites, mapCallback32);

        SatelliteListFactory.fill(mapCallback33, "G-Sat 7/18", "74° East", "75", "40.9°");
        SatelliteEntry mapCallback34 = SatelliteListFactory.setMaxAddAndCreate(mapCallback33, "172.52°", satellites, mapCallback33, "Intelsat 22");
        SatelliteListFactory.fillPosition(mapCallback34, "72.1° East", "72.1", "53.21°", "184.25°");

        SatelliteEntry mapCallback35 = SatelliteListFactory.addAndCreate(satellites, mapCallback34, "Amos 4", "65.0° East", "65.0");
        SatelliteEntry mapCallback36 = SatelliteListFactory.setRangeAddAndCreate(mapCallback35, "51.91°", "197.43°", satellites, mapCallback35);

        SatelliteListFactory.fill(mapCallback36, "Intelsat 906", "64.2° East", "64.2", "51.67°");
        SatelliteEntry mapCallback37 = SatelliteListFactory.setMaxAddAndCreate(mapCallback36, "198.86°", satellites, mapCallback36, "Inmarsat-5 F1");
        SatelliteListFactory.fillPosition(mapCallback37, "62.6° East", "62.6", "12.4°", "288.8°");

        SatelliteEntry mapCallback38 = SatelliteListFactory.addAndCreate(satellites, mapCallback37, "Intelsat 902", "62° East", "62");
        SatelliteEntry mapCallback39 = SatelliteListFactory.setRangeAddAndCreate(mapCallback38, "50.92°", "202.68°", satellites, mapCallback38);

        SatelliteListFactory.fill(mapCallback39, "ABS-4", "61° East", "61", "52.6°");
        SatelliteEntry mapCallback40 = SatelliteListFactory.setMaxAddAndCreate(mapCallback39, "218.6°", satellites, mapCallback39, "Astra 2C");
        SatelliteListFactory.fillPosition(mapCallback40, "60.3° East", "60.3", "52.64°", "228.8°");

        SatelliteEntry mapCallback41 = SatelliteListFactory.addAndCreate(satellites, mapCallback40, "WGS-2 ", "60.2° East", "60.2");
        SatelliteEntry mapCallback42 = SatelliteListFactory.setRangeAddAndCreate(mapCallback41, "53.64°", "208.68°", satellites, mapCallback41);

        SatelliteListFactory.fill(mapCallback42, "Intelsat 33e", "60° East", "60", "50.92°");
        SatelliteEntry mapCallback43 = SatelliteListFactory.setMaxAddAndCreate(mapCallback42, "202.68°", satellites, mapCallback42, "KazSat 3");
        SatelliteListFactory.fillPosition(mapCallback43, "58.5° East", "58.5", "49.46°", "208.46°");

        SatelliteEntry mapCallback44 = SatelliteListFactory.addAndCreate(satellites, mapCallback43, "NSS-12", "57° East", "57");
        SatelliteEntry mapCallback45 = SatelliteListFactory.setRangeAddAndCreate(mapCallback44, "48.74°", "210.82°", satellites, mapCallback44);

        SatelliteListFactory.fill(mapCallback45, "Express-AT1", "56° East", "56", "48.24°");
        SatelliteEntry mapCallback46 = SatelliteListFactory.setMaxAddAndCreate(mapCallback45, "212.35°", satellites, mapCallback45, "G-Sat 8/16 ");
        SatelliteListFactory.fillPosition(mapCallback46, "55° East", "55", "47.72°", "213.85°");

        SatelliteEntry mapCallback47 = SatelliteListFactory.addAndCreate(satellites, mapCallback46, "Yamal 402 ", "55° East", "55");
        SatelliteEntry mapCallback48 = SatelliteListFactory.setRangeAddAndCreate(mapCallback47, "47.72°", "213.85°", satellites, mapCallback47);

        SatelliteListFactory.fill(mapCallback48, "Afghansat 1", "48° East", "48", "43.19°");
        SatelliteEntry mapCallback49 = SatelliteListFactory.setMaxAddAndCreate(mapCallback48, "223.42°", satellites, mapCallback48, "Al Yah 2");
        SatelliteListFactory.fillPosition(mapCallback49, "47.6° East", "47.6", "18.64°", "257.68°");

        SatelliteEntry mapCallback50 = SatelliteListFactory.addAndCreate(satellites, mapCallback49, "Intelsat 10", "47.5° East", "47.5");
        SatelliteEntry mapCallback51 = SatelliteListFactory.setRangeAddAndCreate(mapCallback50, "3.96°", "262.09°", satellites, mapCallback50);

        SatelliteListFactory.fill(mapCallback51, "AzerSpace 1", "46° East", "46", "42.19°");
        SatelliteEntry mapCallback52 = SatelliteListFactory.setMaxAddAndCreate(mapCallback51, "225.87°", satellites, mapCallback51, "Intelsat 904 ");

        SatelliteListFactory.fillPosition(mapCallback52, "45.1° East", "45.1", "41.5°", "227.05°");

        SatelliteEntry mapCallback53 = SatelliteListFactory.addAndCreate(satellites, mapCallback52, "Intelsat 12", "45° East", "45");
        SatelliteEntry mapCallback54 = SatelliteListFactory.setRangeAddAndCreate(mapCallback53, "41.5°", "227.05°", satellites, mapCallback53);

        SatelliteListFactory.fill(mapCallback54, "Galaxy 11", "44.9° East", "44.9", "42.64°");
        SatelliteEntry mapCallback55 = SatelliteListFactory.setMaxAddAndCreate(mapCallback54, "228.68°", satellites, mapCallback54, "NigComSat-1R");
        SatelliteListFactory.fillPosition(mapCallback55, "42.5° East", "42.5", "39.37°", "144.17°");

        SatelliteEntry mapCallback56 = SatelliteListFactory.addAndCreate(satellites, mapCallback55, "TurkSat 3A/4A ", "42° East", "42");
        SatelliteEntry mapCallback57 = SatelliteListFactory.setRangeAddAndCreate(mapCallback56, "46.02°", "218.15°", satellites, mapCallback56);

        SatelliteListFactory.fill(mapCallback57, "Express-AM7 ", "40° East", "40", "37.9°");
        SatelliteEntry mapCallback58 = SatelliteListFactory.setMaxAddAndCreate(mapCallback57, "253.52°", satellites, mapCallback57, "Hellas Sat 2/3");
        SatelliteListFactory.fillPosition(mapCallback58, "39° East", "39", "37.14°", "233.58°");


        SatelliteEntry mapCallback59 = SatelliteListFactory.addAndCreate(satellites, mapCallback58, "Paksat 1R/MM 1", "38° East", "38");
        SatelliteEntry mapCallback60 = SatelliteListFactory.setRangeAddAndCreate(mapCallback59, "36.38°", "234.58°", satellites, mapCallback59);

        SatelliteListFactory.fill(mapCallback60, "Athena-Fidus", "37.8 ° East", "37.8", "62.64°");
        SatelliteEntry mapCallback61 = SatelliteListFactory.setMaxAddAndCreate(mapCallback60, "223.68°", satellites, mapCallback60, "Sicral 2");
        SatelliteListFactory.fillPosition(mapCallback61, "37 ° East", "37", "52.64°", "158.68°");

        SatelliteEntry mapCallback62 = SatelliteListFactory.addAndCreate(satellites, mapCallback61, "Eutelsat 36B/36C", "36° East", "36");
        SatelliteEntry mapCallback63 = SatelliteListFactory.setRangeAddAndCreate(mapCallback62, "34.84°", "236.52°", satellites, mapCallback62);

        // Position text varies in format. Some values have no degree sign ("33.1 East"), some have
        // a space before it ("37.8 ° East"), and others have a leading or trailing space. Code
        // reading the position text cannot rely on one exact pattern, whereas the number strings
        // are plain values.
        SatelliteListFactory.fill(mapCallback63, "Eutelsat 33E ", "33.1 East", "33.1", "30.84°");
        SatelliteEntry mapCallback64 = SatelliteListFactory.setMaxAddAndCreate(mapCallback63, "236.50°", satellites, mapCallback63, "Intelsat 28");
        SatelliteListFactory.fillPosition(mapCallback64, "32.8° East", "32.8", "32.48°", "239.26°");

        SatelliteEntry mapCallback65 = SatelliteListFactory.addAndCreate(satellites, mapCallback64, "Astra 5B", "31.5° East", "31.5");
        SatelliteEntry mapCallback66 = SatelliteListFactory.setRangeAddAndCreate(mapCallback65, "42.64°", "228.68°", satellites, mapCallback65);

        SatelliteListFactory.fill(mapCallback66, "Hylas 2", "31° East", "31", "32.64°");
        SatelliteEntry mapCallback67 = SatelliteListFactory.setMaxAddAndCreate(mapCallback66, "218.68°", satellites, mapCallback66, "Arabsat-5A ");
        SatelliteListFactory.fillPosition(mapCallback67, "30.5° East", "30.5", "30.46°", "241.42°");

        SatelliteEntry mapCallback68 = SatelliteListFactory.addAndCreate(satellites, mapCallback67, "Astra 2ABCDEFG", "28.2° East", "28.2");
        SatelliteEntry mapCallback69 = SatelliteListFactory.setRangeAddAndCreate(mapCallback68, "28.50°", "243.31°", satellites, mapCallback68);

        SatelliteListFactory.fill(mapCallback69, "Badr-4/5/6/7", "26° East", "26", "26.77°");

        SatelliteEntry mapCallback70 = SatelliteListFactory.setMaxAddAndCreate(mapCallback69, "245.04°", satellites, mapCallback69, "Badr-3");
        SatelliteListFactory.fillPosition(mapCallback70, "26° East", "26", "30.46°", "241.42°");

        SatelliteEntry mapCallback71 = SatelliteListFactory.addAndCreate(satellites, mapCallback70, "Eutelsat 25B", "25.5° East", "25.5");
        SatelliteEntry mapCallback72 = SatelliteListFactory.setRangeAddAndCreate(mapCallback71, "26.35°", "245.43°", satellites, mapCallback71);

        SatelliteListFactory.fill(mapCallback72, "Astra 3A/B/1E", "23.5° East", "23.5", "24.68°");
        SatelliteEntry mapCallback73 = SatelliteListFactory.setMaxAddAndCreate(mapCallback72, "246.92°", satellites, mapCallback72, "Eutelsat 21B");
        SatelliteListFactory.fillPosition(mapCallback73, "21.5° East", "21.5", "23.0°", "248.37°");

        SatelliteEntry mapCallback74 = SatelliteListFactory.addAndCreate(satellites, mapCallback73, "Arabsat-5C", "20° East", "20");
        SatelliteEntry mapCallback75 = SatelliteListFactory.setRangeAddAndCreate(mapCallback74, "21.74°", "249.43°", satellites, mapCallback74);

        SatelliteListFactory.fill(mapCallback75, "Arabsat-2B", "20° East", "20", "21.74°");
        SatelliteEntry mapCallback76 = SatelliteListFactory.setMaxAddAndCreate(mapCallback75, "249.44°", satellites, mapCallback75, "Astra 1KR/1L/1M/2N");
        SatelliteListFactory.fillPosition(mapCallback76, "19.2° East", "19.2", "21.06°", "249.98°");

        SatelliteEntry mapCallback77 = SatelliteListFactory.addAndCreate(satellites, mapCallback76, "Eutelsat 16A/B/C", "16° East", "16");
        SatelliteEntry mapCallback78 = SatelliteListFactory.setRangeAddAndCreate(mapCallback77, "18.34°", "252.12°", satellites, mapCallback77);


        SatelliteListFactory.fill(mapCallback78, "Hot Bird 13B/C/E", "13° East", "13", "34.56°");
        SatelliteEntry mapCallback79 = SatelliteListFactory.setMaxAddAndCreate(mapCallback78, "123.15°", satellites, mapCallback78, "Hot Bird 13A");
        SatelliteListFactory.fillPosition(mapCallback79, "7.8° East", "7.8", "11.32°", "257.21°");

        SatelliteEntry mapCallback80 = SatelliteListFactory.addAndCreate(satellites, mapCallback79, "Sicral 1B", "11.7° East ", "11.7");
        SatelliteEntry mapCallback81 = SatelliteListFactory.setRangeAddAndCreate(mapCallback80, "15.32°", "252.21°", satellites, mapCallback80);

        SatelliteListFactory.fill(mapCallback81, "Eutelsat 10A", "10° East", "10", "13.21°");
        SatelliteEntry mapCallback82 = SatelliteListFactory.setMaxAddAndCreate(mapCallback81, "255.89°", satellites, mapCallback81, "Eutelsat 9B ");
        SatelliteListFactory.fillPosition(mapCallback82, " 9° East", "9", "12.35°", "254.04°");

        SatelliteEntry mapCallback83 = SatelliteListFactory.addAndCreate(satellites, mapCallback82, "Eutelsat Ka-Sat 9A", "9° East", "9");
        SatelliteEntry mapCallback84 = SatelliteListFactory.setRangeAddAndCreate(mapCallback83, "12.35°", "254.04°", satellites, mapCallback83);

        SatelliteListFactory.fill(mapCallback84, "Eutelsat 7A/7B", "7° East", "7", "10.64°");
        SatelliteEntry mapCallback85 = SatelliteListFactory.setMaxAddAndCreate(mapCallback84, "257.68°", satellites, mapCallback84, "Astra 4A");
        SatelliteListFactory.fillPosition(mapCallback85, "4.8° East", "4.8", "8.84°", "258.9°");

        SatelliteEntry mapCallback86 = SatelliteListFactory.addAndCreate(satellites, mapCallback85, "Eutelsat 3B", "3.1° East", "3.1");
        SatelliteEntry mapCallback87 = SatelliteListFactory.setRangeAddAndCreate(mapCallback86, "7.21°", "259.98°", satellites, mapCallback86);

        SatelliteListFactory.fill(mapCallback87, "Rascom QAF 1R", "2.8° East", "2.8", "7.21°");
        SatelliteEntry mapCallback88 = SatelliteListFactory.setMaxAddAndCreate(mapCallback87, "259.98°", satellites, mapCallback87, "BulgariaSat-1");
        SatelliteListFactory.fillPosition(mapCallback88, "1.9° East", "1.9", "2.64°", "128.68°");

        // The number string has no sign, so East or West appears only in the position text.
        // ABS-3A, for instance, gets number "3" with position "3° West".
        SatelliteEntry mapCallback89 = SatelliteListFactory.addAndCreate(satellites, mapCallback88, "Intelsat 10-02", "1° West", "1");
        SatelliteEntry mapCallback90 = SatelliteListFactory.setRangeAddAndCreate(mapCallback89, "3.96°", "262.09°", satellites, mapCallback89);

        SatelliteListFactory.fill(mapCallback90, "ABS-3A", "3° West", "3", "2.64°");
        SatelliteEntry mapCallback91 = SatelliteListFactory.setMaxAddAndCreate(mapCallback90, "258.68°", satellites, mapCallback90, "Amos 3/7");
        // Amos 3/7 has its degree values, number and position set directly, in place of a
        // fillPosition call.
        mapCallback91.setPlayerMin("1.24°");
        mapCallback91.setNumber("4");
        mapCallback91.setPlayerMax("263.83°");
        mapCallback91.setmPosition("4° West");

        SatelliteEntry mapCallback92 = SatelliteListFactory.addAndCreate(satellites, mapCallback91, "Thor-3", "4.3° West", "4.3");
        SatelliteEntry mapCallback93 = SatelliteListFactory.setRangeAddAndCreate(mapCallback92, "3.96°", "262.09°", satellites, mapCallback92);

        SatelliteListFactory.fill(mapCallback93, "Eutelsat 5 West A", "5° West", "5", "15.78°");
        SatelliteEntry mapCallback94 = SatelliteListFactory.setMaxAddAndCreate(mapCallback93, "254.04°", satellites, mapCallback93, "Nilesat 201");
        SatelliteListFactory.fillPosition(mapCallback94, "7° West", "7", "15.78°", "253.04°");

        SatelliteEntry mapCallback95 = SatelliteListFactory.addAndCreate(satellites, mapCallback94, "Eutelsat 8 West B", "8 ° West", "8");
        SatelliteEntry mapCallback96 = SatelliteListFactory.setRangeAddAndCreate(mapCallback95, "13.78°", "253.04°", satellites, mapCallback95);

        SatelliteListFactory.fill(mapCallback96, "Express-AM44", "11° West", "11", "38.9°");
        SatelliteEntry mapCallback97 = SatelliteListFactory.setMaxAddAndCreate(mapCallback96, "254.52°", satellites, mapCallback96, "WGS-3");
        SatelliteListFactory.fillPosition(mapCallback97, "12 ° West", "12", "37.64°", "210.68°");


        SatelliteEntry mapCallback98 = SatelliteListFactory.addAndCreate(satellites, mapCallback97, "Eutelsat 12 West B", "12.5 ° West", "12.5");
        SatelliteEntry mapCallback99 = SatelliteListFactory.setRangeAddAndCreate(mapCallback98, "12.78°", "250.04°", satellites, mapCallback98);

        // Express-AM8 is named and positioned directly on the entry that setRangeAddAndCreate
        // returned. The second degree value for the same object comes in the next call as
        // "254.52°".
        mapCallback99.setmSatName("Express-AM8");
        mapCallback99.setmPosition("14 ° West");
        mapCallback99.setNumber("14");
        mapCallback99.setPlayerMin("37.0°");

        SatelliteEntry mapCallback100 = SatelliteListFactory.setMaxAddAndCreate(mapCallback99, "254.52°", satellites, mapCallback99, "Telstar 12 Vantage");
        // Telstar 12 Vantage, the entry just returned, is completed directly before the next
        // addAndCreate takes it.
        mapCallback100.setmPosition("15° West");
        mapCallback100.setPlayerMin("49.64°");
        mapCallback100.setNumber("15");
        mapCallback100.setPlayerMax("128.68°");

        SatelliteEntry mapCallback101 = SatelliteListFactory.addAndCreate(satellites, mapCallback100, "NSS-7", "20° West", "20");
        SatelliteEntry mapCallback102 = SatelliteListFactory.setRangeAddAndCreate(mapCallback101, "59.46°", "108.46°", satellites, mapCallback101);

        SatelliteListFactory.fill(mapCallback102, "SES-4", "22° West", "22", "877.14°");
        SatelliteEntry mapCallback103 = SatelliteListFactory.setMaxAddAndCreate(mapCallback102, "133.58°", satellites, mapCallback102, "Intelsat 905");
        SatelliteListFactory.fillPosition(mapCallback103, "24.5° West", "24.5", "46.21°", "224.25°");

        SatelliteEntry mapCallback104 = SatelliteListFactory.addAndCreate(satellites, mapCallback103, "Intelsat 907", "27.5° West", "27.5");
        SatelliteEntry mapCallback105 = SatelliteListFactory.setRangeAddAndCreate(mapCallback104, "61.21°", "298.25°", satellites, mapCallback104);

        SatelliteListFactory.fill(mapCallback105, "Hispasat 30W-4/5", "30° West", "30", "42.64°");
        SatelliteEntry mapCallback106 = SatelliteListFactory.setMaxAddAndCreate(mapCallback105, "58.68°", satellites, mapCallback105, "Intelsat 25");
        SatelliteListFactory.fillPosition(mapCallback106, "31.5° West", "31.5", "40.21°", "154.25°");

        SatelliteEntry mapCallback107 = SatelliteListFactory.addAndCreate(satellites, mapCallback106, "Hylas 1", "33.5° West", "33.5");
        SatelliteEntry mapCallback108 = SatelliteListFactory.setRangeAddAndCreate(mapCallback107, "42.64°", "218.68°", satellites, mapCallback107);

        SatelliteListFactory.fill(mapCallback108, "Intelsat 35e", "34.5° West", "34.5", "50.21°");
        SatelliteEntry mapCallback109 = SatelliteListFactory.setMaxAddAndCreate(mapCallback108, "224.25°", satellites, mapCallback108, "NSS-10");
        SatelliteListFactory.fillPosition(mapCallback109, "37.5° West", "37.5", "40.46°", "108.46°");

        SatelliteEntry mapCallback110 = SatelliteListFactory.addAndCreate(satellites, mapCallback109, "Telstar 11N", "37.5° West", "37.5");
        SatelliteEntry mapCallback111 = SatelliteListFactory.setRangeAddAndCreate(mapCallback110, "13.76°", "104.65°", satellites, mapCallback110);

        SatelliteListFactory.fill(mapCallback111, "SES-6", "40.5° West", "40.5", "47.14°");
        SatelliteEntry mapCallback112 = SatelliteListFactory.setMaxAddAndCreate(mapCallback111, "133.58°", satellites, mapCallback111, "Intelsat 11");
        SatelliteListFactory.fillPosition(mapCallback112, "43.0° West", "43.0", "50.21°", "124.25°");

        SatelliteEntry mapCallback113 = SatelliteListFactory.addAndCreate(satellites, mapCallback112, "Intelsat 32e", "43.2° West", "43.2");
        SatelliteEntry mapCallback114 = SatelliteListFactory.setRangeAddAndCreate(mapCallback113, "40.21°", "284.25°", satellites, mapCallback113);

        SatelliteListFactory.fill(mapCallback114, "Intelsat 14", "45° West", "45", "17.21°");
        SatelliteEntry mapCallback115 = SatelliteListFactory.setMaxAddAndCreate(mapCallback114, "204.25°", satellites, mapCallback114, "NSS-806 ");
        SatelliteListFactory.fillPosition(mapCallback115, "47.5° West", "47.5", "39.46°", "118.46°");

        SatelliteEntry mapCallback116 = SatelliteListFactory.addAndCreate(satellites, mapCallback115, "Intelsat 29e", "50° West", "50");
        SatelliteEntry mapCallback117 = SatelliteListFactory.setRangeAddAndCreate(mapCallback116, "53.06°", "187.28°", satellites, mapCallback116);

        SatelliteListFactory.fill(mapCallback117, "Intelsat 23", "53° West", "53", "25.21°");
        SatelliteEntry mapCallback118 = SatelliteListFactory.setMaxAddAndCreate(mapCallback117, "199.25°", satellites, mapCallback117, "Inmarsat-5 F2");
        SatelliteListFactory.fillPosition(mapCallback118, "55 ° West", "55", "33.64°", "258.68°");

        SatelliteEntry mapCallback119 = SatelliteListFactory.addAndCreate(satellites, mapCallback118, "Intelsat 34", "55.5 ° West", "55.5");
        SatelliteEntry mapCallback120 = SatelliteListFactory.setRangeAddAndCreate(mapCallback119, "58.21°", "129.25°", satellites, mapCallback119);

        // Ends the first chain. Intelsat 21 is completed with direct setters, and because no
        // helper takes this entry afterwards, it is added to the list explicitly.
        mapCallback120.setmSatName("Intelsat 21 ");
        mapCallback120.setmPosition("58° West");
        mapCallback120.setPlayerMin("50.21°");
        mapCallback120.setPlayerMax("284.25°");

        satellites.add(mapCallback120);

        // Koreasat 5 is a standalone row built with new and added by hand, outside any chain.
        SatelliteEntry mapCallback121 = new SatelliteEntry();

        mapCallback121.setmSatName("Koreasat 5");
        mapCallback121.setmPosition("113° East");
        mapCallback121.setPlayerMin("34.56°");
        mapCallback121.setNumber("113");
        mapCallback121.setPlayerMax("123.15°");

        satellites.add(mapCallback121);
        // Starts a new chain from a fresh entry. fill names it Koreasat 6/7 before the next helper
        // call takes it.
        SatelliteEntry mapCallback122 = new SatelliteEntry();

        SatelliteListFactory.fill(mapCallback122, "Koreasat 6/7", "113° East", "113", "33.19°");

        SatelliteEntry mapCallback123 = SatelliteListFactory.setMaxAddAndCreate(mapCallback122, "120.42°", satellites, mapCallback122, "Amazonas 3");
        SatelliteListFactory.fillPosition(mapCallback123, "61 ° West", "61", "42.64°", "158.68°");

        SatelliteEntry mapCallback124 = SatelliteListFactory.addAndCreate(satellites, mapCallback123, "Telstar 14R", "63 ° West", "63");
        SatelliteEntry mapCallback125 = SatelliteListFactory.setRangeAddAndCreate(mapCallback124, "13.76°", "104.5°", satellites, mapCallback124);

        SatelliteListFactory.fill(mapCallback125, "Optus D2", "152.0° East", "152.0", "1.79°");
        SatelliteEntry mapCallback126 = SatelliteListFactory.setMaxAddAndCreate(mapCallback125, "96.52°", satellites, mapCallback125, "SUPERBIRD–C2");
        // Mixed formats appear before the signed-decimal section as well. SUPERBIRD–C2 gets degree
        // values with no degree sign and the position "144.0°East" with no space.
        mapCallback126.setPlayerMax("100.96");
        mapCallback126.setPlayerMin("8.62");
        mapCallback126.setmPosition("144.0°East");
        mapCallback126.setNumber("144.0");

        // TelKom 1 receives its two degree values from addAndCreateWithRange. Its position and
        // number are set directly, and it is added explicitly because the next row is built by
        // hand.
        SatelliteEntry mapCallback127 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback126, "TelKom 1", "127.91°", "38.23°");
        mapCallback127.setmPosition("108.2 °East");
        mapCallback127.setNumber("108.2");
        satellites.add(mapCallback127);

        // TelKom 3S is built entirely by hand and added before its variable is reused.
        SatelliteEntry mapCallback128 = new SatelliteEntry();
        mapCallback128.setmSatName("TelKom 3S");
        mapCallback128.setPlayerMax("127.91°");
        mapCallback128.setPlayerMin("30.58°");
        mapCallback128.setmPosition("118.7 °East");
        mapCallback128.setNumber("118.7");
        satellites.add(mapCallback128);


        //Astra 3B
        mapCallback128 = new SatelliteEntry();
        // Reusing the variable only rebinds it. The TelKom 3S object already in the list keeps its
        // values, and a new entry named Astra 3B is built from here.
        mapCallback128.setmSatName("Astra 3B");

        // From here on, values are plain signed decimals without a degree sign or East/West text,
        // so code reading these fields cannot assume one format.
        SatelliteListFactory.fillRange(mapCallback128, "178.20", "78.20", "-78.20");
        // Uses a three-call cycle: fillRange completes the current entry, addAndCreateWithRange
        // passes the next name with two values, and setPositionAddAndCreate passes a signed value
        // and the name after that. No setNumber call appears in this section.
        SatelliteEntry mapCallback129 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback128, "TIANLIAN 1–02", "176.89", "76.89");
        SatelliteEntry mapCallback130 = SatelliteListFactory.setPositionAddAndCreate(mapCallback129, "-76.89", satellites, mapCallback129, "EUTELSAT 172A");

        SatelliteListFactory.fillRange(mapCallback130, "172.06", "72.06", "-72.06");
        SatelliteEntry mapCallback131 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback130, "INTELSAT 8", "168.99", "68.99");
        SatelliteEntry mapCallback132 = SatelliteListFactory.setPositionAddAndCreate(mapCallback131, "-68.99", satellites, mapCallback131, "LUCH 5A");

        SatelliteListFactory.fillRange(mapCallback132, "167.19", "67.19", "-67.19");
        SatelliteEntry mapCallback133 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback132, "COSMOS 2479", "166.23", "66.23");
        SatelliteEntry mapCallback134 = SatelliteListFactory.setPositionAddAndCreate(mapCallback133, "-66.23", satellites, mapCallback133, "INTELSAT 19");

        SatelliteListFactory.fillRange(mapCallback134, "166.43", "66.02", "-66.02");
        SatelliteEntry mapCallback135 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback134, "OPTUS B3", "166.02", "136.02");
        SatelliteEntry mapCallback136 = SatelliteListFactory.setPositionAddAndCreate(mapCallback135, "-64.09", satellites, mapCallback135, "CHINASAT 11");

        SatelliteListFactory.fillRange(mapCallback136, "164.09", "64.09", "-63.04");
        SatelliteEntry mapCallback137 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback136, "APSTAR 1", "163.04", "63.04");
        SatelliteEntry mapCallback138 = SatelliteListFactory.setPositionAddAndCreate(mapCallback137, "-62.49", satellites, mapCallback137, "SUPERBIRD–B2");

        SatelliteListFactory.fillRange(mapCallback138, "162.49", "62.49", "-62.01");
        SatelliteEntry mapCallback139 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback138, "BEIDOU G4", "162.01", "62.01");
        SatelliteEntry mapCallback140 = SatelliteListFactory.setPositionAddAndCreate(mapCallback139, "-60.04", satellites, mapCallback139, "OPTUS D1");


        SatelliteListFactory.fillRange(mapCallback140, "160.04", "60.04", "-60.04");
        // The chain breaks here because the next row is built with new. OPTUS D1, completed by
        // fillRange, is therefore added explicitly.
        satellites.add(mapCallback140);
        SatelliteEntry mapCallback141 = new SatelliteEntry();
        mapCallback141.setmSatName("INTELSAT 706");
        mapCallback141.setPlayerMax("160.04");
        // INTELSAT 706 is given max, position and min directly and added right away.
        mapCallback141.setmPosition("-56.95");
        mapCallback141.setPlayerMin("60.10");

        satellites.add(mapCallback141);


        // OPTUS C1/D3 is built by hand but not added here. It enters the following
        // addAndCreateWithRange call together with the list.
        SatelliteEntry mapCallback142 = new SatelliteEntry();
        mapCallback142.setmSatName("OPTUS C1/D3");

        mapCallback142.setPlayerMax("156.95");
        mapCallback142.setPlayerMin("60.04");
        mapCallback142.setmPosition("-40.04");


        SatelliteEntry mapCallback143 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback142, "JCSAT–2A", "156.04", "56.95");
        SatelliteEntry mapCallback144 = SatelliteListFactory.setPositionAddAndCreate(mapCallback143, "-56.04", satellites, mapCallback143, "OPTUS D2");

        SatelliteListFactory.fillRange(mapCallback144, "154.01", "56.04", "-54.01");
        SatelliteEntry mapCallback145 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback144, "PALAPA C2", "152.05", "54.01");
        SatelliteEntry mapCallback146 = SatelliteListFactory.setPositionAddAndCreate(mapCallback145, "-52.05", satellites, mapCallback145, "JCSAT–1B");

        SatelliteListFactory.fillRange(mapCallback146, "150.56", "154.01", "-49.05");
        // JCSAT–1B closes this chain after fillRange, so it is added explicitly.
        satellites.add(mapCallback146);

        SatelliteEntry mapCallback147 = new SatelliteEntry();
        // AFRICASAT–2 gets only a name and two degree values. No setmPosition call is made, so its
        // position is whatever SatelliteEntry starts with.
        mapCallback147.setmSatName("AFRICASAT–2");
        mapCallback147.setPlayerMax("150.06");
        mapCallback147.setPlayerMin("52.05");
        satellites.add(mapCallback147);

        SatelliteEntry mapCallback148 = new SatelliteEntry();
        mapCallback148.setmSatName("KIKU–8");
        mapCallback148.setPlayerMax("148.14");
        mapCallback148.setPlayerMin("50.56");
        mapCallback148.setmPosition("-50.56");

        SatelliteEntry mapCallback149 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback148, "MTSAT–2", "145.84", "50.06");
        SatelliteEntry mapCallback150 = SatelliteListFactory.setPositionAddAndCreate(mapCallback149, "-50.06", satellites, mapCallback149, "SUPERBIRD–C2");

        SatelliteListFactory.fillRange(mapCallback150, "145.03", "48.14", "-48.14");
        SatelliteEntry mapCallback151 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback150, "INMARSAT 4–F1", "143.95", "45.84");
        SatelliteEntry mapCallback152 = SatelliteListFactory.setPositionAddAndCreate(mapCallback151, "-45.84", satellites, mapCallback151, "KIZUNA");

        SatelliteListFactory.fillRange(mapCallback152, "143.48", "45.03", "-45.03");
        SatelliteEntry mapCallback153 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback152, "BEIDOU G1", "142.99", "43.95");
        SatelliteEntry mapCallback154 = SatelliteListFactory.setPositionAddAndCreate(mapCallback153, "-43.95", satellites, mapCallback153, "HIMAWARI–6");

        SatelliteListFactory.fillRange(mapCallback154, "140.03", "43.48", "-43.48");
        SatelliteEntry mapCallback155 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback154, "EXPRESS–AM3", "140.02", "42.99");
        SatelliteEntry mapCallback156 = SatelliteListFactory.setPositionAddAndCreate(mapCallback155, "-42.99", satellites, mapCallback155, "APSTAR 5");

        SatelliteListFactory.fillRange(mapCallback156, "139.94", "40.03", "-40.03");
        satellites.add(mapCallback156);

        SatelliteEntry mapCallback157 = new SatelliteEntry();
        // N–STAR C gets a name, max and position but no setPlayerMin call.
        mapCallback157.setmSatName("N–STAR C");
        mapCallback157.setPlayerMax("138.00");
        mapCallback157.setmPosition("-40.02");
        satellites.add(mapCallback157);

        SatelliteEntry mapCallback158 = new SatelliteEntry();
        mapCallback158.setmSatName("APSTAR 6");
        mapCallback158.setPlayerMax("136.06");
        mapCallback158.setPlayerMin("40.02");
        mapCallback158.setmPosition("-39.94");

        SatelliteEntry mapCallback159 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback158, "JCSAT–5A", "134.04", "39.94");
        SatelliteEntry mapCallback160 = SatelliteListFactory.setPositionAddAndCreate(mapCallback159, "-38.00", satellites, mapCallback159, "VINASAT–1/2");
        // These three setters run after setPositionAddAndCreate returns VINASAT–1/2. They are the
        // last writes in this method to those fields before the entry is added.
        mapCallback160.setPlayerMax("132.07");
        mapCallback160.setmPosition("-36.06");
        mapCallback160.setPlayerMin("40.94");
        satellites.add(mapCallback160);

        SatelliteEntry mapCallback161 = new SatelliteEntry();
        mapCallback161.setmSatName("ZHONGXING–20A");
        mapCallback161.setPlayerMin("38.00");
        mapCallback161.setPlayerMax("131.92");

        // This chain starts from a hand-built entry. setPositionAddAndCreate receives
        // ZHONGXING–20A directly, with no earlier addAndCreate call.
        SatelliteEntry mapCallback162 = SatelliteListFactory.setPositionAddAndCreate(mapCallback161, "-34.04", satellites, mapCallback161, "CHINASAT 1A");
        mapCallback162.setPlayerMin("36.06");
        mapCallback162.setPlayerMax("130.12");
        mapCallback162.setmPosition("-32.07");

        SatelliteEntry mapCallback163 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback162, "COMS 1", "129.85", "34.04");
        SatelliteEntry mapCallback164 = SatelliteListFactory.setPositionAddAndCreate(mapCallback163, "-31.92", satellites, mapCallback163, "JCSAT–3A/RA");

        SatelliteListFactory.fillRange(mapCallback164, "128.20", "32.07", "-30.12");
        SatelliteEntry mapCallback165 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback164, "CHINASAT 6A", "127.99", "31.92");
        SatelliteEntry mapCallback166 = SatelliteListFactory.setPositionAddAndCreate(mapCallback165, "-29.85", satellites, mapCallback165, "ST–1");

        SatelliteListFactory.fillRange(mapCallback166, "125.09", "30.12", "-28.20");
        SatelliteEntry mapCallback167 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback166, "JCSAT–13", "124.95", "29.85");
        SatelliteEntry mapCallback168 = SatelliteListFactory.setPositionAddAndCreate(mapCallback167, "-27.99", satellites, mapCallback167, "GARUDA 1");

        SatelliteListFactory.fillRange(mapCallback168, "124.00", "28.20", "-25.09");
        satellites.add(mapCallback168);

        SatelliteEntry mapCallback169 = new SatelliteEntry();
        mapCallback169.setmSatName("ASIASAT 4");
        mapCallback169.setPlayerMax("122.96");
        satellites.add(mapCallback169);
        // The position is set after the add. Because the list holds a reference to the same
        // object, the row still shows "-24.95".
        mapCallback169.setmPosition("-24.95");

        SatelliteEntry mapCallback170 = new SatelliteEntry();
        mapCallback170.setmSatName("THAICOM 4");
        mapCallback170.setPlayerMax("122.12");
        mapCallback170.setPlayerMin("27.99");
        mapCallback170.setmPosition("-24.00");

        SatelliteEntry mapCallback171 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback170, "TELKOM 2", "119.53", "125.09");
        SatelliteEntry mapCallback172 = SatelliteListFactory.setPositionAddAndCreate(mapCallback171, "-22.96", satellites, mapCallback171, "KOREASAT 6");

        SatelliteListFactory.fillRange(mapCallback172, "118.01", "24.95", "-22.12");
        satellites.add(mapCallback172);

        // ABS–7 is set by hand and added immediately. The order of its setters has no effect,
        // since each one writes a different field.
        SatelliteEntry mapCallback173 = new SatelliteEntry();
        mapCallback173.setPlayerMax("98.26");
        mapCallback173.setmSatName("ABS–7");
        mapCallback173.setPlayerMin("24.00");
        mapCallback173.setmPosition("-19.53");
        satellites.add(mapCallback173);

        SatelliteEntry mapCallback174 = new SatelliteEntry();
        mapCallback174.setPlayerMax("98.66");
        mapCallback174.setmSatName("ZHONGXING–6B");
        mapCallback174.setPlayerMin("22.96");
        mapCallback174.setmPosition("-18.01");

        SatelliteEntry mapCallback175 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback174, "KOREASAT 5", "96.46", "22.12");
        SatelliteEntry mapCallback176 = SatelliteListFactory.setPositionAddAndCreate(mapCallback175, "-16.01", satellites, mapCallback175, "PALAPA D");
        // PALAPA D has both degree values and its position set directly on the returned entry
        // before the next helper call takes it.
        mapCallback176.setPlayerMin("19.53");
        mapCallback176.setPlayerMax("94.93");
        mapCallback176.setmPosition("-15.87");

        SatelliteEntry mapCallback177 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback176, "FENGYUN 2F", "116.01", "18.01");
        SatelliteEntry mapCallback178 = SatelliteListFactory.setPositionAddAndCreate(mapCallback177, "-15.53", satellites, mapCallback177, "BEIDOU G3");

        SatelliteListFactory.fillRange(mapCallback178, "115.87", "16.01", "-13.04");
        SatelliteEntry mapCallback179 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback178, "CHINASAT 10", "115.53", "15.87");
        SatelliteEntry mapCallback180 = SatelliteListFactory.setPositionAddAndCreate(mapCallback179, "-12.99", satellites, mapCallback179, "N–SAT–110");

        SatelliteListFactory.fillRange(mapCallback180, "113.04", "15.53", "-11.85");
        SatelliteEntry mapCallback181 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback180, "BSAT–3C/3B/2C/3A", "112.99", "13.04");
        SatelliteEntry mapCallback182 = SatelliteListFactory.setPositionAddAndCreate(mapCallback181, "-10.58", satellites, mapCallback181, "ASTRA 1E");

        SatelliteListFactory.fillRange(mapCallback182, "111.85", "12.99", "-10.44");
        SatelliteEntry mapCallback183 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback182, "NSS–11", "110.58", "11.85");
        SatelliteEntry mapCallback184 = SatelliteListFactory.setPositionAddAndCreate(mapCallback183, "-10.06", satellites, mapCallback183, "SES–7");

        SatelliteListFactory.fillRange(mapCallback184, "110.44", "10.58", "-19.82");
        SatelliteEntry mapCallback185 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback184, "TELKOM 1", "110.06", "10.44");
        SatelliteEntry mapCallback186 = SatelliteListFactory.setPositionAddAndCreate(mapCallback185, "-18.34", satellites, mapCallback185, "ASIASAT 3S");

        SatelliteListFactory.fillRange(mapCallback186, "109.82", "10.06", "-18.23");
        // Values such as "09.82" keep a leading zero. They parse to the same number as "9.82" but
        // are different strings.
        SatelliteEntry mapCallback187 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback186, "ASIASTAR", "108.34", "09.82");
        SatelliteEntry mapCallback188 = SatelliteListFactory.setPositionAddAndCreate(mapCallback187, "-18.14", satellites, mapCallback187, "FENGYUN 2E");

        SatelliteListFactory.fillRange(mapCallback188, "108.14", "08.34", "-18.01");
        SatelliteEntry mapCallback189 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback188, "ZHONGXING–22A", "104.99", "08.23");
        SatelliteEntry mapCallback190 = SatelliteListFactory.setPositionAddAndCreate(mapCallback189, "-15.54", satellites, mapCallback189, "ASIASAT 5");

        SatelliteListFactory.fillRange(mapCallback190, "105.54", "08.14", "-14.99");
        SatelliteEntry mapCallback191 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback190, "THURAYA–3", "104.37", "08.01");
        SatelliteEntry mapCallback192 = SatelliteListFactory.setPositionAddAndCreate(mapCallback191, "-14.37", satellites, mapCallback191, "CHINASAT 2A");

        SatelliteListFactory.fillRange(mapCallback192, "101.54", "05.54", "-11.54");
        // Several names here use an en dash ("–") where earlier rows use a hyphen ("-"), so "ST-2"
        // and "ST–2" are distinct strings.
        SatelliteEntry mapCallback193 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback192, "EXPRESS–AM33", "108.01", "04.99");
        SatelliteEntry mapCallback194 = SatelliteListFactory.setPositionAddAndCreate(mapCallback193, "-10.47", satellites, mapCallback193, "NSS–6");

        SatelliteListFactory.fillRange(mapCallback194, "93.55", "04.37", "-58.66");
        satellites.add(mapCallback194);

        SatelliteEntry mapCallback195 = new SatelliteEntry();
        mapCallback195.setmSatName("INSAT–4B/3A");
        mapCallback195.setPlayerMin("01.54");
        mapCallback195.setPlayerMax("93.50");

        SatelliteEntry mapCallback196 = SatelliteListFactory.setPositionAddAndCreate(mapCallback195, "-58.26", satellites, mapCallback195, "CHINASAT 9");

        SatelliteListFactory.fillRange(mapCallback196, "92.26", "00.47", "-56.46");
        SatelliteEntry mapCallback197 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback196, "MEASAT–3/3A", "91.50", "38.66");
        SatelliteEntry mapCallback198 = SatelliteListFactory.setPositionAddAndCreate(mapCallback197, "-54.93", satellites, mapCallback197, "KODAMA");

        SatelliteListFactory.fillRange(mapCallback198, "90.77", "38.26", "-53.55");
        SatelliteEntry mapCallback199 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback198, "YAMAL 300K/201", "90.01", "36.46");
        SatelliteEntry mapCallback200 = SatelliteListFactory.setPositionAddAndCreate(mapCallback199, "-42.26", satellites, mapCallback199, "ST–2");

        SatelliteListFactory.fillRange(mapCallback200, "88.00", "34.93", "-41.50");
        SatelliteEntry mapCallback201 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback200, "CHINASAT 5A/12", "87.51", "23.55");
        SatelliteEntry mapCallback202 = SatelliteListFactory.setPositionAddAndCreate(mapCallback201, "-40.77", satellites, mapCallback201, "FENGYUN 2D");

        SatelliteListFactory.fillRange(mapCallback202, "86.54", "22.26", "-40.01");
        SatelliteEntry mapCallback203 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback202, "KAZSAT–2", "86.48", "21.50");
        SatelliteEntry mapCallback204 = SatelliteListFactory.setPositionAddAndCreate(mapCallback203, "-48.00", satellites, mapCallback203, "INTELSAT 15");

        SatelliteListFactory.fillRange(mapCallback204, "85.17", "20.77", "-36.54");
        SatelliteEntry mapCallback205 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback204, "RADUGA–1M 2", "85.02", "10.01");
        SatelliteEntry mapCallback206 = SatelliteListFactory.setPositionAddAndCreate(mapCallback205, "-46.48", satellites, mapCallback205, "HORIZONS–2");

        SatelliteListFactory.fillRange(mapCallback206, "84.89", "18.00", "-45.17");
        SatelliteEntry mapCallback207 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback206, "BEIDOU G2", "83.23", "17.51");
        SatelliteEntry mapCallback208 = SatelliteListFactory.setPositionAddAndCreate(mapCallback207, "-45.02", satellites, mapCallback207, "GSAT–12");

        SatelliteListFactory.fillRange(mapCallback208, "83.06", "16.54", "-44.89");
        SatelliteEntry mapCallback209 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback208, "INSAT–4A", "83.09", "16.48");
        SatelliteEntry mapCallback210 = SatelliteListFactory.setPositionAddAndCreate(mapCallback209, "-43.23", satellites, mapCallback209, "GSAT–10");

        SatelliteListFactory.fillRange(mapCallback210, "82.93", "45.17", "-43.09");
        SatelliteEntry mapCallback211 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback210, "JCSAT–4A", "81.99", "45.02");
        SatelliteEntry mapCallback212 = SatelliteListFactory.setPositionAddAndCreate(mapCallback211, "-43.06", satellites, mapCallback211, "EXPRESS–MD1");
        // EXPRESS–MD1 is completed with direct setters and added explicitly, which ends the last
        // helper chain before the hand-built rows.
        mapCallback212.setPlayerMax("80.13");
        mapCallback212.setmPosition("-42.93");
        mapCallback212.setPlayerMin("46.02");
        satellites.add(mapCallback212);

        SatelliteEntry mapCallback213 = new SatelliteEntry();

        // BEIDOU G6, EXPRESS–AM2 and COSMOS 2473 are built with new. The first two are added right
        // away, while COSMOS 2473 goes into the next helper call. EXPRESS–AM2 gets no position.
        mapCallback213.setmSatName("BEIDOU G6");
        mapCallback213.setPlayerMax("80.00");
        mapCallback213.setmPosition("-41.99");
        mapCallback213.setPlayerMin("47.02");

        satellites.add(mapCallback213);

        SatelliteEntry mapCallback214 = new SatelliteEntry();
        mapCallback214.setmSatName("EXPRESS–AM2");
        mapCallback214.setPlayerMax("79.97");
        mapCallback214.setPlayerMin("48.02");
        satellites.add(mapCallback214);

        SatelliteEntry mapCallback215 = new SatelliteEntry();
        mapCallback215.setmSatName("COSMOS 2473");
        mapCallback215.setPlayerMax("79.92");
        mapCallback215.setPlayerMin("49.02");
        mapCallback215.setmPosition("-30.13");

        SatelliteEntry mapCallback216 = SatelliteListFactory.addAndCreateWithRange(satellites, mapCallback215, "TIANLIAN I", "79.72", "69.02");
        mapCallback216.setmPosition("-30.00");

        satellites.add(mapCallback216);

        // Rows stay in insertion order. The adapter receives this order, and onBillingDisconnected
        // uses the same order to split the list into halves.
        return satellites;
    }

    @Override
    public final void onBillingDisconnected() {
        // Reads the static premium flag on every call. GONE, unlike INVISIBLE, also frees the
        // frame's layout space for premium users.
        findViewById(R.id.adViewFrameLayout).setVisibility(AppDGController.isPremium ? View.GONE : View.VISIBLE);
        // Entries in the second half of the list stay locked unless premium
        if (satellites != null) {
            // Integer division sets the split point. With 7 entries the loop starts at 3 and sets
            // indices 3 through 6, so an odd size locks the larger half. Each call reassigns the
            // flag in both directions, so calling again after isPremium turns true clears the
            // locks.
            for (int i = satellites.size() / 2; i < satellites.size(); i++)
                ((SatelliteEntry) satellites.get(i)).locked = !AppDGController.isPremium;
        }
    }

    /**
     * The order matters: the layout must be inflated before any findViewById call, and the list
     * and lock flags are ready before the adapter is attached. All view fields are assigned here.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_dga);
        // The banner is requested for every user. Whether its frame is shown is decided afterwards
        // by onBillingDisconnected.
        AppDGController.loadBannerAd(this, findViewById(R.id.adViewFrameLayout));
        // May be null if the layout has no such view; the null case is handled in the install
        // steps below.
        Toolbar toolbar = findViewById(R.id.sea);

        // Installs the toolbar as the support action bar
        DelegateImpl delegate = (DelegateImpl) getDelegate();
        // Installation happens only when the delegate's host is an Activity. Otherwise the action
        // bar is left as it is.
        if (delegate.host instanceof Activity) {
            delegate.initActionBar();
            ActionBar actionBar = delegate.actionBar;
            // A decor-provided action bar cannot be replaced by a toolbar, so this throws instead
            // of installing a second bar.
            if (actionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // Cleared together with the old bar so that no inflater built for it is kept.
            delegate.menuInflater = null;
            if (actionBar != null) {
                // The previous bar is torn down before the reference is dropped and replaced.
                actionBar.onDestroy();
            }
            delegate.actionBar = null;
            if (toolbar != null) {
                // Inside this branch the host is an Activity, so the title comes from its
                // getTitle().
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar,
                        delegate.host instanceof Activity ? ((Activity) delegate.host).getTitle() : delegate.title,
                        delegate.windowCallback);
                delegate.actionBar = toolbarActionBar;
                // Connects the window callback to the new bar's menu callback so that menu
                // handling reaches the toolbar.
                delegate.windowCallback.actionBarCallback = toolbarActionBar.menuCallback;
                // Lets the toolbar take part in the platform's back-invoked callback handling.
                toolbar.setBackInvokedCallbackEnabled(true);
            } else {
                // With no toolbar, the callback link is removed so that no stale bar receives menu
                // events.
                delegate.windowCallback.actionBarCallback = null;
            }
            // Rebuilds the options menu against whichever bar is now installed.
            delegate.invalidateOptionsMenu();
        }
        // Expects an action bar to exist by this point. If getSupportActionBar() returned null,
        // this call would throw.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Satellite Helper class
        helper = new SatelliteSettings(this, 4);

        searchView = findViewById(R.id.mSearch);
        // Paints the search field with the app's primary color resource.
        searchView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        //Satellite Recycler view
        recyclerView = findViewById(R.id.myRecycler);
        // A LinearLayoutManager with no orientation argument lays out rows vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring.
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(getApplicationContext()));
        //Satellite List Items

        satellites = loadSatelliteList();
        //Satellite adapter class
        adapter = new SatelliteAdapter(satellites);
        // Set before billing starts, so the adapter already has its listener when the first
        // callbacks arrive.
        adapter.listener = this;
        startBillingConnection();
        // Applies the ad visibility and lock flags from the current premium value before the
        // adapter is attached, so the first bind already shows them.
        onBillingDisconnected();
        recyclerView.setAdapter(adapter);
        // The query listener gets this activity. The number passed alongside it is used as
        // written.
        searchView.setOnQueryTextListener(new SearchQueryListener(26, this));
        // Runs a second time once the adapter and query listener are in place, re-reading
        // isPremium in case it changed during setup.
        onBillingDisconnected();
    }

    @Override
    public final void onDestroy() {
        // No teardown beyond the superclass's.
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Expands the search field on every resume, including after returning from another screen.
        // This depends on onCreate having already assigned searchView.
        searchView.setIconified(false);
    }
}
