/*
 * Shows a dialog that confirms a password reset and reports back to its host when the user
 * accepts. newInstance stores the email in the fragment arguments, and onCreate reads it back.
 * onAttach requires the host to implement OnInfoDialogInteractionListener. onCreateDialog inflates
 * a custom layout with a fixed title and message, and the positive button passes the stored email
 * to the listener.
 */
package com.lorvitec.nicefluzo.presentation.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lorvitec.nicefluzo.R;

public class InfoDialog extends DialogFragment {
    public static final String TAG = "InfoDialog";
    private OnInfoDialogInteractionListener mListener;
    /**
     * Bundle key shared by newInstance, which writes the email, and onCreate, which reads it.
     */
    private static final String ARG_PARAM1 = "email-param";

    private String email;

    public InfoDialog() {
        // Required empty public constructor
    }

    /**
     * Putting the email in arguments rather than a field lets it survive the fragment being
     * recreated, because the framework restores arguments.
     */
    public static InfoDialog newInstance(String parameterEmail) {
        InfoDialog fragment = new InfoDialog();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, parameterEmail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the dialog is built with the empty constructor and no arguments, email stays null,
        // and null is what the listener later receives.
        if (getArguments() != null) {
            email = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflated with no parent because the AlertDialog hosts the view through setView.
        View v = inflater.inflate(R.layout.dialog_alert_login, null);

        TextView viewTitle = v.findViewById(R.id.text_view_info_dialog_title);
        viewTitle.setText(getString(R.string.RESET_PW_ALERT_TITLE));
        TextView viewMessage = v.findViewById(R.id.text_view_info_dialog_message);
        viewMessage.setText(getString(R.string.RESET_PW_ALERT_TEXT));
        builder.setView(v);

        // The null check guards the click; onAttach normally sets mListener first.
        builder.setPositiveButton("Aceptar", (di, i) -> {
            if (mListener != null) {
                mListener.onClickAcceptButton(email);
            }
        });

        return builder.create();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnInfoDialogInteractionListener) {
            mListener = (OnInfoDialogInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnInfoDialogInteractionListener");
        }
    }

    public interface OnInfoDialogInteractionListener {
        void onClickAcceptButton(String email);
    }
}
