/*
 * Connects the game's menu and ad requests to Android. bindCallBack puts this object in the game's
 * backCallback and adlisten fields. After that, each request opens an app's store page, shows a
 * text dialog from string resources, opens a mail app for feedback, closes the activity, or passes
 * the ad call on to AndroidLauncher's shared AdCSJ. Store pages of other apps are looked up by
 * index in the more_games string array.
 */
package com.student.oclass;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.student.oclass.common.AdListen;
import com.student.oclass.common.BackCallBack;

/**
 * The Android side of the game's menu controls and ads. The game calls it from its render thread;
 * each request runs on the activity's UI thread.
 */
public class GdxToAndroidHandle implements BackCallBack, AdListen {
    private final AndroidLauncher activity;

    public GdxToAndroidHandle(AndroidLauncher activity) {
        this.activity = activity;
    }

    /**
     * Has to be called before the game uses backCallback or adlisten.
     */
    public void bindCallBack(MainGame game) {
        game.backCallback = this;
        game.adlisten = this;
    }

    /**
     * Opens the app store's page of an app.
     */
    private void openStore(final String packageName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The market scheme opens the package's page in whichever store app handles
                    // it.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    // No app store is installed to open the page.
                }
            }
        });
    }

    /**
     * The more-games apps take indexes 0 to 9 of R.array.more_games, vip to vip3 the three after.
     */
    private void openMoreGame(int index) {
        // The array is read on the calling thread, and only the store start is posted. An index
        // past the array's end throws here. For example, vip2 passes 11, the twelfth name.
        openStore(activity.getResources().getStringArray(R.array.more_games)[index]);
    }

    /**
     * title and text are string resource ids. The OK button has no listener, so it only closes the
     * dialog.
     */
    private void showDocument(final int title, final int text) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(activity).setTitle(title).setMessage(text)
                        .setPositiveButton(android.R.string.ok, null).show();
            }
        });
    }

    @Override
    public void useragreement() {
        showDocument(R.string.useragreement_title, R.string.useragreement_text);
    }

    @Override
    public void privacy() {
        showDocument(R.string.privacy_title, R.string.privacy_text);
    }

    @Override
    public void well() {
        openStore(activity.getPackageName());
    }

    @Override
    public void feedback() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // SENDTO with a mailto address limits the choice to mail apps, and the chooser
                // asks the user for one each time; the app name goes in as the subject.
                Intent intent = new Intent(Intent.ACTION_SENDTO,
                        Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
                intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.feedback_title)));
            }
        });
    }

    @Override
    public void vip() {
        openMoreGame(10);
    }

    @Override
    public void vip2() {
        openMoreGame(11);
    }

    @Override
    public void vip3() {
        openMoreGame(12);
    }

    @Override
    public void sendBackPressHander() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Finishing the activity ends the game's Android screen.
                activity.finish();
            }
        });
    }

    @Override
    public void sendMoreGameHander(int index) {
        openMoreGame(index);
    }

    @Override
    public void showBannerAD(final boolean show) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Posted to the UI thread because the banner code adds and removes views.
                AndroidLauncher.adCSJ.showBannerAD(show);
            }
        });
    }

    @Override
    public void showRewardVideoAds() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AndroidLauncher.adCSJ.showRewardVideoAd();
            }
        });
    }
}
