package com.didi.sdk.business.api;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Shows the app's dialogs: a two-button dialog fragment on an activity, whose buttons are told to
 * a DialogClickListener.
 */
public final class DialogServiceProvider {

    /** Button types told to the listener. */
    public static final int BUTTON_POSITIVE = 1;
    public static final int BUTTON_NEGATIVE = 2;
    /** The buttons open no scheme. */
    public static final int SCHEME_NONE = 0;

    public interface DialogClickListener {
        void onClick(int buttonType, int schemeType, String key);
    }

    private DialogServiceProvider() {
    }

    /**
     * Shows the dialog, tagged with key; either button closes it. The dialog cannot be cancelled,
     * so it ends with one of the buttons or a dismiss of the returned fragment.
     */
    public static DialogFragment showDialog(FragmentActivity activity, String key, String title, String message,
                                            String positive, String negative, DialogClickListener listener) {
        TwoButtonDialog dialog = new TwoButtonDialog();
        Bundle args = new Bundle();
        args.putString("key", key);
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive", positive);
        args.putString("negative", negative);
        dialog.setArguments(args);
        dialog.setCancelable(false);
        dialog.listener = listener;
        dialog.show(activity.getSupportFragmentManager(), key);
        return dialog;
    }

    public static class TwoButtonDialog extends DialogFragment {

        /** Not kept when the fragment is recreated; its buttons then only close it. */
        @Nullable
        DialogClickListener listener;

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Bundle args = requireArguments();
            String key = args.getString("key");
            return new AlertDialog.Builder(requireContext())
                    .setTitle(args.getString("title"))
                    .setMessage(args.getString("message"))
                    .setPositiveButton(args.getString("positive"), (d, which) -> click(BUTTON_POSITIVE, key))
                    .setNegativeButton(args.getString("negative"), (d, which) -> click(BUTTON_NEGATIVE, key))
                    .create();
        }

        private void click(int buttonType, String key) {
            if (listener != null) {
                listener.onClick(buttonType, SCHEME_NONE, key);
            }
        }
    }
}
