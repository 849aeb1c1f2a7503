/*
 * Shows the splash layout, starts loading an interstitial ad and runs a five-second countdown in
 * parallel. When the countdown ends, the ad is shown if it has loaded; otherwise MainActivity
 * opens at once. The ad load callback writes mInterstitialAd and the timer's onFinish reads it, so
 * a load that completes after the countdown is never shown. Dismissing the ad or failing to show
 * it both lead to startMainActivity, which closes the splash.
 */
package map.oneblock.mcpe;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SplashScreenActivity extends AppCompatActivity {

    /**
     * Countdown length in seconds; createTimer turns it into milliseconds.
     */
    private static final long countTime = 5;
    private InterstitialAd mInterstitialAd;
    private long secondsRemaining;
    private CountDownTimer counterTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        // A successful load stores the ad and attaches callbacks; a failed load leaves the field
        // null, so onFinish falls back to opening MainActivity.
        InterstitialAd.load(this, getString(R.string.ads_int_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        startMainActivity();
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        startMainActivity();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // The reference is dropped once the ad is on screen so it is not shown
                        // twice; leaving still goes through the dismissal callback.
                        mInterstitialAd = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // Handle the error
                mInterstitialAd = null;
            }
        });
        createTimer(countTime);
    }

    /**
     * Create the countdown timer, which counts down to zero and then shows the interstitial ad
     * or starts the MainActivity.
     */
    private void createTimer(long seconds) {
        // With 5 seconds this gives 5000 ms, ticking every 1000 ms.
        long millisInFuture = seconds * 1000;
        long countDownInterval = 1000;
        counterTimer =
                new CountDownTimer(millisInFuture, countDownInterval) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Rounds up to whole seconds: with 4999 ms left, 4999 / 1000 + 1 = 5, so
                        // the value counts 5 down to 1.
                        secondsRemaining = ((millisUntilFinished / 1000) + 1);
                    }

                    @Override
                    public void onFinish() {
                        secondsRemaining = 0;
                        // Null when the load failed, has not finished yet, or the ad was already
                        // shown.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(SplashScreenActivity.this);
                        } else {
                            startMainActivity();
                        }
                    }
                };
        counterTimer.start();
    }

    /**
     * Start the MainActivity.
     */
    public void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // A splash closed before the countdown ends neither starts MainActivity nor shows the ad.
        counterTimer.cancel();
        super.onDestroy();
    }

}
