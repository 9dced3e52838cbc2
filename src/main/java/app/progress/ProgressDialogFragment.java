/*
 * Shows a ProgressDialog whose message comes from the "text" argument, with no background dimming
 * and no dismissal by touching outside.
 */
package app.progress;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

public class ProgressDialogFragment extends DialogFragment {

	public ProgressDialogFragment() {
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {


		// The fragment needs an arguments Bundle before it is shown; without one this line throws,
		// and a missing "text" key leaves the message null.
		final String text = getArguments().getString("text");
		
		ProgressDialog dialog = new ProgressDialog(getActivity());
		
         if (Build.VERSION.SDK_INT >= 14){
         	
         	dialog.getWindow().setDimAmount(0.0f);
		}
		
		dialog.setMessage(text);
        dialog.setCanceledOnTouchOutside(false);
		
		return dialog;
	}
	
	@Override
	public void show(FragmentManager manager, String tag) {
		super.show(manager, tag);
	}
	
	@Override
	public int show(FragmentTransaction transaction, String tag) {
		return super.show(transaction, tag);
	}

}
