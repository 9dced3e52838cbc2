/*
 * Shows whether PremiumUtil reports a purchase. The buy button calls
 * PremiumUtil.updateStatus(true) and then refreshes the label.
 */
package com.obravia.libstoryviewer.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.obravia.photoeditor.collage.freestyle.R;
import com.obravia.photoeditor.collage.freestyle.lib.activity.FragmentActivityTemplate;

import app.main.premium.util.PremiumUtil;

/** The premium offer: shows the purchase state and asks the billing service again on "Buy". */
public class PremiumMemberActivity extends FragmentActivityTemplate {
    private TextView status;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.story_activity_premium);
        status = findViewById(R.id.premium_status);
        findViewById(R.id.premium_buy).setOnClickListener(v -> {
            // showStatus reads isPurchased right after this call returns, so the label shows
            // whatever state PremiumUtil holds at that moment.
            PremiumUtil.updateStatus(true);
            showStatus();
        });
        // Sets the label once before any tap.
        showStatus();
    }

    private void showStatus() {
        status.setText(PremiumUtil.isPurchased() ? R.string.story_premium_active : R.string.story_premium_not_purchased);
    }
}
