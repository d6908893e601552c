/*
 * Gives typed access to the views of the alert_dialog layout. inflate builds the tree from
 * R.layout.alert_dialog and passes the root to bind. bind finds seven child views by id and hands
 * them with the root to the private constructor. It throws NullPointerException naming the first
 * id it cannot find, so any binding it returns has every field set, and the root must be a
 * ConstraintLayout.
 */
package com.talvito.screenmirroringscreencasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.talvito.screenmirroringscreencasting.R;

public final class AlertDialogBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialCardView btnAllow;

    public final MaterialCardView btnCancel;

    /**
     * Found under R.id.btn_no, and btnYes under R.id.btn_yes. The layout ids keep underscores that
     * the field names drop.
     */
    public final AppCompatTextView btnNo;

    public final AppCompatTextView btnYes;

    public final CardView card;

    public final AppCompatTextView description;

    public final AppCompatTextView title;

    /**
     * Private, so bind is the only caller, and each argument has already passed a null check
     * there.
     */
    private AlertDialogBinding(ConstraintLayout rootView, MaterialCardView btnAllow,
            MaterialCardView btnCancel, AppCompatTextView btnNo, AppCompatTextView btnYes,
            CardView card, AppCompatTextView description, AppCompatTextView title) {
        this.rootView = rootView;
        this.btnAllow = btnAllow;
        this.btnCancel = btnCancel;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.card = card;
        this.description = description;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AlertDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies the LayoutParams type. The root is attached by hand after inflating,
     * and parent must be non-null when attachToParent is true.
     */
    public static AlertDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AlertDialogBinding bind(View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        // Lookups follow this order, and the first missing id is the one reported.
        missingId: {
            id = R.id.btnAllow;
            MaterialCardView btnAllow = ViewBindings.findChildViewById(rootView, id);
            if (btnAllow == null) {
                break missingId;
            }

            id = R.id.btnCancel;
            MaterialCardView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_no;
            AppCompatTextView btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            AppCompatTextView btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new AlertDialogBinding((ConstraintLayout) rootView, btnAllow, btnCancel, btnNo,
                    btnYes, card, description, title);
        }
        // Converts the numeric id that failed into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
