/*
 * Only the positive button calls the listener. Cancel and any other dismissal report nothing, so
 * callers see successes only.
 */
package app.main.premium.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.R;

/** Asks whether to watch a rewarded video to unlock a premium pack; "Watch" reports success. */
public class RewardDialog extends DialogFragment {
    /**
     * This field is not saved with the fragment. After the dialog is recreated, for example on
     * rotation, it is null, and Watch reports nothing until setListener is called again.
     */
    public Listener listener;

    public RewardDialog() {
    }

    /**
     * The activity argument is ignored; this builds the same dialog as the no-argument
     * constructor, which is the one the framework uses when recreating.
     */
    public RewardDialog(AppCompatActivity activity) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.reward_title)
                .setMessage(R.string.reward_message)
                .setPositiveButton(R.string.reward_watch, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.onRewardResult(true);
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }

    public interface Listener {
        void onRewardResult(boolean success);
    }
}
