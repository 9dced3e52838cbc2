/*
 * Hosts a horizontal story list, a story pager, a drawer and buttons that open editing or purchase
 * screens. initViews binds the views, loads stories from StoryRepository and wires the drawer.
 * Tapping a story hides the list and logo, shows the pager at that story and preloads all story
 * media. The shown page's index is kept in pageIndex: the page-change listener writes it and
 * currentFragment reads it. nextStory and previousStory animate a fake drag whose running offset
 * is kept in dragPosition, and FakeDragEndListener resets that to 0 so the next one can start.
 * finish schedules a push alarm that onCreate cancels.
 */
package com.obravia.libstoryviewer.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.util.SparseIntArray
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.drawerlayout.widget.DrawerLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.obravia.photoeditor.collage.freestyle.R
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.obravia.libappglobal.base.activity.BaseActivity
import com.obravia.libdrawer.FantasyDrawerLayout
import com.obravia.libstoryviewer.app.StoryApp
import com.obravia.libstoryviewer.customview.FixedViewPager
import com.obravia.libstoryviewer.data.StoryUser
import com.obravia.libstoryviewer.receiver.PushReceiver
import com.obravia.photoeditor.collage.editor.fotoprocess.puzzle.photopicker.activity.PickImageActivity
import com.obravia.photoeditor.collage.freestyle.common.activity.TemplateCollageActivity
import com.obravia.photoeditor.collage.main.activity.MakeBeautysAlbumActivity

import app.ads.core.interstitial.manager.AdManager
import app.ads.core.interstitial.manager.AdSession
import app.resources.ids3.ViewIds
import app.modules.editor.photo.picker.core.builder.ImagePicker
import app.main.premium.util.PremiumUtil
import app.modules.global.util.ShareHelper
import app.modules.story.adapter.StoryListAdapter
import app.modules.story.adapter.StoryPagerAdapter
import app.modules.story.adapter.StoryTool
import app.modules.story.adapter.StoryToolAdapter
import app.modules.story.ui.PreloadProgressListener
import app.modules.story.ui.StoryDisplayFragment
import app.modules.story.ui.StoryNavigator
import app.modules.story.ui.StoryPageChangeListener
import app.modules.story.util.StoryPageTransformer
import app.modules.story.util.StoryRepository
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheUtil
import com.google.android.exoplayer2.util.Util

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.Random

class StoriesActivity : BaseActivity(), StoryNavigator,
    StoryListAdapter.OnStoryClickListener, View.OnClickListener,
    StoryDisplayFragment.Listener, StoryToolAdapter.OnToolClickListener {

    /**
     * Filled from StoryRepository in initViews. Its order defines the pager positions, since
     * onStoryClick turns a tapped user into a page with indexOf.
     */
    lateinit var storyUserList: ArrayList<StoryUser>

    /**
     * Assigned only in openStoryAt, so currentFragment and displayFragmentOf must not run before a
     * story has been opened.
     */
    private lateinit var pagerAdapter: StoryPagerAdapter
    private lateinit var mDrawer: DrawerLayout
    private lateinit var ivMenu: ImageView
    private lateinit var tvSetting: TextView
    private lateinit var tvFeedBack: TextView
    private lateinit var tvAbout: TextView
    private lateinit var btnRemoveAds: TextView
    private lateinit var btnUnlockAll: TextView
    private lateinit var tvRate: TextView
    private lateinit var ivPremium: ImageView
    private lateinit var btnPicSew: LinearLayout
    private lateinit var btnCollage: LinearLayout
    private lateinit var btnPhotoEditor: LinearLayout
    private lateinit var btnBeauty: LinearLayout
    private lateinit var btnChangeBackground: LinearLayout
    private lateinit var btnFrames: LinearLayout
    private lateinit var btnShowAlbum: LinearLayout

    lateinit var rcvStories: RecyclerView
    private lateinit var rcvTools: RecyclerView

    /**
     * Page shown in the pager. openStoryAt sets it, and so does the page-change listener through
     * setCurrentPage. currentFragment and showTutorial read it.
     */
    private var pageIndex = 0
    private lateinit var linearLogo: LinearLayout
    /**
     * These two keys are matched in onKeyAction; any other key is ignored.
     */
    private val keySwipeBottom = "KEY_SWIPE_BOTTOM"
    private val keyShowTutorial = "KEY_SHOW_TUTORIAL"
    /**
     * Pixel offset the fake-drag animator reached on its last frame. A value of 0 means no page
     * animation is running, so animateToPage may start a new one.
     */
    var dragPosition = 0

    private lateinit var storyAdapter: StoryListAdapter
    private lateinit var toolAdapter: StoryToolAdapter
    /**
     * Preferences file SHARE_INTRO, read in showTutorial with the page index as key.
     */
    private lateinit var shareIntro: SharedPreferences

    override fun getLayoutId(): Int {
        return R.layout.fd
    }

    /**
     * Reports every menu item as handled without acting on it, so none reaches the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return true
    }

    /**
     * While the pager is visible, back returns to the story list instead of leaving. On the list,
     * a loaded interstitial is shown instead of finishing; the default back runs only when no ad
     * is ready.
     */
    override fun onBackPressed() {
        if (findViewById<ViewGroup>(ViewIds.viewPager).visibility != View.GONE) {
            showStoryList()
        } else {
            if (AdManager.isReady()) {
                AdManager.showAd(this)
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * AdManager is set up here, before any back press can ask it for an ad. The alarm set by
     * schedulePushAlarm in an earlier finish is cancelled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdManager.setup(this)
        AdSession.instance().attach(this)
        cancelPushAlarm()
    }

    private fun cancelPushAlarm() {
        try {
            val context: Context? = this
            val intent = Intent(context, PushReceiver::class.java)
            // This must match the PendingIntent built in schedulePushAlarm: same receiver class
            // and request code 12345. Intent extras are not part of the match, so the alarm is
            // found even though its intent carries alarm_message.
            val pendingIntent = PendingIntent.getBroadcast(context, 12345, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = this.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        PremiumUtil.updateStatus(false)
    }

    /**
     * Starts the view one full height below its laid-out place and animates translationY back to
     * 0.
     */
    fun slideUp(view: View) {
        ObjectAnimator.ofFloat(view, "translationY", view.height.toFloat(), 0f).start()
    }

    /**
     * Order matters. Views are bound before setupStoryList and updatePremiumViews use them, and
     * storyUserList is loaded before setupStoryList hands it to the adapter.
     */
    override fun initViews() {
        shareIntro = getSharedPreferences("SHARE_INTRO", Context.MODE_PRIVATE)
        findViewById<View>(R.id.a3r).also { linearLogo = it as LinearLayout }
        findViewById<View>(R.id.hv).also { btnFrames = it as LinearLayout }.also { it.setOnClickListener(this) }
        findViewById<View>(R.id.h8).also { btnChangeBackground = it as LinearLayout }.also { it.setOnClickListener(this) }
        findViewById<View>(R.id.aia).also { btnShowAlbum = it as LinearLayout }.also { it.setOnClickListener(this) }
        findViewById<View>(R.id.h4).also { btnBeauty = it as LinearLayout }.also { it.setOnClickListener(this) }
        findViewById<View>(R.id.i7).also { btnPhotoEditor = it as LinearLayout }.also { it.setOnClickListener(this) }
        findViewById<View>(R.id.h9).also { btnCollage = it as LinearLayout }.also { it.setOnClickListener(this) }
        findViewById<View>(R.id.a_w).also { btnPicSew = it as LinearLayout }.also { it.setOnClickListener(this) }
        findViewById(R.id.a3b, this).also { tvRate = it as TextView }
        findViewById(R.id.a9x, this).also { btnRemoveAds = it as TextView }
        findViewById(R.id.a9y, this).also { btnUnlockAll = it as TextView }
        findViewById<View>(R.id.a3_).also { tvAbout = it as TextView }.also { it.setOnClickListener(this) }
        findViewById(R.id.a3a, this).also { tvFeedBack = it as TextView }
        findViewById(R.id.a3c, this).also { tvSetting = it as TextView }
        findViewById(R.id.a3t, this).also { ivPremium = it as ImageView }
        findViewById<View>(R.id.a3s).also { ivMenu = it as ImageView }
        findViewById<View>(ViewIds.drawerLayout).also { mDrawer = it as DrawerLayout }
        storyUserList = StoryRepository.getStories()
        setupStoryList()

        findViewById<View>(R.id.afp).also { rcvTools = it as RecyclerView }
        toolAdapter = StoryToolAdapter(this, this)
        rcvTools.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rcvTools.adapter = toolAdapter

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Arrow drawable used as the action bar's up indicator; DrawerStateListener moves its
        // progress while the drawer slides.
        val mDrawerToggle = DrawerArrowDrawable(this)
        mDrawerToggle.setColor(Color.WHITE)
        supportActionBar?.setHomeAsUpIndicator(mDrawerToggle)
        // A transparent scrim keeps the content behind the open drawer undimmed.
        mDrawer.setScrimColor(Color.TRANSPARENT)
        ivMenu.setOnClickListener(this)
        mDrawer.addDrawerListener(DrawerStateListener(mDrawerToggle))
        updatePremiumViews()
    }

    /**
     * Hides purchase entries that were already bought. Remove-ads alone hides its own button,
     * while all-unlocked hides remove-ads, the premium icon and unlock-all. It only ever sets
     * GONE, so an entry hidden once stays hidden for this activity.
     */
    private fun updatePremiumViews() {
        if (PremiumUtil.isRemoveAdsPurchased()) {
            btnRemoveAds.visibility = View.GONE
        }
        if (PremiumUtil.isAllUnlocked()) {
            btnRemoveAds.visibility = View.GONE
            ivPremium.visibility = View.GONE
            btnUnlockAll.visibility = View.GONE
        }
    }

    /**
     * Asks pagerAdapter for the fragment at pageIndex in the pager, so pageIndex must already
     * point at the page meant.
     */
    fun currentFragment(): StoryDisplayFragment? {
        return pagerAdapter.getFragment(findViewById<FixedViewPager>(ViewIds.viewPager), pageIndex) as StoryDisplayFragment
    }

    fun currentPageIndex(): Int {
        return pageIndex
    }

    /**
     * Steps back only when the pager is past its first item. animateToPage(false) drags by
     * positive deltas, toward the previous page, and any exception from starting the drag is
     * swallowed.
     */
    override fun previousStory() {
        if (findViewById<FixedViewPager>(ViewIds.viewPager).currentItem > 0) {
            try {
                animateToPage(false)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds the horizontal story list over storyUserList, with this activity passed to the
     * adapter.
     */
    private fun setupStoryList() {
        rcvStories = findViewById<View>(R.id.ac_) as RecyclerView
        storyAdapter = StoryListAdapter(storyUserList, this, this)
        rcvStories.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rcvStories.adapter = storyAdapter
    }

    /**
     * Reverses onStoryClick: the list and logo come back and the pager is hidden. The pager keeps
     * its adapter and position.
     */
    private fun showStoryList() {
        rcvStories.visibility = View.VISIBLE
        linearLogo.visibility = View.VISIBLE
        findViewById<View>(ViewIds.viewPager).also { it.visibility = View.GONE }
    }

    /**
     * Every finish schedules the push alarm before the activity goes away.
     */
    override fun finish() {
        schedulePushAlarm()
        super.finish()
    }

    /**
     * Picks one of five message strings. Random.nextInt(5) gives 0 to 4, which matches the array
     * size, and the chosen string is sent to PushReceiver as alarm_message.
     */
    private fun schedulePushAlarm() {
        try {
            val r = Random()
            val index = r.nextInt(5)
            val arr = arrayOf(
                getString(R.string.qq),
                getString(R.string.qr),
                getString(R.string.qs),
                getString(R.string.qt),
                getString(R.string.qu)
            )

            val message = arr[index]
            val intent = Intent(this, PushReceiver::class.java)
            intent.putExtra("alarm_message", message)
            // Uses the same receiver and request code as cancelPushAlarm, so both refer to one
            // alarm. FLAG_UPDATE_CURRENT replaces the extras, and setting the alarm again replaces
            // the earlier one instead of adding another. Below, 172800000 ms = 48 h × 3600000 ms.
            // From API 19 set may be deferred, so setExact is used there.
            val pendingIntent = PendingIntent.getBroadcast(this,
                12345,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // fires two days from now
            if (Build.VERSION.SDK_INT >= 19) {
                (this.getSystemService(Context.ALARM_SERVICE) as AlarmManager).setExact(
                    AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 172800000L, pendingIntent)
            } else {
                (this.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + 172800000L, pendingIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * indexOf relies on StoryUser equality and returns -1 when the user is not in storyUserList.
     * openStoryAt sets pageIndex before currentFragment runs, so the listener is attached to the
     * fragment for the tapped story.
     */
    override fun onStoryClick(user: StoryUser) {
        val position = storyUserList.indexOf(user)
        rcvStories.visibility = View.GONE
        linearLogo.visibility = View.GONE
        findViewById<View>(ViewIds.viewPager).also { it.visibility = View.VISIBLE }
        openStoryAt(position)
        val fragment = currentFragment()
        fragment?.attachListener(this@StoriesActivity)
    }

    private fun openPremiumFromAds() {
        openPremium()
    }

    private fun openPremium() {
        val mIntent = Intent()
        mIntent.setClass(this, PremiumMemberActivity::class.java)
        startActivity(mIntent)
    }

    /**
     * pageIndex is set first, so the lookup in onStoryClick uses the tapped page. Media for every
     * user is preloaded, not only the tapped one, and every call builds a new adapter and
     * registers a page-change listener.
     */
    private fun openStoryAt(position: Int) {
        pageIndex = position
        preLoadStories(storyUserList)
        val fragmentManager = getSupportFragmentManager()
        pagerAdapter = StoryPagerAdapter(fragmentManager, storyUserList)
        findViewById<ViewPager>(ViewIds.viewPager).adapter = pagerAdapter
        findViewById<ViewPager>(ViewIds.viewPager).currentItem = pageIndex
        // Passing true draws the pages from last to first while StoryPageTransformer moves them.
        findViewById<FixedViewPager>(ViewIds.viewPager).setPageTransformer(true, StoryPageTransformer())
        // A drag start pauses the current story. On selection, pageIndex is updated before the
        // fragment lookup, so attachListener reaches the newly selected page's fragment.
        findViewById<FixedViewPager>(ViewIds.viewPager).addOnPageChangeListener(object : StoryPageChangeListener() {
            override fun onPageDragStart() {
                displayFragmentOf(this@StoriesActivity)?.pauseStory()
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentPage(this@StoriesActivity, position)
                displayFragmentOf(this@StoriesActivity)?.attachListener(this@StoriesActivity)
            }
        })
    }

    /**
     * Splits every story of every user by isVideo. Videos go to the ExoPlayer cache and all other
     * URLs go to Glide preloading; an empty list does nothing.
     */
    private fun preLoadStories(stories: ArrayList<StoryUser>) {
        val preUrls: MutableList<String> = ArrayList()
        val preVideos: MutableList<String> = ArrayList()
        for (user in stories) {
            for (story in user.stories) {
                if (story.isVideo) {
                    preVideos.add(story.url)
                } else {
                    preUrls.add(story.url)
                }
            }
        }
        preLoadVideos(preVideos)
        preLoadImages(preUrls)
    }

    /**
     * Glide's preload fetches each image into its caches without needing a target view.
     */
    private fun preLoadImages(preUrls: List<String>) {
        for (url in preUrls) {
            Glide.with(this)
                .load(url)
                .preload()
        }
    }

    /**
     * Starts one GlobalScope coroutine per video URL, so the downloads run off the main thread on
     * the default dispatcher, in parallel with each other and with the image preloads.
     */
    private fun preLoadVideos(preVideos: List<String>) {
        val preloadingJobs = ArrayList<Job>(preVideos.size)
        for (url in preVideos) {
            val preloadingJob = GlobalScope.launch {
                val videoUri = Uri.parse(url)
                // The range starts at position 0 and has length 512 * 1000 = 512000 bytes. With a
                // null key, DEFAULT_CACHE_KEY_FACTORY keys the cached data by the URI.
                val dataSpec = DataSpec(
                    videoUri,
                    0,
                    512 * 1000L,
                    null
                )
                val dataSourceFactory = DefaultDataSourceFactory(
                    applicationContext,
                    Util.getUserAgent(
                        applicationContext,
                        getString(R.string.app_name)
                    )
                )
                val dataSource =
                    dataSourceFactory.createDataSource()
                val progressListener = PreloadProgressListener.NONE
                try {
                    // CacheUtil.cache blocks its coroutine until the range is in StoryApp.cache. A
                    // failure for one URL is printed and leaves the other coroutines running.
                    CacheUtil.cache(
                        dataSpec,
                        StoryApp.cache,
                        CacheUtil.DEFAULT_CACHE_KEY_FACTORY,
                        dataSource,
                        progressListener,
                        null
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            preloadingJobs.add(preloadingJob)
        }
    }

    /**
     * Dispatches on the clicked view's id. a2h does nothing, a3s toggles the drawer, and most
     * other branches log an analytics event before opening a picker or another screen.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.a2h) {
            // nothing to do for this view
        } else if (v.id == R.id.a3s) {
            if (findViewById<FantasyDrawerLayout>(ViewIds.drawerLayout).isDrawerOpen(8388611)) {
                findViewById<FantasyDrawerLayout>(ViewIds.drawerLayout).closeDrawer(8388611)
            } else {
                findViewById<FantasyDrawerLayout>(ViewIds.drawerLayout).openDrawer(8388611)
            }
        } else if (v.getId() === R.id.a3b) {
            showTutorialAndRate()
        } else if (v.getId() === R.id.h4) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_BEAUTY_EVENT", params)
            // Beauty, change-background and frames share one picker set-up and differ only in the
            // last startForResult argument: 19, 14 and 15. The editor branch uses start, so no
            // result comes back for it.
            ImagePicker.builder()
                .setMode(1)
                .setAnimated(false)
                .setCompact(false)
                .startForResult(this, 233, 19)
        } else if (v.getId() === R.id.h8) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_CHANGE_BG_EVENT", params)
            ImagePicker.builder()
                .setMode(1)
                .setAnimated(false)
                .setCompact(false)
                .startForResult(this, 233, 14)
        } else if (v.getId() === R.id.hv) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_FRAMES_EVENT", params)
            ImagePicker.builder()
                .setMode(1)
                .setAnimated(false)
                .setCompact(false)
                .startForResult(this, 233, 15)
        } else if (v.getId() === R.id.i7) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_EDITOR_EVENT", params)
            ImagePicker.builder()
                .setMode(1)
                .setAnimated(false)
                .setCompact(false)
                .start(this)
        } else if (v.getId() === R.id.h9) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_COLLAGE_EVENT", params)
            // Collage and PicSew both open PickImageActivity with a minimum of 2 images and
            // request code 1001; only the maximum differs, 9 against 15.
            val mIntent = Intent(this, PickImageActivity::class.java)
            mIntent.putExtra("KEY_LIMIT_MAX_IMAGE", 9)
            mIntent.putExtra("KEY_LIMIT_MIN_IMAGE", 2)
            startActivityForResult(mIntent, 1001)
        } else if (v.getId() === R.id.a_w) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_PICSEW_EVENT", params)
            val mIntent = Intent(this, PickImageActivity::class.java)
            mIntent.putExtra("KEY_LIMIT_MAX_IMAGE", 15)
            mIntent.putExtra("KEY_LIMIT_MIN_IMAGE", 2)
            startActivityForResult(mIntent, 1001)
        } else if (v.getId() === R.id.a3_) {
            val mIntent = Intent()
            mIntent.setClass(this, com.obravia.libstoryviewer.activity.AboutActivity::class.java)
            startActivity(mIntent)
        } else if (v.getId() === R.id.a3c) {
            val mIntent = Intent()
            mIntent.setClass(this, com.obravia.libstoryviewer.activity.SettingActivity::class.java)
            startActivity(mIntent)
        } else if (v.getId() === R.id.a3a) {
            ShareHelper.share(this, getString(R.string.oa), getString(R.string.app_name), getString(R.string.a61))
        } else if (v.getId() === R.id.a3t) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_PREMIUM_EVENT", params)
            openPremium()
        } else if (v.getId() === R.id.a9x) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_REMOVEADS_EVENT", params)
            // Remove-ads, the premium icon and unlock-all all end in PremiumMemberActivity;
            // remove-ads just goes through openPremiumFromAds.
            openPremiumFromAds()
        } else if (v.getId() === R.id.a9y) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_UNLOCK_EVENT", params)
            openPremium()
        } else if (v.getId() === R.id.aia) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_SHOW_ALBUM_EVENT", params)
            val mIntent = Intent()
            mIntent.setClass(this, MakeBeautysAlbumActivity::class.java)
            startActivity(mIntent)
        }
    }

    /**
     * The swipe-bottom key acts like back, leaving the pager for the list. The tutorial key opens
     * the picker for the page currently shown.
     */
    override fun onKeyAction(key: String) {
        if (key == keySwipeBottom) {
            onBackPressed()
        } else if (key == keyShowTutorial) {
            val currentIndex = currentPageIndex()
            showTutorial(currentIndex)
        }
    }

    /**
     * The last startForResult argument is the page index + 4, so page 0 gives 4 and page 3 gives
     * 7.
     */
    private fun showTutorial(currentIndex: Int) {
        // the stored flag is read but not used
        shareIntro.getBoolean(currentIndex.toString(), false)
        ImagePicker.builder()
            .setMode(1)
            .setAnimated(false)
            .setCompact(false)
            .startForResult(this, 233, currentIndex + 4)
        Log.e("asdfasdfe", (currentIndex + 4).toString())
    }


    /**
     * Advances only when another page exists: currentItem + 1 < count, with a missing adapter
     * counting as 0 pages. For example, on item 4 of 5, 5 < 5 fails and nothing happens.
     */
    override fun nextStory() {
        if (findViewById<FixedViewPager>(ViewIds.viewPager).currentItem + 1 < (findViewById<FixedViewPager>(ViewIds.viewPager).adapter?.count ?: 0)) {
            try {
                animateToPage(true)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Runs only when no page animation is active (dragPosition 0) and beginFakeDrag succeeds. A
     * 400 ms animator goes from 0 to the pager width, and each frame feeds fakeDragBy the change
     * since the previous frame. FakeDragEndListener ends the drag and resets dragPosition.
     */
    private fun animateToPage(increase: Boolean) {
        if (dragPosition == 0) {
            if (findViewById<FixedViewPager>(ViewIds.viewPager).beginFakeDrag()) {
                val animator = ValueAnimator.ofInt(0, findViewById<ViewGroup>(ViewIds.viewPager).width)
                animator.duration = 400
                animator.interpolator = FastOutSlowInInterpolator()
                animator.addListener(FakeDragEndListener(animator, this, increase))
                animator.addUpdateListener { animation ->
                    if (!findViewById<FixedViewPager>(ViewIds.viewPager).isFakeDragging) {
                        return@addUpdateListener
                    }
                    val value = animation.animatedValue as Int
                    // The sign is negated when moving forward. With width 1080 and frames at 0,
                    // 300 and 1080, increase true gives deltas 0, -300 and -780, which add up to
                    // one full page of -1080.
                    val delta = (value - dragPosition) * if (increase) -1 else 1
                    dragPosition = value
                    findViewById<FixedViewPager>(ViewIds.viewPager).fakeDragBy(delta.toFloat())
                }
                animator.start()
            }
        }
    }

    /**
     * Text opens TemplateCollageActivity directly. Each other tool logs its own event and opens
     * the same picker set-up with its own last argument, 21 to 26 in branch order; an unmatched
     * tool does nothing.
     */
    override fun onToolClick(tool: StoryTool) {
        if (tool === StoryTool.TEXT) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_TEXT_EVENT", params)
            val mIntent = Intent(this, TemplateCollageActivity::class.java)
            startActivity(mIntent)
        } else if (tool === StoryTool.STICKER_TATTOO) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_TATTOO_EVENT", params)
            ImagePicker.builder()
                .setMode(1)
                .setAnimated(false)
                .setCompact(false)
                .startForResult(this, 233, 21)
        } else if (tool === StoryTool.STICKER) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_STICKER_EVENT", params)
            ImagePicker.builder()
                .setMode(1)
                .setAnimated(false)
                .setCompact(false)
                .startForResult(this, 233, 22)
        } else if (tool === StoryTool.CROP) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_CROP_EVENT", params)
            ImagePicker.builder()
                .setMode(1)
                .setAnimated(false)
                .setCompact(false)
                .startForResult(this, 233, 23)
        } else if (tool === StoryTool.INSTA) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_INSTA_EVENT", params)
            ImagePicker.builder()
                .setMode(1)
                .setAnimated(false)
                .setCompact(false)
                .startForResult(this, 233, 24)
        } else if (tool === StoryTool.MOSAIC) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_MOSAIC_EVENT", params)
            ImagePicker.builder()
                .setMode(1)
                .setAnimated(false)
                .setCompact(false)
                .startForResult(this, 233, 25)
        } else if (tool === StoryTool.BRUSH) {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val params: Bundle? = null
            firebaseAnalytics.logEvent("SPLASH_BRUSH_EVENT", params)
            ImagePicker.builder()
                .setMode(1)
                .setAnimated(false)
                .setCompact(false)
                .startForResult(this, 233, 26)
        }
    }

    /**
     * Static helpers that read or write one activity's state, used by FakeDragEndListener and by
     * the page-change listener set up in openStoryAt.
     */
    companion object {
        private fun setCurrentPage(activity: StoriesActivity, pageIndex: Int) {
            activity.pageIndex = pageIndex
        }

        /**
         * Lives in the companion object, so one instance is shared by every StoriesActivity for
         * the life of the process.
         */
        private val sparseArray = SparseIntArray()
        fun getSparseArray(): SparseIntArray {
            return sparseArray
        }

        /**
         * Performs the same lookup as currentFragment, so it also needs openStoryAt to have set
         * pagerAdapter.
         */
        fun displayFragmentOf(activity: StoriesActivity): StoryDisplayFragment? {
            return activity.currentFragment()
        }

        /**
         * Resetting to 0 is what lets animateToPage start the next page animation.
         */
        fun setDragPosition(activity: StoriesActivity, dragPosition: Int) {
            activity.dragPosition = dragPosition
        }
    }
}
