/*
 * Drives the home activity and the screens it starts, at a fixed 360 × 640 dp xhdpi size. Each
 * test clicks a home button by id, reads back the intent it started, and builds the target
 * activity from that intent, so every screen is reached through the real navigation. Picker
 * results are delivered with receiveResult and content URIs built in the test. The language test
 * sets static locale fields; resetLanguage clears them after every test and restores the en-US
 * qualifier.
 */
package com.obravia.libstoryviewer.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.obravia.libstoryviewer.receiver.PushReceiver;
import com.obravia.photoeditor.collage.editor.fotoprocess.puzzle.photopicker.activity.PickImageActivity;
import com.obravia.photoeditor.collage.freestyle.R;
import com.obravia.photoeditor.collage.freestyle.common.activity.TemplateCollageActivity;
import com.obravia.photoeditor.collage.freestyle.lib.activity.FragmentActivityTemplate;
import com.obravia.photoeditor.collage.main.activity.MakeBeautysAlbumActivity;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import app.modules.editor.photo.picker.core.builder.ImagePickerActivity;
import app.ids.ResourceIds;
import app.resources.ids3.ViewIds;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StoriesActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void resetLanguage() {
        // Clearing both statics makes the next activity read the language choice afresh, so one
        // test's language cannot carry into the next.
        FragmentActivityTemplate.currentLanguage = null;
        FragmentActivityTemplate.locale = null;
        // The leading plus overlays en-US on the current qualifiers and keeps the screen size from
        // @Config.
        RuntimeEnvironment.setQualifiers("+en-rUS");
    }

    private static StoriesActivity home() {
        // Returns a fresh home activity on each call, taken through setup and made visible.
        return Robolectric.buildActivity(StoriesActivity.class).setup().visible().get();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns the next started intent and removes it from the shadow's queue, or null if the
        // click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds a picker result holding count URIs numbered from 0; picked(3) holds images/0,
     * images/1 and images/2.
     */
    private static Intent picked(int count) {
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/images/0"));
        for (int i = 1; i < count; i++) {
            clip.addItem(new ClipData.Item(Uri.parse("content://media/images/" + i)));
        }
        Intent data = new Intent();
        data.setClipData(clip);
        return data;
    }

    @Test
    public void collageRefusesOneImageAndOpensTheEditorWithThree() {
        Intent pick = click(home(), R.id.h9);
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, pick).setup().get();
        // The picker must ask the system for content as soon as it starts, which shows up as a
        // request for a result.
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());

        // One image must produce a toast naming the allowed range and a new system request, so the
        // user can pick again.
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, picked(1));
        assertEquals("Pick 2 to 9 images", ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(picker).getNextStartedActivityForResult().intent.getAction());

        // Three images must start the collage editor, carrying all three URIs.
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, picked(3));
        Intent editor = shadowOf(picker).getNextStartedActivity();
        assertEquals(TemplateCollageActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(3, editor.getParcelableArrayListExtra(PickImageActivity.EXTRA_IMAGES).size());
    }

    @Test
    public void framesToolWithOneImageOpensTheEditorWithItsFeatureCode() {
        Intent pick = click(home(), R.id.hv);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, pick).setup().get();
        Intent system = shadowOf(picker).getNextStartedActivityForResult().intent;
        // A single image comes back in the intent's data rather than in ClipData.
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/images/7")));
        Intent editor = shadowOf(picker).getNextStartedActivity();
        assertEquals(TemplateCollageActivity.class.getName(), editor.getComponent().getClassName());
        // The editor must receive feature code 15 and the chosen URI as the first entry of its
        // images list.
        assertEquals(15, editor.getIntExtra("feature", 0));
        assertEquals(Uri.parse("content://media/images/7"), editor.getParcelableArrayListExtra("images").get(0));
    }

    private static void tapRight(View page) {
        // Sends a down and an up 50 ms apart at 80 % of the width and half the height, so on a
        // 1000 px page the tap lands at x = 800, then advances the looper one second to let the
        // tap's effects run.
        long now = SystemClock.uptimeMillis();
        float x = page.getWidth() * 0.8f;
        float y = page.getHeight() * 0.5f;
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void storyOpensPagesAndBackReturnsToTheListThenExitsWithAReminder() {
        StoriesActivity home = home();
        RecyclerView list = home.findViewById(R.id.ac_);
        // Opening the first story must show the pager with its counter at 1/2.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(getMainLooper()).idle();
        ViewPager pager = home.findViewById(ViewIds.viewPager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        View page = home.currentFragment().getView();
        assertEquals("1/2", ((TextView) page.findViewById(R.id.story_count)).getText().toString());

        // Each right-side tap moves on one page; a tap on the last page of the first story moves
        // the pager to the second story.
        tapRight(page);
        assertEquals("2/2", ((TextView) page.findViewById(R.id.story_count)).getText().toString());
        tapRight(page);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, home.currentPageIndex());

        // The first back press must hide the pager and return to the list; the second must finish
        // the activity.
        home.onBackPressed();
        assertEquals(View.GONE, pager.getVisibility());
        home.onBackPressed();
        assertTrue(home.isFinishing());
        home.finish(); // (Robolectric's back press finishes without calling the override)
        // Finishing must schedule an alarm. Its saved broadcast intent is delivered to
        // PushReceiver by hand, and PushReceiver must then post a notification with non-empty
        // text.
        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        new PushReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertTrue(shown.extras.getString(Notification.EXTRA_TEXT).length() > 0);
    }

    @Test
    public void albumListsASavedCollage() throws Exception {
        java.util.ArrayList<Uri> photos = new java.util.ArrayList<>();
        // Writes two 200 × 200 PNG files to the cache directory and passes their file URIs to the
        // editor.
        for (int i = 0; i < 2; i++) {
            android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888);
            File file = new File(app.getCacheDir(), "photo" + i + ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            photos.add(Uri.fromFile(file));
        }
        Intent intent = new Intent(app, TemplateCollageActivity.class).putParcelableArrayListExtra(PickImageActivity.EXTRA_IMAGES, photos);
        TemplateCollageActivity editor = Robolectric.buildActivity(TemplateCollageActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        // Saving from the editor must leave exactly one entry in the album list, which is opened
        // from home afterwards.
        editor.findViewById(ResourceIds.btn_save_image).performClick();
        MakeBeautysAlbumActivity album = Robolectric.buildActivity(MakeBeautysAlbumActivity.class, click(home(), R.id.aia))
                .setup().visible().get();
        RecyclerView list = album.findViewById(R.id.album_list);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, album.findViewById(R.id.album_empty).getVisibility());
    }

    @Test
    public void languageChosenInSettingsShowsOnTheNextScreenAndOnTheHomeScreenStartedAfresh() {
        StoriesActivity home = home();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, click(home, R.id.a3c)).setup().visible().get();
        // Item 11 must be the language whose strings the asserts below check.
        shadowOf((ListView) settings.findViewById(R.id.setting_languages)).performItemClick(11);
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, click(home, R.id.a3_)).setup().get();
        // A screen started after the choice must already show the chosen language.
        assertEquals("Версия 1.0.0", ((TextView) about.findViewById(R.id.about_version)).getText().toString());

        resetLanguage(); // a new process: the saved choice stays, the statics and the configuration start over
        // A new home activity must pick up the saved choice after the statics are cleared.
        assertEquals("О приложении", ((TextView) home().findViewById(R.id.a3_)).getText().toString());
    }

    @Test
    public void feedbackOpensTheShareChooser() {
        Intent chooser = click(home(), R.id.a3a);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT, with the a61 string as its
        // text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(app.getString(R.string.a61), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheStorePage() {
        Intent store = click(home(), R.id.a3b);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store link must be a market URI naming this app's own package.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    public void premiumAnswersNotPurchased() {
        PremiumMemberActivity premium = Robolectric.buildActivity(PremiumMemberActivity.class, click(home(), R.id.a3t)).setup().get();
        // Pressing buy must leave the not-purchased message in the status view.
        premium.findViewById(R.id.premium_buy).performClick();
        assertEquals(app.getString(R.string.story_premium_not_purchased),
                ((TextView) premium.findViewById(R.id.premium_status)).getText().toString());
    }
}
