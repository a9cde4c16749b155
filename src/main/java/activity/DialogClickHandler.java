/*
 * One dialog listener class that serves four actions fixed at construction. Actions 0 and 2 record
 * the tapped item's index into a shared one-element array. Action 1 saves the altitude unit that
 * the array selects and broadcasts "unitsSettingsChanged". Any other action, which is 3 from the
 * share constructor, opens a share chooser for the given text.
 */
package activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.SettingsDGAActivity;

import s4.k0_2;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
   public final int action;
   public final Object state;
   public final Object owner;

   public DialogClickHandler(s4.i_2 dialog, String text) {
      this.action = 3;
      this.state = dialog;
      this.owner = text;
   }

   public DialogClickHandler(SettingsDGAActivity activity, int[] selection, int action) {
      this.action = action;
      this.owner = activity;
      this.state = selection;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      int action = this.action;
      Object state = this.state;
      Object owner = this.owner;
      switch(action) {
      case 0:
         ((int[])state)[0] = which;
         break;
      case 1:
         // Index 0 saves "meter" and index 1 saves "feet". Any other value changes nothing here,
         // but the broadcast below is still sent.
         if(((int[])state)[0] == 0) {
            SettingsDGAActivity activity = (SettingsDGAActivity)owner;
            // commit writes the preference synchronously, so receivers of the broadcast below read
            // the new unit.
            activity.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putString("altitude", "meter").commit();
            activity.altitudeUnitText.setText("Meter");
         } else if(((int[])state)[0] == 1) {
            SettingsDGAActivity activity = (SettingsDGAActivity)owner;
            activity.getSharedPreferences("main", Context.MODE_PRIVATE).edit().putString("altitude", "feet").commit();
            activity.altitudeUnitText.setText("Feet");
         }

         ((SettingsDGAActivity)owner).sendBroadcast(new Intent("unitsSettingsChanged"));
         break;
      case 2:
         ((int[])state)[0] = which;
         break;
      default:
         s4.i_2 dialog = (s4.i_2)state;
         String text = (String)owner;
         Intent chooser = Intent.createChooser((new Intent(Intent.ACTION_SEND)).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), "Share via");
         // The plain-text share chooser is handed to k0_2.p together with dialog.a.
         k0_2.p(dialog.a, chooser);
      }

   }
}
