/*
 * Shows a title-less, transparent, full-width purchase dialog whose checkbox lets the user stop
 * future prompts. The checkbox starts from the stored "shouldShowPurchaseDialog" flag. The close
 * and purchase buttons are wired to PurchaseDialogListener actions 0 and 1. When the dialog is
 * dismissed, the inverted checkbox state is written back to preferences.
 */
package app.billing;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.PreferencesHelper;
import androidx.fragment.app.DialogFragment;

import com.galrilix.dish.satellite.finder.director.tracker.pointer.R;

public class PurchaseDialogFragment extends DialogFragment {
    /**
     * Kept as a field so that onDismiss can read the user's choice; checked means the prompt
     * should not be shown again.
     */
    public CheckBox dontShowCheckBox;

    @Override // androidx.fragment.app.DialogFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Window.requestFeature must run before the window's content is set, so it stays first.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View inflate = layoutInflater.inflate(R.layout.purchase_dg_dialog, viewGroup, false);
        ImageView imageView = inflate.findViewById(R.id.closeButton);
        this.dontShowCheckBox = inflate.findViewById(R.id.cbDontShow);
        Button button = inflate.findViewById(R.id.purchaseButton);
        // Inverted on load: a stored true (show again) leaves the box unchecked, and a stored
        // false checks it.
        this.dontShowCheckBox.setChecked(!new PreferencesHelper().getBoolean(getContext(), "shouldShowPurchaseDialog"));
        imageView.setOnClickListener(new PurchaseDialogListener(this, 0));
        // The purchase button starts its animation as soon as the view is built, before the dialog
        // is shown.
        button.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.purchase_dg_button_animation));
        button.setOnClickListener(new PurchaseDialogListener(this, 1));
        return inflate;
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Full width, with height fitting the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a plain Dialog on the host activity with the same no-title,
        // transparent-background and full-width settings that onCreateView and onStart apply
        // again.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        Context context = getContext();
        // dontShowCheckBox is assigned in onCreateView, so a dismiss before it has run throws
        // NullPointerException here.
        boolean shouldShow = !this.dontShowCheckBox.isChecked();
        // Uses commit, which writes synchronously before onDismiss returns; for example, leaving
        // the box checked stores false under "shouldShowPurchaseDialog".
        SharedPreferences.Editor editor = context.getSharedPreferences("SatelliteFinderDGA", Context.MODE_PRIVATE).edit();
        editor.putBoolean("shouldShowPurchaseDialog", shouldShow);
        editor.commit();
    }
}
