/*
 * Backs the satellite RecyclerView with a full list and a filtered view of it. filter rebuilds the
 * shown list from the full one and refreshes the rows. Binding and clicks read from shown, so
 * adapter positions always refer to the filtered list. A click casts listener to the host activity
 * and either asks for the upgrade, or passes the satellite's name and longitude to its helper and
 * finishes the activity.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;
import com.galrilix.dish.satellite.finder.director.tracker.pointer.SearchDGAActivity;

import java.util.ArrayList;
import java.util.Locale;

import model.SatelliteEntry;
import settings.SatelliteSettings;

/**
 * Rows of the satellite list, narrowed by filter. Choosing an open row selects that satellite for
 * the satellite screen and closes the list; a locked row opens the upgrade instead.
 */
public final class SatelliteAdapter extends RecyclerView.Adapter<SatelliteAdapter.Holder> {
    /**
     * The unfiltered list, never replaced; every filter starts again from it, so successive
     * queries do not narrow one another.
     */
    public final ArrayList satellites;
    /**
     * Rows on screen; this is the same list object as satellites until the first filter call gives
     * it a new list.
     */
    public ArrayList shown;
    public AdVisibilityListener listener;

    public SatelliteAdapter(ArrayList satellites) {
        this.satellites = satellites;
        this.shown = satellites;
    }

    /**
     * Example: "EAST" is lowered to "east" and keeps an entry positioned "19.2° East". An empty
     * query keeps every entry whose name or position is non-null.
     */
    public final void filter(String query) {
        String text = query.toLowerCase(Locale.ROOT);
        shown = new ArrayList<>();
        for (Object satellite : satellites) {
            SatelliteEntry entry = (SatelliteEntry) satellite;
            if (contains(entry.getmSatName(), text) || contains(entry.getmPosition(), text)) {
                shown.add(entry);
            }
        }
        notifyDataSetChanged();
    }

    public static boolean contains(String value, String text) {
        // Locale.ROOT keeps case folding independent of the device language; a null field simply
        // does not match.
        return value != null && value.toLowerCase(Locale.ROOT).contains(text);
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_satellite, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        SatelliteEntry entry = (SatelliteEntry) shown.get(position);
        holder.name.setText(entry.getmSatName());
        holder.position.setText(entry.getmPosition());
        holder.lock.setVisibility(entry.locked ? View.VISIBLE : View.GONE);
    }

    public final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView name;
        public final TextView position;
        public final ImageView lock;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.satName);
            position = view.findViewById(R.id.satPosition);
            lock = view.findViewById(R.id.ivLock);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // listener has to be set to a SearchDGAActivity before any row is clicked, since both
            // branches use the cast activity.
            SatelliteEntry entry = (SatelliteEntry) shown.get(getAdapterPosition());
            SearchDGAActivity activity = (SearchDGAActivity) listener;
            if (entry.locked) {
                SatelliteSettings.showUpgrade(activity);
                return;
            }
            // The search screen cannot reach the satellite screen's fix, so the angles come from
            // the site that screen last stored with the selection (SatelliteSettings.storeLookAngles).
            activity.helper.select(entry.getmSatName(), entry.getLongitude());
            activity.finish();
        }
    }
}
