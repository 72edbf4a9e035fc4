/*
 * Start menu: a full-screen layout with a child-directed banner ad, a cookie dialog on each start
 * while a stored first-run flag is true, and buttons that open the Spanish or English play screen
 * or a market search. The banner follows the activity through pause, resume and destroy, and the
 * interstitial is tried only on restart.
 */
package es.dravivio.babyFirstColors;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class menu extends Activity{
    private String adUnitId = "YOUR_AD_UNIT_ID";
    private AdView bannerAdView;
    private InterstitialAd interstitialAd;
    private String unusedText = "";

    /**
     * isFirstRun comes from the private localPreferences file and defaults to true when absent;
     * the preferences are handed to CookieAcceptListener.
     */
    private void showCookieDialog() {
        SharedPreferences preferences = getSharedPreferences("localPreferences", MODE_PRIVATE);

        if (preferences.getBoolean("isFirstRun", true)) {
            (new AlertDialog.Builder(this)).setTitle("Cookies").setMessage(R.string.cookies)
                    .setNeutralButton(R.string.cookies_Aceptar, new CookieAcceptListener(this, preferences))
                    .setNegativeButton(R.string.cookies_masinfo, new CookieInfoListener(this)).show();
        }

    }



    public void showInterstitialAd(){
        // The interstitial is shown only when it has loaded.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Must run after setContentView, because the banner is added to the ad_view LinearLayout
     * looked up here.
     */
    public void loadBannerAd() {
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(adUnitId);
        bannerAdView.setAdSize(AdSize.SMART_BANNER);
        ((LinearLayout) findViewById(R.id.ad_view)).addView(bannerAdView);
        bannerAdView.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
    }

    /**
     * Public with one View parameter, the shape an XML onClick handler needs; opens the Spanish
     * screen, as play opens the English one.
     */
    public void jugar (View view){
        Intent i = new Intent(this, nina_jugar.class);
        this.startActivity(i);
    }

    public void misapps(View view){
        // startActivity throws ActivityNotFoundException if no installed app handles a market:
        // URI.
        Uri uri = Uri.parse("market://search?q=pub:Example Studio");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW,uri);
        startActivity(goToMarket);
    }

    public void onCreate(Bundle savedInstanceState){
        // Window features must be requested before content is set, so these stay above
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

            loadBannerAd();
            interstitialAd = new InterstitialAd(this);

    }

    /**
     * Each banner call is wrapped so that a failure cannot skip the super call.
     */
    @Override
    public void onDestroy() {

        try {
            bannerAdView.destroy();
        }
        catch (Exception e) {}

        super.onDestroy();
    }

    @Override
    public void onPause() {

        try {
            bannerAdView.pause();
        }
        catch (Exception e) {}


        super.onPause();
    }

    /**
     * Called when the menu returns from being stopped, for example after a play screen finishes.
     */
    @Override
    public void onRestart() {

        super.onRestart();
    try{
        showInterstitialAd();
    }
    catch (Exception e){}
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            bannerAdView.resume();
        }
        catch (Exception e) {}

    }

    @Override
    public void onStart() {
        super.onStart();


        showCookieDialog();
    }

    public void play(View view){
        Intent i = new Intent(this, nina_jugar_en.class);
        this.startActivity(i);
    }

}
